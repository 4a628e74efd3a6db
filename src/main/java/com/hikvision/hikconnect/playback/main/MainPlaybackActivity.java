package com.hikvision.hikconnect.playback.main;

import unnamed.BaseEventActivity;
import unnamed.PlayerEvent;

/** Playback of recordings: the player's state. */
public class MainPlaybackActivity extends BaseEventActivity {
    public void onEventMainThread(PlayerEvent event) {
        show(event.state);
    }
}
