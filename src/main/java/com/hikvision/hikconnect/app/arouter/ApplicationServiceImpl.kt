/*
 * Exposes application-level facts through an ARouter-registered ApplicationService: the live App
 * instance as context, fixed names and flags, and values taken from BuildConfig. The channel name
 * is read from a JSON comment embedded in the installed APK through ApkCommentReader. When that
 * comment has no "channel" value, the channel comes from the routed service's appName and
 * Config.isOwnBrand.
 */
package com.hikvision.hikconnect.app.arouter

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hikvision.hikconnect.app.App
import com.hikvision.hikconnect.app.BuildConfig
import com.hikvision.hikconnect.app.api.arouter.ApplicationService
import com.hikvision.hikconnect.routertemp.api.constant.Config
import java.io.File
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApkCommentReader
import unnamed.ChannelInfo

/**
 * 获取应用上下文服务impl
 */
@Route(path = "/app/application/service")
class ApplicationServiceImpl : ApplicationService {
    /**
     * App.instance being null throws NullPointerException, so getChannelName and any other caller
     * fails if App has not been created yet.
     */
    override fun getApplicationContext(): Context {
        App.instance?.let {
            return it
        } ?: throw NullPointerException("app not create or be terminated!")
    }

    override fun init(context: Context?) {
    }

    override fun getType(): Int {
        return 0
    }

    override fun getBuildDate(): String {
        return BuildConfig.PAGKAGE_DATE
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun getChannelName(): String {
        val application = getApplicationContext()
        var sourceDir: String? = null
        try {
            // Any failure here is swallowed and sourceDir stays null, which skips the APK lookup
            // and goes straight to the fallback names.
            sourceDir = application.applicationInfo?.sourceDir
        } catch (e: Throwable) {
        }
        var commentMap: HashMap<String, String>? = null

        // the channel is read from JSON data embedded in the installed APK file
        if (!sourceDir.isNullOrEmpty()) {
            val apkFile = File(sourceDir)
            try {
                // A null comment leaves commentMap null.
                val content = ApkCommentReader.readComment(apkFile)
                content?.let { json ->
                    val commentJson = JSONObject(json)

                    val keys = commentJson.keys()
                    // The map is assigned to commentMap only after every key is copied, so a
                    // JSONException partway through leaves commentMap null instead of partly
                    // filled.
                    val map = HashMap<String, String>()
                    while (keys.hasNext()) {
                        val key = keys.next().toString()
                        map[key] = commentJson.getString(key)
                    }
                    commentMap = map
                }
            } catch (err: JSONException) {
                // Only JSONException is caught here; any other exception from reading the file
                // reaches the caller.
                err.printStackTrace()
            }
        }

        val metaChannelName: String? = commentMap?.let { map ->
            val channel = map["channel"]
            // "channel" is taken out so ChannelInfo gets it separately from the remaining keys. A
            // missing key yields a null channel, which also leads to the fallback.
            map.remove("channel")
            ChannelInfo(channel, map)
        }?.channel

        // Example: the comment {"channel":"abc","x":"1"} returns "abc", and the router fallback is
        // never consulted.
        return if (metaChannelName == null) {
            val routerApplicationService = ARouter.getInstance().navigation(
                ApplicationService::class.java
            )
            val appName = routerApplicationService.appName
            // "HikConnect2022" maps to "googlePlay". Otherwise Config.isOwnBrand chooses between
            // "hikvision" and "unkown".
            if (TextUtils.equals("HikConnect2022", appName)) {
                "googlePlay"
            } else if (Config.isOwnBrand) {
                "hikvision"
            } else {
                "unkown"
            }
        } else {
            metaChannelName
        }
    }

    override fun getAppName(): String {
        return "Vesta"
    }

    override fun getModuleKey(): String {
        return "vesta"
    }

    override fun getBuildNumber(): Int {
        return BuildConfig.APP_TYPE
    }

    override fun getVersionCode(): Int {
        return BuildConfig.CUSTOM_NO
    }

    /**
     * This is the build-time BuildConfig constant, not a value read from the runtime Context.
     */
    override fun getMcuPackageName(): String {
        return BuildConfig.PAGKAGE_NAME
    }

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * 是否debug构建
     *
     * @return {@link Boolean}
     */
    override fun isDebugBuild(): Boolean {
        return BuildConfig.DEBUG
    }
}
