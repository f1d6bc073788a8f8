/*
 * Empty result type for the storage-shelf-acp-firmware-update call, bound to its request class
 * through the APIResponse type parameter.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-shelf-acp-firmware-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("unused")
public class StorageShelfAcpFirmwareUpdateResponse implements APIResponse<StorageShelfAcpFirmwareUpdateRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any instance matches since there are no fields; a null argument fails instanceof and gives
    // false.
    return (obj instanceof StorageShelfAcpFirmwareUpdateResponse);
  }

  @Override
  public int hashCode() {
    // An empty builder yields one constant, keeping hashCode consistent with equals.
    return new HashCodeBuilder().toHashCode();
  }

}
