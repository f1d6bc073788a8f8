/*
 * Represents the fcp-node-get-name call, which takes no inputs, so the class holds no fields
 * beyond its serial UID.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-node-get-name")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class FcpNodeGetNameRequest
implements APIRequest<FcpNodeGetNameResponse>,
          Serializable {
  private static final long serialVersionUID = 1L;

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof FcpNodeGetNameRequest)) {
      return false;
    }

    // With no fields to compare, any two instances of this class or a subclass are equal.
    return true;
  }

  public int hashCode() {
    // An empty HashCodeBuilder returns its start value 17, so every instance hashes alike,
    // matching equals.
    return (new HashCodeBuilder()).toHashCode();
  }
}
