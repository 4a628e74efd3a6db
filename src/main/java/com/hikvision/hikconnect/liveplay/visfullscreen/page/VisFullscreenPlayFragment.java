package com.hikvision.hikconnect.liveplay.visfullscreen.page;

import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;

import unnamed.PlayerEvent;

/** Live view of a video intercom in full screen. */
public class VisFullscreenPlayFragment extends LivePlayFragment {
    public void onEventMainThread(PlayerEvent event) {
        show(event.state);
    }
}
