/*
 * Request object for fcp-service-start, which takes no inputs; the class holds only its
 * serialVersionUID. Because it has no fields, equals treats every instance of this class as equal.
 * hashCode returns the result of an empty HashCodeBuilder, one constant shared by every instance,
 * which stays consistent with that equality.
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

@Api(value = "fcp-service-start")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EALREADYSTARTED","EINTERNALERROR","EREVERTINPROGRESS","VDISK_ERROR_CFMODE_MISMATCH","VDISK_ERROR_PARTNER_NOT_REACHABLE","VDISK_ERROR_PARTNER_WWNN_MISMATCH_FOR_SSI"})
public class FcpServiceStartRequest implements APIRequest<FcpServiceStartResponse>,Serializable {

  private static final long serialVersionUID = 1L;

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	// Returns true for any instance of this class, or of a subclass, and false for null.
	return obj instanceof FcpServiceStartRequest;
}

@Override
public int hashCode() {
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
  return hashcodeBuilder.toHashCode();
}
}
