/*
 * Carries the inputs of the ntp-server-get call: a required server name and an optional
 * NtpServerInfo template. Callers fill it through the setters or the chaining with- methods, which
 * change this instance and return it. The generic parameter pairs it with NtpServerGetResponse,
 * which carries the same @Api, @Family, @Status and @Errno values. Equality and hashing compare
 * both fields, so two requests that name the same server with equal templates behave as the same
 * map key.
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

@Api("ntp-server-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ENTP_USE_NODE_SCOPE","EOBJECTNOTFOUND"})
public class NtpServerGetRequest implements APIRequest<NtpServerGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Null when no template was given, which the @Optional setter allows. It is stored by
    // reference, so later changes to the NtpServerInfo also change what equals and hashCode see.
    private NtpServerInfo desiredAttributes;
    private String serverName;
	
	public NtpServerInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Input("desired-attributes")
	@Type("ntp-server-info")
	@Optional
    public void setDesiredAttributes(NtpServerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NtpServerGetRequest withDesiredAttributes(NtpServerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	public String getServerName() {
		return serverName;
	}
	// server-name is the only input in this request without @Optional.
	@Input("server-name")
	@Type("string")
    public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public NtpServerGetRequest withServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

    // EqualsBuilder treats two null fields as equal, and the instanceof test makes equals(null)
    // return false.
    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerGetRequest)) {
            return false;
        }

        NtpServerGetRequest rhs = (NtpServerGetRequest) obj;
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(serverName, rhs.serverName)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(serverName)
            .toHashCode();
    }
}
