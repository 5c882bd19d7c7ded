/*
 * Builds and compares JSON descriptions made of four numeric edge values in dp, an id string, a
 * string list and an array of nested child objects. Pixel values become dp by dividing by the
 * static density. Density is first read from system resources when the class loads and is replaced
 * when initDisplay is given a context. windowManager is set only by initDisplay, so the
 * real-display path in readScreenSize yields zero until initDisplay has run with a non-null
 * context. isSame compares two descriptions in stages and returns false at the first difference:
 * edge values, then id, then string list, then children.
 */
package app.device.info;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public class DeviceJsonHelper {
    /**
     * Package-visible and shared by every caller, so initDisplay changes the factor for all later
     * conversions.
     */
    static float density;
    /**
     * The four edge keys. The third and fourth act as width and height in readScreenSize and
     * putScreenSize, and the first and second are added to them to find extents.
     */
    private static String[] edgeKeys;
    private static WindowManager windowManager;

    private static boolean sameId(JSONObject jSONObject, JSONObject jSONObject2) {
        String key = StringDecryptor.decryptString("e058fd39aaceaed07488f3657c36bc22");
        // Missing ids read as "", so an object with no id matches an object whose id is empty.
        return jSONObject.optString(key, "").equals(jSONObject2.optString(key, ""));
    }

    private static boolean sameStrings(JSONObject jSONObject, JSONObject jSONObject2) {
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecryptor.decryptString("3e276f2b2f50387412aa42c919e7c7b72e18d738f376c52a509be868630cac55"));
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(StringDecryptor.decryptString("3e276f2b2f50387412aa42c919e7c7b72e18d738f376c52a509be868630cac55"));
        // Two absent lists count as equal. If only one is present, sameLength returns false before
        // the loop could dereference a null array.
        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        if (!sameLength(optJSONArray, optJSONArray2)) {
            return false;
        }
        for (int i = 0; i < optJSONArray.length(); i++) {
            // Entries are compared as strings by index, so order matters: ["a","b"] and ["b","a"]
            // differ.
            if (!optJSONArray.optString(i, "").equals(optJSONArray2.optString(i, ""))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameItems(JSONObject jSONObject, JSONObject jSONObject2) {
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecryptor.decryptString("302566d552ead5a42d2c937a785e3974"));
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(StringDecryptor.decryptString("302566d552ead5a42d2c937a785e3974"));
        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        if (!sameLength(optJSONArray, optJSONArray2)) {
            return false;
        }
        for (int i = 0; i < optJSONArray.length(); i++) {
            // Children are paired by index and each pair goes to dispatched check 272; the first
            // false result ends the comparison.
            if (!((Boolean) ReflectionDispatch.obfuscate(272, null, new Object[]{optJSONArray.optJSONObject(i), optJSONArray2.optJSONObject(i)})).booleanValue()) {
                return false;
            }
        }
        return true;
    }

    static {
        String[] strArr = new String[4];
        String key1 = StringDecryptor.decryptString("4b735f06d3288258c8a07b26de2535bf");
        strArr[0] = key1;
        String key2 = StringDecryptor.decryptString("f560b5e0453f37c33d85cb90cf6152f8");
        strArr[1] = key2;
        String key3 = StringDecryptor.decryptString("6373af816f6e443ad2daa04e24e10fd3");
        strArr[2] = key3;
        String key4 = StringDecryptor.decryptString("e42e5e1745cf015c4ce5029f38208615");
        strArr[3] = key4;
        edgeKeys = strArr;
        // Uses system resources because no Context exists yet at class load; initDisplay later
        // replaces this with the app's density.
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    static float pxToDp(int i) {
        // Plain float division, not rounded: with density 2.0, 301 px becomes 150.5 dp.
        return i / density;
    }

    // API 17+ reads the real display size; older versions use the extent of the child items.
    private static ScreenSize readScreenSize(JSONObject jSONObject) {
        float f;
        float f2;
        float f3 = 0.0f;
        // Before API 17 the size is the farthest extent of the children. For each child, width is
        // the maximum of first plus third edge value, and height is the maximum of second plus
        // fourth. Children (0,0,100,50) and (20,10,100,80) give 120 by 90. A child missing a key
        // gives NaN, which Math.max carries into the result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecryptor.decryptString("302566d552ead5a42d2c937a785e3974"));
            float f4 = 0.0f;
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                f = 0.0f;
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    // Non-object entries in the child array are skipped.
                    if (optJSONObject != null) {
                        double optDouble = optJSONObject.optDouble(StringDecryptor.decryptString("4b735f06d3288258c8a07b26de2535bf"));
                        double optDouble2 = optJSONObject.optDouble(StringDecryptor.decryptString("f560b5e0453f37c33d85cb90cf6152f8"));
                        double optDouble3 = optJSONObject.optDouble(StringDecryptor.decryptString("6373af816f6e443ad2daa04e24e10fd3"));
                        double optDouble4 = optJSONObject.optDouble(StringDecryptor.decryptString("e42e5e1745cf015c4ce5029f38208615"));
                        f4 = Math.max(f4, (float) (optDouble + optDouble3));
                        f = Math.max(f, (float) (optDouble2 + optDouble4));
                    }
                }
            } else {
                f = 0.0f;
            }
            return new ScreenSize(f4, f);
        } else if (windowManager != null) {
            Point point = new Point(0, 0);
            // getRealSize reports the full display in pixels, which is then converted to dp with
            // the current density.
            windowManager.getDefaultDisplay().getRealSize(point);
            float pxToDp = pxToDp(point.x);
            f2 = pxToDp(point.y);
            f3 = pxToDp;
        } else {
            // With no window manager, both dimensions fall back to 0.
            f2 = 0.0f;
        }
        return new ScreenSize(f3, f2);
    }

    public static JSONObject buildScreenJson(int i, int i2, int i3, int i4) {
        JSONObject jSONObject = new JSONObject();
        try {
            String key1 = StringDecryptor.decryptString("4b735f06d3288258c8a07b26de2535bf");
            // The four pixel arguments are stored in edge-key order. With density 2.0, (10, 20,
            // 300, 400) becomes 5, 10, 150, 200.
            jSONObject.put(key1, (double) pxToDp(i));
            String key2 = StringDecryptor.decryptString("f560b5e0453f37c33d85cb90cf6152f8");
            jSONObject.put(key2, (double) pxToDp(i2));
            String key3 = StringDecryptor.decryptString("6373af816f6e443ad2daa04e24e10fd3");
            jSONObject.put(key3, (double) pxToDp(i3));
            String key4 = StringDecryptor.decryptString("e42e5e1745cf015c4ce5029f38208615");
            jSONObject.put(key4, (double) pxToDp(i4));
        } catch (JSONException e) {
            String message = StringDecryptor.decryptString("f589cec8e77479eda7cc959c65a597b0ce8e0c2dd1ecef2eb9db5d22639d927c3d5a1c0851ebb1867e69f51ee34dc53c");
            // put rejects NaN or infinite doubles. The failure is passed on with a message, and
            // the partly filled object is still returned.
            ReflectionDispatch.obfuscate(268, null, new Object[]{message, e});
        }
        return jSONObject;
    }

    public static void initDisplay(Context context) {
        // A null context is ignored, leaving the previous density and window manager in place.
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            String serviceName = StringDecryptor.decryptString("fae4a3e428be726d119f8e1ab4636525");
            windowManager = (WindowManager) context.getSystemService(serviceName);
        }
    }

    public static void putScreenSize(JSONObject jSONObject) {
        ScreenSize screenSize = readScreenSize(jSONObject);
        try {
            String key1 = StringDecryptor.decryptString("6373af816f6e443ad2daa04e24e10fd3");
            // Overwrites the third and fourth edge values of the same object it measured. Below
            // API 17 these become the children's extent rather than the object's own size.
            jSONObject.put(key1, (double) screenSize.width);
            String key2 = StringDecryptor.decryptString("e42e5e1745cf015c4ce5029f38208615");
            jSONObject.put(key2, (double) screenSize.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putDeviceId(JSONObject jSONObject, String str) {
        try {
            String key = StringDecryptor.decryptString("e058fd39aaceaed07488f3657c36bc22");
            // Android's JSONObject.put removes the key when the value is null, so a null id clears
            // any existing one.
            jSONObject.put(key, str);
        } catch (JSONException e) {
            String message = StringDecryptor.decryptString("b3725ffb6c718ca223d4e3d0bc3555123ae5b5cde5af98d391c51a8c0f9d1b60ac139fec47fc78876feeb3bbc5e6fc0d");
            ReflectionDispatch.obfuscate(269, null, new Object[]{message, e});
        }
    }

    public static void putSafe(JSONObject jSONObject, String str, Object obj) {
        try {
            jSONObject.put(str, obj);
        } catch (JSONException e) {
            String prefix = StringDecryptor.decryptString("ba7e6cb8b86eae38621a70537d36a1cae31b8546d5677cfad1d50a12e8b1fa7fc05ac58c3f5eea5578c74367fc77ffa6");
            String suffix = StringDecryptor.decryptString("0d6e94ea0acd1fe53f37a40e22c4e00b");
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(str);
            // The failure message is the decoded prefix, then the key, then the decoded suffix.
            sb.append(suffix);
            ReflectionDispatch.obfuscate(270, null, new Object[]{sb.toString(), e});
        }
    }

    public static void putStringList(JSONObject jSONObject, List<String> list) {
        JSONArray jSONArray = new JSONArray();
        // Copies the list in iteration order, so sameStrings later compares these entries by
        // position.
        for (String value : list) {
            jSONArray.put(value);
        }
        try {
            String key = StringDecryptor.decryptString("3e276f2b2f50387412aa42c919e7c7b72e18d738f376c52a509be868630cac55");
            // Replaces any list already stored under this key instead of merging with it.
            jSONObject.put(key, jSONArray);
        } catch (JSONException e) {
            String message = StringDecryptor.decryptString("b3725ffb6c718ca223d4e3d0bc35551221a9f01dc87cb266d4f8f9ec5d57544f23de94c22fa88adee4ea541759318068");
            ReflectionDispatch.obfuscate(271, null, new Object[]{message, e});
        }
    }

    public static void appendItem(JSONObject jSONObject, JSONObject jSONObject2) {
        try {
            String key = StringDecryptor.decryptString("302566d552ead5a42d2c937a785e3974");
            JSONArray optJSONArray = jSONObject.optJSONArray(key);
            // optJSONArray also returns null when the key holds a non-array value, so that value
            // is replaced by a fresh array. Later calls append to the same array in call order.
            if (optJSONArray == null) {
                JSONArray jSONArray = new JSONArray();
                String key2 = StringDecryptor.decryptString("302566d552ead5a42d2c937a785e3974");
                jSONObject.put(key2, jSONArray);
                optJSONArray = jSONArray;
            }
            optJSONArray.put(jSONObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean sameLength(JSONArray jSONArray, JSONArray jSONArray2) {
        if (jSONArray == null && jSONArray2 == null) {
            return true;
        } else if (jSONArray == null || jSONArray2 == null) {
            return false;
        } else {
            return jSONArray.length() == jSONArray2.length();
        }
    }

    private static boolean sameSizes(JSONObject jSONObject, JSONObject jSONObject2) {
        for (String key : edgeKeys) {
            // A missing key reads as NaN, and NaN never equals NaN, so an object lacking any edge
            // value never matches, not even itself.
            if (jSONObject.optDouble(key) != jSONObject2.optDouble(key)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSame(@NonNull JSONObject jSONObject, @Nullable JSONObject jSONObject2) {
        // Null is handled even though the first parameter is marked @NonNull: two nulls are equal,
        // one null is not.
        if (jSONObject == null && jSONObject2 == null) {
            return true;
        } else if (jSONObject == null || jSONObject2 == null) {
            return false;
        } else {
            // Cheaper numeric and string checks run first; the child comparison runs only when all
            // three pass.
            if (sameSizes(jSONObject, jSONObject2) && sameId(jSONObject, jSONObject2) && sameStrings(jSONObject, jSONObject2)) {
                return sameItems(jSONObject, jSONObject2);
            }
            return false;
        }
    }
}
