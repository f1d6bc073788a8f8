package com.soltevo.ontap.api.metroclusterconfigurationsettings;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This type represents MetroCluster cluster configuration change progress information. Because the MetroCluster configuration changes are issued from source
 * cluster, the cluster can be any cluster in a MetroCluster.<br>
 */
@Typedef("metrocluster-configuration-settings-info")
public class MetroclusterConfigurationSettingsInfo implements Serializable {
    /**
     * Version 1 is fixed; adding or retyping fields without bumping it risks mismatched
     * deserialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is optional and may be null, whether it is used as returned data, a query
     * template or desired attributes.
     */
    private String cluster;
    private String clusterUuid;
    /**
     * Despite the name, documented as progress information; it is carried as an uninterpreted
     * string.
     */
    private String configErrorInfo;
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    private String configurationStatus;
    private String node;

    /**
     * Indicates the cluster's name
     * @param cluster
     */
    @Element("cluster")
    @Type("string")
    @Optional
    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    /**
     * Indicates the cluster's name
     * @return cluster
     */
    public String getCluster() {
        return cluster;
    }

    /**
     * Indicates the cluster's name
     * @see #setCluster(String)
     */
    public MetroclusterConfigurationSettingsInfo withCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    /**
     * Indicates the cluster's uuid
     * @param clusterUuid
     */
    @Element("cluster-uuid")
    @Type("string")
    @Optional
    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    /**
     * Indicates the cluster's uuid
     * @return clusterUuid
     */
    public String getClusterUuid() {
        return clusterUuid;
    }

    /**
     * Indicates the cluster's uuid
     * @see #setClusterUuid(String)
     */
    public MetroclusterConfigurationSettingsInfo withClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
        return this;
    }

    /**
     * Indicates the MetroCluster configuration change progress information
     * @param configErrorInfo
     */
    @Element("config-error-info")
    @Type("string")
    @Optional
    public void setConfigErrorInfo(String configErrorInfo) {
        this.configErrorInfo = configErrorInfo;
    }

    /**
     * Indicates the MetroCluster configuration change progress information
     * @return configErrorInfo
     */
    public String getConfigErrorInfo() {
        return configErrorInfo;
    }

    /**
     * Indicates the MetroCluster configuration change progress information
     * @see #setConfigErrorInfo(String)
     */
    public MetroclusterConfigurationSettingsInfo withConfigErrorInfo(String configErrorInfo) {
        this.configErrorInfo = configErrorInfo;
        return this;
    }

    /**
     * Indicates the MetroCluster configuration change status.
     * @param configurationStatus
     */
    @Element("configuration-status")
    @Type("string")
    @Optional
    public void setConfigurationStatus(String configurationStatus) {
        this.configurationStatus = configurationStatus;
    }

    /**
     * Indicates the MetroCluster configuration change status.
     * @return configurationStatus
     */
    public String getConfigurationStatus() {
        return configurationStatus;
    }

    /**
     * Indicates the MetroCluster configuration change status.
     * @see #setConfigurationStatus(String)
     */
    public MetroclusterConfigurationSettingsInfo withConfigurationStatus(String configurationStatus) {
        this.configurationStatus = configurationStatus;
        return this;
    }

    /**
     * Indicates the node's name belonging to the cluster
     * @param node
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Indicates the node's name belonging to the cluster
     * @return node
     */
    public String getNode() {
        return node;
    }

    /**
     * Indicates the node's name belonging to the cluster
     * @see #setNode(String)
     */
    public MetroclusterConfigurationSettingsInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Compares all five fields with null-safe equality, so two empty templates are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof MetroclusterConfigurationSettingsInfo)) {
            return false;
        }
        MetroclusterConfigurationSettingsInfo that= ((MetroclusterConfigurationSettingsInfo)obj);
        return new EqualsBuilder()
                .append(this.cluster, that.cluster)
                .append(this.clusterUuid, that.clusterUuid)
                .append(this.configErrorInfo, that.configErrorInfo)
                .append(this.configurationStatus, that.configurationStatus)
                .append(this.node, that.node)
                .isEquals();
    }

    /**
     * Hashes exactly the fields equals compares; keep the two lists identical.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.cluster)
                .append(this.clusterUuid)
                .append(this.configErrorInfo)
                .append(this.configurationStatus)
                .append(this.node)
                .toHashCode();
    }
}
