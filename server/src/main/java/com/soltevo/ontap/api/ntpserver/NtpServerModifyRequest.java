/*
 * Carries the inputs of the ntp-server-modify call: the required server name, plus an optional
 * preferred flag and an optional version. The optional fields start null and stay null unless set,
 * so a caller may leave any of them out, and the with- methods chain on the same instance. The
 * generic parameter pairs it with NtpServerModifyResponse, which has no fields, and both classes
 * carry identical @Api, @Family, @Status and @Errno values.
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

@Api("ntp-server-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ENTP_USE_NODE_SCOPE","EOBJECTNOTFOUND"})
public class NtpServerModifyRequest implements APIRequest<NtpServerModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // This is a Boolean wrapper, not a boolean, so null can stand for an is-preferred value that
    // was never given. Unboxing it without a null check throws NullPointerException.
    private Boolean preferred;
    private String serverName;
    private String version;
	
	public Boolean isPreferred() {
		return preferred;
	}
	@Input("is-preferred")
	@Type("boolean")
	@Optional
    public void setPreferred(Boolean preferred) {
		this.preferred = preferred;
	}
	public NtpServerModifyRequest withPreferred(Boolean preferred) {
		this.preferred = preferred;
		return this;
	}
	public String getServerName() {
		return serverName;
	}
	// Unlike the other two setters, this one has no @Optional. The same holds for server-name in
	// the get request.
	@Input("server-name")
	@Type("string")
    public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public NtpServerModifyRequest withServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}
	public String getVersion() {
		return version;
	}
	@Input("version")
	@Type("string")
	@Optional
    public void setVersion(String version) {
		this.version = version;
	}
	public NtpServerModifyRequest withVersion(String version) {
		this.version = version;
		return this;
	}

    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerModifyRequest)) {
            return false;
        }

        NtpServerModifyRequest rhs = (NtpServerModifyRequest) obj;
        return new EqualsBuilder()
            .append(preferred, rhs.preferred)
            .append(serverName, rhs.serverName)
            .append(version, rhs.version)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(preferred)
            .append(serverName)
            .append(version)
            .toHashCode();
    }
}
