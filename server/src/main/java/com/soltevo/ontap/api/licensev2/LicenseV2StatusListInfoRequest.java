/*
 * Defines the input-free request for license-v2-status-list-info, annotated for the ontap-cluster
 * family only. Its generic parameter names LicenseV2StatusListInfoResponse as the reply type.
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
 * List cluster-wide license status
 * <p/>
 */
@Api(value = "license-v2-status-list-info")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class LicenseV2StatusListInfoRequest implements APIRequest<LicenseV2StatusListInfoResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // No members: all instances are equal
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2StatusListInfoRequest)) {
      return false;
    }
    return true;
  }

  /**
   * No field is appended, so the builder returns its fixed initial value. Every instance therefore
   * shares one hash code, as equals requires.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
