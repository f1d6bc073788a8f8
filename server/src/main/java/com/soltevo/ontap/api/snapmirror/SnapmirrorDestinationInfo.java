package com.soltevo.ontap.api.snapmirror;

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
 * The snapmirror-destination-info complex type.
 */
@Typedef("snapmirror-destination-info")
public class SnapmirrorDestinationInfo implements Serializable {
  /**
   * Kept at 1; any change to the field set should be weighed against existing serialized
   * instances.
   */
  private static final long serialVersionUID = 1L;

  private String destinationLocation;
  private String destinationVolume;
  private String destinationVserver;
  /**
   * Boxed Boolean, so null means the is-constituent element was absent, which is not the same as
   * false; unboxing a null here throws NullPointerException.
   */
  private Boolean constituent;
  private String policyType;
  /**
   * Integer is enough because the declared range tops out at 2^31-1, the largest int value; no
   * negative value is expected.
   */
  private Integer progressLastUpdated;
  private String relationshipGroupType;
  private String relationshipId;
  private String relationshipStatus;
  private String relationshipType;
  private String sourceLocation;
  private String sourceVolume;
  private String sourceVolumeNode;
  private String sourceVserver;
  /**
   * Long covers the declared range of 0 to 2^63-1, which is Long.MAX_VALUE; negative values fall
   * outside that range.
   */
  private Long transferProgress;

  /**
   * XDP destination location path.
   */
  @Element("destination-location")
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
  public SnapmirrorDestinationInfo withDestinationLocation(String destinationLocation) {
    this.destinationLocation = destinationLocation;
    return this;
  }

  /**
   * XDP destination volume.
   */
  @Element("destination-volume")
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
  public SnapmirrorDestinationInfo withDestinationVolume(String destinationVolume) {
    this.destinationVolume = destinationVolume;
    return this;
  }

  /**
   * XDP destination vserver.
   */
  @Element("destination-vserver")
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
  public SnapmirrorDestinationInfo withDestinationVserver(String destinationVserver) {
    this.destinationVserver = destinationVserver;
    return this;
  }

  /**
   * Whether the destination is a constituent.
   */
  @Element("is-constituent")
  @Type("boolean")
  @Optional
  public void setConstituent(Boolean constituent) {
    this.constituent = constituent;
  }

  /**
   * Whether the destination is a constituent.
   */
  public Boolean isConstituent() {
    // Returns the boxed value, so callers must handle null before using it in a boolean test.
    return constituent;
  }

  /**
   * Set whether the destination is a constituent.
   * <p>
   * Whether the destination is a constituent.
   * </p>
   */
  public SnapmirrorDestinationInfo withConstituent(Boolean constituent) {
    this.constituent = constituent;
    return this;
  }

  /**
   * The policy type of the relationship.
   */
  @Element("policy-type")
  @Type("string")
  @Optional
  @Internable
  public void setPolicyType(String policyType) {
    // Marked Internable, like the other status and type strings here, so the framework may treat
    // its values as a small repeated set.
    this.policyType = policyType;
  }

  /**
   * The policy type of the relationship.
   */
  public String getPolicyType() {
    return policyType;
  }

  /**
   * Set The policy type of the relationship.
   * <p>
   * The policy type of the relationship.
   * </p>
   */
  public SnapmirrorDestinationInfo withPolicyType(String policyType) {
    this.policyType = policyType;
    return this;
  }

  /**
   * Time since the contents of destination volume were updated.
   */
  @Element("progress-last-updated")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setProgressLastUpdated(Integer progressLastUpdated) {
    // The Range annotation declares bounds but this setter does not check them; any Integer, null
    // included, is stored as given.
    this.progressLastUpdated = progressLastUpdated;
  }

  /**
   * Time since the contents of destination volume were updated.
   */
  public Integer getProgressLastUpdated() {
    return progressLastUpdated;
  }

  /**
   * Set Time since the contents of destination volume were updated.
   * <p>
   * Time since the contents of destination volume were updated.
   * </p>
   */
  public SnapmirrorDestinationInfo withProgressLastUpdated(Integer progressLastUpdated) {
    this.progressLastUpdated = progressLastUpdated;
    return this;
  }

  /**
   * Group type of the relationship.
   */
  @Element("relationship-group-type")
  @Type("string")
  @Optional
  @Internable
  public void setRelationshipGroupType(String relationshipGroupType) {
    this.relationshipGroupType = relationshipGroupType;
  }

  /**
   * Group type of the relationship.
   */
  public String getRelationshipGroupType() {
    return relationshipGroupType;
  }

  /**
   * Set Group type of the relationship.
   * <p>
   * Group type of the relationship.
   * </p>
   */
  public SnapmirrorDestinationInfo withRelationshipGroupType(String relationshipGroupType) {
    this.relationshipGroupType = relationshipGroupType;
    return this;
  }

  /**
   * XDP relationship ID.
   */
  @Element("relationship-id")
  @Type("string")
  @Optional
  public void setRelationshipId(String relationshipId) {
    this.relationshipId = relationshipId;
  }

  /**
   * XDP relationship ID.
   */
  public String getRelationshipId() {
    return relationshipId;
  }

  /**
   * Set XDP relationship ID.
   * <p>
   * XDP relationship ID.
   * </p>
   */
  public SnapmirrorDestinationInfo withRelationshipId(String relationshipId) {
    this.relationshipId = relationshipId;
    return this;
  }

