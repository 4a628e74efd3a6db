package com.hikvision.hikconnect.sdk.eventbus;

/** Progress of a playback download, in percent. */
public class PlaybackDownloadEvent {
    public final int progress;

    public PlaybackDownloadEvent(int progress) {
        this.progress = progress;
    }
}
