package com.hikvision.hikconnect.liveplay.call.page;

import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;

import unnamed.CallEvent;
import unnamed.PlayerEvent;

/** Live view during a call: the call's and the player's state. */
public class CallLivePlayFragment extends LivePlayFragment {
    public void onEventMainThread(CallEvent event) {
        show(event.state);
    }

    public void onEventMainThread(PlayerEvent event) {
        show(event.state);
    }
}
