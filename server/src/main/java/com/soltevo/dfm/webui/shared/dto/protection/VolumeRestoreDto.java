/*
 * Holds three volume flags (relationship source, read-only, online) and cluster, SVM and volume
 * ids on top of what NameIdDto keeps. Each setter has a with-variant that calls it and returns
 * this, so values can be set in one chained expression. equals and hashCode both start from the
 * parent's result and then cover all six fields of this class.
 */
package com.soltevo.dfm.webui.shared.dto.protection;

public class VolumeRestoreDto extends NameIdDto {

  private boolean isRelationshipSource;
  private boolean isReadOnly;
  private boolean isOnline;
  private Long clusterId;
  private Long svmId;
  private Long volumeId;

  /**
   * @return the relationshipSource
   */
  public boolean isRelationshipSource() {
    return this.isRelationshipSource;
  }

  /**
   * @param relationshipSource the relationshipSource to set
   */
  public void setRelationshipSource(final boolean relationshipSource) {
    this.isRelationshipSource = relationshipSource;
  }

  /**
   * Goes through the setter instead of writing the field, so any change to setRelationshipSource
   * also applies here.
   */
  public VolumeRestoreDto withRelationshipSource(final boolean relationshipSource) {
    this.setRelationshipSource(relationshipSource);
    return this;
  }

  /**
   * @return the readOnly
   */
  public boolean isReadOnly() {
    return this.isReadOnly;
  }

  /**
   * @param readOnly the readOnly to set
   */
  public void setReadOnly(final boolean readOnly) {
    this.isReadOnly = readOnly;
  }

  public VolumeRestoreDto withReadOnly(final boolean readOnly) {
    this.setReadOnly(readOnly);
    return this;
  }

  /**
   * @return the online
   */
  public boolean isOnline() {
    return this.isOnline;
  }

  /**
   * @param online the online to set
   */
  public void setOnline(final boolean online) {
    this.isOnline = online;
  }

  public VolumeRestoreDto withOnline(final boolean online) {
    this.setOnline(online);
    return this;
  }

  /**
   * @return the clusterId
   */
  public Long getClusterId() {
    return this.clusterId;
  }

  /**
   * @param clusterId the clusterId to set
   */
  public void setClusterId(final Long clusterId) {
    this.clusterId = clusterId;
  }

  public VolumeRestoreDto withClusterId(final Long clusterId) {
    this.setClusterId(clusterId);
    return this;
  }

  /**
   * @return the svmId
   */
  public Long getSvmId() {
    return this.svmId;
  }

  /**
   * @param svmId the svmId to set
   */
  public void setSvmId(final Long svmId) {
    this.svmId = svmId;
  }

  public VolumeRestoreDto withSvmId(final Long svmId) {
    this.setSvmId(svmId);
    return this;
  }

  /**
   * @return the volumeId
   */
  public Long getVolumeId() {
    return this.volumeId;
  }

  /**
   * @param volumeId the volumeId to set
   */
  public void setVolumeId(final Long volumeId) {
    this.volumeId = volumeId;
  }

  public VolumeRestoreDto withVolumeId(final Long volumeId) {
    this.setVolumeId(volumeId);
    return this;
  }

  /**
   * Overrides only to narrow the return type, so a chain such as new
   * VolumeRestoreDto().withName(n).withClusterId(c) keeps access to this class's with-methods.
   */
  @Override
  public VolumeRestoreDto withName(String name) {
    setName(name);
    return this;
  }

  @Override
  public VolumeRestoreDto withId(Long id) {
    setId(id);
    return this;
  }

  /**
	 * @see java.lang.Object#hashCode()
	 */
  @Override
  public int hashCode() {
    // Folds each field in as result = 31 * result + fieldHash, with null adding 0 and booleans
    // adding 1231 for true or 1237 for false. Any field added to equals must be added here too.
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + (this.clusterId == null ? 0 : this.clusterId.hashCode());
    result = prime * result + (this.isOnline ? 1231 : 1237);
    result = prime * result + (this.isReadOnly ? 1231 : 1237);
    result = prime * result + (this.isRelationshipSource ? 1231 : 1237);
    result = prime * result + (this.svmId == null ? 0 : this.svmId.hashCode());
    result = prime * result + (this.volumeId == null ? 0 : this.volumeId.hashCode());
    return result;
  }

  /**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    // The parent's comparison runs first, so the state inherited from NameIdDto must already match
    // before this class's fields are checked.
    if (!super.equals(obj)) {
      return false;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a
    // VolumeRestoreDto even with identical fields.
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    final VolumeRestoreDto other = (VolumeRestoreDto) obj;
    // Two null cluster ids count as equal, while null against a value does not; svmId and volumeId
    // below follow the same pattern.
    if (this.clusterId == null) {
      if (other.clusterId != null) {
        return false;
      }
    } else if (!this.clusterId.equals(other.clusterId)) {
      return false;
    }
    if (this.isOnline != other.isOnline) {
      return false;
    }
    if (this.isReadOnly != other.isReadOnly) {
      return false;
    }
    if (this.isRelationshipSource != other.isRelationshipSource) {
      return false;
    }
    if (this.svmId == null) {
      if (other.svmId != null) {
        return false;
      }
    } else if (!this.svmId.equals(other.svmId)) {
      return false;
    }
    if (this.volumeId == null) {
      if (other.volumeId != null) {
        return false;
      }
    } else if (!this.volumeId.equals(other.volumeId)) {
      return false;
    }
    return true;
  }

}
