/*
 * Carries the inputs of security-session-limit-request-modify. interface and request identify an
 * existing request limit, and maxActiveLimit gives the new count of active sessions. Setters and
 * chainable with-methods write the same fields. All three fields feed equals and hashCode, and
 * maxActiveLimit is the only input marked @Optional.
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
 * This API updates the session limits for specific requests coming in on specific interfaces.
 */
@Api("security-session-limit-request-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecuritySessionLimitRequestModifyRequest implements APIRequest<SecuritySessionLimitRequestModifyResponse> , Serializable {
	private static final long serialVersionUID = 1L;
    // The field cannot be named interface, a Java keyword; the @Input annotation on its setter
    // maps it to that wire name.
    private String zapiInterface;
    /**
     * <i>Applies to request-limit</i>
	 * Interface on which this request limit is applicable
     */
    @Input("interface")
    @Type("session-if-type") 
    public void setZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; }
    public String getZapiInterface() { return this.zapiInterface; }
    public SecuritySessionLimitRequestModifyRequest withZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; return this; }
    // @Range bounds it to 0 through 250 inclusive, and nothing in this class enforces that. Being
    // boxed, it is null when unset, which is distinct from 0, a value inside the range.
    private Integer maxActiveLimit;
    /**
     * <i>Applies to request-limit</i>
	 * Maximum number of active sessions for this request on this interface
     */
    @Input("max-active-limit")
    @Type("integer") 
    @Optional 
    @Range(min="0", max="250") 
    public void setMaxActiveLimit(Integer maxActiveLimit) { this.maxActiveLimit = maxActiveLimit; }
    public Integer getMaxActiveLimit() { return this.maxActiveLimit; }
    public SecuritySessionLimitRequestModifyRequest withMaxActiveLimit(Integer maxActiveLimit) { this.maxActiveLimit = maxActiveLimit; return this; }
    // Together with zapiInterface, this names the limit to change. The delete request uses the
    // same pair of fields.
    private String request;
    /**
     * <i>Applies to request-limit</i>
	 * Request for which this limits are applicable
     */
    @Input("request")
    @Type("string") 
    public void setRequest(String request) { this.request = request; }
    public String getRequest() { return this.request; }
    public SecuritySessionLimitRequestModifyRequest withRequest(String request) { this.request = request; return this; }
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SecuritySessionLimitRequestModifyRequest)) { return false; }
		SecuritySessionLimitRequestModifyRequest rhs = (SecuritySessionLimitRequestModifyRequest) obj;
		// Compares all three fields, so two modifications of the same limit with different counts
		// are unequal.
		return new EqualsBuilder().append(this.zapiInterface, rhs.zapiInterface).append(this.maxActiveLimit, rhs.maxActiveLimit).append(this.request, rhs.request).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(zapiInterface).append(maxActiveLimit).append(request).toHashCode();
	}
}
