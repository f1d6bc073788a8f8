/*
 * Carries the inputs of vfiler-migrate-add-destination, a host name and an optional sync flag,
 * typed as the request paired with VfilerMigrateAddDestinationResponse. Its status annotation is
 * UNSUPPORTED rather than PUBLIC, and it lists four error codes. Both fields feed equals and
 * hashCode.
 */
package com.soltevo.ontap.api.vfiler;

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

@Api("vfiler-migrate-add-destination")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EONTAPI_EREGX", "ESNAPMIRRORERROR", "EVFILEROPNOTALLOWED"})
public class VfilerMigrateAddDestinationRequest implements APIRequest<VfilerMigrateAddDestinationResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String host;
	// A boxed Boolean, so the flag has a third state, null, for when it was never set.
	private Boolean sync;

	
	@Input("host")
	@Type("string")
	public void setHost(String host) {
		this.host = host;
	}

	public String getHost() {
		return this.host;
	}

	public VfilerMigrateAddDestinationRequest withHost(String host) {
		this.host = host;
		return this;
	}

	
	@Input("is-sync")
	@Type("boolean")
	@Optional
	public void setSync(Boolean sync) {
		this.sync = sync;
	}

	// Returns the boxed value, so unboxing it straight into a condition throws
	// NullPointerException when the flag was never set; Boolean.TRUE.equals(isSync()) avoids that.
	public Boolean isSync() {
		return this.sync;
	}

	public VfilerMigrateAddDestinationRequest withSync(Boolean sync) {
		this.sync = sync;
		return this;
	}

	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerMigrateAddDestinationRequest)) return false;
	
		VfilerMigrateAddDestinationRequest rhs = (VfilerMigrateAddDestinationRequest) obj; 
		// A null sync and an explicit false are different values here, so two requests that differ
		// only that way are unequal.
		return new EqualsBuilder()
				.append(this.host, rhs.host)
				.append(this.sync, rhs.sync)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.host)
				.append(this.sync)
				.toHashCode();
	}
}
