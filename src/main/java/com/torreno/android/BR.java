package com.torreno.android;

/**
 * Ids of the data binding variables. `_all` may be used to register
 * all BR keys that are in scope.
 */
public class BR {
    /**
     * Index 0 is reserved for "all keys"; every named variable id starts at 1, so ids are small
     * positive integers used as keys by the binding runtime.
     */
    public static final int _all = 0;
    public static final int registerModel = 1;
    public static final int userModel = 2;
    public static final int registerVehicleModel = 3;
    public static final int userVO = 4;
    public static final int vehicle = 5;
    public static final int visitorVO = 6;
    public static final int password = 7;
    public static final int loginModel = 8;
    public static final int confirmPassword = 9;
    public static final int vehicleVO = 10;
    public static final int eventHandler = 11;
    public static final int male = 12;
    public static final int email = 13;
}
