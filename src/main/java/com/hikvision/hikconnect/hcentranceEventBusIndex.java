/*
 * Supplies EventBus with precomputed subscriber data for three entrance screens, so registering
 * them needs no reflective scan of their methods. A static block fills one class-keyed map when
 * the class loads, and getSubscriberInfo only reads it. Each entry names handler methods and the
 * event type each one receives, and every handler is delivered on the main thread.
 */
package com.hikvision.hikconnect;

import com.hikvision.hikconnect.entrance.main.EntranceGuardMainActivity;
import com.hikvision.hikconnect.entrance.main.EntranceMainActivity;
import com.hikvision.hikconnect.entrance.main.EntranceMainPadActivity;
import com.hikvision.hikconnect.sdk.eventbus.UpdateEntranceStatusEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import unnamed.DeviceDeleteEvent;
import unnamed.DoorStatusEvent;

public class hcentranceEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the subscriber's Class, with one entry per class; a second put for the same class
     * would replace the first.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap();

    static {
        SimpleSubscriberInfo entranceMainInfo = new SimpleSubscriberInfo(EntranceMainActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("updateDoorStatus", DoorStatusEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onDeviceDelete", DeviceDeleteEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(entranceMainInfo.getSubscriberClass(), entranceMainInfo);
        // Two methods share the name updateDoorStatus. The entry still tells them apart because
        // each is looked up by its name together with its event parameter type.
        SimpleSubscriberInfo entranceGuardMainInfo = new SimpleSubscriberInfo(EntranceGuardMainActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("updateDoorStatus", UpdateEntranceStatusEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("updateDoorStatus", DoorStatusEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(entranceGuardMainInfo.getSubscriberClass(), entranceGuardMainInfo);
        SimpleSubscriberInfo entranceMainPadInfo = new SimpleSubscriberInfo(EntranceMainPadActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("updateDoorStatus", DoorStatusEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("deviceDeleted", DeviceDeleteEvent.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(entranceMainPadInfo.getSubscriberClass(), entranceMainPadInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> clazz) {
        // Returns null for any class not listed, which tells EventBus this index holds no data for
        // that class.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(clazz);
        if (info != null) {
            return info;
        }
        return null;
    }
}
