package com.soltevo.ontap.api.metroclustercheckconnection;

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
 * 
 * 
 *         Contains information about connectivity for a node
 */

@Typedef("metrocluster-check-connection-info")
public class MetroclusterCheckConnectionInfo implements Serializable {
  /**
   * The ID stays fixed at 1. Adding or removing fields without changing it keeps old streams
   * readable, but removed fields are silently lost.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Every field is a nullable wrapper or String, and every element is optional, so any of them may
   * be absent from a record.
   */
  private String checkMtuSizeErrorInfo;
  private String checkPingErrorInfo;
  private String checkResult;
  private String checkStorageErrorInfo;
  private String cluster;
  private String clusterUuid;
  private String configErrorInfo;
  private String configState;
  private String destinationAddress;
  /**
   * This is a Long, not an Integer, because the declared range goes up to 4294967295 (2^32-1),
   * which is more than Integer.MAX_VALUE (2147483647).
   */
  private Long drGroupId;
  private String homePort;
  private String node;
  private String nodeUuid;
  private String partnerClusterUuid;
  private String partnerNode;
  private String partnerNodeUuid;
  private String partnerType;
  private String relationshipType;
  private String sourceAddress;

  /**
   * 
   * 
   *         "mtu size check" for a node
   *         Possible values:
   *          "failed" - mtu size check failed on the given node,
   *          "passed" - mtu size check passed on the given node,
   *          "not available" - mtu size check is not available on the
   *              given node
   *         
   */
  @Element("check-mtu-size-error-info")
  @Type("string")
  @Optional
  public void setCheckMtuSizeErrorInfo(String checkMtuSizeErrorInfo) {
    // The value is stored as given and not checked against the listed values. Callers should
    // compare it with exact strings such as "passed".
    this.checkMtuSizeErrorInfo = checkMtuSizeErrorInfo;
  }

  public String getCheckMtuSizeErrorInfo() {
    return this.checkMtuSizeErrorInfo;
  }

  public MetroclusterCheckConnectionInfo withCheckMtuSizeErrorInfo(String checkMtuSizeErrorInfo) {
    this.checkMtuSizeErrorInfo = checkMtuSizeErrorInfo;
    return this;
  }

  /**
   * 
   * 
   *         "ping check" for a node
   *         Possible values:
   *          "failed" - ping check failed on the given node,
   *          "passed" - ping check passed on the given node,
   *          "not available" - ping check is not available on the given
   *              node
   *         
   */
  @Element("check-ping-error-info")
  @Type("string")
  @Optional
  public void setCheckPingErrorInfo(String checkPingErrorInfo) {
    // As with the mtu check, no validation happens here. Any string or null is accepted.
    this.checkPingErrorInfo = checkPingErrorInfo;
  }

  public String getCheckPingErrorInfo() {
    return this.checkPingErrorInfo;
  }

  public MetroclusterCheckConnectionInfo withCheckPingErrorInfo(String checkPingErrorInfo) {
    this.checkPingErrorInfo = checkPingErrorInfo;
    return this;
  }

  /**
   * 
   * 
   *         Complete result for a node
   *         Possible values:
   *          "failed" - one or more errors exist in the configuration,
   *          "warning" - one or more warnings exist the configuration,
   *          "success" - configuration state is healthy,
   *          "not available" - complete result is not available
   *         
   */
  @Element("check-result")
  @Type("string")
  @Optional
  @Internable
  public void setCheckResult(String checkResult) {
    this.checkResult = checkResult;
  }

  public String getCheckResult() {
    return this.checkResult;
  }

  public MetroclusterCheckConnectionInfo withCheckResult(String checkResult) {
    this.checkResult = checkResult;
    return this;
  }

