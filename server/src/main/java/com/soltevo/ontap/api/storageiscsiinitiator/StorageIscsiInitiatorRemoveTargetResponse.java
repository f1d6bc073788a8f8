/*
 * Represents the result of the storage-iscsi-initiator-remove-target call, which carries no fields
 * and is bound to its request type through APIResponse. Any two instances are equal, so hashCode
 * returns one constant value.
 */
package com.soltevo.ontap.api.storageiscsiinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-iscsi-initiator-remove-target")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageIscsiInitiatorRemoveTargetResponse
    implements APIResponse<StorageIscsiInitiatorRemoveTargetRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    return obj instanceof StorageIscsiInitiatorRemoveTargetResponse;
  }

  @Override
  public int hashCode() {
    // With nothing appended, HashCodeBuilder returns its initial value. That value is the same for
    // every instance, which matches equals treating all instances alike.
    return new HashCodeBuilder().toHashCode();
  }
}
