package com.soltevo.ontap.api.metroclusterconnection;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about the MetroCluster nodes and the interconnect status of various components.

 */
@Typedef("metrocluster-connection-info")
public class MetroclusterConnectionInfo implements Serializable {

    /**
     * Serialized as part of list responses, so changing fields needs this value revisited.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is an optional element; null means it was not returned or, in a query, is not a
     * filter.
     */
    private String cluster;
    private String clusterUuid;
    private String configErrorInfo;
    /**
     * Internable, like relationship-type, so repeated state strings can share one instance across
     * many records.
     */
    private String configState;
    private String destinationAddress;
    /**
     * Long because the declared range reaches 2^32-1, beyond int; e.g. 4294967295 fits only in a
     * long.
     */
    private Long drGroupId;
    private String homePort;
    private String node;
    private String nodeUuid;
    private String partnerClusterUuid;
    private String partnerNode;
    private String partnerNodeUuid;
    private String partnerType;
    /**
     * Internable string; kept as raw text, so values outside any known set pass through unchanged.
     */
    private String relationshipType;
    private String sourceAddress;

    /**
     * Sets the cluster attribute.
     * @param cluster
     */
    @Element("cluster")
    @Type("string")
    @Optional
    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    /**
     * Gets the cluster attribute.
     */
    public String getCluster() {
        return cluster;
    }

