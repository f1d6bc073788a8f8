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
 * Request bean for the snapmirror-abort-async call; every input is optional, so any field left
 * null is simply not sent. The endpoint can be named either by location strings or by cluster,
 * Vserver and volume parts.
 */
@Api("snapmirror-abort-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERDR_CANNOT_FIND_RELATIONSHIP",
    "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE", "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS",
    "EVSERVERDR_DST_IS_NOT_LOCAL", "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED"})
public class SnapmirrorAbortAsyncRequest implements APIRequest<SnapmirrorAbortAsyncResponse>, Serializable {

  // Kept at 1 so serialized requests stay compatible; change it only when the field layout changes
  // in an incompatible way.
  private static final long serialVersionUID = 1L;

  // Boxed Boolean so that null means "not sent" rather than false, letting the server apply its
  // own default.
  private Boolean checkOnly;

  // Null leaves the checkpoint choice to the server; the option only matters for vault
  // destinations.
  private Boolean clearCheckpoint;

  private String destinationCluster;

  // Holds "vserver:volume" when no destination cluster is given, or only the volume name when one
  // is.
  private String destinationLocation;

  private String destinationVolume;

  private String destinationVserver;

  private String sourceCluster;

  // Same rule as the destination location: "vserver:volume" alone, or a bare volume name once a
  // source cluster is set.
  private String sourceLocation;

  private String sourceVolume;

  private String sourceVserver;

  /**
   * 
   * <p>Return only destination endpoint capacity and current
   *          transfer speed.
   *      
   */
  @Input("check-only")
  @Type("boolean")
  @Optional
  public void setCheckOnly(Boolean checkOnly) {
    // Plain setter used when the request is filled from the annotated inputs; withCheckOnly does
    // the same but returns this for chaining.
    this.checkOnly = checkOnly;
  }

  // May return null when the option was never set, so callers must not unbox it without a check.
  public Boolean isCheckOnly() {
    return this.checkOnly;
  }

  /**
   * 
   * <p>Return only destination endpoint capacity and current
   *          transfer speed.
   *      
   */
  public SnapmirrorAbortAsyncRequest withCheckOnly(Boolean checkOnly) {
    // Returns this so calls can be chained, as in new
    // SnapmirrorAbortAsyncRequest().withSourceLocation("vs1:vol1").withCheckOnly(true).
    this.checkOnly = checkOnly;
    return this;
  }

  /**
   * 
   * <p>If data transfer operation fails to abort, this option
   *          indicates whether to clear the checkpoint or not. A checkpoint is
   *          similar to the concept of a bookmark in that it stores the most
   *          recent transfer activity with respect to a persistent application
   *          context. A checkpoint captures a transfer's configuration, the state
   *          of data, and the state of metadata. If a transfer is suspended due to
   *          failure, the last successfully transferred checkpoint can be used to
   *          resume the transfer and avoid resending the full set of data again.
   *          This option only applies to SnapMirror vault destination volumes.
   *      
   */
  @Input("clear-checkpoint")
  @Type("boolean")
  @Optional
  public void setClearCheckpoint(Boolean clearCheckpoint) {
    this.clearCheckpoint = clearCheckpoint;
  }

  // Returns null if unset; a null here is different from an explicit false.
  public Boolean isClearCheckpoint() {
    return this.clearCheckpoint;
  }

  /**
   * 
   * <p>If data transfer operation fails to abort, this option
   *          indicates whether to clear the checkpoint or not. A checkpoint is
   *          similar to the concept of a bookmark in that it stores the most
   *          recent transfer activity with respect to a persistent application
   *          context. A checkpoint captures a transfer's configuration, the state
   *          of data, and the state of metadata. If a transfer is suspended due to
   *          failure, the last successfully transferred checkpoint can be used to
   *          resume the transfer and avoid resending the full set of data again.
   *          This option only applies to SnapMirror vault destination volumes.
   *      
   */
  public SnapmirrorAbortAsyncRequest withClearCheckpoint(Boolean clearCheckpoint) {
    // Chainable form of setClearCheckpoint; the stored value is identical.
    this.clearCheckpoint = clearCheckpoint;
    return this;
  }

