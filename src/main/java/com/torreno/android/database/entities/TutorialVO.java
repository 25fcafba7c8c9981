package com.torreno.android.database.entities;

/**
 * One tutorial or home slide page; imageRes is a drawable name looked up at runtime.
 */
public class TutorialVO {
    /**
     * A drawable name, not an id, so a misspelt name shows up only when it is looked up at
     * runtime.
     */
    private String imageRes;
    private String title;
    private String description;

    public String getImageRes() {
        return imageRes;
    }

    public void setImageRes(String imageRes) {
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
