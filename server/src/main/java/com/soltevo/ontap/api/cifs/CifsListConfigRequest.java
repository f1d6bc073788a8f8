/*
 * Request for the cifs-list-config call, which takes no inputs, so every instance carries the same
 * meaning.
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
@Api(value = "cifs-list-config")
@Errno(value = {"ECIFSNOTCONFIGURED", "EDNSNOTENABLED", "EHOSTNOTFOUND", "ELDAPSVRNOTFOUND", "EONTAPI_ENOMEM"})
@Status(StatusEnum.PUBLIC)
public class CifsListConfigRequest implements APIRequest<CifsListConfigResponse>, Serializable {

    private static final long serialVersionUID = 1L;

	// With no state to compare, any instance of this class equals any other. Null and other types
	// give false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsListConfigRequest)) {
			return false;
		}

		return true;
	}

	// Returns HashCodeBuilder's fixed start value, consistent with an equals that treats all
	// instances alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
