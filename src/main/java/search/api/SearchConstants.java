/*
 * Relative endpoint paths used as compile-time constants in SearchApi's @POST annotations.
 */
package search.api;

public interface SearchConstants {
    String hotKeywordsApi = "search_hot_keywords";

    String searchApi = "search";
}
