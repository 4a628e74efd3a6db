package com.hikvision.hikconnect.sdk.eventbus;

/** The entrance status of a device was refreshed. */
public class UpdateEntranceStatusEvent {
    public final String deviceSerial;
    public final int status;

    public UpdateEntranceStatusEvent(String deviceSerial, int status) {
        this.deviceSerial = deviceSerial;
        this.status = status;
    }
}
