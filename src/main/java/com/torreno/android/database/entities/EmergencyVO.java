/*
 * Holds one helpline row for the emergency list: a drawable id for the icon, a display name and a
 * number, filled through setters and read back unchanged, with no checks.
 */
package com.torreno.android.database.entities;

/**
 * An emergency helpline: its icon (a drawable id), name and number.
 */
public class EmergencyVO {
    private int imgSrc;
    private String name;
    private String number;

    public int getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
