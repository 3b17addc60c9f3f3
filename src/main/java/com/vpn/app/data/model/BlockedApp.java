package com.vpn.app.data.model;

public class BlockedApp {
    public String packageName;
}
