/*
 * Carries the single input of the user-modify call, a user-info record that is set through the
 * annotated setter or the chainable with-method and read back through the getter. The annotations
 * bind it to its API name, families and error code, and APIRequest pairs it with its empty
 * response type.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-user-modify")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminUserModifyRequest implements APIRequest<UseradminUserModifyResponse>, Serializable 
{
	private static final long serialVersionUID = 1L;

	private UseradminUserInfo useradminUser;

	/**
	 * Set useradmin-user element
	 *
	 * Type: useradmin-user-info
	 * Default: none
	 * Mandatory: yes
	 * Description: User data structure.
	 */
	@Input("useradmin-user")
	@Type("useradmin-user-info")
	public void setUseradminUser(UseradminUserInfo useradminUser) {
		// Stores the reference itself, so later changes made to the passed record are seen through
		// this request.
		this.useradminUser = useradminUser;
	}
	
	public UseradminUserInfo getUseradminUser() {
		return this.useradminUser;
	}

	public UseradminUserModifyRequest withUseradminUser(UseradminUserInfo useradminUser) {
		this.useradminUser = useradminUser;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminUserModifyRequest)) {
			return false;
		}

		UseradminUserModifyRequest that = (UseradminUserModifyRequest)obj;
		// Defers to the record's own equals; two null records count as equal.
		return new EqualsBuilder()
				.append(this.useradminUser, that.useradminUser)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the record's own hashCode in the same way; a null record gives 17*37 = 629.
		return new HashCodeBuilder()
				.append(this.useradminUser)
				.toHashCode();
	}
}
