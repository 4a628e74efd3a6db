/*
 * Loads the SaaS operation information for one operation type by sending a request that describes
 * this app and device to a remote API. The fetch-then-fallback methods all funnel through one
 * private network method. They use a local step that builds a cache object and always yields null,
 * so the fallback result is wrap(null). The async entry points hand work to the inherited
 * executor, and asyncRemote posts its result or error back to the UI thread.
 */
package unnamed;

import android.os.Build;

import com.hikvision.hikconnect.app.BuildConfig;
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.pre.http.bean.hikconvergence.saas.SaasOperationRequest;
import com.hikvision.hikconnect.sdk.pre.model.hikconvergence.SaasOperationResp;
import com.ys.ezdatasource.AsyncFlowListener;
import com.ys.ezdatasource.AsyncListener;
import com.ys.ezdatasource.BaseDataRequest;
import com.ys.ezdatasource.From;
import com.ys.yslog.Utils;

public class SaasOperationRequest2 extends BaseDataRequest<SaasOperationResp> {

    /**
     * Fixed at construction and sent unchanged in every request this instance builds.
     */
    public final int operationType;

    public SaasOperationRequest2(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public SaasOperationResp get() throws Throwable {
        return localRemote();
    }

    @Override
    public SaasOperationResp remote() throws YSNetSDKException {
        return super.remote();
    }

    @Override
    public SaasOperationResp rawLocal(SaasOperationResp rawValue) {
        // The passed-in raw value is ignored, and null is returned whatever prefetchLocal does.
        prefetchLocal();
        return null;
    }


    @Override
    public SaasOperationResp rawRemote(SaasOperationResp rawValue) throws Throwable {
        // Ignores rawValue and always hits the network.
        return fetchSaasOperationInfo();
    }

    @Override
    public final SaasOperationResp localRemote() throws YSNetSDKException {
        // The local step runs before the network call, so it happens even when the remote value is
        // used. Any YSNetSDKException from the fetch propagates without falling back.
        SaasOperationResp cacheValue = prefetchLocal();
        SaasOperationResp remoteValue = fetchSaasOperationInfo();
        if (null != remoteValue) {
            return wrap(remoteValue);
        } else {
            return wrap(cacheValue);
        }
    }

    @Override
    public SaasOperationResp remoteLocal() throws YSNetSDKException {
        SaasOperationResp remoteValue = fetchSaasOperationInfo();
        if (null != remoteValue) {
            return wrap(remoteValue);
        } else {
            // The local step runs only when the remote call returned null rather than throwing.
            SaasOperationResp cacheValue = prefetchLocal();
            return wrap(cacheValue);
        }
    }

    private SaasOperationResp fetchSaasOperationInfo() throws YSNetSDKException {
        SaasOperationClient client = new SaasOperationClient(ApiProvider.get());
        // The language code is hard-coded as "0".
        String language = "0";
        SaasOperationRequest saasOperationRequest = new SaasOperationRequest(language
                , BuildConfig.APP_TYPE, Build.VERSION.RELEASE,
                Utils.getVersionName(AppGlobals.instance.appContext), DeviceInfoProvider.INSTANCE.get(),
                SystemInfo.get(), operationType);
        // This runs on whatever thread calls get(), localRemote() or remoteLocal().
        return client.api.getSaasOperationInfo(saasOperationRequest).execute();
    }

    private SaasOperationResp prefetchLocal() {
        // The new cache object is discarded.
        new LocalSaasCache(ApiProvider.get());
        return null;
    }

    @Override
    public void asyncGet(final AsyncListener<SaasOperationResp> listener) {
        mExecutor.execute(new AsyncGetRunnable(listener));
    }

    @Override
    public void asyncGet(AsyncFlowListener<SaasOperationResp> listener) {
        mExecutor.execute(new AsyncFlowGetRunnable(listener));
    }

    @Override
    public void asyncRemote(final AsyncListener<SaasOperationResp> listener) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // With a null listener, the result and any YSNetSDKException are dropped. Only
                    // that exception type reaches onError.
                    final SaasOperationResp result = SaasOperationRequest2.super.remote();
                    if (null != listener) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(result, From.REMOTE);
                            }
                        });
                    }
                } catch (final YSNetSDKException e) {
                    if (null != listener) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }
        });
    }
}
