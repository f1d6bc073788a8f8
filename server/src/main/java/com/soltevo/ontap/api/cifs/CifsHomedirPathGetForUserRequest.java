/*
 * Request for the cifs-homedir-path-get-for-user call, carrying only the user name to look up. The
 * name is set through a setter marked with its input element or through a with-method that returns
 * this for chaining. It is the only field equals and hashCode read.
 */
package com.soltevo.ontap.api.cifs;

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

@Family(value = {"ontap-c", "vfiler"})
@Api(value = "cifs-homedir-path-get-for-user")
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "ESVCNOTAVAIL"})
@Status(StatusEnum.PUBLIC)
public class CifsHomedirPathGetForUserRequest implements APIRequest<CifsHomedirPathGetForUserResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    // Stores the name unchanged, with no trimming or case folding. "User1" and "user1" therefore
    // make unequal requests with different hashes.
    @Input(value = "user-name")
    @Type(value = "string")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public CifsHomedirPathGetForUserRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

	// Equal when both user names are equal strings, or when both are null. Null and other types
	// give false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomedirPathGetForUserRequest)) {
			return false;
		}

		CifsHomedirPathGetForUserRequest cifsHomedirPathGetForUserRequest = (CifsHomedirPathGetForUserRequest) obj;
		return new EqualsBuilder().append(this.userName, cifsHomedirPathGetForUserRequest.userName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.userName).toHashCode();
	}
}
