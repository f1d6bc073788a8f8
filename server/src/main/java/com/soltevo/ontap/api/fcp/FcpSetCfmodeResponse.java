/*
 * Response object for fcp-set-cfmode, which has no outputs. With no fields, every instance equals
 * every other instance of the class. hashCode returns the result of an empty HashCodeBuilder, one
 * constant for each instance, which is consistent with that equality. It is paired with
 * FcpSetCfmodeRequest.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "fcp-set-cfmode")
@Family(value="ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","ENOTCLUSTERED","EONTAPI_EINVAL","EONTAPI_EPERM","ESERVICENOTSTOPPED","EVDISK_ERROR_IN_TAKEOVER","EVDISK_ERROR_PARTNER_NOT_REACHABLE"})
public class FcpSetCfmodeResponse implements APIResponse<FcpSetCfmodeRequest>,Serializable {

  private static final long serialVersionUID = 1L;

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	// Only the type is compared, because there are no fields; null yields false.
	return obj instanceof FcpSetCfmodeResponse;
}

@Override
public int hashCode() {
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
  return hashcodeBuilder.toHashCode();
}
}
