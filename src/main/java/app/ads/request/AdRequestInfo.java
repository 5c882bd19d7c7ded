/*
 * Carries one ad request as twenty-one string values. The constructor takes them in a fixed order,
 * and the named getters and the positional componentN accessors read them back in that same order.
 * Only publisherId can change after construction: setPublisherId passes the new value to the
 * ReflectionDispatch dispatcher and then stores it. copy builds a new instance from explicit
 * values, and copy$default picks each value from an existing instance or from an argument by a bit
 * mask. toString, hashCode and equals all walk the fields in constructor order, and equals hands
 * every field comparison to a numbered dispatcher call.
 */
package app.ads.request;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

/**
 * Holds location, device and network details of the platform.
 */
public final class AdRequestInfo {
    /**
     * Fields are declared in the same order as the constructor parameters, the componentN
     * accessors, the copy$default mask bits and the hashCode, toString and equals sequences.
     * Adding, removing or reordering one means updating all of these together, or values end up in
     * the wrong slot.
     */
    private final java.lang.String latitude;
    private final java.lang.String longitude;
    private final java.lang.String userAgent;
    private final java.lang.String locale;
    private final java.lang.String advertisingId;
    private final java.lang.String osId;
    private final java.lang.String osVer;
    private final java.lang.String deviceModel;
    private final java.lang.String deviceManufacturer;
    private final java.lang.String deviceVersion;
    private final java.lang.String packageName;
    private final java.lang.String networkOperName;
    private final java.lang.String isp;
    private final java.lang.String ispName;
    private final java.lang.String cellId;
    private final java.lang.String locationAreaCode;
    private final java.lang.String networkType;
    private final java.lang.String signalLevel;
    private final java.lang.String deviceType;
    private final java.lang.String sdkVersion;
    /**
     * This is the only non-final field, so it is the only value that can differ over an instance's
     * life. setPublisherId writes it, and hashCode, toString, equals, getPublisherId and
     * component21 all read its current value.
     */
    private java.lang.String publisherId;
    
    /**
     * Stores each argument as given, with no check or conversion. The NotNull annotations document
     * the contract, but the body itself does not reject null. Null fields are still handled
     * elsewhere: hashCode counts a null as 0, and toString prints it as the text null.
     */
    public AdRequestInfo(@org.jetbrains.annotations.NotNull()
    java.lang.String latitude, @org.jetbrains.annotations.NotNull()
    java.lang.String longitude, @org.jetbrains.annotations.NotNull()
    java.lang.String userAgent, @org.jetbrains.annotations.NotNull()
    java.lang.String locale, @org.jetbrains.annotations.NotNull()
    java.lang.String advertisingId, @org.jetbrains.annotations.NotNull()
    java.lang.String osId, @org.jetbrains.annotations.NotNull()
    java.lang.String osVer, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceModel, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceManufacturer, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceVersion, @org.jetbrains.annotations.NotNull()
    java.lang.String packageName, @org.jetbrains.annotations.NotNull()
    java.lang.String networkOperName, @org.jetbrains.annotations.NotNull()
    java.lang.String isp, @org.jetbrains.annotations.NotNull()
    java.lang.String ispName, @org.jetbrains.annotations.NotNull()
    java.lang.String cellId, @org.jetbrains.annotations.NotNull()
    java.lang.String locationAreaCode, @org.jetbrains.annotations.NotNull()
    java.lang.String networkType, @org.jetbrains.annotations.NotNull()
    java.lang.String signalLevel, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceType, @org.jetbrains.annotations.NotNull()
    java.lang.String sdkVersion, @org.jetbrains.annotations.NotNull()
    java.lang.String publisherId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }
    
