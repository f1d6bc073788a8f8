/*
 * Holds one cluster's host name, version, UUID, serial and name, plus a VserverInfo built from the
 * vserver name, root-volume aggregate name and ipspace. The two shorter constructors delegate to
 * the eight-argument one, so every instance starts with a non-null VserverInfo.
 */
package com.soltevo.transition.common.container;

import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

/**
 * This class contains the source and destination cluster details required
 * during the transition creation process.
 */
@SuppressWarnings("serial")
public class ClusterInfo {
    private String hostName;
    private VserverInfo vserverInfo;

    /**
     * Data ONTAP Version of the cluster.
     */
    private StorageSystemVersion version;
    private String clusterUuid;
    private String clusterSerial;
    private String clusterName;

    /**
     * The aggregate name passed here decides VserverInfo's new-vserver flag. A blank name marks
     * the vserver as existing, and a non-blank name marks it as new.
     */
    public ClusterInfo(String clusterHostName, String vserverName, String rootVolAggrName,
            String ipSpace, StorageSystemVersion version, String clusterUuid,
            String clusterSerial, String clusterName) {
        this.hostName = clusterHostName;
        this.version = version;
        this.vserverInfo = new VserverInfo(vserverName, rootVolAggrName, ipSpace);
        this.clusterUuid = clusterUuid;
        this.clusterSerial = clusterSerial;
        this.clusterName = clusterName;
    }

    public ClusterInfo() {
        // Passes "" as the aggregate, so the vserver is not new. The ipspace is "default", and the
        // host and vserver names are null.
        this(null, null, "", "default", null, null, null, null);
    }

    public ClusterInfo(String clusterHostName, String SVMName) {
        // For example, ClusterInfo("h", "svm1") gives vserver "svm1" with ipspace "default" and
        // new-vserver false. Version, UUID, serial and name stay null.
        this(clusterHostName, SVMName, "", "default", null, null, null, null);
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setVersion(StorageSystemVersion version) {
        this.version = version;
    }

    public StorageSystemVersion getVersion() {
        return version;
    }

    /**
     * Replaces the whole vserver object and accepts null, after which getVserverInfo returns null.
     */
    public void setVserverInfo(VserverInfo vserverInfo) {
        this.vserverInfo = vserverInfo;
    }

    public VserverInfo getVserverInfo() {
        return vserverInfo;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public String getClusterSerial() {
        return clusterSerial;
    }

    public void setClusterSerial(String clusterSerial) {
        this.clusterSerial = clusterSerial;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
}
