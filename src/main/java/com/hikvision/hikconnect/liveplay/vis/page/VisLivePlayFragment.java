/*
 * Shows every posted player state as text. LivePlayFragment handles registration and device
 * deletion.
 */
package com.hikvision.hikconnect.liveplay.vis.page;

import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;

import unnamed.PlayerEvent;

/** Live view of a video intercom. */
public class VisLivePlayFragment extends LivePlayFragment {
    public void onEventMainThread(PlayerEvent event) {
        show(event.state);
    }
}
