/*
 * Starts the server script from stubs as a child JVM on a free port before any test, sets its base
 * URL in the saas.server property, and kills it after the last test. The tests call
 * SaasOperationRequest2 synchronously and asynchronously against it. Operation types 1 and 2 are
 * in the server's table, while 9 is not and comes back as error code 40002. Asynchronous callbacks
 * are expected on the main looper, so the test drives Robolectric's main looper itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.pre.model.hikconvergence.SaasOperationResp;
import com.ys.ezdatasource.AsyncFlowListener;
import com.ys.ezdatasource.AsyncListener;
import com.ys.ezdatasource.From;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the requests against the SaaS server stand-in in stubs/, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public class SaasOperationRequest2Test {
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Port 0 makes the system pick a free port; the socket is closed at once so the child JVM
        // can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The java launcher runs the source file directly, with a path relative to the working
        // directory, so tests must run from the directory holding stubs; inheritIO sends the
        // child's output to the test console.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SaasServer.java",
                String.valueOf(port)).inheritIO().start();
        System.setProperty("saas.server", "http://localhost:" + port);
        // Polls every 100 ms until a connection succeeds, giving up after 301 tries, about 30 s,
        // by rethrowing the last connection failure.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (IOException e) {
                if (i == 300) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Test
    public void getsEachOperationFromTheServerOrItsError() throws Throwable {
        SaasOperationResp cloud = new SaasOperationRequest2(1).get();
        assertEquals(1, cloud.operationType);
        assertEquals("Cloud storage", cloud.title);
        assertEquals("/saas/1?lang=0&ver=1.4.1.0907", cloud.link);
        assertEquals("Cloud storage", new SaasOperationRequest2(1).remoteLocal().title);
        assertEquals("Remote maintenance", new SaasOperationRequest2(2).get().title);
        try {
            new SaasOperationRequest2(9).get();
            fail();
        } catch (YSNetSDKException e) {
            assertEquals(40002, e.getErrorCode());
        }
    }

    @Test
    public void asyncCallsReportOnTheMainThread() throws Exception {
        Recorder plain = new Recorder();
        Recorder flow = new Recorder();
        Recorder failing = new Recorder();
        new SaasOperationRequest2(1).asyncGet((AsyncListener<SaasOperationResp>) plain);
        new SaasOperationRequest2(2).asyncGet(flow);
        new SaasOperationRequest2(9).asyncRemote(failing);
        // Up to 300 rounds of 50 ms; each idle runs callbacks posted to the main looper, which
        // would otherwise stay queued.
        for (int i = 0; i < 300 && (plain.answer == null || flow.answer == null || failing.answer == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Cloud storage REMOTE", plain.answer);
        assertEquals("Remote maintenance REMOTE", flow.answer);
        assertEquals("40002", failing.answer);
    }

    private static class Recorder implements AsyncFlowListener<SaasOperationResp> {
        String answer;

        @Override
        public void onResult(SaasOperationResp result, From from) {
            answer = Looper.myLooper() == Looper.getMainLooper() ? result.title + " " + from : "off the main thread";
        }

        @Override
        public void onError(YSNetSDKException e) {
            answer = Looper.myLooper() == Looper.getMainLooper() ? String.valueOf(e.getErrorCode()) : "off the main thread";
        }
    }
}
