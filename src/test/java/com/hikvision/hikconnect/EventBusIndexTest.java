/*
 * Robolectric tests that post events on the default bus and check how entrance, live-play,
 * playback and hybrid screens react. Every screen is given the device serial "A1", so the posts
 * for "B2" check that each screen filters by its own device. Screens are checked through the
 * TextView that their base classes display, or through isFinishing and isDestroyed.
 */
package com.hikvision.hikconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hikvision.hikconnect.entrance.main.EntranceGuardMainActivity;
import com.hikvision.hikconnect.entrance.main.EntranceMainActivity;
import com.hikvision.hikconnect.entrance.main.EntranceMainPadActivity;
import com.hikvision.hikconnect.liveplay.base.page.LivePlayFragment;
import com.hikvision.hikconnect.liveplay.call.page.CallLivePlayFragment;
import com.hikvision.hikconnect.liveplay.fullscreen.page.FullscreenLivePlayFragment;
import com.hikvision.hikconnect.liveplay.mainlive.page.MainLivePlayFragment;
import com.hikvision.hikconnect.liveplay.mainlivefullscreen.page.FullScreenLivePlayFragment;
import com.hikvision.hikconnect.liveplay.ring.page.RingLivePlayFragment;
import com.hikvision.hikconnect.liveplay.vis.page.VisLivePlayActivity;
import com.hikvision.hikconnect.liveplay.vis.page.VisLivePlayFragment;
import com.hikvision.hikconnect.liveplay.visfullscreen.page.VisFullscreenPlayFragment;
import com.hikvision.hikconnect.playback.download.PlaybackDownloadActivity;
import com.hikvision.hikconnect.playback.main.MainPlaybackActivity;
import com.hikvision.hikconnect.reactnative.HcPyronixBizModule;
import com.hikvision.hikconnect.reactnative.activity.PreloadHCReactActivity;
import com.hikvision.hikconnect.sdk.eventbus.PlaybackDownloadEvent;
import com.hikvision.hikconnect.sdk.eventbus.UpdateEntranceStatusEvent;
import com.videogo.ezhybridnativesdk.events.EZHybridBroadcastEvent;
import com.videogo.ezhybridnativesdk.events.EZHybridRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CallEvent;
import unnamed.DeviceDeleteEvent;
import unnamed.DoorStatusEvent;
import unnamed.PlayerEvent;
import unnamed.PyronixEvent;

/** Posts on the bus that App installed, then looks at the screens. */
@RunWith(RobolectricTestRunner.class)
public class EventBusIndexTest {
    /**
     * The screens built here are never destroyed, except the refreshed hybrid page, so they stay
     * registered for the rest of their test.
     */
    private final EventBus bus = EventBus.getDefault();

