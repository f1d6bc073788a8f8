/*
 * Holds one record of the get-iter response's attributes-list as eight String properties: label,
 * node, target name, target portal, target type, administrative and operational status, and a
 * failure reason. Every property is marked optional, so any of them may be null on a received
 * record. Each property has a setter carrying the element annotations, a getter, and a with*
 * method that assigns the same field and returns this for chaining. equals and hashCode both cover
 * all eight fields in the same order, which keeps the two consistent.
 */
package com.soltevo.ontap.api.storageiscsiinitiator;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-iscsi-initiator-info")
public class StorageIscsiInitiatorInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private String administrativeStatus;
  private String failureReason;
  private String label;
  private String node;
  private String operationalStatus;
  private String targetName;
  private String targetPortal;
  private String targetType;

  @Element("administrative-status")
  @Type("service-state")
  @Optional
  @Internable
  public void setAdministrativeStatus(String administrativeStatus) {
    this.administrativeStatus = administrativeStatus;
  }

  public String getAdministrativeStatus() {
    return administrativeStatus;
  }

  public StorageIscsiInitiatorInfo withAdministrativeStatus(String administrativeStatus) {
    this.administrativeStatus = administrativeStatus;
    return this;
  }

  @Element("failure-reason")
  @Type("string")
  @Optional
  public void setFailureReason(String failureReason) {
    this.failureReason = failureReason;
  }

  public String getFailureReason() {
    return failureReason;
  }

  public StorageIscsiInitiatorInfo withFailureReason(String failureReason) {
    this.failureReason = failureReason;
    return this;
  }

  @Element("label")
  @Type("string")
  @Optional
  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public StorageIscsiInitiatorInfo withLabel(String label) {
    this.label = label;
    return this;
  }

  @Element("node")
  @Type("node-name")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public StorageIscsiInitiatorInfo withNode(String node) {
    this.node = node;
    return this;
  }

  @Element("operational-status")
  @Type("service-state")
  @Optional
  @Internable
  public void setOperationalStatus(String operationalStatus) {
    this.operationalStatus = operationalStatus;
  }

  public String getOperationalStatus() {
    return operationalStatus;
  }

  public StorageIscsiInitiatorInfo withOperationalStatus(String operationalStatus) {
    this.operationalStatus = operationalStatus;
    return this;
  }

  @Element("target-name")
  @Type("string")
  @Optional
  @Range(min = "1", max = "223")
  public void setTargetName(String targetName) {
    // The setter does not enforce the declared range of 1 to 223. An empty or longer string is
    // stored as is.
    this.targetName = targetName;
  }

  public String getTargetName() {
    return targetName;
  }

  public StorageIscsiInitiatorInfo withTargetName(String targetName) {
    this.targetName = targetName;
    return this;
  }

  @Element("target-portal")
  @Type("string")
  @Optional
  @Range(min = "1", max = "46")
  public void setTargetPortal(String targetPortal) {
    // As with targetName, the declared range of 1 to 46 is not checked on assignment.
    this.targetPortal = targetPortal;
  }

  public String getTargetPortal() {
    return targetPortal;
  }

  public StorageIscsiInitiatorInfo withTargetPortal(String targetPortal) {
    this.targetPortal = targetPortal;
    return this;
  }

  @Element("target-type")
  @Type("iscsi-initiator-target-type")
  @Optional
  @Internable
  public void setTargetType(String targetType) {
    this.targetType = targetType;
  }

  public String getTargetType() {
    return targetType;
  }

  public StorageIscsiInitiatorInfo withTargetType(String targetType) {
    this.targetType = targetType;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Because this uses instanceof, a subclass instance can equal a plain instance when all eight
    // fields match. A null argument fails the test and returns false.
    if (!(obj instanceof StorageIscsiInitiatorInfo)) {
      return false;
    }

    StorageIscsiInitiatorInfo that = (StorageIscsiInitiatorInfo) obj;
    // A field that is null on one record and an empty string on the other makes the records
    // unequal, because EqualsBuilder matches null only with null.
    return new EqualsBuilder()
        .append(this.administrativeStatus, that.administrativeStatus)
        .append(this.failureReason, that.failureReason)
        .append(this.label, that.label)
        .append(this.node, that.node)
        .append(this.operationalStatus, that.operationalStatus)
        .append(this.targetName, that.targetName)
        .append(this.targetPortal, that.targetPortal)
        .append(this.targetType, that.targetType)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so equal records always hash alike. Changing a field
    // after the record is put in a hash-based set leaves it filed under its old hash.
    return new HashCodeBuilder()
        .append(this.administrativeStatus)
        .append(this.failureReason)
        .append(this.label)
        .append(this.node)
        .append(this.operationalStatus)
        .append(this.targetName)
        .append(this.targetPortal)
        .append(this.targetType)
        .toHashCode();
  }
}
