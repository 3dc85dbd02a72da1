/*
 * Stand-in for the host SDK framework's Arrays helper.
 */
package com.ym.sdk.utils;

public class Arrays {
    /** Whether the array holds a value equal to the given one. */
    public static boolean contain(String[] array, String value) {
        for (String item : array) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
