/*
 * Empty reply to NetArpActiveEntryDestroyRequest: it carries no fields, so any two instances are
 * equal and share one hash code.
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

@Api("net-arp-active-entry-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetArpActiveEntryDestroyResponse implements APIResponse<NetArpActiveEntryDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof NetArpActiveEntryDestroyResponse)) { return false; }
 
    // With no fields to compare, any other instance of this class counts as equal, which keeps
    // equals in step with the constant hashCode.
    return true;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so this returns the builder's starting value for every instance.
    return new HashCodeBuilder()
        .toHashCode();
  }

}