  /**
   * 
   * 
   *         "storage check" for a node
   *         Possible values:
   *          "failed" - storage check failed on the given node,
   *          "passed" - storage check passed on the given node,
   *          "not available" - storage check is not available on the
   *              given node
   *         
   */
  @Element("check-storage-error-info")
  @Type("string")
  @Optional
  public void setCheckStorageErrorInfo(String checkStorageErrorInfo) {
    // The value is stored unchecked. A null means the element was missing, which is not the same
    // as the value "not available".
    this.checkStorageErrorInfo = checkStorageErrorInfo;
  }

  public String getCheckStorageErrorInfo() {
    return this.checkStorageErrorInfo;
  }

  public MetroclusterCheckConnectionInfo withCheckStorageErrorInfo(String checkStorageErrorInfo) {
    this.checkStorageErrorInfo = checkStorageErrorInfo;
    return this;
  }

  /**
   * 
   * 
   *         The name of the cluster.
   */
  @Element("cluster")
  @Type("string")
  @Optional
  public void setCluster(String cluster) {
    this.cluster = cluster;
  }

  public String getCluster() {
    return this.cluster;
  }

  public MetroclusterCheckConnectionInfo withCluster(String cluster) {
    this.cluster = cluster;
    return this;
  }

  /**
   * 
   * 
   *         The UUID of the cluster.
   */
  @Element("cluster-uuid")
  @Type("string")
  @Optional
  public void setClusterUuid(String clusterUuid) {
    this.clusterUuid = clusterUuid;
  }

  public String getClusterUuid() {
    return this.clusterUuid;
  }

  public MetroclusterCheckConnectionInfo withClusterUuid(String clusterUuid) {
    this.clusterUuid = clusterUuid;
    return this;
  }

  /**
   * 
   * 
   *         meta-data information about configuration state errors found
   *         Possible values:
   *          "not configured" - the feature "cluster identity"
   *          is not configured on
   *              the given node,
   *          "peered clusters not pre configured - Peered clusters are
   *          not pre configured,
   *          "local clusters not paired - Local clusters do not have peer
   *              information of
   *              each other,
   *          "check failed - The configuration check failed due to
   *                              internal errors,
   *          "missing source address"- The address of the
   *                              source node
   *                              is not known,
   *          "missing partner address" - The address of the
   *          destination node
   *                              is not known,
   *          "wrong partner type" - The partner type between source and
   *                              destination
   *                              clusters is not allowed,
   *          "empty agent configuration" - The configuration file for
   *          the agent
   *                              daemon is empty,
   *          "data ip not configured" - The interconnect interface is not
   *                              configured on the node,
   *          "shared port" - The interconnect port is a shared port(with
   *                              data) but not in the correct vlan,
   *          "wrong port type" - For ETHERNET type, interconnect port is
   *                              reported as
   *                              not an ethernet port,
   *          "wrong port setting" - For ETHERNET type, interconnect port
   *                              is by default
   *                              within the Data Network,
   *          "missing home port" - For ETHERNET type, the LIF destination
   *          port
   *                              is not known,
   *          "other network ports" - For ETHERNET type, additional
   *                              network connections exist
   *                              between clusters,
   *          "wrong home node" - For ETHERNET type, the destination ports
   *                              on the
   *                              partner cluster do not belong to home nodes,
   *          "wrong destination port" - For ETHERNET type, the
   *                              destination ports supplied
   *                              for checking connectivity is not as
   *          expected,
   *          "wrong cx port setting" - Interconnect port
   *          is not in correct "cx" vlan setting.
   *          
   */
  @Element("config-error-info")
  @Type("string")
  @Optional
  public void setConfigErrorInfo(String configErrorInfo) {
    // This is free text drawn from many listed reasons, some with irregular quoting. Match on it
    // loosely, if at all.
    this.configErrorInfo = configErrorInfo;
  }

  public String getConfigErrorInfo() {
    return this.configErrorInfo;
  }

  public MetroclusterCheckConnectionInfo withConfigErrorInfo(String configErrorInfo) {
    this.configErrorInfo = configErrorInfo;
    return this;
  }

