/*
 * Tests what the library reads from the device under Robolectric. It checks the device name, SDK
 * version and platform, put into a three-key JSON, and the screen JSON converted to dp. It also
 * checks how view-tree JSONs are compared, how the volume ratio reaches FloatProperty and the
 * started sessions, and how errors are logged. The volume test registers a VolumeObserver
 * directly, so each notifyChange on the settings URI runs it, and counts scripts on a recording
 * WebView to see what each session was sent.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.ads.measurement.library.core.device.VolumeCalculator;
import app.ads.measurement.library.core.device.VolumeObserver;
import app.ads.measurement.library.core.registry.FloatProperty;
import app.device.info.DeviceInfo;
import app.device.info.DeviceJsonHelper;
import app.device.info.LogUtil;
import app.device.model.AdSession;

/** What the library reads off the device: its info, the view tree's JSON, the volume; and its log. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * The screen JSON's four keys, indexed in the same order as the four arguments of
     * buildScreenJson.
     */
    private static final String[] EDGES = {"4b735f06d3288258c8a07b26de2535bf", "f560b5e0453f37c33d85cb90cf6152f8",
            "6373af816f6e443ad2daa04e24e10fd3", "e42e5e1745cf015c4ce5029f38208615"};

    @Test
    public void deviceInfoComesFromBuild() throws Exception {
        assertTrue(DeviceInfo.getDeviceName().startsWith(Build.MANUFACTURER));
        assertTrue(DeviceInfo.getDeviceName().endsWith(Build.MODEL));
        assertEquals(Integer.toString(Build.VERSION.SDK_INT), DeviceInfo.getSdkVersion());
        final JSONObject info = DeviceInfo.getDeviceInfoJson();
        assertEquals(3, info.length());
        assertEquals(DeviceInfo.getDeviceName(), info.getString("63c0052361a5638093f79c684f4b9273"));
        assertEquals(DeviceInfo.getSdkVersion(), info.getString("6156528e6cab0c01658efba817804149"));
        assertEquals(DeviceInfo.getPlatformName(), info.getString("c849d56de16dff905b8d09943e5ff405"));
    }

    /**
     * These qualifiers give a 320 by 480 dp screen at xhdpi, a density of 2, so pixel values
     * halve: 300, 200, 100 and 50 become 150, 100, 50 and 25.
     */
    @Test
    @Config(qualifiers = "w320dp-h480dp-xhdpi")
    public void screenJsonIsInDpAndReadsTheDisplay() throws Exception {
        DeviceJsonHelper.initDisplay(new Host.ServiceContext(RuntimeEnvironment.getApplication()));
        final JSONObject screen = DeviceJsonHelper.buildScreenJson(300, 200, 100, 50);
        assertEquals(150.0, screen.getDouble(EDGES[0]), 0.0);
        assertEquals(100.0, screen.getDouble(EDGES[1]), 0.0);
        assertEquals(50.0, screen.getDouble(EDGES[2]), 0.0);
        assertEquals(25.0, screen.getDouble(EDGES[3]), 0.0);

        // putScreenSize replaces the last two keys with the display size in dp, 320 and 480, and
        // leaves the first key unchanged.
        DeviceJsonHelper.putScreenSize(screen);
        assertEquals(320.0, screen.getDouble(EDGES[2]), 0.0);
        assertEquals(480.0, screen.getDouble(EDGES[3]), 0.0);
        assertEquals(150.0, screen.getDouble(EDGES[0]), 0.0);
    }

    /**
     * Builds a 300 by 200 node with an id, a string list and two children, the first at the given
     * left offset, so each variant in the next test differs in one field.
     */
    private static JSONObject tree(final String id, final List<String> strings, final int childLeft) {
        final JSONObject node = DeviceJsonHelper.buildScreenJson(0, 0, 300, 200);
        DeviceJsonHelper.putDeviceId(node, id);
        DeviceJsonHelper.putStringList(node, strings);
        DeviceJsonHelper.appendItem(node, DeviceJsonHelper.buildScreenJson(childLeft, 0, 10, 10));
        DeviceJsonHelper.appendItem(node, DeviceJsonHelper.buildScreenJson(0, 0, 20, 20));
        return node;
    }

    @Test
    public void viewTreesAreSameOnlyWhenSizesIdStringsAndChildrenMatchInOrder() {
        final List<String> strings = Arrays.asList("x", "y");
        final JSONObject root = tree("root", strings, 4);
        // The two appended children sit in one array under this key.
        assertEquals(2, root.optJSONArray("302566d552ead5a42d2c937a785e3974").length());
        assertTrue(DeviceJsonHelper.isSame(root, tree("root", strings, 4)));
        assertFalse(DeviceJsonHelper.isSame(root, tree("other", strings, 4)));
        assertFalse(DeviceJsonHelper.isSame(root, tree("root", Arrays.asList("y", "x"), 4)));
        assertFalse(DeviceJsonHelper.isSame(root, tree("root", strings, 6)));
        // Two empty objects still count as different.
        assertFalse(DeviceJsonHelper.isSame(new JSONObject(), new JSONObject()));
        assertFalse(DeviceJsonHelper.isSame(root, null));
        // Two nulls count as the same.
        assertTrue(DeviceJsonHelper.isSame(null, null));
    }

    @Test
    public void volumeReachesPropertyAndStartedSessionsOncePerChange() throws Exception {
        final Context context = Host.behindGate();
        final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The ratio's denominator; with volume 3 the expected value is 3 / max, for example 0.2
        // when max is 15.
        final float max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        final Host.RecordingWebView webView = new Host.RecordingWebView(context);
        final AdSession session = Host.open(webView, true, true);
        session.enter();
        // Scripts already sent by enter are counted, so the later asserts see only volume calls.
        final int sent = webView.scripts.size();

        final VolumeObserver observer = new VolumeObserver(null, new Host.ServiceContext(context),
                new VolumeCalculator(), FloatProperty.getInstance());
        // start gives the current ratio at once, before any change notice.
        observer.start();
        assertEquals(3 / max, FloatProperty.getInstance().get(), 0.0);
        // A notice with the volume unchanged must send nothing. Start sends one script and the
        // change to 6 sends one more, so the count grows by two.
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        assertEquals(6 / max, FloatProperty.getInstance().get(), 0.0);
        assertEquals(sent + 2, webView.scripts.size());
        // The last script's first argument is the ratio for 6, compared with a float tolerance.
        assertEquals(6 / max, Host.args(webView.last()).getDouble(0), 1e-6);

        // After stop, a change to 9 no longer reaches the property, which keeps 6 / max.
        observer.stop();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        assertEquals(6 / max, FloatProperty.getInstance().get(), 0.0);
        session.exit();

        // On a plain context the audio service's hidden name finds nothing.
        assertThrows(NullPointerException.class, () -> FloatProperty.getInstance().init(context));
    }

    @Test
    public void errorIsLoggedOnlyWithItsException() {
        // Clearing first makes the count below cover only these two calls.
        ShadowLog.clear();
        LogUtil.logError("dropped", null);
        final Exception cause = new Exception("cause");
        LogUtil.logError("failed", cause);
        // Only the call with an exception was logged, so there is one item.
        assertEquals(1, ShadowLog.getLogs().size());
        final ShadowLog.LogItem item = ShadowLog.getLogs().get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("failed", item.msg);
        assertEquals(cause, item.throwable);
    }
}
