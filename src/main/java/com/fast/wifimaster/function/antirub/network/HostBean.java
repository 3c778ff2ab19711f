package com.fast.wifimaster.function.antirub.network;

/**
 * A device found on the local network: its type (0 a phone, else a computer) and its name.
 */
public class HostBean {

    public int type;
    public String name;
}
