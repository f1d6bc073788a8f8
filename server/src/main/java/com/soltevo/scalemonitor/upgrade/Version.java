package com.soltevo.scalemonitor.upgrade;

/**
 * The scale monitor's database schema version; the same four parts and order as the performance
 * engine's schema version.
 */
public class Version extends com.soltevo.ipc.upgrade.Version {

    public Version(int major, int minor, int maintenance, int patch) {
        super(major, minor, maintenance, patch);
    }

    public Version(Version other) {
        super(other);
    }
}
