/*
 * Empty result of license-v2-delete, paired with LicenseV2DeleteRequest; it holds no output
 * values.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes the specified package
 * <p>
 * 此 API 用于删除包 - 此 API 仅在集群上提供
 */
@Api(value="license-v2-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class LicenseV2DeleteResponse implements APIResponse<LicenseV2DeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;
  
 
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2DeleteResponse)) {
      return false;
    }
    // The class has no fields, so any two instances are equal.
    return true;
  }
  
  @Override
  public int hashCode() {
    // A builder with nothing appended returns its start value of 17, so every instance hashes the
    // same, which matches equals.
    return new HashCodeBuilder()
      .toHashCode();
  }

}
