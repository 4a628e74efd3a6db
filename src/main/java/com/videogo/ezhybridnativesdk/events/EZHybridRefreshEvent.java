package com.videogo.ezhybridnativesdk.events;

/** Asks the hybrid pages to reload. */
public class EZHybridRefreshEvent {
}
