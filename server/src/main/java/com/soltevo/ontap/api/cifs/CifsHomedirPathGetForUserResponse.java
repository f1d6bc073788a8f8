/*
 * Response to the cifs-homedir-path-get-for-user call, holding a single path string for the user.
 * The field is null until it is set through the annotated setter or the chaining with-method.
 * equals and hashCode depend on that string alone, so two responses that both lack a path compare
 * equal.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Family(value = {"ontap-c", "vfiler"})
@Api(value = "cifs-homedir-path-get-for-user")
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "ESVCNOTAVAIL"})
@Status(StatusEnum.PUBLIC)
public class CifsHomedirPathGetForUserResponse implements APIResponse<CifsHomedirPathGetForUserRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String homedirPathUser;

    // Stores the string as given. The element is marked optional, so callers reading the getter
    // must be ready for null.
    @Output(value = "homedir-path-user")
    @Type(value = "string")
    @Optional
    public void setHomedirPathUser(String homedirPathUser) {
        this.homedirPathUser = homedirPathUser;
    }

    public String getHomedirPathUser() {
        return this.homedirPathUser;
    }

    public CifsHomedirPathGetForUserResponse withHomedirPathUser(String homedirPathUser) {
        this.homedirPathUser = homedirPathUser;
        return this;
    }

	// Compares only the path string, case-sensitively, through String.equals inside EqualsBuilder.
	// Null on both sides counts as a match, and null on one side only does not.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomedirPathGetForUserResponse)) {
			return false;
		}

		CifsHomedirPathGetForUserResponse cifsHomedirPathGetForUserResponse = (CifsHomedirPathGetForUserResponse) obj;
		return new EqualsBuilder().append(this.homedirPathUser, cifsHomedirPathGetForUserResponse.homedirPathUser).isEquals();
	}

	// Hashes the path alone, in line with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.homedirPathUser).toHashCode();
	}
}
