/*
 * Represents the reply to the failover-group modify call, which has no output elements, so the
 * class holds only its serialization id. Every instance equals every other instance of this type,
 * and hashCode returns one shared value, so the two stay consistent.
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
* Response to "net-failover-group-modify".<br>
* <br>
* No output elements.<br>
*/
@Api("net-failover-group-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupModifyResponse implements APIResponse<NetFailoverGroupModifyRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no fields to compare, the type check alone decides equality, and a subclass instance
    // also passes.
    return obj instanceof NetFailoverGroupModifyResponse;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
}
