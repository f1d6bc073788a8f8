/*
 * Carries the inputs of security-session-limit-user-create, which sets a session limit for one
 * user on one interface. The user is given by username and vserver, the interface by
 * zapiInterface, and the limit by maxActiveLimit, which is not @Optional here, unlike in the
 * request-modify input. returnRecord is the only optional input. Each field has a setter and a
 * chainable with-method, and all five take part in equals and hashCode.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * This API allows the  creation of session limits for a specific user.
 */
@Api("security-session-limit-user-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitUserCreateRequest implements APIRequest<SecuritySessionLimitUserCreateResponse> , Serializable {
	private static final long serialVersionUID = 1L;
    // Named zapiInterface because interface is a Java keyword; the @Input annotation maps it back
    // to that wire name.
    private String zapiInterface;
    /**
     * <i>Applies to user-limit</i>
	 * Interface on which this user limit is applicable
     */
    @Input("interface")
    @Type("session-if-type") 
    public void setZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; }
    public String getZapiInterface() { return this.zapiInterface; }
    public SecuritySessionLimitUserCreateRequest withZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; return this; }
    // @Range allows 0 through 250 inclusive. Being boxed, it still holds null if never set, and
    // nothing in this class checks the range.
    private Integer maxActiveLimit;
    /**
     * <i>Applies to user-limit</i>
	 * Maximum number of active sessions for a user on a particular interface
     */
    @Input("max-active-limit")
    @Type("integer") 
    @Range(min="0", max="250") 
    public void setMaxActiveLimit(Integer maxActiveLimit) { this.maxActiveLimit = maxActiveLimit; }
    public Integer getMaxActiveLimit() { return this.maxActiveLimit; }
    public SecuritySessionLimitUserCreateRequest withMaxActiveLimit(Integer maxActiveLimit) { this.maxActiveLimit = maxActiveLimit; return this; }
    // The getter is named isReturnRecord but returns a Boolean, so it yields null rather than
    // false when unset. Unboxing that null into a boolean throws NullPointerException.
    private Boolean returnRecord;
    /**
     * If set to true, the newly created field is returned.
     */
    @Input("return-record")
    @Type("boolean") 
    @Optional 
    public void setReturnRecord(Boolean returnRecord) { this.returnRecord = returnRecord; }
    public Boolean isReturnRecord() { return this.returnRecord; }
    public SecuritySessionLimitUserCreateRequest withReturnRecord(Boolean returnRecord) { this.returnRecord = returnRecord; return this; }
    private String username;
    /**
     * <i>Applies to user-limit</i>
	 * User Name for the user for which limits are initialized
     */
    @Input("username")
    @Type("string") 
    public void setUsername(String username) { this.username = username; }
    public String getUsername() { return this.username; }
    public SecuritySessionLimitUserCreateRequest withUsername(String username) { this.username = username; return this; }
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
    public SecuritySessionLimitUserCreateRequest withVserver(String vserver) { this.vserver = vserver; return this; }
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SecuritySessionLimitUserCreateRequest)) { return false; }
		SecuritySessionLimitUserCreateRequest rhs = (SecuritySessionLimitUserCreateRequest) obj;
		// All five fields are compared, including returnRecord, so requests that differ only in
		// whether the record is returned are unequal.
		return new EqualsBuilder().append(this.zapiInterface, rhs.zapiInterface).append(this.maxActiveLimit, rhs.maxActiveLimit).append(this.returnRecord, rhs.returnRecord).append(this.username, rhs.username).append(this.vserver, rhs.vserver).isEquals();
	}
	@Override
	public int hashCode() {
		// Appends the fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder().append(zapiInterface).append(maxActiveLimit).append(returnRecord).append(username).append(vserver).toHashCode();
	}
}
