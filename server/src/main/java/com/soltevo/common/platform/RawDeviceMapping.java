/*
 * Pairs a raw device file with a disk file; setters make both fields mutable, and equality,
 * hashing and text all come from the two fields.
 */
package com.soltevo.common.platform;

import java.io.File;
import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Encapsulates all the data needed to represent a raw device mapping (e.g. /dev/raw/raw1 -> /dev/sdb1).
 */
public class RawDeviceMapping implements Serializable {
    private File rawDevice;
    private File disk;

    public RawDeviceMapping(File rawDevice, File disk) {
        this.rawDevice = rawDevice;
        this.disk = disk;
    }

    public File getDisk() {
        return disk;
    }

    public void setDisk(File disk) {
        this.disk = disk;
    }

    public File getRawDevice() {
        return rawDevice;
    }

    public void setRawDevice(File rawDevice) {
        this.rawDevice = rawDevice;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, so changing either through a setter while the mapping is in a
        // hash set or map strands it there.
        return new HashCodeBuilder().append(rawDevice).append(disk).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Null or non-mapping arguments fail instanceof and give false; two null fields compare
        // equal.
        if (obj instanceof RawDeviceMapping) {
            if (this == obj)
                return true;

            RawDeviceMapping other = (RawDeviceMapping) obj;
            return new EqualsBuilder().append(rawDevice, other.rawDevice).append(disk, other.disk).isEquals();
        }

        return false;
    }

    @Override
    public String toString() {
        // Prints the short class name, then disk before raw device.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append(disk).append(rawDevice).toString();
    }
}