  /**
   * 
   * <p>Specifies the name of the cluster that owns the destination volume.
   *      
   */
  @Input("destination-cluster")
  @Type("string")
  @Optional
  public void setDestinationCluster(String destinationCluster) {
    this.destinationCluster = destinationCluster;
  }

  public String getDestinationCluster() {
    return this.destinationCluster;
  }

  /**
   * 
   * <p>Specifies the name of the cluster that owns the destination volume.
   *      
   */
  public SnapmirrorAbortAsyncRequest withDestinationCluster(String destinationCluster) {
    this.destinationCluster = destinationCluster;
    return this;
  }

  /**
   * 
   * <p>Specifies the destination endpoint of the SnapMirror
   *          relationship in the form of vserver:volume. If the
   *          <code>destination-cluster</code> parameter is specified, then this
   *          should be a volume name.
   *      
   */
  @Input("destination-location")
  @Type("string")
  @Optional
  public void setDestinationLocation(String destinationLocation) {
    // No check is made that the value matches the vserver:volume form; a malformed value is only
    // reported by the server.
    this.destinationLocation = destinationLocation;
  }

  public String getDestinationLocation() {
    return this.destinationLocation;
  }

  /**
   * 
   * <p>Specifies the destination endpoint of the SnapMirror
   *          relationship in the form of vserver:volume. If the
   *          <code>destination-cluster</code> parameter is specified, then this
   *          should be a volume name.
   *      
   */
  public SnapmirrorAbortAsyncRequest withDestinationLocation(String destinationLocation) {
    this.destinationLocation = destinationLocation;
    return this;
  }

  /**
   * 
   * <p>Specifies the destination volume name.
   *      
   */
  @Input("destination-volume")
  @Type("string")
  @Optional
  public void setDestinationVolume(String destinationVolume) {
    this.destinationVolume = destinationVolume;
  }

  public String getDestinationVolume() {
    return this.destinationVolume;
  }

  /**
   * 
   * <p>Specifies the destination volume name.
   *      
   */
  public SnapmirrorAbortAsyncRequest withDestinationVolume(String destinationVolume) {
    this.destinationVolume = destinationVolume;
    return this;
  }

  /**
   * 
   * <p>Specifies the destination Vserver name
   *      
   */
  @Input("destination-vserver")
  @Type("string")
  @Optional
  public void setDestinationVserver(String destinationVserver) {
    this.destinationVserver = destinationVserver;
  }

  public String getDestinationVserver() {
    return this.destinationVserver;
  }

  /**
   * 
   * <p>Specifies the destination Vserver name
   *      
   */
  public SnapmirrorAbortAsyncRequest withDestinationVserver(String destinationVserver) {
    this.destinationVserver = destinationVserver;
    return this;
  }

  /**
   * 
   * <p>Specifies the name of the cluster that owns the source
   *          volume.
   *      
   */
  @Input("source-cluster")
  @Type("string")
  @Optional
  public void setSourceCluster(String sourceCluster) {
    this.sourceCluster = sourceCluster;
  }

  public String getSourceCluster() {
    return this.sourceCluster;
  }

  /**
   * 
   * <p>Specifies the name of the cluster that owns the source
   *          volume.
   *      
   */
  public SnapmirrorAbortAsyncRequest withSourceCluster(String sourceCluster) {
    this.sourceCluster = sourceCluster;
    return this;
  }

  /**
   * 
   * <p>Specifies the source endpoint of the SnapMirror relationship
   *          in the form of vserver:volume. If the <code>source-cluster</code>
   *          parameter is specified, then this should be a volume name.
   *      
   */
  @Input("source-location")
  @Type("string")
  @Optional
  public void setSourceLocation(String sourceLocation) {
    // Stored as given; the string is not split or validated here.
    this.sourceLocation = sourceLocation;
  }

