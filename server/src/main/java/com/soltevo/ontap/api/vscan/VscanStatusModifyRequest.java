/*
 * Holds the single input of the vscan-status-modify call, the is-vscan-enabled flag, paired
 * through APIRequest with VscanStatusModifyResponse. The @Errno annotation lists the error codes
 * declared for the call, a longer set than the scanner-pool call declares. The flag is set either
 * by the plain setter or by the chainable withVscanEnabled, which returns this.
 */
package com.soltevo.ontap.api.vscan;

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

@Api("vscan-status-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSERVERNOTFOUND",  "EINTERNALERROR",  "EINVALIDINPUTERROR",  "EOPNOTSUPPORTED",  "EVSERVERNOTFOUND",  "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE",  "E_NO_SCANNER_POOL_ACTIVE",  "E_VSCAN_CAPABILITY_NOT_ENABLED",  "E_VSCAN_JOB_DELETE_FAILED",  "E_VSCAN_JOB_QUEUE_FAILED",  "E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanStatusModifyRequest implements APIRequest<VscanStatusModifyResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Boolean vscanEnabled;
	
	// Not marked @Optional, so the flag is declared required; the setter still accepts null, and a
	// null here stays null.
	@Input("is-vscan-enabled")
	@Type("boolean")
	public void setVscanEnabled(Boolean vscanEnabled) {
		this.vscanEnabled = vscanEnabled;
	}
	
	public Boolean isVscanEnabled() {
		return vscanEnabled;
	}
	
	public VscanStatusModifyRequest withVscanEnabled(Boolean vscanEnabled) {
		this.vscanEnabled = vscanEnabled;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VscanStatusModifyRequest)) {
			return false;
		}
		VscanStatusModifyRequest that = (VscanStatusModifyRequest) obj;
		// Equality and hash code depend only on the flag, so two requests that both leave it unset
		// are equal.
		return new EqualsBuilder()
			.append(this.vscanEnabled, that.vscanEnabled)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.vscanEnabled)
			.toHashCode();
	}
}
