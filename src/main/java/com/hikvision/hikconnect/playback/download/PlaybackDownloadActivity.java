/*
 * Shows each posted download progress with a percent sign, so PlaybackDownloadEvent(40) displays
 * "40%".
 */
package com.hikvision.hikconnect.playback.download;

import com.hikvision.hikconnect.sdk.eventbus.PlaybackDownloadEvent;

import unnamed.BaseEventActivity;

/** Download of a recording: its progress. */
public class PlaybackDownloadActivity extends BaseEventActivity {
    public void onEventMainThread(PlaybackDownloadEvent event) {
        show(event.progress + "%");
    }
}
