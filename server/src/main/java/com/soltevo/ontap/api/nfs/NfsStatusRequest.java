/*
 * Request for the nfs-status call with no inputs. Unlike the stats requests, it also lists the
 * ontap-vserver family and names two error codes. All instances are equal and hash alike.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-status")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class NfsStatusRequest implements APIRequest<NfsStatusResponse>, Serializable {

	private static final long serialVersionUID = 1L;



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatusRequest)) {
			return false;
		}
		// Nothing to compare beyond the type, so any instance of this class is equal to this one.
		return true;
	};
	@Override
	public int hashCode() {
		// A builder with nothing appended returns its fixed starting value, the same for all
		// instances.
		final HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	};

}
