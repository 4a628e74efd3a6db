package com.hikvision.hikconnect.liveplay.mainlive.page;

import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;

import unnamed.DeviceDeleteEvent;
import unnamed.PlayerEvent;

/** The main live view: the player's state; closes when its device is deleted. */
public class MainLivePlayFragment extends LivePlayFragment {
    public void onEventMainThread(PlayerEvent event) {
        show(event.state);
    }

    public void onDeviceDelete(DeviceDeleteEvent event) {
        onEventMainThread(event);
    }
}
