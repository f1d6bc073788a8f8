/*
 * Request for the cifs-homedir-paths-get call, which takes no inputs, so every instance is
 * interchangeable.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Family(value = {"ontap-c", "vfiler"})
@Api(value = "cifs-homedir-paths-get")
@Errno(value = {"EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "ESVCNOTAVAIL"})
@Status(StatusEnum.PUBLIC)
public class CifsHomedirPathsGetRequest implements APIRequest<CifsHomedirPathsGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

	// With no fields to compare, any instance of this class equals any other. Null and other types
	// give false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomedirPathsGetRequest)) {
			return false;
		}

		return true;
	}

	// Returns HashCodeBuilder's fixed start value for every instance, consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
