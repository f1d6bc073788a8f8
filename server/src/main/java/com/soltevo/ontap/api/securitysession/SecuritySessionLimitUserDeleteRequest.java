/*
 * Carries the inputs of security-session-limit-user-delete. username, vserver and zapiInterface
 * together name the user limit to remove, and none of them is @Optional. Its response type is
 * SecuritySessionLimitUserDeleteResponse. Setters and chainable with-methods write the same
 * fields, and all three feed equals and hashCode.
 */
package com.soltevo.ontap.api.securitysession;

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

/** 
 * This API deletes limits for a specific user.
 */
@Api("security-session-limit-user-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecuritySessionLimitUserDeleteRequest implements APIRequest<SecuritySessionLimitUserDeleteResponse> , Serializable {
	private static final long serialVersionUID = 1L;
    // Named zapiInterface because interface is a Java keyword; the @Input annotation maps it to
    // that wire name.
    private String zapiInterface;
    /**
     * <i>Applies to user-limit</i>
	 * Interface on which this user limit is applicable
     */
    @Input("interface")
    @Type("session-if-type") 
    public void setZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; }
    public String getZapiInterface() { return this.zapiInterface; }
    public SecuritySessionLimitUserDeleteRequest withZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; return this; }
    // These are the create request's identifying fields, without maxActiveLimit and returnRecord,
    // so a value built for create can be mirrored here field by field.
    private String username;
    /**
     * <i>Applies to user-limit</i>
	 * User Name for the user whose limits are deleted
     */
    @Input("username")
    @Type("string") 
    public void setUsername(String username) { this.username = username; }
    public String getUsername() { return this.username; }
    public SecuritySessionLimitUserDeleteRequest withUsername(String username) { this.username = username; return this; }
    // Typed vserverid on the wire, but held here as a plain String.
    private String vserver;
    /**
     * <i>Applies to user-limit</i>
	 * Vserver of the user.
     */
    @Input("vserver")
    @Type("vserverid") 
    public void setVserver(String vserver) { this.vserver = vserver; }
    public String getVserver() { return this.vserver; }
    public SecuritySessionLimitUserDeleteRequest withVserver(String vserver) { this.vserver = vserver; return this; }
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SecuritySessionLimitUserDeleteRequest)) { return false; }
		SecuritySessionLimitUserDeleteRequest rhs = (SecuritySessionLimitUserDeleteRequest) obj;
		// Null fields compare equal to null, so two requests with nothing set are equal.
		return new EqualsBuilder().append(this.zapiInterface, rhs.zapiInterface).append(this.username, rhs.username).append(this.vserver, rhs.vserver).isEquals();
	}
	@Override
	public int hashCode() {
		// Appends the fields in the same order that equals compares them, keeping the hash
		// consistent with equality.
		return new HashCodeBuilder().append(zapiInterface).append(username).append(vserver).toHashCode();
	}
}
