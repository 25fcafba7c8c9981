/*
 * Record for one registered car and its owner's contact numbers, filled from JSON and shown or
 * edited by screens; setters exist for the editable fields only.
 */
package com.torreno.android.database.entities;

/**
 * A registered car with its owner's contact details, as listed under "carRegistration".
 */
public class VehicleVO {
    /**
     * vehicleId has a getter but no setter, like markLost, so both keep whatever the parser put
     * there.
     */
    private String vehicleId;
    private String vehicleNo;
    private String modelNo;
    private String color;
    private String personName;
    private String contactNo;
    private String emergencyNo;
    /**
     * Primitive flags read false, never null, when the JSON omits them.
     */
    private boolean hidePhoneNum;
    private boolean markLost;

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * Kept as a String, so any formatting or country prefix stays as sent.
     */
    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getEmergencyNo() {
        return emergencyNo;
    }

    public void setEmergencyNo(String emergencyNo) {
        this.emergencyNo = emergencyNo;
    }

    public boolean isHidePhoneNum() {
        return hidePhoneNum;
    }

    public void setHidePhoneNum(boolean hidePhoneNum) {
        this.hidePhoneNum = hidePhoneNum;
    }

    public boolean isMarkLost() {
        return markLost;
    }
}
