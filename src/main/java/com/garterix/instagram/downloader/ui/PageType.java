/*
 * Pages the web view can open, each pairing a start URL with an ordered list of script asset names
 * that are injected on resource loads. PROFILE and STORY have an empty URL, and load substitutes
 * the caller's URL only for PROFILE. STORY has no scripts, and a name listed twice is read and
 * injected twice.
 */
package com.garterix.instagram.downloader.ui;

import androidx.annotation.NonNull;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public enum PageType {
    NEW_FEEDS("https://www.instagram.com/", CollectionsKt.listOf(new String[]{"newfeed_catch_url_js", "newfeed_select_gallery_js", "newfeed_user_js", "newfeed_reels_js", "newfeed_igtv_js", "story_download_js"})),
    PROFILE("", CollectionsKt.listOf(new String[]{"newfeed_catch_url_js", "newfeed_select_gallery_js", "newfeed_user_js", "newfeed_catch_url_js", "newfeed_igtv_js", "newfeed_reels_js", "story_download_js"})),
    EXPLORE("https://www.instagram.com/explore/", CollectionsKt.listOf(new String[]{"explore_select_gallery_js", "newfeed_catch_url_js", "newfeed_select_gallery_js", "newfeed_user_js", "newfeed_igtv_js", "newfeed_reels_js", "story_download_js"})),
    STORY("", EmptyList.INSTANCE);

    @NonNull
    public String url;
    @NonNull
    public List<String> scripts;

    PageType(String url, List scripts) {
        this.url = url;
        this.scripts = scripts;
    }
}