    /**
     * The getters return the stored references directly. Every field is a String, so callers
     * cannot alter the instance through them, and only getPublisherId can return a different value
     * over time.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLatitude() {
        return latitude;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLongitude() {
        return longitude;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUserAgent() {
        return userAgent;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLocale() {
        return locale;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAdvertisingId() {
        return advertisingId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getOsId() {
        return osId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getOsVer() {
        return osVer;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDeviceModel() {
        return deviceModel;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDeviceManufacturer() {
        return deviceManufacturer;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDeviceVersion() {
        return deviceVersion;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPackageName() {
        return packageName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getNetworkOperName() {
        return networkOperName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getIsp() {
        return isp;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getIspName() {
        return ispName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCellId() {
        return cellId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLocationAreaCode() {
        return locationAreaCode;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getNetworkType() {
        return networkType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSignalLevel() {
        return signalLevel;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDeviceType() {
        return deviceType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSdkVersion() {
        return sdkVersion;
    }
    
    /**
     * Returns whatever setPublisherId last stored, or the constructor argument if the setter was
     * never called.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPublisherId() {
        return publisherId;
    }
    
    /**
     * Replaces the publisherId that the constructor set. Because hashCode includes this field,
     * changing it while the instance is a key in a hash-based collection leaves the instance filed
     * under its old hash.
     */
    public final void setPublisherId(@org.jetbrains.annotations.NotNull()
    java.lang.String publisherId) {
        // The dispatcher receives the new value together with a decrypted string. This call runs
        // before the assignment, so if it throws, the exception propagates and publisherId keeps
        // its previous value.
        ReflectionDispatch.obfuscate(755, null,
                new Object[]{publisherId, StringDecryptor.decryptString("ee4f53af18c1c6f27f3eb63c92773f00")});
        this.publisherId = publisherId;
    }
    