    /**
     * setup() takes the activity through create, start and resume, so BaseEventActivity has
     * registered it before any post. The extra gives it serial "A1".
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent().putExtra("deviceSerial", "A1")).setup().get();
    }

    /**
     * Reads the single TextView that BaseEventActivity sets as its content view, the first child
     * of android.R.id.content.
     */
    private static String text(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void entranceScreensShowTheirDoorAndCloseForTheirDevice() {
        Activity main = start(EntranceMainActivity.class);
        Activity guard = start(EntranceGuardMainActivity.class);
        Activity pad = start(EntranceMainPadActivity.class);
        // Only the A1 status reaches the screens, because isOwnDevice filters out B2, so all three
        // show "1" and not "2".
        bus.post(new DoorStatusEvent("A1", 1));
        bus.post(new DoorStatusEvent("B2", 2));
        assertEquals("1", text(main));
        assertEquals("1", text(guard));
        assertEquals("1", text(pad));
        // Only EntranceGuardMainActivity takes UpdateEntranceStatusEvent, so only its text is
        // checked; it moves from "1" to "3".
        bus.post(new UpdateEntranceStatusEvent("A1", 3));
        bus.post(new UpdateEntranceStatusEvent("B2", 4));
        assertEquals("3", text(guard));
        // Deleting another device must leave both closing screens open; the guard screen has no
        // delete handler and is not checked.
        bus.post(new DeviceDeleteEvent("B2"));
        assertFalse(main.isFinishing() || pad.isFinishing());
        bus.post(new DeviceDeleteEvent("A1"));
        assertTrue(main.isFinishing() && pad.isFinishing());
    }

    @Test
    public void livePlayPagesShowThePlayerAndCloseForTheirDevice() {
        // Nine pages: indexes 0 to 7 handle PlayerEvent, 6 and 7 also handle CallEvent, and the
        // plain LivePlayFragment at 8 has only the inherited delete handler.
        Fragment[] pages = {new FullscreenLivePlayFragment(), new FullScreenLivePlayFragment(),
                new VisLivePlayFragment(), new VisFullscreenPlayFragment(), new MainLivePlayFragment(),
                new com.hikvision.hikconnect.liveplay.main.page.MainLivePlayFragment(),
                new CallLivePlayFragment(), new RingLivePlayFragment(), new LivePlayFragment()};
        // One extra slot holds VisLivePlayActivity, so the deletion checks cover all ten hosts.
        Activity[] hosts = new Activity[pages.length + 1];
        for (int i = 0; i < pages.length; i++) {
            Bundle arguments = new Bundle();
            arguments.putString("deviceSerial", "A1");
            // Arguments are set before the page is added, because LivePlayFragment compares
            // deleted serials with this "deviceSerial".
            pages[i].setArguments(arguments);
            hosts[i] = Robolectric.buildActivity(Activity.class).setup().get();
            // commitNow runs the page's onCreate, which registers it, and its onCreateView, which
            // makes getView() the TextView, before any event is posted.
            hosts[i].getFragmentManager().beginTransaction().add(android.R.id.content, pages[i]).commitNow();
        }
        hosts[pages.length] = start(VisLivePlayActivity.class);
        bus.post(new PlayerEvent(5));
        // The bound of 8 leaves out index 8, the base page, which has no PlayerEvent handler.
        for (int i = 0; i < 8; i++) {
            assertEquals("5", ((TextView) pages[i].getView()).getText().toString());
        }
        // Only the call and ring pages, indexes 6 and 7, take CallEvent, so only they switch to 7.
        bus.post(new CallEvent(7));
        assertEquals("7", ((TextView) pages[6].getView()).getText().toString());
        assertEquals("7", ((TextView) pages[7].getView()).getText().toString());
        bus.post(new DeviceDeleteEvent("B2"));
        for (Activity host : hosts) {
            assertFalse(host.isFinishing());
        }
        // A1's deletion finishes every host: the fragments' hosts through the inherited handler,
        // the activity through its own.
        bus.post(new DeviceDeleteEvent("A1"));
        for (Activity host : hosts) {
            assertTrue(host.isFinishing());
        }
    }

    @Test
    public void playbackScreensShowThePlayerAndTheDownload() {
        Activity playback = start(MainPlaybackActivity.class);
        Activity download = start(PlaybackDownloadActivity.class);
        // Each screen takes only its own event type, so playback shows "2" and download shows
        // "40%".
        bus.post(new PlayerEvent(2));
        bus.post(new PlaybackDownloadEvent(40));
        assertEquals("2", text(playback));
        assertEquals("40%", text(download));
    }

    @Test
    public void hybridPageAndPyronixModuleReceiveTheirEvents() {
        Activity page = start(PreloadHCReactActivity.class);
        bus.post(new EZHybridBroadcastEvent("scene", "armed"));
        assertEquals("scene: armed", text(page));
        // The refresh handler calls recreate(); idling the main looper lets the queued work run,
        // after which the old instance reports destroyed.
        bus.post(new EZHybridRefreshEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isDestroyed());
        // The module registers itself in its constructor, so a post right after creation already
        // updates its latest message.
        HcPyronixBizModule module = new HcPyronixBizModule();
        bus.post(new PyronixEvent("alarm"));
        assertEquals("alarm", module.getLatestMessage());
    }
}
