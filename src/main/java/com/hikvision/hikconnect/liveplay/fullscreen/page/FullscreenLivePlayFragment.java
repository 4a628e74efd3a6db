/*
 * Shows each posted player state as text. LivePlayFragment handles bus registration and closing on
 * deletion.
 */
package com.hikvision.hikconnect.liveplay.fullscreen.page;

import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;

import unnamed.PlayerEvent;

/** Live view in full screen. */
public class FullscreenLivePlayFragment extends LivePlayFragment {
    public void onEventMainThread(PlayerEvent event) {
        show(event.state);
    }
}
