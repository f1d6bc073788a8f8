/*
 * Carries the two inputs of the security-session-limit-request-delete call, an interface and a
 * request string, which together name the request limit to remove. Its paired response type is
 * SecuritySessionLimitRequestDeleteResponse. Each input can be set through a void setter or
 * through a with-method that returns this for chaining, and equals and hashCode are built from
 * both fields.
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
 * This API deletes session limit for requests coming in on a particular interface.
 */
@Api("security-session-limit-request-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecuritySessionLimitRequestDeleteRequest implements APIRequest<SecuritySessionLimitRequestDeleteResponse> , Serializable {
	private static final long serialVersionUID = 1L;
    // The field cannot be named interface, since that is a Java keyword; the @Input annotation on
    // its setter maps it to the wire name interface. It stays null until set.
    private String zapiInterface;
    /**
     * <i>Applies to request-limit</i>
	 * Interface on which this request limit is applicable
     */
    @Input("interface")
    @Type("session-if-type") 
    public void setZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; }
    public String getZapiInterface() { return this.zapiInterface; }
    // Writes the same field as the setter but returns this, so calls chain, as in
    // withZapiInterface(x).withRequest(y).
    public SecuritySessionLimitRequestDeleteRequest withZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; return this; }
    private String request;
    /**
     * <i>Applies to request-limit</i>
	 * Request for which this limits are applicable
     */
    @Input("request")
    @Type("string") 
    public void setRequest(String request) { this.request = request; }
    public String getRequest() { return this.request; }
    public SecuritySessionLimitRequestDeleteRequest withRequest(String request) { this.request = request; return this; }
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SecuritySessionLimitRequestDeleteRequest)) { return false; }
		SecuritySessionLimitRequestDeleteRequest rhs = (SecuritySessionLimitRequestDeleteRequest) obj;
		// EqualsBuilder compares the fields pairwise and treats null as equal to null, so two
		// requests with neither field set are equal.
		return new EqualsBuilder().append(this.zapiInterface, rhs.zapiInterface).append(this.request, rhs.request).isEquals();
	}
	@Override
	public int hashCode() {
		// Appends the fields in the same order that equals compares them, so equal requests hash
		// alike.
		return new HashCodeBuilder().append(zapiInterface).append(request).toHashCode();
	}
}
