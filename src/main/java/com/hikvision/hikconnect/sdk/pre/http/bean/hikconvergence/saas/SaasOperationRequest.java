/*
 * Immutable values the app sends when it asks the server for a SaaS operation. SaasOperationClient
 * turns each field into a form entry of the same name.
 */
package com.hikvision.hikconnect.sdk.pre.http.bean.hikconvergence.saas;

/** What the app tells the server when it asks for a SaaS operation. */
public class SaasOperationRequest {
    public final String language;
    public final int appType;
    public final String osVersion;
    public final String appVersion;
    public final String deviceInfo;
    public final String systemInfo;
    public final int operationType;

    /**
     * The client writes each value with String.valueOf, so a null field is sent as the text
     * "null", and numbers as their decimal digits.
     */
    public SaasOperationRequest(String language, int appType, String osVersion, String appVersion,
                                String deviceInfo, String systemInfo, int operationType) {
        this.language = language;
        this.appType = appType;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.deviceInfo = deviceInfo;
        this.systemInfo = systemInfo;
        this.operationType = operationType;
    }
}
