package com.vpn.app.data.model;

public class Server {
    public int id;
    public String name;
    public String country;
    public String flag;
    public String code;
    public String host;
    public String config;

    @Override
    public String toString() {
        return name + " (" + country + ")";
    }
}
