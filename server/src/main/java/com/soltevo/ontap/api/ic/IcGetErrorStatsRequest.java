/*
 * Input for the ic-get-error-stats call. It carries one optional flag that chooses full or short
 * labels for the returned statistics, and leaving the flag null means it is not supplied.
 */
package com.soltevo.ontap.api.ic;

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

/**
 * ic-get-error-stats 
 * Obtains the IC mediate error stats for a set of interfaces.
 */
@Api("ic-get-error-stats")
@Family({ "ontap-c","ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetErrorStatsRequest implements APIRequest<IcGetErrorStatsResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// A boxed Boolean so it can be null, meaning unset, as a third state apart from true and
	// false.
	private Boolean verbose;
	
	/** 
	 * Verbose
	 * Specifies if the error stats has to be displayed with full or short
	 * labels for each stat. Optional.
	 * @param verbose
	 */
	@Input("verbose")
	@Type("boolean")
	@Optional
	public void setVerbose(Boolean verbose) {
		this.verbose = verbose;
	}
	// Returns Boolean, not boolean, so unboxing a null result into a primitive throws
	// NullPointerException; check for null first.
	public Boolean isVerbose() {
		return this.verbose;
	} 
	public IcGetErrorStatsRequest withVerbose(Boolean verbose) {
		this.verbose = verbose;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) { return false; }
		if(obj == this) { return true; }
		if(!(obj instanceof IcGetErrorStatsRequest)) { return false; }
		IcGetErrorStatsRequest rhs = (IcGetErrorStatsRequest) obj;
		// Null, true and false are three distinct values here, so a request with verbose unset
		// does not equal one with verbose set to false.
		return new EqualsBuilder()
			.append(this.verbose, rhs.verbose)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.verbose)
			.toHashCode();
	}
}
