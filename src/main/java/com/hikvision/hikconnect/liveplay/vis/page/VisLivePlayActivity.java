package com.hikvision.hikconnect.liveplay.vis.page;

import unnamed.BaseEventActivity;
import unnamed.DeviceDeleteEvent;

/** Hosts the live view of a video intercom; closes when the device is deleted. */
public class VisLivePlayActivity extends BaseEventActivity {
    public void onDeviceDelete(DeviceDeleteEvent event) {
        if (isOwnDevice(event.deviceSerial)) {
            finish();
        }
    }
}
