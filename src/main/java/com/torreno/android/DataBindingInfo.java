/*
 * Empty public class with only a no-argument constructor and no state.
 */
package com.torreno.android;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
