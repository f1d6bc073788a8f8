package com.soltevo.ontap.api.namemapping;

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

/**
 * Creates a UNIX user configuration for name mapping rules.
 */

@Api("name-mapping-unix-user-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EINVALIDINPUTERROR",
		"EOBJECTNOTFOUND",
		"EVSERVERNTFOUND"
})
public class NameMappingUnixUserCreateResponse implements APIResponse<NameMappingUnixUserCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Optional; filled only when the request asked for the record, so callers must allow null.
	private UnixUserInfo result;

	/**
    * This is the UNIX user name in the name-mapping table. It contains five
    * pieces of information; user name, user ID, the group ID of the UNIX user,
    * a comment field, and the full name of the user.
    */
	@Output("result")
	@Type("unix-user-info")
	@Optional
	public void setResult(UnixUserInfo result) {
		this.result = result;
	}
	public UnixUserInfo getResult() {
		return this.result;
	}
	public NameMappingUnixUserCreateResponse withResult(UnixUserInfo result) {
		this.result = result;
		return this;
	}

	// Two responses are equal when their results are equal or both null.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NameMappingUnixUserCreateResponse)) {
			return false;
		}
		NameMappingUnixUserCreateResponse rhs = ((NameMappingUnixUserCreateResponse) obj);
		return new EqualsBuilder()
			.append(result, rhs.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(result)
			.toHashCode();
	}

}
