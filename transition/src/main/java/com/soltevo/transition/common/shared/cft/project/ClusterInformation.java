/*
 * Holds the target cluster of a copy-free project as a plain serializable bean: host name,
 * release, UUID, serial number and name. A JSON reader fills it field by field through the
 * no-argument constructor and the setters, while the five-argument constructor sets everything at
 * once. No field is checked, so any of them may be null.
 */
package com.soltevo.transition.common.shared.cft.project;

import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

import java.io.Serializable;

/**
 * The target cluster of a copy-free project: how it is reached, its release, its identity.
 */
public class ClusterInformation implements Serializable {

    /**
     * Kept fixed so that serialized forms stay readable as long as the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String hostName;

    /**
     * The release as a StorageSystemVersion; serializing this object with a version set needs that
     * type to be serializable too.
     */
    private StorageSystemVersion version;

    private String clusterUuid;

    private String clusterSerialNumber;

    private String clusterName;

    /** For the JSON reader. */
    public ClusterInformation() {
    }

    /**
     * The arguments follow field order, and the UUID, serial number and name are all strings, so
     * swapped arguments still compile.
     */
    public ClusterInformation(final String hostName, final StorageSystemVersion version, final String clusterUuid,
            final String clusterSerialNumber, final String clusterName) {
        this.hostName = hostName;
        this.version = version;
        this.clusterUuid = clusterUuid;
        this.clusterSerialNumber = clusterSerialNumber;
        this.clusterName = clusterName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public StorageSystemVersion getVersion() {
        return version;
    }

    public void setVersion(final StorageSystemVersion version) {
        this.version = version;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(final String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getClusterSerialNumber() {
        return clusterSerialNumber;
    }

    public void setClusterSerialNumber(final String clusterSerialNumber) {
        this.clusterSerialNumber = clusterSerialNumber;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(final String clusterName) {
        this.clusterName = clusterName;
    }
}