  public String getSourceLocation() {
    return this.sourceLocation;
  }

  /**
   * 
   * <p>Specifies the source endpoint of the SnapMirror relationship
   *          in the form of vserver:volume. If the <code>source-cluster</code>
   *          parameter is specified, then this should be a volume name.
   *      
   */
  public SnapmirrorAbortAsyncRequest withSourceLocation(String sourceLocation) {
    this.sourceLocation = sourceLocation;
    return this;
  }

  /**
   * 
   * <p>Specifies the source volume name.
   *      
   */
  @Input("source-volume")
  @Type("string")
  @Optional
  public void setSourceVolume(String sourceVolume) {
    this.sourceVolume = sourceVolume;
  }

  public String getSourceVolume() {
    return this.sourceVolume;
  }

  /**
   * 
   * <p>Specifies the source volume name.
   *      
   */
  public SnapmirrorAbortAsyncRequest withSourceVolume(String sourceVolume) {
    this.sourceVolume = sourceVolume;
    return this;
  }

  /**
   * 
   * <p>Specifies the source Vserver name.
   *      
   */
  @Input("source-vserver")
  @Type("string")
  @Optional
  public void setSourceVserver(String sourceVserver) {
    this.sourceVserver = sourceVserver;
  }

  public String getSourceVserver() {
    return this.sourceVserver;
  }

  /**
   * 
   * <p>Specifies the source Vserver name.
   *      
   */
  public SnapmirrorAbortAsyncRequest withSourceVserver(String sourceVserver) {
    this.sourceVserver = sourceVserver;
    return this;
  }

  // Value equality over all ten inputs, so two requests naming the same endpoints with the same
  // options compare equal even if built in a different order.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Uses instanceof, so a subclass instance with equal fields also compares equal.
    if ((obj instanceof SnapmirrorAbortAsyncRequest) == false) {
      return false;
    }
    SnapmirrorAbortAsyncRequest rhs = ((SnapmirrorAbortAsyncRequest) obj);
    // EqualsBuilder treats two nulls as equal, so unset fields on both sides match.
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(checkOnly, rhs.checkOnly);
    equalsBuilder.append(clearCheckpoint, rhs.clearCheckpoint);
    equalsBuilder.append(destinationCluster, rhs.destinationCluster);
    equalsBuilder.append(destinationLocation, rhs.destinationLocation);
    equalsBuilder.append(destinationVolume, rhs.destinationVolume);
    equalsBuilder.append(destinationVserver, rhs.destinationVserver);
    equalsBuilder.append(sourceCluster, rhs.sourceCluster);
    equalsBuilder.append(sourceLocation, rhs.sourceLocation);
    equalsBuilder.append(sourceVolume, rhs.sourceVolume);
    equalsBuilder.append(sourceVserver, rhs.sourceVserver);
    // Any field added to the class must be appended here and in hashCode, or equal requests could
    // hash differently.
    return equalsBuilder.isEquals();
  }

  // Appends the same fields in the same order as equals, keeping the equals/hashCode contract for
  // use in hash-based collections.
  @Override
  public int hashCode() {
    // The default HashCodeBuilder seeds are fixed, so the hash is stable across runs for the same
    // field values.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(checkOnly);
    hashCodeBuilder.append(clearCheckpoint);
    hashCodeBuilder.append(destinationCluster);
    hashCodeBuilder.append(destinationLocation);
    hashCodeBuilder.append(destinationVolume);
    hashCodeBuilder.append(destinationVserver);
    hashCodeBuilder.append(sourceCluster);
    hashCodeBuilder.append(sourceLocation);
    hashCodeBuilder.append(sourceVolume);
    hashCodeBuilder.append(sourceVserver);
    return hashCodeBuilder.toHashCode();
  }

}
