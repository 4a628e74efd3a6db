package com.hikvision.hikconnect.routertemp.api.constant;

public class Config {
    /** Set for the maker's own builds; chooses the fallback channel name. */
    public static boolean isOwnBrand;
}
