package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify storage disk information
 * <p>
 * The <code>storage-disk-modify</code> API is used to modify some of
 * disk's attributes, such as disk's foreign status, serial number, etc.
 * </p>
 */

@Api("storage-disk-modify")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageDiskModifyResponse implements APIResponse<StorageDiskModifyRequest>, Serializable {

  // Fixed serial version for a type with no state of its own.
  private static final long serialVersionUID = 1L;


    // The response has no fields, so any two instances of this type are equal.
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }

      if (!(obj instanceof StorageDiskModifyResponse)) {
          return false;
      }

      return true;
    }

    // With nothing appended, every instance gets the same constant hash, which matches equals
    // treating all instances as equal.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
