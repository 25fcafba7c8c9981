/*
 * Plain profile record that travels between backend JSON, the user_data preference and screens;
 * being Serializable lets it ride in an Intent or Bundle. Accessors only, with no validation.
 */
package com.torreno.android.database.entities;

import java.io.Serializable;

/**
 * A user of the app, as the backend sends it and as it is saved under "user_data".
 * mobileNoVisible is the "private phone" checkbox: true hides the number from other users.
 */
public class UserVO implements Serializable {
    /**
     * Has no setter, so app code only reads it; its value arrives when a parser such as Gson sets
     * the field directly.
     */
    private String userId;
    private String fname;
    private String email;
    private String phoneNo;
    private String emergencyContactNo;
    private String password;
    private String gender;
    /**
     * A primitive, so it is false, not null, when the JSON has no such key.
     */
    private boolean mobileNoVisible;

    public String getUserId() {
        return userId;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * MainActivity builds the messaging login from this value, so it must be set for a signed-in
     * user.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmergencyContactNo() {
        return emergencyContactNo;
    }

    public void setEmergencyContactNo(String emergencyContactNo) {
        this.emergencyContactNo = emergencyContactNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isMobileNoVisible() {
        return mobileNoVisible;
    }

    public void setMobileNoVisible(boolean mobileNoVisible) {
        this.mobileNoVisible = mobileNoVisible;
    }
}
