package com.hikvision.hikconnect.entrance.main;

import unnamed.BaseEventActivity;
import unnamed.DeviceDeleteEvent;
import unnamed.DoorStatusEvent;

/** Main screen of an entrance device: its door status; closes when the device is deleted. */
public class EntranceMainActivity extends BaseEventActivity {
    public void updateDoorStatus(DoorStatusEvent event) {
        if (isOwnDevice(event.deviceSerial)) {
            show(event.status);
        }
    }

    public void onDeviceDelete(DeviceDeleteEvent event) {
        if (isOwnDevice(event.deviceSerial)) {
            finish();
        }
    }
}
