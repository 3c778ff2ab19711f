package com.to.base.network2;

/**
 * Flags taken from the user-state answer.
 */
public class NetworkUserFlags {

    public static boolean isNewUser;
}
