/*
 * Carries the inputs for the storage-iscsi-initiator-remove-target call and is tied to
 * StorageIscsiInitiatorRemoveTargetResponse through APIRequest. label and node have no @Optional
 * annotation while targetType does, so the first two are the inputs the request declares as
 * needed. None of the setters checks for null itself. Fields are filled by setters or by chained
 * with* calls, and equals and hashCode compare all three.
 */
package com.soltevo.ontap.api.storageiscsiinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-iscsi-initiator-remove-target")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageIscsiInitiatorRemoveTargetRequest
    implements APIRequest<StorageIscsiInitiatorRemoveTargetResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private String label;
  private String node;
  private String targetType;

  @Input("label")
  @Type("string")
  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public StorageIscsiInitiatorRemoveTargetRequest withLabel(String label) {
    this.label = label;
    return this;
  }

  @Input("node")
  @Type("node-name")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public StorageIscsiInitiatorRemoveTargetRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Input("target-type")
  @Type("iscsi-initiator-target-type")
  @Optional
  @Internable
  public void setTargetType(String targetType) {
    // A null targetType is allowed by the declaration and still counts in equals, so a request
    // with it unset differs from one where it is set to any value.
    this.targetType = targetType;
  }

  public String getTargetType() {
    return targetType;
  }

  public StorageIscsiInitiatorRemoveTargetRequest withTargetType(String targetType) {
    this.targetType = targetType;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof StorageIscsiInitiatorRemoveTargetRequest)) {
      return false;
    }

    StorageIscsiInitiatorRemoveTargetRequest that = (StorageIscsiInitiatorRemoveTargetRequest) obj;
    // The field comparison is null-safe: two requests with all three fields null are equal.
    return new EqualsBuilder()
        .append(this.label, that.label)
        .append(this.node, that.node)
        .append(this.targetType, that.targetType)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so equal requests share a hash code.
    return new HashCodeBuilder()
        .append(this.label)
        .append(this.node)
        .append(this.targetType)
        .toHashCode();
  }
}