  /**
   * 
   * 
   *         "configuration check" for a node
   *         Possible values:
   *          "failed" - one or more errors exist in the "identity"
   *              configuration,
   *          "warning" - one or more warnings exist in the "identity"
   *              configuration,
   *          "success" - "identity" configuration state is healthy,
   *          "not available" - "identity" configuration check is not
   *              available
   *         
   */
  @Element("config-state")
  @Type("string")
  @Optional
  @Internable
  public void setConfigState(String configState) {
    this.configState = configState;
  }

  public String getConfigState() {
    return this.configState;
  }

  public MetroclusterCheckConnectionInfo withConfigState(String configState) {
    this.configState = configState;
    return this;
  }

  /**
   * 
   * 
   *         Configured destination address for a port.
   */
  @Element("destination-address")
  @Type("string")
  @Optional
  public void setDestinationAddress(String destinationAddress) {
    this.destinationAddress = destinationAddress;
  }

  public String getDestinationAddress() {
    return this.destinationAddress;
  }

  public MetroclusterCheckConnectionInfo withDestinationAddress(String destinationAddress) {
    this.destinationAddress = destinationAddress;
    return this;
  }

  /**
   * 
   * 
   *         The Disaster Recovery group identifier.
   *         
   * 
   * @range 0..4294967295
   */
  @Element("dr-group-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setDrGroupId(Long drGroupId) {
    // Values from 0 to 2^32-1 fit in a Long without any sign issues.
    this.drGroupId = drGroupId;
  }

  public Long getDrGroupId() {
    return this.drGroupId;
  }

  public MetroclusterCheckConnectionInfo withDrGroupId(Long drGroupId) {
    this.drGroupId = drGroupId;
    return this;
  }

  /**
   * 
   * 
   *         LIF's home port.
   */
  @Element("home-port")
  @Type("string")
  @Optional
  public void setHomePort(String homePort) {
    this.homePort = homePort;
  }

  public String getHomePort() {
    return this.homePort;
  }

  public MetroclusterCheckConnectionInfo withHomePort(String homePort) {
    this.homePort = homePort;
    return this;
  }

