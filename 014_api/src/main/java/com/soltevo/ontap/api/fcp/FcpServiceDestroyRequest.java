/*
 * Request for the fcp-service-destroy call, which takes no inputs. It only names
 * FcpServiceDestroyResponse as its reply, and all its instances are equal.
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

@Api("fcp-service-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class FcpServiceDestroyRequest implements APIRequest<FcpServiceDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpServiceDestroyRequest)) {
			return false;
		}
		// There are no fields to compare, so any instance of this class or of a subclass is equal
		// to this one.
		return true;
	}

	@Override
	public int hashCode() {
		// Appends nothing, so every instance hashes to the builder's starting value, 17, which
		// keeps hashCode consistent with equals.
		return new HashCodeBuilder()
		.toHashCode();
	}

}
