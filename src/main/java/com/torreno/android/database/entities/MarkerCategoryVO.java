package com.torreno.android.database.entities;

/**
 * A place category of the map screen's spinner: its name and icon (a drawable id).
 */
public class MarkerCategoryVO {
    private String catName;
    private int catImage;

    /**
     * The values are fixed once built; catImage is a drawable resource id shown beside the name.
     */
    public MarkerCategoryVO(String catName, int catImage) {
        this.catName = catName;
        this.catImage = catImage;
    }

    public String getCatName() {
        return catName;
    }

    public int getCatImage() {
        return catImage;
    }
}
