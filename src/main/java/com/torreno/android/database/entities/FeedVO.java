package com.torreno.android.database.entities;

import java.io.Serializable;

/**
 * A news feed item, as listed under "contentList" and passed to the story view.
 */
public class FeedVO implements Serializable {
    /**
     * There are no setters or constructor, so the fields keep their defaults unless filled
     * reflectively. Being Serializable lets the item travel in a Bundle.
     */
    private int feedId;
    private String title;
    private String feedStory;

    public int getFeedId() {
        return feedId;
    }

    public String getTitle() {
        return title;
    }

    public String getFeedStory() {
        return feedStory;
    }
}
