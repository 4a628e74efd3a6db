/*
 * Checks under Robolectric that the manifest's application class is the running application, is
 * published as App.instance and as the shared app context, and is what the ARouter-provided
 * ApplicationService returns. It also checks the channel name: each case writes a one-entry zip
 * whose archive comment is the given text, points sourceDir at it and asks the service. The
 * expected result is the JSON channel field, or else a fallback that depends on Config.isOwnBrand.
 */
package com.hikvision.hikconnect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hikvision.hikconnect.app.api.arouter.ApplicationService;
import com.hikvision.hikconnect.app.arouter.ApplicationServiceImpl;
import com.hikvision.hikconnect.routertemp.api.constant.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Looked up by interface through ARouter; JUnit builds a new test instance per test, so each
     * test gets a fresh lookup.
     */
    private final ApplicationService service = ARouter.getInstance().navigation(ApplicationService.class);

    @Test
    public void startsFromTheManifestAndServesItsContext() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertSame(app, AppGlobals.instance.appContext);
        assertEquals("1.4.1.0907", app.getPackageManager().getPackageInfo("com.mcu.Vesta", 0).versionName);
        assertTrue(service instanceof ApplicationServiceImpl);
        assertSame(app, service.getApplicationContext());
    }

    @Test
    public void channelNameComesFromTheApkCommentOrFallsBack() throws Exception {
        assertEquals("store7", channelOf("{\"channel\":\"store7\",\"region\":\"eu\"}"));
        assertEquals("unkown", channelOf("not json"));
        assertEquals("unkown", channelOf("{\"region\":\"eu\"}"));
        assertEquals("unkown", channelOf(null));
        // Config.isOwnBrand is static and shared by every test, so finally puts it back to false,
        // leaving the null-comment fallback at unkown for later tests.
        Config.isOwnBrand = true;
        try {
            assertEquals("hikvision", channelOf(null));
        } finally {
            Config.isOwnBrand = false;
        }
    }

    private String channelOf(String comment) throws IOException {
        File apk = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // ZipOutputStream refuses to close an archive with no entries, so one empty entry is
            // written.
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.setComment(comment);
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
        return service.getChannelName();
    }
}
