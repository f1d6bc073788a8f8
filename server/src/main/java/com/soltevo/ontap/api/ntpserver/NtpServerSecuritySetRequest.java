/*
 * Carries the single optional input of the ntp-server-security-set call, the is-query-enabled
 * flag. The generic parameter pairs it with the fieldless NtpServerSecuritySetResponse. The flag
 * has the same element name and type as the field of NtpServerSecurityInfo, but this class holds
 * it directly rather than through that type. Both security calls list only EINTERNALERROR and
 * EOBJECTNOTFOUND as errors.
 */
package com.soltevo.ontap.api.ntpserver;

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

@Api("ntp-server-security-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NtpServerSecuritySetRequest implements APIRequest<NtpServerSecuritySetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Null means the flag was left out. TRUE and FALSE each compare and hash differently from
    // null.
    private Boolean queryEnabled;
	
	public Boolean isQueryEnabled() {
		return queryEnabled;
	}
	@Input("is-query-enabled")
	@Type("boolean")
	@Optional
    public void setQueryEnabled(Boolean queryEnabled) {
		this.queryEnabled = queryEnabled;
	}
	// Sets the field on this instance and returns it, so calls can chain.
	public NtpServerSecuritySetRequest withQueryEnabled(Boolean queryEnabled) {
		this.queryEnabled = queryEnabled;
		return this;
	}

    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerSecuritySetRequest)) {
            return false;
        }

        NtpServerSecuritySetRequest rhs = (NtpServerSecuritySetRequest) obj;
        return new EqualsBuilder()
            .append(queryEnabled, rhs.queryEnabled)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(queryEnabled)
            .toHashCode();
    }
}
