/*
 * Carries the inputs of the ntp-server-security-get call, which are only an optional
 * NtpServerSecurityInfo template under desired-attributes. Unlike ntp-server-get, it takes no
 * server name, and its error list holds just EINTERNALERROR and EOBJECTNOTFOUND. The generic
 * parameter pairs it with NtpServerSecurityGetResponse, and the with- method sets the field on
 * this instance and returns it for chaining.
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

@Api("ntp-server-security-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NtpServerSecurityGetRequest implements APIRequest<NtpServerSecurityGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Stored by reference, so changes made to the NtpServerSecurityInfo after it is set also
    // change this request's equals and hashCode results.
    private NtpServerSecurityInfo desiredAttributes;
	
	public NtpServerSecurityInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Input("desired-attributes")
	@Type("ntp-server-security-info")
	@Optional
    public void setDesiredAttributes(NtpServerSecurityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NtpServerSecurityGetRequest withDesiredAttributes(NtpServerSecurityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerSecurityGetRequest)) {
            return false;
        }

        NtpServerSecurityGetRequest rhs = (NtpServerSecurityGetRequest) obj;
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .isEquals();
    }

    // With no template the hash is 17 * 37 = 629.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .toHashCode();
    }
}
