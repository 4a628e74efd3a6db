/*
 * Lists EventBus subscriber data for a React Native bridge module and a preloading React activity,
 * filled into a static map when the class loads. getSubscriberInfo returns the stored entry for a
 * registering class, or null. Every handler listed is delivered on the main thread.
 */
package com.hikvision.hikconnect;

import com.hikvision.hikconnect.reactnative.HcPyronixBizModule;
import com.hikvision.hikconnect.reactnative.activity.PreloadHCReactActivity;
import com.videogo.ezhybridnativesdk.events.EZHybridBroadcastEvent;
import com.videogo.ezhybridnativesdk.events.EZHybridRefreshEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import unnamed.PyronixEvent;

public class hcreactnativeEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap();

    static {
        // The listed method must be declared on HcPyronixBizModule with a single PyronixEvent
        // parameter, since the entry is resolved by both name and type.
        SimpleSubscriberInfo pyronixInfo = new SimpleSubscriberInfo(HcPyronixBizModule.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", PyronixEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(pyronixInfo.getSubscriberClass(), pyronixInfo);
        // Two onEventMainThread overloads, told apart by their parameter: one takes
        // EZHybridRefreshEvent and the other EZHybridBroadcastEvent.
        SimpleSubscriberInfo preloadReactInfo = new SimpleSubscriberInfo(PreloadHCReactActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventMainThread", EZHybridRefreshEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEventMainThread", EZHybridBroadcastEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(preloadReactInfo.getSubscriberClass(), preloadReactInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> clazz) {
        // A class without an entry gets null here.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(clazz);
        if (info != null) {
            return info;
        }
        return null;
    }
}
