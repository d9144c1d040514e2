/*
 * Holds relative server paths for the forum info, forum display and follow operations.
 */
package app.forum.api;

/**
 * Server path constants.
 */
public interface ApiPaths {
    String forumInfoPath = "BBS/forum_info";
    String forumDisplayPath = "BBS/forum_display";
    String followOpPath = "UCenter/follow_op";
}