    /**
     * Sets the cluster attribute.
     * @param cluster
     */
    public MetroclusterConnectionInfo withCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }    

        
    /**
     * Sets the cluster-uuid attribute.
     * @param clusterUuid
     */
    @Element("cluster-uuid")
    @Type("string")
    @Optional
    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    /**
     * Gets the cluster-uuid attribute.
     */
    public String getClusterUuid() {
        return clusterUuid;
    }

    /**
     * Sets the cluster-uuid attribute.
     * @param clusterUuid
     */
    public MetroclusterConnectionInfo withClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
        return this;
    }    

        
    /**
     * Sets the config-error-info attribute.
     * @param configErrorInfo
     */
    @Element("config-error-info")
    @Type("string")
    @Optional
    public void setConfigErrorInfo(String configErrorInfo) {
        this.configErrorInfo = configErrorInfo;
    }

    /**
     * Gets the config-error-info attribute.
     */
    public String getConfigErrorInfo() {
        return configErrorInfo;
    }

    /**
     * Sets the config-error-info attribute.
     * @param configErrorInfo
     */
    public MetroclusterConnectionInfo withConfigErrorInfo(String configErrorInfo) {
        this.configErrorInfo = configErrorInfo;
        return this;
    }    

        
    /**
     * Sets the config-state attribute.
     * @param configState
     */
    @Element("config-state")
    @Type("string")
    @Optional
    @Internable
    public void setConfigState(String configState) {
        // The annotations sit on the setter, not the field, so the mapping reads them from here;
        // the with-method has none.
        this.configState = configState;
    }

    /**
     * Gets the config-state attribute.
     */
    public String getConfigState() {
        return configState;
    }

    /**
     * Sets the config-state attribute.
     * @param configState
     */
    public MetroclusterConnectionInfo withConfigState(String configState) {
        this.configState = configState;
        return this;
    }    

        
    /**
     * Sets the destination-address attribute.
     * @param destinationAddress
     */
    @Element("destination-address")
    @Type("string")
    @Optional
    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    /**
     * Gets the destination-address attribute.
     */
    public String getDestinationAddress() {
        return destinationAddress;
    }

    /**
     * Sets the destination-address attribute.
     * @param destinationAddress
     */
    public MetroclusterConnectionInfo withDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        return this;
    }    

        
    /**
     * Sets the dr-group-id attribute.
     * @param drGroupId
     */
    @Element("dr-group-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")public void setDrGroupId(Long drGroupId) {
        // No range check here; the declared 0 to 2^32-1 bound is metadata, so a negative long is
        // stored as given.
        this.drGroupId = drGroupId;
    }

    /**
     * Gets the dr-group-id attribute.
     */
    public Long getDrGroupId() {
        return drGroupId;
    }

    /**
     * Sets the dr-group-id attribute.
     * @param drGroupId
     */
    public MetroclusterConnectionInfo withDrGroupId(Long drGroupId) {
        this.drGroupId = drGroupId;
        return this;
    }    

        
    /**
     * Sets the home-port attribute.
     * @param homePort
     */
    @Element("home-port")
    @Type("string")
    @Optional
    public void setHomePort(String homePort) {
        this.homePort = homePort;
    }

    /**
     * Gets the home-port attribute.
     */
    public String getHomePort() {
        return homePort;
    }

    /**
     * Sets the home-port attribute.
     * @param homePort
     */
    public MetroclusterConnectionInfo withHomePort(String homePort) {
        this.homePort = homePort;
        return this;
    }    

        
    /**
     * Sets the node attribute.
     * @param node
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Gets the node attribute.
     */
    public String getNode() {
        return node;
    }

    /**
     * Sets the node attribute.
     * @param node
     */
    public MetroclusterConnectionInfo withNode(String node) {
        this.node = node;
        return this;
    }    

        
    /**
     * Sets the node-uuid attribute.
     * @param nodeUuid
     */
    @Element("node-uuid")
    @Type("string")
    @Optional
    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }

    /**
     * Gets the node-uuid attribute.
     */
    public String getNodeUuid() {
        return nodeUuid;
    }

    /**
     * Sets the node-uuid attribute.
     * @param nodeUuid
     */
    public MetroclusterConnectionInfo withNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
        return this;
    }    

        
    /**
     * Sets the partner-cluster-uuid attribute.
     * @param partnerClusterUuid
     */
    @Element("partner-cluster-uuid")
    @Type("string")
    @Optional
    public void setPartnerClusterUuid(String partnerClusterUuid) {
        this.partnerClusterUuid = partnerClusterUuid;
    }

    /**
     * Gets the partner-cluster-uuid attribute.
     */
    public String getPartnerClusterUuid() {
        return partnerClusterUuid;
    }

    /**
     * Sets the partner-cluster-uuid attribute.
     * @param partnerClusterUuid
     */
    public MetroclusterConnectionInfo withPartnerClusterUuid(String partnerClusterUuid) {
        this.partnerClusterUuid = partnerClusterUuid;
        return this;
    }    

        
    /**
     * Sets the partner-node attribute.
     * @param partnerNode
     */
    @Element("partner-node")
    @Type("string")
    @Optional
    public void setPartnerNode(String partnerNode) {
        this.partnerNode = partnerNode;
    }

    /**
     * Gets the partner-node attribute.
     */
    public String getPartnerNode() {
        return partnerNode;
    }

    /**
     * Sets the partner-node attribute.
     * @param partnerNode
     */
    public MetroclusterConnectionInfo withPartnerNode(String partnerNode) {
        this.partnerNode = partnerNode;
        return this;
    }    

        
    /**
     * Sets the partner-node-uuid attribute.
     * @param partnerNodeUuid
     */
    @Element("partner-node-uuid")
    @Type("string")
    @Optional
    public void setPartnerNodeUuid(String partnerNodeUuid) {
        this.partnerNodeUuid = partnerNodeUuid;
    }

    /**
     * Gets the partner-node-uuid attribute.
     */
    public String getPartnerNodeUuid() {
        return partnerNodeUuid;
    }

    /**
     * Sets the partner-node-uuid attribute.
     * @param partnerNodeUuid
     */
    public MetroclusterConnectionInfo withPartnerNodeUuid(String partnerNodeUuid) {
        this.partnerNodeUuid = partnerNodeUuid;
        return this;
    }    

        
    /**
     * Sets the partner-type attribute.
     * @param partnerType
     */
    @Element("partner-type")
    @Type("string")
    @Optional
    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    /**
     * Gets the partner-type attribute.
     */
    public String getPartnerType() {
        return partnerType;
    }

    /**
     * Sets the partner-type attribute.
     * @param partnerType
     */
    public MetroclusterConnectionInfo withPartnerType(String partnerType) {
        this.partnerType = partnerType;
        return this;
    }    

        
    /**
     * Sets the relationship-type attribute.
     * @param relationshipType
     */
    @Element("relationship-type")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    /**
     * Gets the relationship-type attribute.
     */
    public String getRelationshipType() {
        return relationshipType;
    }

    /**
     * Sets the relationship-type attribute.
     * @param relationshipType
     */
    public MetroclusterConnectionInfo withRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
        return this;
    }    

        
    /**
     * Sets the source-address attribute.
     * @param sourceAddress
     */
    @Element("source-address")
    @Type("string")
    @Optional
    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    /**
     * Gets the source-address attribute.
     */
    public String getSourceAddress() {
        return sourceAddress;
    }

    /**
     * Sets the source-address attribute.
     * @param sourceAddress
     */
    public MetroclusterConnectionInfo withSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
        return this;
    }    

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterConnectionInfo)) {
            return false;
        }
        MetroclusterConnectionInfo that = (MetroclusterConnectionInfo) obj;
        // All fifteen fields take part, so a desired-attributes template with different nulls is
        // never equal to a full record.
        return new EqualsBuilder()
            .append(this.cluster, that.cluster)
            .append(this.clusterUuid, that.clusterUuid)
            .append(this.configErrorInfo, that.configErrorInfo)
            .append(this.configState, that.configState)
            .append(this.destinationAddress, that.destinationAddress)
            .append(this.drGroupId, that.drGroupId)
            .append(this.homePort, that.homePort)
            .append(this.node, that.node)
            .append(this.nodeUuid, that.nodeUuid)
            .append(this.partnerClusterUuid, that.partnerClusterUuid)
            .append(this.partnerNode, that.partnerNode)
            .append(this.partnerNodeUuid, that.partnerNodeUuid)
            .append(this.partnerType, that.partnerType)
            .append(this.relationshipType, that.relationshipType)
            .append(this.sourceAddress, that.sourceAddress)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fifteen fields as equals; adding a field to one and not the other
        // breaks hash-based lookups.
        return new HashCodeBuilder()
            .append(this.cluster)
            .append(this.clusterUuid)
            .append(this.configErrorInfo)
            .append(this.configState)
            .append(this.destinationAddress)
            .append(this.drGroupId)
            .append(this.homePort)
            .append(this.node)
            .append(this.nodeUuid)
            .append(this.partnerClusterUuid)
            .append(this.partnerNode)
            .append(this.partnerNodeUuid)
            .append(this.partnerType)
            .append(this.relationshipType)
            .append(this.sourceAddress)
            .toHashCode();
    }
}
