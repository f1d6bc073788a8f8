/*
 * Holds the one optional input of the adapter statistics reset call, the adapter name. Its setter
 * carries the wire name and type, and the class adds a getter, a chaining with-method and value
 * equality over that single field.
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

/**
 * Resets the adapter statistics, for the given adapter or for all adapters.
 */
@Api("fcp-adapter-reset-stats")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERNOTFOUND", "EINTERNALERROR" })
public class FcpAdapterResetStatsRequest implements APIRequest<FcpAdapterResetStatsResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The only state of the request, so equals and hashCode depend on it alone; two requests
	// naming the same adapter are interchangeable as map keys.
	private String fcpAdapter;

	/**
	 * The name of the adapter.
	 */
	@Input("fcp-adapter")
	@Type("string")
	@Optional
	public void setFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
	}

	public String getFcpAdapter() {
		return this.fcpAdapter;
	}

	/**
	 * Sets the value of field {@link #getFcpAdapter} and returns <code>this</code>.
	 */
	public FcpAdapterResetStatsRequest withFcpAdapter(String fcpAdapter) {
		// Returns this so that creation and assignment can be chained, as in new
		// FcpAdapterResetStatsRequest().withFcpAdapter(name).
		this.fcpAdapter = fcpAdapter;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterResetStatsRequest)) {
			return false;
		}
		FcpAdapterResetStatsRequest rhs = (FcpAdapterResetStatsRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// Null-safe, so two requests that both leave the adapter unset compare equal; instanceof
		// has already ruled out a null argument.
		equalsBuilder.append(this.fcpAdapter, rhs.fcpAdapter);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// With the adapter null this yields 17*37 = 629, the same for every request that names no
		// adapter.
		hashCodeBuilder.append(this.fcpAdapter);
		return hashCodeBuilder.toHashCode();
	}
	
}
