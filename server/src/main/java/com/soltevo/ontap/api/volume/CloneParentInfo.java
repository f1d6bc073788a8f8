/*
 * Serializable value type for the clone-parent-info structure, pairing the name of the parent
 * snapshot with the name of the parent volume. Each field has a setter, a getter and a with-method
 * returning this for chaining. equals and hashCode use both fields in the same order, so two
 * instances are equal only when both names match, nulls included.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Clone's parent info
 * 
 */

@Typedef("clone-parent-info")
public class CloneParentInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String parentSnapshotName;
  private String parentVolumeName;

  /**
   * Clone parent snapshot name
   * 
   * @param parentSnapshotName
   */
  @Element("parent-snapshot-name")
  @Type("string")
  public void setParentSnapshotName(String parentSnapshotName) {
    // Stores the value unchanged; nothing here checks the name for null or emptiness.
    this.parentSnapshotName = parentSnapshotName;
  }

  public String getParentSnapshotName() {
    return this.parentSnapshotName;
  }

  /**
   * Chaining form of the setter, e.g. new
   * CloneParentInfo().withParentVolumeName(v).withParentSnapshotName(s).
   */
  public CloneParentInfo withParentSnapshotName(String parentSnapshotName) {
    this.parentSnapshotName = parentSnapshotName;
    return this;
  }

  /**
   * Clone parent volume name
   * 
   * @param parentVolumeName
   */
  @Element("parent-volume-name")
  @Type("string")
  public void setParentVolumeName(String parentVolumeName) {
    this.parentVolumeName = parentVolumeName;
  }

  public String getParentVolumeName() {
    return this.parentVolumeName;
  }

  public CloneParentInfo withParentVolumeName(String parentVolumeName) {
    this.parentVolumeName = parentVolumeName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CloneParentInfo)) {
      return false;
    }
    CloneParentInfo that = (CloneParentInfo) obj;
    // Null-aware comparison of both names: an instance with only the volume name set differs from
    // one that also has a snapshot name, even when the volume names match.
    return new EqualsBuilder().append(this.parentSnapshotName, that.parentSnapshotName)
        .append(this.parentVolumeName, that.parentVolumeName).isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same two fields as equals, in the same order, so equal instances produce equal
    // hash codes.
    return new HashCodeBuilder().append(this.parentSnapshotName).append(this.parentVolumeName).toHashCode();
  }
}
