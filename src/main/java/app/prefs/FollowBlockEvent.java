package app.prefs;

/**
 * EventBus event: the set of followed boards changed; the follow lists reload.
 */
public class FollowBlockEvent {
}
