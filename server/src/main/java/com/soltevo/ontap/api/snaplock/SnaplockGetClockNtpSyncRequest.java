/*
 * Input for snaplock-get-clock-ntp-sync, a call in the cluster family whose only error code is
 * EINTERNALERROR. Its single optional value is a SnaplockClockNtpSync that selects which
 * attributes are returned. The value can be set through the setter or the chainable with-method,
 * and equals and hashCode depend only on that value.
 */
package com.soltevo.ontap.api.snaplock;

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
 * The input for snaplock-get-clock-ntp-sync.
 */
@Api("snaplock-get-clock-ntp-sync") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC) 
@Errno("EINTERNALERROR")
public class SnaplockGetClockNtpSyncRequest implements APIRequest<SnaplockGetClockNtpSyncResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>The attributes for which information will be returned.
	 */
	private SnaplockClockNtpSync desiredAttributes;

	/**
	 * Optional, so the request is complete with this left null. The object is stored by reference,
	 * not copied.
	 */
	@Input("desired-attributes") 
	@Type("snaplock-clock-ntp-sync") 
	@Optional 
	public void setDesiredAttributes(SnaplockClockNtpSync desiredAttributes) { 
		this.desiredAttributes = desiredAttributes;
	}
	
	public SnaplockClockNtpSync getDesiredAttributes() { 
		return this.desiredAttributes;
	}
	
	/**
	 * Returns this so the request can be built and configured in one expression.
	 */
	public SnaplockGetClockNtpSyncRequest withDesiredAttributes( SnaplockClockNtpSync desiredAttributes) { 
		this.desiredAttributes = desiredAttributes;
		return this;
	}



	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof SnaplockGetClockNtpSyncRequest) ) {
			return false;
		}
		SnaplockGetClockNtpSyncRequest rhs = (SnaplockGetClockNtpSyncRequest) obj;
		// Equality here depends entirely on SnaplockClockNtpSync's own equals. Two requests that
		// both leave the attributes null are equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same single field as equals, so the two stay consistent.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.toHashCode();
	}
}
