/*
 * Defines the request for the license-v2-list-info call, which carries no input fields. The class
 * annotations give its API name, families, status and error code, and the generic parameter names
 * LicenseV2ListInfoResponse as its reply type.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * List cluster-wide license information
 * <p/>
 */
@Api(value = "license-v2-list-info")
@Family(value = { "ontap-c", "ontap-cluster", "ontap-d", "vfiler" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class LicenseV2ListInfoRequest implements APIRequest<LicenseV2ListInfoResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // No members: all instances are equal
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2ListInfoRequest)) {
      return false;
    }
    return true;
  }

  // Nothing is appended, so HashCodeBuilder returns its initial value (17 by default). Every
  // instance therefore shares one hash code, which matches equals treating all instances as equal.
  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
