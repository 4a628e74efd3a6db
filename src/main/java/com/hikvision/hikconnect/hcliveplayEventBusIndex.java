/*
 * Registers precomputed EventBus subscriber data for the live-play pages: one activity and nine
 * fragments. The static block runs once when the class loads and fills SUBSCRIBER_INDEX, and
 * getSubscriberInfo is a read-only lookup into it. Each entry lists handler names and event types,
 * all delivered with ThreadMode.MAIN. The true flag lets EventBus go on to superclasses to look
 * for further handlers.
 */
package com.hikvision.hikconnect;

import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;
import com.hikvision.hikconnect.liveplay.call.page.CallLivePlayFragment;
import com.hikvision.hikconnect.liveplay.fullscreen.page.FullscreenLivePlayFragment;
import com.hikvision.hikconnect.liveplay.mainlive.page.MainLivePlayFragment;
import com.hikvision.hikconnect.liveplay.mainlivefullscreen.page.FullScreenLivePlayFragment;
import com.hikvision.hikconnect.liveplay.ring.page.RingLivePlayFragment;
import com.hikvision.hikconnect.liveplay.vis.page.VisLivePlayActivity;
import com.hikvision.hikconnect.liveplay.vis.page.VisLivePlayFragment;
import com.hikvision.hikconnect.liveplay.visfullscreen.page.VisFullscreenPlayFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import unnamed.CallEvent;
import unnamed.DeviceDeleteEvent;
import unnamed.PlayerEvent;

public class hcliveplayEventBusIndex implements SubscriberInfoIndex {
    /**
     * Maps a subscriber Class to its metadata. The key is the Class object itself, so classes with
     * the same simple name in different packages get separate entries.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap();

    static {
        // Each listed name must be a method declared on that class that takes exactly the given
        // event type. Otherwise EventBus fails when it resolves the entry at register time.
        SimpleSubscriberInfo visLivePlayActivityInfo = new SimpleSubscriberInfo(VisLivePlayActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onDeviceDelete", DeviceDeleteEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(visLivePlayActivityInfo.getSubscriberClass(), visLivePlayActivityInfo);
        SimpleSubscriberInfo visFullscreenInfo = new SimpleSubscriberInfo(VisFullscreenPlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(visFullscreenInfo.getSubscriberClass(), visFullscreenInfo);
        SimpleSubscriberInfo fullscreenInfo = new SimpleSubscriberInfo(FullscreenLivePlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(fullscreenInfo.getSubscriberClass(), fullscreenInfo);
        SimpleSubscriberInfo mainLiveInfo = new SimpleSubscriberInfo(MainLivePlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onDeviceDelete", DeviceDeleteEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(mainLiveInfo.getSubscriberClass(), mainLiveInfo);
        // RingLivePlayFragment has two overloads named onEventMainThread, one for CallEvent and
        // one for PlayerEvent, and each event class is routed to its own overload.
        SimpleSubscriberInfo ringInfo = new SimpleSubscriberInfo(RingLivePlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", CallEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(ringInfo.getSubscriberClass(), ringInfo);
        SimpleSubscriberInfo mainLiveFullscreenInfo = new SimpleSubscriberInfo(FullScreenLivePlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(mainLiveFullscreenInfo.getSubscriberClass(), mainLiveFullscreenInfo);
        // Fully qualified because the imported MainLivePlayFragment is the one in mainlive.page.
        // This entry is for the separate class in liveplay.main.page.
        SimpleSubscriberInfo mainInfo = new SimpleSubscriberInfo(com.hikvision.hikconnect.liveplay.main.page.MainLivePlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onDeviceDelete", DeviceDeleteEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(mainInfo.getSubscriberClass(), mainInfo);
        // Here DeviceDeleteEvent goes to a method named onEventMainThread, unlike the
        // onDeviceDelete handlers above. The entry must follow whatever name this class actually
        // declares.
        SimpleSubscriberInfo baseInfo = new SimpleSubscriberInfo(LivePlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", DeviceDeleteEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(baseInfo.getSubscriberClass(), baseInfo);
        SimpleSubscriberInfo callInfo = new SimpleSubscriberInfo(CallLivePlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", CallEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(callInfo.getSubscriberClass(), callInfo);
        SimpleSubscriberInfo visLivePlayFragmentInfo = new SimpleSubscriberInfo(VisLivePlayFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", PlayerEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(visLivePlayFragmentInfo.getSubscriberClass(), visLivePlayFragmentInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> clazz) {
        // Any page not listed, including a subclass without its own entry, yields null. EventBus
        // then finds that class's handlers by other means.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(clazz);
        if (info != null) {
            return info;
        }
        return null;
    }
}
