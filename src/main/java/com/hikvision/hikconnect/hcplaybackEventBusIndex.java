/*
 * Gives EventBus ready-made subscriber data for the two playback activities, so registering them
 * needs no reflective method scan. The entries are built once in the static block and are then
 * only read by getSubscriberInfo.
 */
package com.hikvision.hikconnect;

import com.hikvision.hikconnect.playback.download.PlaybackDownloadActivity;
import com.hikvision.hikconnect.playback.main.MainPlaybackActivity;
import com.hikvision.hikconnect.sdk.eventbus.PlaybackDownloadEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import unnamed.PlayerEvent;

public class hcplaybackEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap();

    static {
        // MainPlaybackActivity receives PlayerEvent and PlaybackDownloadActivity receives
        // PlaybackDownloadEvent. Each is handled by a method called onEventMainThread that runs on
        // the main thread, and each method must exist with exactly that parameter type.
        SimpleSubscriberInfo mainPlaybackInfo = new SimpleSubscriberInfo(MainPlaybackActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(mainPlaybackInfo.getSubscriberClass(), mainPlaybackInfo);
        SimpleSubscriberInfo downloadInfo = new SimpleSubscriberInfo(PlaybackDownloadActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", PlaybackDownloadEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(downloadInfo.getSubscriberClass(), downloadInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> clazz) {
        // Returns null for unlisted classes, so EventBus looks elsewhere for their handlers
        // instead of failing the lookup.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(clazz);
        if (info != null) {
            return info;
        }
        return null;
    }
}
