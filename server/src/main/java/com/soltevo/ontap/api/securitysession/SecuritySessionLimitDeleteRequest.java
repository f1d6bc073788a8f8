/*
 * Holds the two keys of the "security-session-limit-delete" call, a category and an interface
 * name, answered by SecuritySessionLimitDeleteResponse. No limit value is carried. equals and
 * hashCode depend only on these two fields, each set by a setter or a chaining with-method on the
 * same instance.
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

@Api("security-session-limit-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitDeleteRequest implements APIRequest<SecuritySessionLimitDeleteResponse>, Serializable{
	
	private static final long serialVersionUID = 1L;
	private String category;
	// Named zapiInterface because interface is a reserved Java keyword; the annotation on its
	// setter uses "interface".
	private String zapiInterface;
	
	/**
	 * <b>Required</b> - Category of sessions to configure defaults.
	 */
	@Input("category")
	@Type("session-limit-type")
	public void setCategory(String category) {
		this.category = category;
	}
	
	public String getCategory() {
		return this.category;
	}
	
	public SecuritySessionLimitDeleteRequest withCategory(String category) {
		this.category = category;
		return this;
	}
	
	/**
	 * <b>Required</b> - Interface that the network request is received at.
	 */
	@Input("interface")
	@Type("session-if-type")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}
	
	public String getZapiInterface() {
		return this.zapiInterface;
	}
	
	// Mutates this request and returns it. Changing a key of a request stored in a hash set alters
	// its hash code.
	public SecuritySessionLimitDeleteRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitDeleteRequest)) {
			return false;
		}
		SecuritySessionLimitDeleteRequest rhs = ((SecuritySessionLimitDeleteRequest) obj);
		// Two distinct request objects with the same category and interface compare equal, and
		// fields that are null on both sides count as equal.
		return new EqualsBuilder()
			.append(this.category, rhs.category)
			.append(this.zapiInterface, rhs.zapiInterface)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.category)
			.append(this.zapiInterface)
			.toHashCode();
	}
}
