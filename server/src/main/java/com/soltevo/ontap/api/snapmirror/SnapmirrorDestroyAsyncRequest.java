package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for snapmirror-destroy-async, paired with SnapmirrorDestroyAsyncResponse. Every input is
 * Optional here, so this class itself does not require any endpoint to be set before the call is
 * made; a request with nothing set is built without complaint.
 */
@Api("snapmirror-destroy-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVOLUME_TYPE_NOT_SUPPORTED",
    "EVSERVERDR_CANNOT_FIND_RELATIONSHIP",
    "EVSERVERDR_DST_IS_NOT_LOCAL",
    "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED"})
public class SnapmirrorDestroyAsyncRequest implements APIRequest<SnapmirrorDestroyAsyncResponse>, Serializable {
  // Kept at 1; changing the fields without updating this can break reading of older serialized
  // requests.
  private static final long serialVersionUID = 1L;

  // Null means the destination-cluster input was not set; each field here follows the same rule.
  private String destinationCluster;
  private String destinationLocation;
  private String destinationVolume;
  private String destinationVserver;
  // The source side holds cluster, location, volume and vserver, mirroring the destination fields
  // in the same order.
  private String sourceCluster;
  private String sourceLocation;
  private String sourceVolume;
  private String sourceVserver;

  /**
   * The name of the cluster containing the destination endpoint of the relationship to be
   * destroyed.
   */
  @Input("destination-cluster")
  @Type("string")
  @Optional
  public void setDestinationCluster(String destinationCluster) {
    // Stores the value as given; empty strings are kept rather than treated as null.
    this.destinationCluster = destinationCluster;
  }

  /**
   * The name of the cluster containing the destination endpoint of the relationship to be
   * destroyed.
   */
  public String getDestinationCluster() {
    return destinationCluster;
  }

  /**
   * Set The name of the cluster containing the destination endpoint of the relationship to be
   * destroyed.
   * <p>
   * The name of the cluster containing the destination endpoint of the relationship to be
   * destroyed.
   * </p>
   */
  public SnapmirrorDestroyAsyncRequest withDestinationCluster(String destinationCluster) {
    // Returns this same request, so the with methods can be chained to set several endpoints in
    // one expression.
    this.destinationCluster = destinationCluster;
    return this;
  }

  /**
   * XDP destination location path.
   */
  @Input("destination-location")
  @Type("string")
  @Optional
  public void setDestinationLocation(String destinationLocation) {
    this.destinationLocation = destinationLocation;
  }

  /**
   * XDP destination location path.
   */
  public String getDestinationLocation() {
    return destinationLocation;
  }

  /**
   * Set XDP destination location path.
   * <p>
   * XDP destination location path.
   * </p>
   */
  public SnapmirrorDestroyAsyncRequest withDestinationLocation(String destinationLocation) {
    this.destinationLocation = destinationLocation;
    return this;
  }

  /**
   * XDP destination volume.
   */
  @Input("destination-volume")
  @Type("string")
  @Optional
  public void setDestinationVolume(String destinationVolume) {
    this.destinationVolume = destinationVolume;
  }

  /**
   * XDP destination volume.
   */
  public String getDestinationVolume() {
    return destinationVolume;
  }

  /**
   * Set XDP destination volume.
   * <p>
   * XDP destination volume.
   * </p>
   */
  public SnapmirrorDestroyAsyncRequest withDestinationVolume(String destinationVolume) {
    this.destinationVolume = destinationVolume;
    return this;
  }

  /**
   * XDP destination vserver.
   */
  @Input("destination-vserver")
  @Type("string")
  @Optional
  public void setDestinationVserver(String destinationVserver) {
    this.destinationVserver = destinationVserver;
  }

  /**
   * XDP destination vserver.
   */
  public String getDestinationVserver() {
    return destinationVserver;
  }

  /**
   * Set XDP destination vserver.
   * <p>
   * XDP destination vserver.
   * </p>
   */
  public SnapmirrorDestroyAsyncRequest withDestinationVserver(String destinationVserver) {
    this.destinationVserver = destinationVserver;
    return this;
  }

