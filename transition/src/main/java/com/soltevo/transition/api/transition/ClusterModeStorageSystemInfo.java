/*
 * Records a storage system's cluster name, host name and version strings together with one nested
 * VserverInformation object. Fields are set through annotated setters or chaining with-methods
 * that return this instance. equals and hashCode compare and hash all four fields, leaving the
 * nested one to VserverInformation's own equals and hashCode.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-mode-storage-system-info")
public class ClusterModeStorageSystemInfo implements Serializable {
    /**
     * The UID required by {@link Serializable}.
     */
    private static final long serialVersionUID = 1L;
    private String clusterName; // string
    private String hostName; // string
    private String version; // string
    /**
     * Held by reference, so changes made to the VserverInformation object after it is stored show
     * up here and alter this object's equality and hash.
     */
    private VserverInformation vserverInfo; // vserver-information

    @Element("cluster-name")
    @Type("string")
    @Optional
    public void setClusterName(final String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return this.clusterName;
    }

    public ClusterModeStorageSystemInfo withClusterName(final String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    /**
     * Unlike clusterName and version, this setter and setVserverInfo carry no Optional marker.
     */
    @Element("host-name")
    @Type("string")
    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return this.hostName;
    }

    public ClusterModeStorageSystemInfo withHostName(final String hostName) {
        this.hostName = hostName;
        return this;
    }

    @Element("version")
    @Type("string")
    @Optional
    public void setVersion(final String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public ClusterModeStorageSystemInfo withVersion(final String version) {
        this.version = version;
        return this;
    }

    @Element("vserver-info")
    @Type("vserver-information")
    public void setVserverInfo(final VserverInformation vserverInfo) {
        this.vserverInfo = vserverInfo;
    }

    public VserverInformation getVserverInfo() {
        return this.vserverInfo;
    }

    public ClusterModeStorageSystemInfo withVserverInfo(final VserverInformation vserverInfo) {
        this.vserverInfo = vserverInfo;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ClusterModeStorageSystemInfo)) {
            return false;
        }

        final ClusterModeStorageSystemInfo that = (ClusterModeStorageSystemInfo) obj;

        return new EqualsBuilder()
            .append(this.clusterName, that.clusterName)
            .append(this.hostName, that.hostName)
            .append(this.version, that.version)
            .append(this.vserverInfo, that.vserverInfo)
            .isEquals();
    }

    /**
     * With every field null, HashCodeBuilder starts at 17 and multiplies by 37 once per field,
     * giving 17 × 37^4 = 31860737; each stored value adds its own hash at its step, so field order
     * changes the result.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.clusterName)
            .append(this.hostName)
            .append(this.version)
            .append(this.vserverInfo)
            .toHashCode();
    }
}
