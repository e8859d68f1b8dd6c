/*
 * Holds one base search-service address and three endpoint URLs built from it once, when the class
 * initializes.
 */
package com.braremex.searchrepaircar.URLConfig;

public class Config {
    public static String HOSR_URL="http://www.search-api.example/web-api/solr/";
    public static String SEARCH_COURES=HOSR_URL+"searchCourse.do";
    public static String SEARCH_POST=HOSR_URL+"searchPost.do";
    public static String SEARCH_NEWS=HOSR_URL+"searchNews.do";
}