    /**
     * component1 through component21 return the fields by position in the constructor's parameter
     * order: component1 is latitude, component11 is packageName and component21 is publisherId.
     * They allow positional unpacking without knowing the field names.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component1() {
        return latitude;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component2() {
        return longitude;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component3() {
        return userAgent;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component4() {
        return locale;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component5() {
        return advertisingId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component6() {
        return osId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component7() {
        return osVer;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component8() {
        return deviceModel;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component9() {
        return deviceManufacturer;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component10() {
        return deviceVersion;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component11() {
        return packageName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component12() {
        return networkOperName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component13() {
        return isp;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component14() {
        return ispName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component15() {
        return cellId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component16() {
        return locationAreaCode;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component17() {
        return networkType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component18() {
        return signalLevel;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component19() {
        return deviceType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component20() {
        return sdkVersion;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component21() {
        // Reads the live field, so after setPublisherId this returns the new value rather than the
        // one given at construction.
        return publisherId;
    }
    
    /**
     * Builds a new instance from exactly the arguments given, without reading or changing the
     * receiver. Every value, including the ones meant to stay the same, therefore has to be passed
     * explicitly unless copy$default is used.
     */
    @org.jetbrains.annotations.NotNull()
    public final app.ads.request.AdRequestInfo copy(@org.jetbrains.annotations.NotNull()
    java.lang.String latitude, @org.jetbrains.annotations.NotNull()
    java.lang.String longitude, @org.jetbrains.annotations.NotNull()
    java.lang.String userAgent, @org.jetbrains.annotations.NotNull()
    java.lang.String locale, @org.jetbrains.annotations.NotNull()
    java.lang.String advertisingId, @org.jetbrains.annotations.NotNull()
    java.lang.String osId, @org.jetbrains.annotations.NotNull()
    java.lang.String osVer, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceModel, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceManufacturer, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceVersion, @org.jetbrains.annotations.NotNull()
    java.lang.String packageName, @org.jetbrains.annotations.NotNull()
    java.lang.String networkOperName, @org.jetbrains.annotations.NotNull()
    java.lang.String isp, @org.jetbrains.annotations.NotNull()
    java.lang.String ispName, @org.jetbrains.annotations.NotNull()
    java.lang.String cellId, @org.jetbrains.annotations.NotNull()
    java.lang.String locationAreaCode, @org.jetbrains.annotations.NotNull()
    java.lang.String networkType, @org.jetbrains.annotations.NotNull()
    java.lang.String signalLevel, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceType, @org.jetbrains.annotations.NotNull()
    java.lang.String sdkVersion, @org.jetbrains.annotations.NotNull()
    java.lang.String publisherId) {
        // Arguments pass straight through in constructor order. All parameters are Strings, so a
        // swap here would compile yet silently put values in the wrong fields.
        return new app.ads.request.AdRequestInfo(latitude, longitude, userAgent, locale, advertisingId, osId, osVer,
                deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId,
                locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }
    
    /**
     * Copies {@code info}; every argument whose bit is set in {@code mask} is replaced by the value of {@code info}.
     */
    @org.jetbrains.annotations.NotNull()
    public static app.ads.request.AdRequestInfo copy$default(app.ads.request.AdRequestInfo info,
    java.lang.String latitude, java.lang.String longitude, java.lang.String userAgent, java.lang.String locale,
    java.lang.String advertisingId, java.lang.String osId, java.lang.String osVer, java.lang.String deviceModel,
    java.lang.String deviceManufacturer, java.lang.String deviceVersion, java.lang.String packageName,
    java.lang.String networkOperName, java.lang.String isp, java.lang.String ispName, java.lang.String cellId,
    java.lang.String locationAreaCode, java.lang.String networkType, java.lang.String signalLevel,
    java.lang.String deviceType, java.lang.String sdkVersion, java.lang.String publisherId, int mask,
    java.lang.Object marker) {
        // Bit n, counting from 0, belongs to the (n+1)th value parameter after info. For example,
        // mask 0x100001 takes latitude and publisherId from info and the other nineteen values
        // from the arguments. Mask 0 uses only the arguments, and 0x1FFFFF reproduces every value
        // of info. Bits above 0x100000 are never tested. The result always comes from info.copy,
        // so it is a new instance and info is left unchanged.
        return info.copy(
                (mask & 1) != 0 ? info.latitude : latitude,
                (mask & 2) != 0 ? info.longitude : longitude,
                (mask & 4) != 0 ? info.userAgent : userAgent,
                (mask & 8) != 0 ? info.locale : locale,
                (mask & 0x10) != 0 ? info.advertisingId : advertisingId,
                (mask & 0x20) != 0 ? info.osId : osId,
                (mask & 0x40) != 0 ? info.osVer : osVer,
                (mask & 0x80) != 0 ? info.deviceModel : deviceModel,
                (mask & 0x100) != 0 ? info.deviceManufacturer : deviceManufacturer,
                (mask & 0x200) != 0 ? info.deviceVersion : deviceVersion,
                (mask & 0x400) != 0 ? info.packageName : packageName,
                (mask & 0x800) != 0 ? info.networkOperName : networkOperName,
                (mask & 0x1000) != 0 ? info.isp : isp,
                (mask & 0x2000) != 0 ? info.ispName : ispName,
                (mask & 0x4000) != 0 ? info.cellId : cellId,
                (mask & 0x8000) != 0 ? info.locationAreaCode : locationAreaCode,
                (mask & 0x10000) != 0 ? info.networkType : networkType,
                (mask & 0x20000) != 0 ? info.signalLevel : signalLevel,
                (mask & 0x40000) != 0 ? info.deviceType : deviceType,
                (mask & 0x80000) != 0 ? info.sdkVersion : sdkVersion,
                (mask & 0x100000) != 0 ? info.publisherId : publisherId);
    }
    
    /**
     * Alternates decrypted label strings with field values in constructor order: one label before
     * each of the twenty-one fields and one more at the end. Each call therefore performs
     * twenty-two decryptions. A null field appears as the text null, because string concatenation
     * converts null that way.
     */
    @java.lang.Override()
    public java.lang.String toString() {
        return StringDecryptor.decryptString("d40c5875193b2877a8ce3d40bfb09975013d5d7f3506dd293daf536f45031810") + latitude
                + StringDecryptor.decryptString("69be9c263e3838b680da8a49a76e3843") + longitude
                + StringDecryptor.decryptString("aed942277dfeac01af8a3c4a02008c3c") + userAgent
                + StringDecryptor.decryptString("5c4d3f2b6b823e4b257bd98f3971c191") + locale
                + StringDecryptor.decryptString("1f95dd39cc724c1427c35b0a3bb26b36ac139fec47fc78876feeb3bbc5e6fc0d")
                + advertisingId + StringDecryptor.decryptString("f1a782c8a00a1f5db94a18202e70e38a") + osId
                + StringDecryptor.decryptString("9673be877129978250e938efb068b0a3") + osVer
                + StringDecryptor.decryptString("1e3a41e9d7d82a6df0e22e38a8a33833") + deviceModel
                + StringDecryptor.decryptString("19be7d5b6f824757d1b2637e2fb5a677146952ed52425e1b0673e078c50a9c49")
                + deviceManufacturer
                + StringDecryptor.decryptString("17ad78974904fb68fa00ed49fcb742fcac139fec47fc78876feeb3bbc5e6fc0d")
                + deviceVersion + StringDecryptor.decryptString("8a7e281b11dca51ade729c39df5a839b") + packageName
                + StringDecryptor.decryptString("995d33d6f83200660cd2bdef063b8feb7008bdbe56591419908977524f18a429")
                + networkOperName + StringDecryptor.decryptString("bf568d7d07516599e1b57a3a0c4bd7fd") + isp
                + StringDecryptor.decryptString("71f535e65808ba2ea7fa1252a69a4239") + ispName
                + StringDecryptor.decryptString("7019872723d301bcb93eb013788055be") + cellId
                + StringDecryptor.decryptString("0b3e8300300cdb10c64990b3ab5e5caf00d2f72ffa3204b16d1f8f361c4eb12d")
                + locationAreaCode + StringDecryptor.decryptString("245044d0517e4bca2b06e911223b2c06") + networkType
                + StringDecryptor.decryptString("eb9a271e336b2b8f762d875d606f4a23") + signalLevel
                + StringDecryptor.decryptString("db312d962f687082a15fa10100c5faea") + deviceType
                + StringDecryptor.decryptString("beb329026e415f42366494d0b41bbf99") + sdkVersion
                + StringDecryptor.decryptString("e9aa1972e3eed202e0478a246db7d52c") + publisherId
                + StringDecryptor.decryptString("af7d78841d8a9d5649ea6a952d5154a9");
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the field hashes together in constructor order, starting from latitude and
        // treating a null field as 0. For example, if latitude hashes to 5 and longitude to 7, the
        // value after the next line is 5 * 31 + 7 = 162. The int arithmetic wraps silently on
        // overflow, which is expected for a hash.
        int result = latitude != null ? latitude.hashCode() : 0;
        // Each step multiplies the running total by 31 before adding the next field's hash. The
        // position of a value therefore matters, so swapping two fields' contents usually changes
        // the result.
        result = result * 31 + (longitude != null ? longitude.hashCode() : 0);
        result = result * 31 + (userAgent != null ? userAgent.hashCode() : 0);
        result = result * 31 + (locale != null ? locale.hashCode() : 0);
        result = result * 31 + (advertisingId != null ? advertisingId.hashCode() : 0);
        result = result * 31 + (osId != null ? osId.hashCode() : 0);
        result = result * 31 + (osVer != null ? osVer.hashCode() : 0);
        result = result * 31 + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = result * 31 + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0);
        result = result * 31 + (deviceVersion != null ? deviceVersion.hashCode() : 0);
        result = result * 31 + (packageName != null ? packageName.hashCode() : 0);
        result = result * 31 + (networkOperName != null ? networkOperName.hashCode() : 0);
        result = result * 31 + (isp != null ? isp.hashCode() : 0);
        result = result * 31 + (ispName != null ? ispName.hashCode() : 0);
        result = result * 31 + (cellId != null ? cellId.hashCode() : 0);
        result = result * 31 + (locationAreaCode != null ? locationAreaCode.hashCode() : 0);
        result = result * 31 + (networkType != null ? networkType.hashCode() : 0);
        result = result * 31 + (signalLevel != null ? signalLevel.hashCode() : 0);
        result = result * 31 + (deviceType != null ? deviceType.hashCode() : 0);
        result = result * 31 + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        // publisherId is folded in last and is the one mutable field, so a setPublisherId call
        // changes the hash of the same instance.
        return result * 31 + (publisherId != null ? publisherId.hashCode() : 0);
    }
    
