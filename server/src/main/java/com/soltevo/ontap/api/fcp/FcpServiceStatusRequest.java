/*
 * Request object for fcp-service-status, which takes no inputs. With no fields, every instance
 * equals every other instance of the class. hashCode returns the result of an empty
 * HashCodeBuilder, the same constant for each instance, which matches that equality. It is paired
 * with FcpServiceStatusResponse.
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

/**
 * Returns the status of the Fibre Channel Protocol service.
 */
@Api(value = "fcp-service-status")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpServiceStatusRequest implements APIRequest<FcpServiceStatusResponse>,Serializable {

  private static final long serialVersionUID = 1L;

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	// Only the type is compared, because there are no fields; null yields false.
	return obj instanceof FcpServiceStatusRequest;
}

@Override
public int hashCode() {
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
  return hashcodeBuilder.toHashCode();
}
}
