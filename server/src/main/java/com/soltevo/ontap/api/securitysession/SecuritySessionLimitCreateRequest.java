/*
 * Holds the inputs of the "security-session-limit-create" call: a category, an interface name, a
 * session cap and an optional returnRecord flag, answered by SecuritySessionLimitCreateResponse.
 * Each field is set through a plain setter or a chaining with-method that mutates this same
 * instance. equals and hashCode use all four fields, so two requests that differ only in
 * returnRecord are not equal.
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

@Api("security-session-limit-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitCreateRequest implements APIRequest<SecuritySessionLimitCreateResponse>, Serializable{
	
	private static final long serialVersionUID = 1L;
	private String category;
	// Named zapiInterface because interface is a reserved Java keyword; its setter's annotation
	// carries the "interface" name.
	private String zapiInterface;
	private Integer maxActiveLimit;
	private Boolean returnRecord;
	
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
	
	public SecuritySessionLimitCreateRequest withCategory(String category) {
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
	
	public SecuritySessionLimitCreateRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}
	
	/**
	 * <b>Required</b> - Quantity of active sessions for this category/session-interface combination.
	 */
	@Input("max-active-limit")
	@Type("integer")
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer maxActiveLimit) {
		// This setter carries no Optional annotation, unlike its counterpart on the
		// application-modify request. The setter still stores null or any integer unchanged.
		this.maxActiveLimit = maxActiveLimit;
	}
	
	public Integer getMaxActiveLimit() {
		return this.maxActiveLimit;
	}
	
	public SecuritySessionLimitCreateRequest withMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
		return this;
	}
	
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	
	// Returns the boxed Boolean, which stays null until set. Unboxing it directly in a condition
	// would then throw NullPointerException.
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}
	
	public SecuritySessionLimitCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitCreateRequest)) {
			return false;
		}
		SecuritySessionLimitCreateRequest rhs = ((SecuritySessionLimitCreateRequest) obj);
		// Null-safe comparison of all four fields. For example, two requests with the same
		// category, interface and cap, one with returnRecord true and one with it null, are not
		// equal.
		return new EqualsBuilder()
			.append(this.category, rhs.category)
			.append(this.zapiInterface, rhs.zapiInterface)
			.append(this.maxActiveLimit, rhs.maxActiveLimit)
			.append(this.returnRecord, rhs.returnRecord)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, which keeps hash codes of equal
		// requests identical.
		return new HashCodeBuilder()
			.append(this.category)
			.append(this.zapiInterface)
			.append(this.maxActiveLimit)
			.append(this.returnRecord)
			.toHashCode();
	}
}