  /**
   * 
   * 
   *         The name of the node.
   */
  @Element("node")
  @Type("string")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return this.node;
  }

  public MetroclusterCheckConnectionInfo withNode(String node) {
    this.node = node;
    return this;
  }

  /**
   * 
   * 
   *         The UUID of the node.
   */
  @Element("node-uuid")
  @Type("string")
  @Optional
  public void setNodeUuid(String nodeUuid) {
    this.nodeUuid = nodeUuid;
  }

  public String getNodeUuid() {
    return this.nodeUuid;
  }

  public MetroclusterCheckConnectionInfo withNodeUuid(String nodeUuid) {
    this.nodeUuid = nodeUuid;
    return this;
  }

  /**
   * 
   * 
   *         The uuid of the partner cluster.
   */
  @Element("partner-cluster-uuid")
  @Type("string")
  @Optional
  public void setPartnerClusterUuid(String partnerClusterUuid) {
    this.partnerClusterUuid = partnerClusterUuid;
  }

  public String getPartnerClusterUuid() {
    return this.partnerClusterUuid;
  }

  public MetroclusterCheckConnectionInfo withPartnerClusterUuid(String partnerClusterUuid) {
    this.partnerClusterUuid = partnerClusterUuid;
    return this;
  }

  /**
   * 
   * 
   *         The name of the partner node.
   */
  @Element("partner-node")
  @Type("string")
  @Optional
  public void setPartnerNode(String partnerNode) {
    this.partnerNode = partnerNode;
  }

  public String getPartnerNode() {
    return this.partnerNode;
  }

  public MetroclusterCheckConnectionInfo withPartnerNode(String partnerNode) {
    this.partnerNode = partnerNode;
    return this;
  }

  /**
   * 
   * 
   *         The UUID of the partner node.
   */
  @Element("partner-node-uuid")
  @Type("string")
  @Optional
  public void setPartnerNodeUuid(String partnerNodeUuid) {
    this.partnerNodeUuid = partnerNodeUuid;
  }

  public String getPartnerNodeUuid() {
    return this.partnerNodeUuid;
  }

  public MetroclusterCheckConnectionInfo withPartnerNodeUuid(String partnerNodeUuid) {
    this.partnerNodeUuid = partnerNodeUuid;
    return this;
  }

  /**
   * This element carries no list of values, so any string is kept as given.
   */
  @Element("partner-type")
  @Type("string")
  @Optional
  public void setPartnerType(String partnerType) {
    this.partnerType = partnerType;
  }

  public String getPartnerType() {
    return this.partnerType;
  }

  public MetroclusterCheckConnectionInfo withPartnerType(String partnerType) {
    this.partnerType = partnerType;
    return this;
  }

  /**
   * 
   * 
   *         MetroCluster configuration mode
   *         Possible values:
   *          "mcc-2n" - MetroCluster across two-nodes,
   *          "mcc-4n"- MetroCluster across four-nodes/High Availability,
   *          "mcc-2n-ha" - MetroCluster across four-nodes (mixed
   *              configuration),
   *          "mcc" - MetroCluster across two-nodes (older terminology),
   *          "ha" - High Availability (older terminology)
   *         
   */
  @Element("relationship-type")
  @Type("string")
  @Optional
  @Internable
  public void setRelationshipType(String relationshipType) {
    this.relationshipType = relationshipType;
  }

  public String getRelationshipType() {
    return this.relationshipType;
  }

  public MetroclusterCheckConnectionInfo withRelationshipType(String relationshipType) {
    this.relationshipType = relationshipType;
    return this;
  }

  /**
   * 
   * 
   *         The Source address for port.
   */
  @Element("source-address")
  @Type("string")
  @Optional
  public void setSourceAddress(String sourceAddress) {
    this.sourceAddress = sourceAddress;
  }

  public String getSourceAddress() {
    return this.sourceAddress;
  }

  public MetroclusterCheckConnectionInfo withSourceAddress(String sourceAddress) {
    this.sourceAddress = sourceAddress;
    return this;
  }

  /**
   * This compares all nineteen fields, with nulls equal to each other. A query object built with
   * only a few fields set equals another only if the rest are null on both.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterCheckConnectionInfo)) {
      return false;
    }
    MetroclusterCheckConnectionInfo that = ((MetroclusterCheckConnectionInfo) obj);
    return new EqualsBuilder().append(this.checkMtuSizeErrorInfo, that.checkMtuSizeErrorInfo)
        .append(this.checkPingErrorInfo, that.checkPingErrorInfo).append(this.checkResult, that.checkResult).append(this
            .checkStorageErrorInfo, that.checkStorageErrorInfo).append(this.cluster, that.cluster).append(this
            .clusterUuid, that.clusterUuid).append(this.configErrorInfo, that.configErrorInfo).append(this.configState, that
            .configState).append(this.destinationAddress, that.destinationAddress).append(this.drGroupId, that.drGroupId)
        .append(this.homePort, that.homePort).append(this.node, that.node).append(this.nodeUuid, that.nodeUuid).append(this
            .partnerClusterUuid, that.partnerClusterUuid).append(this.partnerNode, that.partnerNode).append(this
            .partnerNodeUuid, that.partnerNodeUuid).append(this.partnerType, that.partnerType).append(this.relationshipType, that
            .relationshipType).append(this.sourceAddress, that.sourceAddress).isEquals();
  }

  /**
   * This must hash the same nineteen fields that equals compares. A field added to one method but
   * not the other breaks HashMap and HashSet lookups.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(checkMtuSizeErrorInfo).append(checkPingErrorInfo).append(checkResult).append(
        checkStorageErrorInfo).append(cluster).append(clusterUuid).append(configErrorInfo).append(configState).append(
            destinationAddress).append(drGroupId).append(homePort).append(node).append(nodeUuid).append(partnerClusterUuid)
        .append(partnerNode).append(partnerNodeUuid).append(partnerType).append(relationshipType).append(sourceAddress)
        .toHashCode();
  }

}
