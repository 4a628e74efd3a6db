package com.hikvision.hikconnect.liveplay.ring.page;

import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;

import unnamed.CallEvent;
import unnamed.PlayerEvent;

/** Live view while a device rings: the call's and the player's state. */
public class RingLivePlayFragment extends LivePlayFragment {
    public void onEventMainThread(CallEvent event) {
        show(event.state);
    }

    public void onEventMainThread(PlayerEvent event) {
        show(event.state);
    }
}
