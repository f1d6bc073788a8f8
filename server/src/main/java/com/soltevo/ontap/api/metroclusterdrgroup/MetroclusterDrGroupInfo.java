package com.soltevo.ontap.api.metroclusterdrgroup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a configured Metrocluster DR (Disaster Recovery) group.
 * 
 * @see MetroclusterDrGroupGetIterResponse
 */
@Typedef("metrocluster-dr-group-info")
public class MetroclusterDrGroupInfo implements Serializable {

  /**
   * This type plays two roles. In a get-iter request it serves as both the query filter and the
   * desired-attributes template, and in a response it holds each returned record. A field left
   * null is not used as a filter and is not requested.
   */
  private static final long serialVersionUID = 1L;

  private String cluster;
  private String clusterUuid;
  /**
   * A Long is used so the full range 0 to 4294967295 fits, the same as the delete request's
   * drGroupId.
   */
  private Long drGroupId;
  private String drPartnerNode;
  private String drPartnerNodeUuid;
  private String node;
  private String nodeUuid;

  public String getCluster() {
    return cluster;
  }

  /**
   * Cluster Name. Optional.
   * 
   * @param cluster Cluster Name. Optional.
   */
  @Element("cluster")
  @Type("string")
  @Optional
  public void setCluster(String cluster) {
    // The getters and setters here are in a different order from the other classes, but each pair
    // maps to the XML element named in @Element.
    this.cluster = cluster;
  }

  /**
   * Cluster Name. Optional.
   * 
   * @param cluster Cluster Name. Optional.
   */
  public MetroclusterDrGroupInfo withCluster(String cluster) {
    this.cluster = cluster;
    return this;
  }

  public String getClusterUuid() {
    return clusterUuid;
  }

  /**
   * Uuid of the cluster. Optional.
   * 
   * @param clusterUuid Uuid of the cluster. Optional.
   */
  @Element("cluster-uuid")
  @Type("string")
  @Optional
  public void setClusterUuid(String clusterUuid) {
    this.clusterUuid = clusterUuid;
  }

  /**
   * Uuid of the cluster. Optional.
   * 
   * @param clusterUuid Uuid of the cluster. Optional.
   */
  public MetroclusterDrGroupInfo withClusterUuid(String clusterUuid) {
    this.clusterUuid = clusterUuid;
    return this;
  }

  public Long getDrGroupId() {
    return drGroupId;
  }

  /**
   * Metrocluster DR (Disaster Recovery) group ID. Optional.
   * Valid range : [0 .. 4294967295]
   * @param drGroupId Metrocluster DR (Disaster Recovery) group ID. Optional.
   */
  @Element("dr-group-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setDrGroupId(Long drGroupId) {
    // The @Range bound is only declared here. This setter accepts any Long, including negative
    // values and null.
    this.drGroupId = drGroupId;
  }

  /**
   * Metrocluster DR (Disaster Recovery) group ID. Optional.
   * Valid range : [0 .. 4294967295]
   * @param drGroupId Metrocluster DR (Disaster Recovery) group ID. Optional.
   */
  public MetroclusterDrGroupInfo withDrGroupId(Long drGroupId) {
    this.drGroupId = drGroupId;
    return this;
  }

  public String getDrPartnerNode() {
    return drPartnerNode;
  }

  /**
   * DR Partner Node Name. Optional.
   * 
   * @param drPartnerNode DR Partner Node Name. Optional.
   */
  @Element("dr-partner-node")
  @Type("string")
  @Optional
  public void setDrPartnerNode(String drPartnerNode) {
    this.drPartnerNode = drPartnerNode;
  }

  /**
   * DR Partner Node Name. Optional.
   * 
   * @param drPartnerNode DR Partner Node Name. Optional.
   */
  public MetroclusterDrGroupInfo withDrPartnerNode(String drPartnerNode) {
    this.drPartnerNode = drPartnerNode;
    return this;
  }

  public String getDrPartnerNodeUuid() {
    return drPartnerNodeUuid;
  }

  /**
   * Uuid of the DR partner node. Optional.
   * 
   * @param drPartnerNodeUuid Uuid of the DR partner node. Optional.
   */
  @Element("dr-partner-node-uuid")
  @Type("string")
  @Optional
  public void setDrPartnerNodeUuid(String drPartnerNodeUuid) {
    this.drPartnerNodeUuid = drPartnerNodeUuid;
  }

  /**
   * Uuid of the DR partner node. Optional.
   * 
   * @param drPartnerNodeUuid Uuid of the DR partner node. Optional.
   */
  public MetroclusterDrGroupInfo withDrPartnerNodeUuid(String drPartnerNodeUuid) {
    this.drPartnerNodeUuid = drPartnerNodeUuid;
    return this;
  }

  public String getNode() {
    return node;
  }

  /**
   * Node Name. Optional.
   * 
   * @param node Node Name. Optional.
   */
  @Element("node")
  @Type("string")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }

  /**
   * Node Name. Optional.
   * 
   * @param node Node Name. Optional.
   */
  public MetroclusterDrGroupInfo withNode(String node) {
    this.node = node;
    return this;
  }

  public String getNodeUuid() {
    return nodeUuid;
  }

  /**
   * Uuid of the node. Optional.
   * 
   * @param nodeUuid Uuid of the node. Optional.
   */
  @Element("node-uuid")
  @Type("string")
  @Optional
  public void setNodeUuid(String nodeUuid) {
    this.nodeUuid = nodeUuid;
  }

  /**
   * Uuid of the node. Optional.
   * 
   * @param nodeUuid Uuid of the node. Optional.
   */
  public MetroclusterDrGroupInfo withNodeUuid(String nodeUuid) {
    this.nodeUuid = nodeUuid;
    return this;
  }

  /**
   * All seven fields are compared, and a null equals another null. Two infos that differ only in a
   * UUID are not equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterDrGroupInfo)) {
      return false;
    }
    final MetroclusterDrGroupInfo that = (MetroclusterDrGroupInfo) obj;
    return new EqualsBuilder()
        .append(cluster, that.cluster)
        .append(clusterUuid, that.clusterUuid)
        .append(drGroupId, that.drGroupId)
        .append(drPartnerNode, that.drPartnerNode)
        .append(drPartnerNodeUuid, that.drPartnerNodeUuid)
        .append(node, that.node)
        .append(nodeUuid, that.nodeUuid)
        .isEquals();
  }

  /**
   * This must append exactly the same seven fields as equals, or equal objects could produce
   * different hashes.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(cluster)
        .append(clusterUuid)
        .append(drGroupId)
        .append(drPartnerNode)
        .append(drPartnerNodeUuid)
        .append(node)
        .append(nodeUuid)
        .toHashCode();
  }
}