  /**
   * Status of the destination relationship.
   */
  @Element("relationship-status")
  @Type("string")
  @Optional
  @Internable
  public void setRelationshipStatus(String relationshipStatus) {
    this.relationshipStatus = relationshipStatus;
  }

  /**
   * Status of the destination relationship.
   */
  public String getRelationshipStatus() {
    return relationshipStatus;
  }

  /**
   * Set Status of the destination relationship.
   * <p>
   * Status of the destination relationship.
   * </p>
   */
  public SnapmirrorDestinationInfo withRelationshipStatus(String relationshipStatus) {
    this.relationshipStatus = relationshipStatus;
    return this;
  }

  /**
   * Type of the relationship.
   */
  @Element("relationship-type")
  @Type("string")
  @Optional
  @Internable
  public void setRelationshipType(String relationshipType) {
    this.relationshipType = relationshipType;
  }

  /**
   * Type of the relationship.
   */
  public String getRelationshipType() {
    return relationshipType;
  }

  /**
   * Set Type of the relationship.
   * <p>
   * Type of the relationship.
   * </p>
   */
  public SnapmirrorDestinationInfo withRelationshipType(String relationshipType) {
    this.relationshipType = relationshipType;
    return this;
  }

  /**
   * XDP source location path.
   */
  @Element("source-location")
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
  public SnapmirrorDestinationInfo withSourceLocation(String sourceLocation) {
    this.sourceLocation = sourceLocation;
    return this;
  }

  /**
   * XDP source volume.
   */
  @Element("source-volume")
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
  public SnapmirrorDestinationInfo withSourceVolume(String sourceVolume) {
    this.sourceVolume = sourceVolume;
    return this;
  }

  /**
   * Name of the node that hosts the source volume.
   */
  @Element("source-volume-node")
  @Type("string")
  @Optional
  public void setSourceVolumeNode(String sourceVolumeNode) {
    this.sourceVolumeNode = sourceVolumeNode;
  }

  /**
   * Name of the node that hosts the source volume.
   */
  public String getSourceVolumeNode() {
    return sourceVolumeNode;
  }

  /**
   * Set Name of the node that hosts the source volume.
   * <p>
   * Name of the node that hosts the source volume.
   * </p>
   */
  public SnapmirrorDestinationInfo withSourceVolumeNode(String sourceVolumeNode) {
    this.sourceVolumeNode = sourceVolumeNode;
    return this;
  }

  /**
   * XDP source vserver.
   */
  @Element("source-vserver")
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
  public SnapmirrorDestinationInfo withSourceVserver(String sourceVserver) {
    this.sourceVserver = sourceVserver;
    return this;
  }

  /**
   * The progress of the transfer in the relationship.
   */
  @Element("transfer-progress")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setTransferProgress(Long transferProgress) {
    // Like the other setters, this stores the value without checking it against the declared
    // range.
    this.transferProgress = transferProgress;
  }

  /**
   * The progress of the transfer in the relationship.
   */
  public Long getTransferProgress() {
    return transferProgress;
  }

  /**
   * Set The progress of the transfer in the relationship.
   * <p>
   * The progress of the transfer in the relationship.
   * </p>
   */
  public SnapmirrorDestinationInfo withTransferProgress(Long transferProgress) {
    this.transferProgress = transferProgress;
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
    if (!(obj instanceof SnapmirrorDestinationInfo)) {
      return false;
    }
    SnapmirrorDestinationInfo that = (SnapmirrorDestinationInfo) obj;
    // Compares all fifteen fields; a field added to the class must be appended here and in
    // hashCode, or equal objects may hash apart.
    EqualsBuilder builder = new EqualsBuilder();
    // Each field is compared with equals, so null matches only null.
    builder.append(this.destinationLocation, that.destinationLocation);
    builder.append(this.destinationVolume, that.destinationVolume);
    builder.append(this.destinationVserver, that.destinationVserver);
    builder.append(this.constituent, that.constituent);
    builder.append(this.policyType, that.policyType);
    builder.append(this.progressLastUpdated, that.progressLastUpdated);
    builder.append(this.relationshipGroupType, that.relationshipGroupType);
    builder.append(this.relationshipId, that.relationshipId);
    builder.append(this.relationshipStatus, that.relationshipStatus);
    builder.append(this.relationshipType, that.relationshipType);
    builder.append(this.sourceLocation, that.sourceLocation);
    builder.append(this.sourceVolume, that.sourceVolume);
    builder.append(this.sourceVolumeNode, that.sourceVolumeNode);
    builder.append(this.sourceVserver, that.sourceVserver);
    builder.append(this.transferProgress, that.transferProgress);
    return builder.isEquals();
  }

  /**
   * Returns a hash code value for this object.
   *
   * @return a hash code value for this object.
   */
  @Override
  public int hashCode() {
    // Appends the same fields as equals; keep both lists in step so the equals and hashCode
    // contract holds.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(destinationLocation);
    builder.append(destinationVolume);
    builder.append(destinationVserver);
    builder.append(constituent);
    builder.append(policyType);
    builder.append(progressLastUpdated);
    builder.append(relationshipGroupType);
    builder.append(relationshipId);
    builder.append(relationshipStatus);
    builder.append(relationshipType);
    builder.append(sourceLocation);
    builder.append(sourceVolume);
    builder.append(sourceVolumeNode);
    builder.append(sourceVserver);
    builder.append(transferProgress);
    return builder.toHashCode();
  }
}
