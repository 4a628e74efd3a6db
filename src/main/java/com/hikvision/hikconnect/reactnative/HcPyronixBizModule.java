package com.hikvision.hikconnect.reactnative;

import org.greenrobot.eventbus.EventBus;

import unnamed.PyronixEvent;

/**
 * The hybrid pages' module for Pyronix alarm systems: it keeps the latest message that a Pyronix system
 * posted on the default event bus.
 */
public class HcPyronixBizModule {
    private String latestMessage;

    public HcPyronixBizModule() {
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(PyronixEvent event) {
        latestMessage = event.message;
    }

    public String getLatestMessage() {
        return latestMessage;
    }
}
