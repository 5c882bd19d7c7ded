/*
 * Maps an integer id to one fixed library call, so a caller reaches all of them through a single
 * static method. Results of primitive type come back boxed: Float, Boolean or Double. The casts
 * are unchecked, so a wrong target or argument type fails with ClassCastException, too few args
 * fail with ArrayIndexOutOfBoundsException, and a null where a number is unboxed fails with
 * NullPointerException. An id with no case throws IllegalArgumentException naming the id.
 */
package runtime.dispatch;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Objects;

import app.ads.measurement.library.core.device.VolumeCalculator;
import app.ads.measurement.library.core.registry.FloatProperty;
import app.ads.measurement.library.core.registry.SessionRegistry;
import app.device.info.Checks;
import app.device.info.DeviceInfo;
import app.device.info.DeviceJsonHelper;
import app.device.info.LogUtil;
import app.device.model.AdSession;
import app.device.model.AdSessionBase;
import app.device.model.FriendlyObstruction;
import app.device.model.Partner;
import app.device.model.SessionEventBus;
import app.device.model.TransitionSpec;
import app.webview.bridge.Bridge;
import app.webview.bridge.internal.BridgeCommands;
import app.webview.bridge.internal.BridgeFactory;
import app.webview.bridge.internal.BridgeRegistry;

/**
 * The library's calls by number: each id makes the one call of its call site. The target is the
 * receiver, or null for a static call; the arguments go in order. Void calls give null.
 */
