package com.videogo.ezhybridnativesdk.events;

/** A broadcast to the hybrid pages: a name and its data. */
public class EZHybridBroadcastEvent {
    public final String name;
    public final String data;

    public EZHybridBroadcastEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