  /**
   * The name of the cluster containing the source endpoint of the relationship to be
   * destroyed.
   */
  @Input("source-cluster")
  @Type("string")
  @Optional
  public void setSourceCluster(String sourceCluster) {
    this.sourceCluster = sourceCluster;
  }

  /**
   * The name of the cluster containing the source endpoint of the relationship to be
   * destroyed.
   */
  public String getSourceCluster() {
    return sourceCluster;
  }

  /**
   * Set The name of the cluster containing the source endpoint of the relationship to be destroyed.
   * <p>
   * The name of the cluster containing the source endpoint of the relationship to be
   * destroyed.
   * </p>
   */
  public SnapmirrorDestroyAsyncRequest withSourceCluster(String sourceCluster) {
    this.sourceCluster = sourceCluster;
    return this;
  }

  /**
   * XDP source location path.
   */
  @Input("source-location")
  @Type("string")
  @Optional
  public void setSourceLocation(String sourceLocation) {
    this.sourceLocation = sourceLocation;
  }

  /**
   * XDP source location path.
   */
  public String getSourceLocation() {
    return sourceLocation;
  }

  /**
   * Set XDP source location path.
   * <p>
   * XDP source location path.
   * </p>
   */
  public SnapmirrorDestroyAsyncRequest withSourceLocation(String sourceLocation) {
    this.sourceLocation = sourceLocation;
    return this;
  }

  /**
   * XDP source volume.
   */
  @Input("source-volume")
  @Type("string")
  @Optional
  public void setSourceVolume(String sourceVolume) {
    this.sourceVolume = sourceVolume;
  }

  /**
   * XDP source volume.
   */
  public String getSourceVolume() {
    return sourceVolume;
  }

  /**
   * Set XDP source volume.
   * <p>
   * XDP source volume.
   * </p>
   */
  public SnapmirrorDestroyAsyncRequest withSourceVolume(String sourceVolume) {
    this.sourceVolume = sourceVolume;
    return this;
  }

  /**
   * XDP source vserver.
   */
  @Input("source-vserver")
  @Type("string")
  @Optional
  public void setSourceVserver(String sourceVserver) {
    this.sourceVserver = sourceVserver;
  }

  /**
   * XDP source vserver.
   */
  public String getSourceVserver() {
    return sourceVserver;
  }

  /**
   * Set XDP source vserver.
   * <p>
   * XDP source vserver.
   * </p>
   */
  public SnapmirrorDestroyAsyncRequest withSourceVserver(String sourceVserver) {
    this.sourceVserver = sourceVserver;
    return this;
  }

  /**
   * Tests this object for equality with the specified object.
   *
   * @return true if they are equal, false if they are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnapmirrorDestroyAsyncRequest)) {
      return false;
    }
    SnapmirrorDestroyAsyncRequest that = (SnapmirrorDestroyAsyncRequest) obj;
    // Equality covers all eight endpoint fields; two requests that set none of them are equal.
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(this.destinationCluster, that.destinationCluster);
    builder.append(this.destinationLocation, that.destinationLocation);
    builder.append(this.destinationVolume, that.destinationVolume);
    builder.append(this.destinationVserver, that.destinationVserver);
    builder.append(this.sourceCluster, that.sourceCluster);
    builder.append(this.sourceLocation, that.sourceLocation);
    builder.append(this.sourceVolume, that.sourceVolume);
    builder.append(this.sourceVserver, that.sourceVserver);
    return builder.isEquals();
  }

  /**
   * Returns a hash code value for this object.
   *
   * @return a hash code value for this object.
   */
  @Override
  public int hashCode() {
    // Must append the same fields that equals compares so that equal requests hash alike.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(destinationCluster);
    builder.append(destinationLocation);
    builder.append(destinationVolume);
    builder.append(destinationVserver);
    builder.append(sourceCluster);
    builder.append(sourceLocation);
    builder.append(sourceVolume);
    builder.append(sourceVserver);
    return builder.toHashCode();
  }
}
