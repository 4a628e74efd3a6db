package com.hikvision.hikconnect.reactnative.activity;

import com.videogo.ezhybridnativesdk.events.EZHybridBroadcastEvent;
import com.videogo.ezhybridnativesdk.events.EZHybridRefreshEvent;

import unnamed.BaseEventActivity;

/** The preloaded hybrid page: reloads on a refresh, shows what is broadcast to it. */
public class PreloadHCReactActivity extends BaseEventActivity {
    public void onEventMainThread(EZHybridRefreshEvent event) {
        recreate();
    }

    public void onEventMainThread(EZHybridBroadcastEvent event) {
        show(event.name + ": " + event.data);
    }
}
