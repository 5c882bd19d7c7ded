/*
 * Supplies device identity as text and as JSON. Device name and SDK level come straight from
 * android.os.Build. The JSON object holds three keys decoded by StringDecryptor. The value for
 * each key is fetched by one dispatched call and stored into the object by the next, so every key
 * is written in a fixed order.
 */
package app.device.info;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public final class DeviceInfo {
    public static String getDeviceName() {
        // The separator comes from StringDecryptor, so the result is always manufacturer,
        // separator, model in that order.
        String separator = StringDecryptor.decryptString("1c213f957ab7f79d240d3b5b4901f539");
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MANUFACTURER);
        sb.append(separator);
        sb.append(Build.MODEL);
        return sb.toString();
    }

    public static String getPlatformName() {
        return StringDecryptor.decryptString("449a8c230348d81c5ec69fdf73028bc7");
    }

    public static JSONObject getDeviceInfoJson() {
        JSONObject jSONObject = new JSONObject();
        String key1 = StringDecryptor.decryptString("63c0052361a5638093f79c684f4b9273");
        // Each value is read first and then handed, together with the object and its key, to a
        // separate store call. The object is filled in place, and the same instance is returned.
        String str = (String) ReflectionDispatch.obfuscate(262, null, null);
        ReflectionDispatch.obfuscate(263, null, new Object[]{jSONObject, key1, str});
        String key2 = StringDecryptor.decryptString("6156528e6cab0c01658efba817804149");
        String str2 = (String) ReflectionDispatch.obfuscate(264, null, null);
        ReflectionDispatch.obfuscate(265, null, new Object[]{jSONObject, key2, str2});
        String key3 = StringDecryptor.decryptString("c849d56de16dff905b8d09943e5ff405");
        String str3 = (String) ReflectionDispatch.obfuscate(266, null, null);
        ReflectionDispatch.obfuscate(267, null, new Object[]{jSONObject, key3, str3});
        return jSONObject;
    }

    public static String getSdkVersion() {
        // SDK_INT rendered as decimal text, so API level 30 becomes "30".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
