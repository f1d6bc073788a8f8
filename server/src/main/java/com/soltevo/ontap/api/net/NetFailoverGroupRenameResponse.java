/*
 * Represents the reply to the failover-group rename call, which has no output elements, so the
 * class holds only its serialization id. Any two instances of this type compare equal and share
 * one hash value.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Response to "net-failover-group-rename".<br>
* <br>
* No output elements.<br>
*/
@Api("net-failover-group-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNTFOUND"})
public class NetFailoverGroupRenameResponse implements APIResponse<NetFailoverGroupRenameRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof NetFailoverGroupRenameResponse;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // The empty builder gives the same seed for every instance, matching equals, which treats
    // every instance of this type as equal.
    return builder.toHashCode();
  }
}
