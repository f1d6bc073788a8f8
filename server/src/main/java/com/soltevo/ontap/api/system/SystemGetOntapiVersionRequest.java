/*
 * Models the "system-get-ontapi-version" call, which takes no inputs and is annotated for five
 * families. Having no fields, every instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-get-ontapi-version")
@Family({"ontap-c", "ontap-cluster", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemGetOntapiVersionRequest implements APIRequest<SystemGetOntapiVersionResponse>, Serializable {

    /**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;

	// Any instance of this class equals any other, because there are no fields to compare. Null
	// fails the instanceof test.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemGetOntapiVersionRequest)) {
			return false;
		}
		return true;
	}

    @Override
    public int hashCode() {
        // An empty builder returns its seed, 17, for every instance, which agrees with equals.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        return hashCodeBuilder.toHashCode();
    }
}
