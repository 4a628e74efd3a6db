/*
 * Shows the door status of the screen's own device, taken from either of two event types.
 * BaseEventActivity registers the screen on the default bus and supplies isOwnDevice and show.
 */
package com.hikvision.hikconnect.entrance.main;

import com.hikvision.hikconnect.sdk.eventbus.UpdateEntranceStatusEvent;

import unnamed.BaseEventActivity;
import unnamed.DoorStatusEvent;

/** Main screen of an entrance guard: its door status. */
public class EntranceGuardMainActivity extends BaseEventActivity {
    /**
     * A status for another serial is ignored, so the text keeps its last value.
     */
    public void updateDoorStatus(UpdateEntranceStatusEvent event) {
        if (isOwnDevice(event.deviceSerial)) {
            show(event.status);
        }
    }

    public void updateDoorStatus(DoorStatusEvent event) {
        if (isOwnDevice(event.deviceSerial)) {
            show(event.status);
        }
    }
}