public final class ReflectionDispatch {
    /**
     * The id alone picks the call. target is only cast where the call has a receiver, and args is
     * only read as far as that call needs.
     */
    public static Object obfuscate(int id, Object target, Object[] args) {
        switch (id) {
            case 125:
                // Example: a VolumeCalculator target with args {3, 15} returns Float 0.2, and args
                // {3, 0} returns 0.0 because max is not above 0.
                return ((VolumeCalculator) target).getRatio((Integer) args[0], (Integer) args[1]);
            case 126, 178, 179, 199, 210:
                // args[1] is the message the check uses when it refuses; ChecksTest shows an
                // IllegalArgumentException that carries it.
                Checks.checkNotNull(args[0], (String) args[1]);
                return null;
            case 181, 182, 211, 253:
                Checks.checkNotEmpty((String) args[0], (String) args[1]);
                return null;
            case 180:
                // Takes three arguments: the string, the longest allowed length and the message.
                // Per ChecksTest, a null string throws NullPointerException instead of refusing
                // with the message.
                Checks.checkMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 127, 130, 276:
                // The session guards take the session as args[0] and ignore target.
                Checks.checkNotFinished((AdSession) args[0]);
                return null;
            case 128:
                Checks.checkNoTrackedViews((AdSession) args[0]);
                return null;
            case 131:
                Checks.checkCanFinish((AdSession) args[0]);
                return null;
            case 129, 201, 203, 206, 207, 277, 278:
                // Several ids reach the session's handle; FloatProperty calls setDeviceVolume on
                // it, and ChecksTest calls setAnimationBuilder.
                return ((AdSession) target).getSessionHandle();
            case 132, 274:
                return ((AdSession) target).isStarted();
            case 133:
                ((AdSession) target).enter();
                return null;
            case 134, 281:
                return ((AdSession) target).isActive();
            case 275:
                return ((AdSession) target).isClosed();
            case 279:
                return ((AdSession) target).isVisible();
            case 280:
                return ((AdSession) target).isLoaded();
            case 194, 200:
                return ((AdSession) target).getMainView();
            case 202:
                ((AdSession) target).clearViews();
                return null;
            case 288:
                return ((AdSession) target).getSessionId();
            case 186, 290:
                return ((AdSessionBase) target).getCreativeType();
            case 187:
                return ((AdSessionBase) target).getWebView();
            case 188, 310:
                return ((AdSessionBase) target).getObstructions();
            case 189:
                return ((AdSessionBase) target).getCustomData();
            case 295, 298:
                return ((AdSessionBase) target).getPartner();
            case 307, 308:
                return ((AdSessionBase) target).getContentUrl();
            case 296:
                return ((Partner) target).getName();
            case 299:
                return ((Partner) target).getVersion();
            case 311:
                return ((FriendlyObstruction) target).getKey();
            case 312:
                return ((FriendlyObstruction) target).getValue();
            case 190, 192, 195, 204:
                // Gives the shared SessionRegistry, which cases 191, 196 and 205 then take as
                // target to add, start or remove a session.
                return SessionRegistry.getInstance();
            case 191:
                ((SessionRegistry) target).add((AdSession) args[0]);
                return null;
            case 196:
                ((SessionRegistry) target).start((AdSession) args[0]);
                return null;
            case 205:
                ((SessionRegistry) target).remove((AdSession) args[0]);
                return null;
            case 193:
                return ((SessionRegistry) target).getSessions();
            case 197, 212:
                return FloatProperty.getInstance();
            case 198:
                // The last ratio stored by onVolumeChanged, or 0.0 before the first one, boxed as
                // a Float.
                return ((FloatProperty) target).get();
            case 213:
                ((FloatProperty) target).init((Context) args[0]);
                return null;
            case 208:
                return ((SessionEventBus) target).isLoaded();
            case 209:
                return ((SessionEventBus) target).isVisible();
            case 214:
                return BridgeFactory.getInstance();
            case 215:
                ((BridgeFactory) target).init((Context) args[0]);
                return null;
            case 216:
                DeviceJsonHelper.initDisplay((Context) args[0]);
                return null;
            case 217, 303:
                // The shared BridgeRegistry; case 218 stores a context in it and case 304 reads it
                // back.
                return BridgeRegistry.getInstance();
            case 218:
                ((BridgeRegistry) target).setContext((Context) args[0]);
                return null;
            case 304:
                return ((BridgeRegistry) target).getContext();
            case 262:
                return DeviceInfo.getDeviceName();
            case 264:
                return DeviceInfo.getSdkVersion();
            case 266:
                return DeviceInfo.getPlatformName();
            case 263, 265, 267, 289, 291, 293, 294, 297, 300, 301, 302, 305, 306, 309, 313:
                // One shared case puts value args[2] under key args[1] in the JSONObject args[0].
                DeviceJsonHelper.putSafe((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 292:
                return DeviceInfo.getDeviceInfoJson();
            case 268, 269, 270, 271:
                // Per DeviceTest, logError writes an error log only when the exception is not
                // null.
                LogUtil.logError((String) args[0], (Exception) args[1]);
                return null;
            case 272:
                // Per DeviceTest, isSame is true for two nulls, and false for one null or for two
                // empty objects.
                return DeviceJsonHelper.isSame((JSONObject) args[0], (JSONObject) args[1]);
            case 273:
                return Bridge.isActive();
            case 283, 285, 314, 316, 318, 320, 322, 324, 326, 328:
                // Ten ids give the shared BridgeCommands, the target of the command cases below.
                return BridgeCommands.getInstance();
            case 284:
                ((BridgeCommands) target).setDeviceVolume((WebView) args[0], (Float) args[1]);
                return null;
            case 286:
                // The transition's JSON goes out unchanged, through sendTransition in case 287.
                return ((TransitionSpec) target).toJson();
            case 287:
                ((BridgeCommands) target).sendTransition((WebView) args[0], (JSONObject) args[1]);
                return null;
            case 315:
                ((BridgeCommands) target).publishSession((WebView) args[0], (String) args[1],
                        (JSONObject) args[2], (JSONObject) args[3]);
                return null;
            case 317, 321:
                ((BridgeCommands) target).sendEvent((WebView) args[0], (String) args[1],
                        (JSONObject) args[2]);
                return null;
            case 319:
                ((BridgeCommands) target).markLoaded((WebView) args[0], (String) args[1]);
                return null;
            case 325:
                ((BridgeCommands) target).markLoading((WebView) args[0], (String) args[1]);
                return null;
            case 323:
                ((BridgeCommands) target).sendVisibility((WebView) args[0], (String) args[1]);
                return null;
            case 327:
                ((BridgeCommands) target).sendStart((WebView) args[0]);
                return null;
            case 329:
                ((BridgeCommands) target).sendClose((WebView) args[0]);
                return null;
            case 330:
                // Returns 0.0 boxed as a Double.
                return BridgeCommands.getThreshold();
            case 734, 735, 736, 737, 738, 739, 740, 741, 742, 743, 744, 745, 746, 747, 748, 749,
                    750, 751, 752, 753, 754, 770, 771, 835, 836, 837, 838, 839, 840, 841:
                return Objects.equals(args[0], args[1]);
            case 755, 768, 769, 828, 829, 830, 831, 832, 833, 834:
                // Throws NullPointerException with args[1] as its message when args[0] is null,
                // and otherwise does nothing.
                Objects.requireNonNull(args[0], (String) args[1]);
                return null;
            default:
                // No call is made for an id that no case lists, such as 0.
                throw new IllegalArgumentException("Unknown dispatch id: " + id);
        }
    }
}
