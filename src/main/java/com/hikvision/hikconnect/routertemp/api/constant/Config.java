package com.hikvision.hikconnect.routertemp.api.constant;

public class Config {
    /** Whether this build is the maker's own: its fallback channel is then "hikvision". */
    public static boolean d;
}
