package com.hikvision.hikconnect.sdk.pre.model.hikconvergence;

/** The server's SaaS operation: its type, title and link. */
public class SaasOperationResp {
    public final int operationType;
    public final String title;
    public final String link;

    public SaasOperationResp(int operationType, String title, String link) {
        this.operationType = operationType;
        this.title = title;
        this.link = link;
    }
}
