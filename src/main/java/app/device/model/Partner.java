/*
 * Pairs a partner name with a version string. create runs one dispatched check on each value
 * before building the instance, and both values stay final afterwards.
 */
package app.device.model;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

public class Partner {
    private final String name;
    private final String version;

    private String nameOverride;
    private String versionOverride;
    private String nameCache;
    private String versionCache;
    private String nameExtra;
    private String versionExtra;

    private Partner(final String name, final String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner create(final String name, final String version) {
        ReflectionDispatch.obfuscate(181, null,
                new Object[] { name,
                        (StringDecryptor.decryptString("c5a1c384cd2bc6a7b20db0335bf5426c8d0624f59f9c1dd4d815da98d7586ebb")) });
        ReflectionDispatch.obfuscate(182, null,
                new Object[] { version,
                        (StringDecryptor.decryptString("7546dbffa404c72bc6dfe7f1e993753508f9d1097af070b195b28a88ef0fa5b8")) });

        return new Partner(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
