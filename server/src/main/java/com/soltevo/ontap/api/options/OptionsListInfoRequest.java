/*
 * Represents the options-list-info call, which takes no inputs, so the class has no fields.
 */
package com.soltevo.ontap.api.options;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("options-list-info")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVERNOTFOUND"})
public class OptionsListInfoRequest implements APIRequest<OptionsListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	public OptionsListInfoRequest() {
	}

	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} if(!(obj instanceof OptionsListInfoRequest)) {
			return false;
		}
		// Any two instances are equal once the type check passes, because there is no state to
		// compare.
		return true;
	}

	public int hashCode() {
		// An empty HashCodeBuilder returns its starting value of 17, so every instance hashes to
		// 17, which agrees with the equals above.
		return new HashCodeBuilder().toHashCode();
	}

}
