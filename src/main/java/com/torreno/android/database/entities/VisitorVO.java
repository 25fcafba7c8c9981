package com.torreno.android.database.entities;

/**
 * A user who looked up one of the current user's cars, as listed under "visitors".
 */
public class VisitorVO {
    /**
     * Read-only, with no setters. The fields mirror the name, phone and visibility flag of UserVO.
     */
    private String fname;
    private String phoneNo;
    private boolean mobileNoVisible;

    public String getFname() {
        return fname;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public boolean isMobileNoVisible() {
        return mobileNoVisible;
    }
}