    /**
     * Compares every field through the dispatcher.
     */
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        // Identical references skip every dispatcher call and go straight to the final return
        // true.
        if (this != other) {
            // A null argument fails this test, since instanceof is false for null, and so does any
            // object of another type; both fall through to return false.
            if (other instanceof AdRequestInfo) {
                AdRequestInfo info = (AdRequestInfo) other;
                // Each field pair goes to the dispatcher under its own number, rising by one per
                // field in constructor order: 734 for latitude up to 754 for publisherId. The &&
                // chain stops at the first call that yields false, so later fields are not
                // compared. Every result is cast to Boolean and unboxed, so each call has to
                // return a non-null Boolean.
                if ((Boolean) ReflectionDispatch.obfuscate(734, null, new Object[]{latitude, info.latitude})
                        && (Boolean) ReflectionDispatch.obfuscate(735, null, new Object[]{longitude, info.longitude})
                        && (Boolean) ReflectionDispatch.obfuscate(736, null, new Object[]{userAgent, info.userAgent})
                        && (Boolean) ReflectionDispatch.obfuscate(737, null, new Object[]{locale, info.locale})
                        && (Boolean) ReflectionDispatch.obfuscate(738, null,
                                new Object[]{advertisingId, info.advertisingId})
                        && (Boolean) ReflectionDispatch.obfuscate(739, null, new Object[]{osId, info.osId})
                        && (Boolean) ReflectionDispatch.obfuscate(740, null, new Object[]{osVer, info.osVer})
                        && (Boolean) ReflectionDispatch.obfuscate(741, null,
                                new Object[]{deviceModel, info.deviceModel})
                        && (Boolean) ReflectionDispatch.obfuscate(742, null,
                                new Object[]{deviceManufacturer, info.deviceManufacturer})
                        && (Boolean) ReflectionDispatch.obfuscate(743, null,
                                new Object[]{deviceVersion, info.deviceVersion})
                        && (Boolean) ReflectionDispatch.obfuscate(744, null,
                                new Object[]{packageName, info.packageName})
                        && (Boolean) ReflectionDispatch.obfuscate(745, null,
                                new Object[]{networkOperName, info.networkOperName})
                        && (Boolean) ReflectionDispatch.obfuscate(746, null, new Object[]{isp, info.isp})
                        && (Boolean) ReflectionDispatch.obfuscate(747, null, new Object[]{ispName, info.ispName})
                        && (Boolean) ReflectionDispatch.obfuscate(748, null, new Object[]{cellId, info.cellId})
                        && (Boolean) ReflectionDispatch.obfuscate(749, null,
                                new Object[]{locationAreaCode, info.locationAreaCode})
                        && (Boolean) ReflectionDispatch.obfuscate(750, null,
                                new Object[]{networkType, info.networkType})
                        && (Boolean) ReflectionDispatch.obfuscate(751, null,
                                new Object[]{signalLevel, info.signalLevel})
                        && (Boolean) ReflectionDispatch.obfuscate(752, null, new Object[]{deviceType, info.deviceType})
                        && (Boolean) ReflectionDispatch.obfuscate(753, null, new Object[]{sdkVersion, info.sdkVersion})
                        && (Boolean) ReflectionDispatch.obfuscate(754, null,
                                new Object[]{publisherId, info.publisherId})) {
                    // Reached only when all twenty-one dispatcher calls returned true.
                    return true;
                }
            }
            // Reached for both a different or null argument and a failed field comparison; the two
            // cases are not told apart.
            return false;
        }
        // Only the same-reference case lands here.
        return true;
    }
}
