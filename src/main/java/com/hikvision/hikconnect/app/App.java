package com.hikvision.hikconnect.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hikvision.hikconnect.hcentranceEventBusIndex;
import com.hikvision.hikconnect.hcliveplayEventBusIndex;
import com.hikvision.hikconnect.hcplaybackEventBusIndex;
import com.hikvision.hikconnect.hcreactnativeEventBusIndex;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import unnamed.AppGlobals;

/**
 * The application: keeps its context, registers the ARouter routes and installs the default event bus
 * with the subscriber indexes of all modules.
 */
public class App extends Application {
    /** The running application, null before it is created. */
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppGlobals.instance.appContext = this;
        registerRoutes();
        ARouter.init(this);
        try {
            EventBus.builder()
                    .addIndex(new hcentranceEventBusIndex())
                    .addIndex(new hcliveplayEventBusIndex())
                    .addIndex(new hcplaybackEventBusIndex())
                    .addIndex(new hcreactnativeEventBusIndex())
                    .installDefaultEventBus();
        } catch (EventBusException e) {
            // Installed by an earlier App in this process, with the same indexes.
        }
    }

    /**
     * Registers the route classes that arouter-compiler generated, as ARouter's auto-register build step
     * does, since ARouter can only find them itself by scanning dex files.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String routes : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + routes);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
