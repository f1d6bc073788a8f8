package com.soltevo.ontap.api.metroclusterdrgroup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a Metrocluster DR (Disaster Recovery) group.
 */
@Api("metrocluster-dr-group-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class MetroclusterDrGroupCreateRequest
    implements APIRequest<MetroclusterDrGroupCreateResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // All three names start out null, and nothing in this class checks or rejects a missing value
  // before the request is sent.
  private String localNode;
  private String partnerCluster;
  private String remoteNode;

  /**
   * Specifies the name of a node in the local cluster.
   * 
   * @param localNode Specifies the name of a node in the local cluster.
   */
  @Input("local-node")
  @Type("string")
  public void setLocalNode(final String localNode) {
    this.localNode = localNode;
  }

  public String getLocalNode() {
    return localNode;
  }

  /**
   * Specifies the name of a node in the local cluster.<br>
   * 
   * @param localNode Specifies the name of a node in the local cluster.
   */
  public MetroclusterDrGroupCreateRequest withLocalNode(final String localNode) {
    // This fluent form sets the same field as setLocalNode but returns this, so calls can be
    // chained. Only the setter carries the @Input mapping.
    this.localNode = localNode;
    return this;
  }

  /**
   * Specifies the name of the partner cluster.<br>
   * 
   * @param partnerCluster Specifies the name of the partner cluster.
   */
  @Input("partner-cluster")
  @Type("string")
  public void setPartnerCluster(final String partnerCluster) {
    this.partnerCluster = partnerCluster;
  }

  public String getPartnerCluster() {
    return partnerCluster;
  }

  /**
   * Specifies the name of the partner cluster.<br>
   * 
   * @param partnerCluster Specifies the name of the partner cluster.
   */
  public MetroclusterDrGroupCreateRequest withPartnerCluster(final String partnerCluster) {
    this.partnerCluster = partnerCluster;
    return this;
  }

  /**
   * Specifies the name of a node in the partner cluster.
   * 
   * @param remoteNode Specifies the name of a node in the partner cluster.
   */
  @Input("remote-node")
  @Type("string")
  public void setRemoteNode(final String remoteNode) {
    this.remoteNode = remoteNode;
  }

  public String getRemoteNode() {
    return remoteNode;
  }

  /**
   * Specifies the name of a node in the partner cluster.<br>
   * 
   * @param remoteNode Specifies the name of a node in the partner cluster.
   */
  public MetroclusterDrGroupCreateRequest withRemoteNode(final String remoteNode) {
    this.remoteNode = remoteNode;
    return this;
  }

  // Equality compares all three node and cluster names, and a null counts as equal to another
  // null. Two requests built with the same names are equal even when they are different objects.
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterDrGroupCreateRequest)) {
      return false;
    }
    final MetroclusterDrGroupCreateRequest that = (MetroclusterDrGroupCreateRequest) obj;
    return new EqualsBuilder()
        .append(localNode, that.localNode)
        .append(partnerCluster, that.partnerCluster)
        .append(remoteNode, that.remoteNode)
        .isEquals();
  }

  // This must append the same fields as equals, or equal requests could land in different hash
  // buckets.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(localNode)
        .append(partnerCluster)
        .append(remoteNode)
        .toHashCode();
  }
}
