/*
 * Declares, as an ARouter IProvider, the getters through which modules read the application's
 * context and its build, channel, version and availability values.
 */
package com.hikvision.hikconnect.app.api.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The application's context and identity, served by ARouter.
 */
public interface ApplicationService extends IProvider {
    Context getApplicationContext();

    int getType();

    String getBuildDate();

    boolean isSupported();

    String getChannelName();

    String getAppName();

    String getModuleKey();

    int getBuildNumber();

    int getVersionCode();

    String getMcuPackageName();

    boolean isAvailable();

    boolean isDebugBuild();
}
