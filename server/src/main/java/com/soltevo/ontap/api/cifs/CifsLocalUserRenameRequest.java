/*
 * Carries the two inputs of the cifs-local-user-rename call: the current user name and the name to
 * change it to. Both are typed cifs-name and neither is marked Optional. Each has an annotated
 * setter, a getter and a chainable with-method writing the same field. Equality and hash code are
 * built from both names.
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

@Api("cifs-local-user-rename")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsLocalUserRenameRequest implements APIRequest<CifsLocalUserRenameResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String newUserName;
	private String userName;
	
	@Input("new-user-name")
	@Type("cifs-name")
    public void setNewUserName(String newUserName) {
		this.newUserName = newUserName;
	}
	public String getNewUserName() {
		return this.newUserName;
	}
	public CifsLocalUserRenameRequest withNewUserName(String newUserName) {
		this.newUserName = newUserName;
		return this;
	}	
	
	@Input("user-name")
	@Type("cifs-name")
    public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}
	public CifsLocalUserRenameRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsLocalUserRenameRequest)) {
			return false;
		}
		final CifsLocalUserRenameRequest other = (CifsLocalUserRenameRequest) obj;
		// Each name is compared only with its counterpart, so direction matters: a request
		// renaming a to b is not equal to one renaming b to a.
		return new EqualsBuilder().append(newUserName, other.newUserName).append(userName, other.userName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(newUserName).append(userName).toHashCode();
	}
}
