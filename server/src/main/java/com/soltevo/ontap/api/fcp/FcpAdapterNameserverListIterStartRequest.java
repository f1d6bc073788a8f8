package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns a list of currently log-in ports on the adapter. To narrow the
 * query, the adapter name or the zoned flag may be specified. See
 * <fcp-adapter-nameserver-object-info>.
 */
@Api("fcp-adapter-nameserver-list-iter-start")
@Family(value = { "ontap-c", "vfiler" }) 
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERNOTFOUND", "EINTERNALERROR" }) 
public class FcpAdapterNameserverListIterStartRequest implements IterStartAPIRequest<FcpAdapterNameserverListIterStartResponse, FcpAdapterNameserverObjectInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null leaves the adapter filter out, so the listing covers every adapter the caller can see.
	private String fcpAdapter;
	// Null means the zoned filter is left out of the request; Boolean rather than boolean keeps
	// that third state.
	private Boolean zoned;

	/**
	 * The name of the adapter.
	 */
	@Input("fcp-adapter")
	@Type("string")
	@Optional
	public void setFcpAdapter(String fcpAdapter) {
		// No check is made here; an unknown adapter name is reported by the server as
		// EADAPTERNOTFOUND.
		this.fcpAdapter = fcpAdapter;
	}

	public String getFcpAdapter() {
		return this.fcpAdapter;
	}

	/**
	 * Sets the value of field {@link #getFcpAdapter} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverListIterStartRequest withFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
		return this;
	}

	/**
	 * A flag to indicate whether the ports are zoned or not.
	 */
	@Input("zoned")
	@Type("boolean")
	@Optional
	public void setZoned(Boolean zoned) {
		this.zoned = zoned;
	}

	public Boolean isZoned() {
		return this.zoned;
	}

	/**
	 * Sets the value of field {@link #isZoned} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverListIterStartRequest withZoned(Boolean zoned) {
		this.zoned = zoned;
		return this;
	}

	// Equality and hash both cover exactly the two filter fields; a new field must be added to
	// both or equal requests may hash apart.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterNameserverListIterStartRequest)) {
			return false;
		}
		FcpAdapterNameserverListIterStartRequest rhs = (FcpAdapterNameserverListIterStartRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// EqualsBuilder treats two null fields as equal, so two unfiltered requests compare equal.
		equalsBuilder.append(this.fcpAdapter, rhs.fcpAdapter);
		equalsBuilder.append(this.zoned, rhs.zoned);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.fcpAdapter);
		hashCodeBuilder.append(this.zoned);
		return hashCodeBuilder.toHashCode();
	}

}
