/*
 * An immutable four-part version whose compareTo, equals and hashCode all read the same four ints.
 * Versions that compare equal are also equal and hash alike, and the copy constructor only copies
 * those parts.
 */
package com.soltevo.ipc.upgrade;

/**
 * A database schema version: major.minor.maintenance.patch, as stored in the version table and as
 * named by the upgrade SQL files. Versions order by their parts, compared as numbers from major to
 * patch.
 */
public class Version implements Comparable<Version> {

    private final int major;
    private final int minor;
    private final int maintenance;
    private final int patch;

    public Version(int major, int minor, int maintenance, int patch) {
        this.major = major;
        this.minor = minor;
        this.maintenance = maintenance;
        this.patch = patch;
    }

    public Version(Version other) {
        this(other.major, other.minor, other.maintenance, other.patch);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getMaintenance() {
        return maintenance;
    }

    public int getPatch() {
        return patch;
    }

    @Override
    public int compareTo(Version other) {
        int c = Integer.compare(major, other.major);
        if (c == 0) {
            c = Integer.compare(minor, other.minor);
        }
        if (c == 0) {
            c = Integer.compare(maintenance, other.maintenance);
        }
        if (c == 0) {
            c = Integer.compare(patch, other.patch);
        }
        return c;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-Version argument fails instanceof, so the result is false instead of an
        // exception.
        return obj instanceof Version && compareTo((Version) obj) == 0;
    }

    @Override
    public int hashCode() {
        // Overflow here just wraps, and the hash stays consistent with equals because both use the
        // same parts.
        return ((major * 31 + minor) * 31 + maintenance) * 31 + patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + maintenance + "." + patch;
    }
}
