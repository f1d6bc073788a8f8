/*
 * Carries the single input of the cifs-user-home-directory-path-get call, the user name, and names
 * CifsUserHomeDirectoryPathGetResponse as its reply type through APIRequest. The setter holds the
 * input annotations, and the with-method sets the name and returns this for chaining.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-user-home-directory-path-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class CifsUserHomeDirectoryPathGetRequest implements APIRequest<CifsUserHomeDirectoryPathGetResponse>, Serializable {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	private String username;

	// Not marked @Optional, with a declared range of 1 to 256. A request whose username stays null
	// can still be built, since the setter does no checking.
	@Input("username")
	@Type("string")
	@Range(min="1", max="256")
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername() {
		return this.username;
	}

	public CifsUserHomeDirectoryPathGetRequest withUsername(String username) {
		this.username = username;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsUserHomeDirectoryPathGetRequest)) {
			return false;
		}
		CifsUserHomeDirectoryPathGetRequest rhs = (CifsUserHomeDirectoryPathGetRequest)obj;
		// Equality and the hash code depend on username alone, so two requests for the same name
		// behave as the same key in a map.
		return new EqualsBuilder()
					.append(this.username, rhs.username)
					.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(this.username)
					.toHashCode();
	}
}
