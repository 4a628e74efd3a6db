package com.hikvision.hikconnect.liveplay.mainlivefullscreen.page;

import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;

import unnamed.PlayerEvent;

/** The main live view turned to full screen. */
public class FullScreenLivePlayFragment extends LivePlayFragment {
    public void onEventMainThread(PlayerEvent event) {
        show(event.state);
    }
}
