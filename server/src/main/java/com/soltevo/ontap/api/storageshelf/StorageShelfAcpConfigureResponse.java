/*
 * Result type for the storage-shelf-acp-configure call, tied to its request class through the
 * APIResponse type parameter; it holds no fields, so every instance is interchangeable.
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

@Api("storage-shelf-acp-configure")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ESTORAGEACPFWUPDATEINPROGRESS", "ESTORAGEACPNOLOCKWRENCHPORT", "ESTORAGEACPUNHEALTHYNODE", "ESTORAGEINVALIDNETMASK", "ESTORAGEINVALIDSUBNET", "STORAGEACPACPPREBOOTING", "STORAGEACPCHANNELUNSPECIFIED", "STORAGEACPSHELFPOWEREDOFF"})
@SuppressWarnings("unused")
public class StorageShelfAcpConfigureResponse implements APIResponse<StorageShelfAcpConfigureRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no fields to compare, any instance of this class matches; a null argument fails
    // instanceof, so equals(null) returns false.
    return (obj instanceof StorageShelfAcpConfigureResponse);
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so the builder returns its starting constant and all instances share
    // one hash, matching equals.
    return new HashCodeBuilder().toHashCode();
  }

}
