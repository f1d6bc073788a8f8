/*
 * Describes one application snapshot as a record of ten optional fields, registered under the name
 * application-snapshot-info by its Typedef annotation. The get-iter request uses it as query and
 * desired-attributes, and the get-iter response returns it in its list. Each field has an
 * annotated setter giving the element name and type, a getter, and a with method that returns this
 * for chaining. equals and hashCode both cover all ten fields in the same order.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("application-snapshot-info")
public class ApplicationSnapshotInfo implements Serializable {

  /**
   * Fixed at 1, so Java serialization accepts any stream that carries the same value. On read,
   * added fields take their defaults and removed ones are ignored.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field is a reference type that starts as null, so an unset element can be told apart
   * from an empty string, zero or false.
   */
  private String application;
  private String applicationUuid;
  private String comment;
  /**
   * Held as a Long even though it is annotated with the date type. This class does no conversion.
   */
  private Long createTime;
  /**
   * A Boolean rather than a boolean, so it can hold null as well as true and false.
   */
  private Boolean partial;
  private String protectionGroup;
  private String protectionGroupUuid;
  private String snapshot;
  private String snapshotConsistencyType;
  private String vserver;

	  /**
	   * The range annotation declares bounds of 1 to 254. The setter itself stores any value,
	   * including null or an empty string.
	   */
	  @Element("application")
  @Type("string")
  @Optional
  @Range(min = "1", max = "254")
  public void setApplication(String application) {
  this.application = application;
  }
  public String getApplication() {
    return this.application;
  }
  public ApplicationSnapshotInfo withApplication(String application) {
    this.application = application;
    return this;
  }

	  @Element("application-uuid")
  @Type("uuid")
  @Optional
  public void setApplicationUuid(String applicationUuid) {
  this.applicationUuid = applicationUuid;
  }
  public String getApplicationUuid() {
    return this.applicationUuid;
  }
  public ApplicationSnapshotInfo withApplicationUuid(String applicationUuid) {
    this.applicationUuid = applicationUuid;
    return this;
  }

	  /**
	   * Unlike application and protection-group, the declared range here starts at 0, so an empty
	   * comment falls within it.
	   */
	  @Element("comment")
  @Type("string")
  @Optional
  @Range(min = "0", max = "255")
  public void setComment(String comment) {
  this.comment = comment;
  }
  public String getComment() {
    return this.comment;
  }
  public ApplicationSnapshotInfo withComment(String comment) {
    this.comment = comment;
    return this;
  }

	  @Element("create-time")
  @Type("date")
  @Optional
  public void setCreateTime(Long createTime) {
  this.createTime = createTime;
  }
  public Long getCreateTime() {
    return this.createTime;
  }
  public ApplicationSnapshotInfo withCreateTime(Long createTime) {
    this.createTime = createTime;
    return this;
  }

	  @Element("is-partial")
  @Type("boolean")
  @Optional
  public void setPartial(Boolean partial) {
  this.partial = partial;
  }
  /**
   * Returns the Boolean as stored. Unboxing the result in a condition throws NullPointerException
   * when the element was never set.
   */
  public Boolean isPartial() {
    return this.partial;
  }
  public ApplicationSnapshotInfo withPartial(Boolean partial) {
    this.partial = partial;
    return this;
  }

	  /**
	   * Carries the same declared bounds as application, 1 to 254, and is likewise stored
	   * unchecked.
	   */
	  @Element("protection-group")
  @Type("string")
  @Optional
  @Range(min = "1", max = "254")
  public void setProtectionGroup(String protectionGroup) {
  this.protectionGroup = protectionGroup;
  }
  public String getProtectionGroup() {
    return this.protectionGroup;
  }
  public ApplicationSnapshotInfo withProtectionGroup(String protectionGroup) {
    this.protectionGroup = protectionGroup;
    return this;
  }

	  @Element("protection-group-uuid")
  @Type("uuid")
  @Optional
  public void setProtectionGroupUuid(String protectionGroupUuid) {
  this.protectionGroupUuid = protectionGroupUuid;
  }
  public String getProtectionGroupUuid() {
    return this.protectionGroupUuid;
  }
  public ApplicationSnapshotInfo withProtectionGroupUuid(String protectionGroupUuid) {
    this.protectionGroupUuid = protectionGroupUuid;
    return this;
  }

	  /**
	   * Declared with the snapshot-id type but held as a plain String, with no range given.
	   */
	  @Element("snapshot")
  @Type("snapshot-id")
  @Optional
  public void setSnapshot(String snapshot) {
  this.snapshot = snapshot;
  }
  public String getSnapshot() {
    return this.snapshot;
  }
  public ApplicationSnapshotInfo withSnapshot(String snapshot) {
    this.snapshot = snapshot;
    return this;
  }

	  /**
	   * The only field marked Internable. Its typed value is kept as a plain String, so nothing
	   * checks it when it is set.
	   */
	  @Element("snapshot-consistency-type")
  @Type("snapshot-consistency-type")
  @Optional
  @Internable
  public void setSnapshotConsistencyType(String snapshotConsistencyType) {
  this.snapshotConsistencyType = snapshotConsistencyType;
  }
  public String getSnapshotConsistencyType() {
    return this.snapshotConsistencyType;
  }
  public ApplicationSnapshotInfo withSnapshotConsistencyType(String snapshotConsistencyType) {
    this.snapshotConsistencyType = snapshotConsistencyType;
    return this;
  }

	  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver) {
  this.vserver = vserver;
  }
  public String getVserver() {
    return this.vserver;
  }
  public ApplicationSnapshotInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

	  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationSnapshotInfo)) return false;
    ApplicationSnapshotInfo that = (ApplicationSnapshotInfo) obj;
    // Each field is compared with equals, and null matches only null. For example, a record with
    // createTime 5L differs from one with a null createTime even when every other field matches.
    return new EqualsBuilder()
      .append(this.application, that.application)
      .append(this.applicationUuid, that.applicationUuid)
      .append(this.comment, that.comment)
      .append(this.createTime, that.createTime)
      .append(this.partial, that.partial)
      .append(this.protectionGroup, that.protectionGroup)
      .append(this.protectionGroupUuid, that.protectionGroupUuid)
      .append(this.snapshot, that.snapshot)
      .append(this.snapshotConsistencyType, that.snapshotConsistencyType)
      .append(this.vserver, that.vserver)
      .isEquals();
  }

	  @Override
  public int hashCode() {
    // Appends the same ten fields as equals, so equal records give equal hash codes. The value
    // changes whenever any field is set, so a record must not be changed while it is stored in a
    // hash-based collection.
    return new HashCodeBuilder()
      .append(this.application)
      .append(this.applicationUuid)
      .append(this.comment)
      .append(this.createTime)
      .append(this.partial)
      .append(this.protectionGroup)
      .append(this.protectionGroupUuid)
      .append(this.snapshot)
      .append(this.snapshotConsistencyType)
      .append(this.vserver)
      .toHashCode();
  }
}
