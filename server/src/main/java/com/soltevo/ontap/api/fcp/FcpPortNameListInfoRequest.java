/*
 * Holds the one input of fcp-port-name-list-info, an optional verbose flag, and names
 * FcpPortNameListInfoResponse as the reply type. The flag is set by setVerbose or the chainable
 * withVerbose, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-port-name-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND","EOPNOTSUPPORTED"})
public class FcpPortNameListInfoRequest implements APIRequest<FcpPortNameListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Has three states: null when unset, TRUE or FALSE. Each state hashes differently, and null
	// never equals FALSE.
	private Boolean verbose;

	@Input("verbose")
	@Type("boolean")
	@Optional
	public void setVerbose(Boolean verbose) {
		this.verbose = verbose;
	}

	// Returns the wrapper itself, so callers must handle null before unboxing it.
	public Boolean isVerbose() {
		return verbose;
	}

	public FcpPortNameListInfoRequest withVerbose(Boolean verbose) {
		this.verbose = verbose;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpPortNameListInfoRequest)) {
			return false;
		}
		FcpPortNameListInfoRequest that = (FcpPortNameListInfoRequest)obj;
		return new EqualsBuilder()
		.append(this.verbose, that.verbose)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.verbose)
		.toHashCode();
	}

}
