/*
 * Holds the single output of security-login-role-get, one SecurityLoginRoleInfo record under the
 * attributes element; APIResponse's type parameter pairs it with SecurityLoginRoleGetRequest.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-login-role-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ECMDDIRNOTFOUND", "EINTERNALERROR", "EOBJECTNOTFOUND",
"EROLENOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleGetResponse
implements APIResponse<SecurityLoginRoleGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null until set; its setter has no @Optional mark, unlike the optional outputs of the
	// iterating response.
	private SecurityLoginRoleInfo attributes;

	/**
	 * <p>
	 * Information about the access control role.
	 * <br><br>
	 * </p>
	 */
	@Output("attributes")
	@Type("security-login-role-info")
	public void setAttributes(SecurityLoginRoleInfo attributes) {
		this.attributes = attributes;
	}
	
	public SecurityLoginRoleInfo getAttributes() {
		return attributes;
	}

	// Stores the given object itself rather than a copy, so later changes to it are seen through
	// getAttributes.
	public SecurityLoginRoleGetResponse withAttributes(SecurityLoginRoleInfo attributes) {
		this.attributes = attributes;
		return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SecurityLoginRoleGetResponse)) { return false; }
        SecurityLoginRoleGetResponse that = (SecurityLoginRoleGetResponse)obj;
        // Equality rests wholly on SecurityLoginRoleInfo.equals, which compares all five of that
        // class's fields.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributes)
            .toHashCode();
    }
}
