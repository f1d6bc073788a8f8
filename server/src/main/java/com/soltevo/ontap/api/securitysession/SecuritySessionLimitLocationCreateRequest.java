/*
 * Holds the inputs of the "security-session-limit-location-create" call: an interface name, an
 * optional IPspace, a location, a session cap and an optional returnRecord flag, answered by
 * SecuritySessionLimitLocationCreateResponse. Each field has a setter, a getter and a chaining
 * with-method that mutates this same instance. equals and hashCode use all five fields.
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

@Api("security-session-limit-location-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitLocationCreateRequest implements APIRequest<SecuritySessionLimitLocationCreateResponse>, Serializable{
	
	private static final long serialVersionUID = 1L;
	// Named zapiInterface because interface is a reserved Java keyword; its setter's annotation
	// uses "interface".
	private String zapiInterface;
	// Null unless set. Because equals includes it, a request with no IPspace differs from an
	// otherwise identical one that names an IPspace.
	private String ipspace;
	private String location;
	private Integer maxActiveLimit;
	private Boolean returnRecord;
	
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
	
	public SecuritySessionLimitLocationCreateRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}
	
	/**
	 * IPspace the <i>location</i> belongs to.
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}
	
	public String getIpspace() {
		return this.ipspace;
	}
	
	public SecuritySessionLimitLocationCreateRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}
	
	/**
	 * <b>Required</b> - Location the default configuration is to be applied.
	 */
	@Input("location")
	@Type("string")
	public void setLocation(String location) {
		// Stored unchanged. The location string is not parsed or checked here.
		this.location = location;
	}
	
	public String getLocation() {
		return this.location;
	}
	
	public SecuritySessionLimitLocationCreateRequest withLocation(String location) {
		this.location = location;
		return this;
	}
	
	/**
	 * <b>Required</b> - Maximum quantity of active sessions for this session-interface and location combination.
	 */
	@Input("max-active-limit")
	@Type("integer")
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer maxActiveLimit) {
		// Required and annotated with a range of 0 to 250, yet the setter checks nothing. For
		// example, 0 and 250 lie inside the declared range, and 251 or null are still stored as
		// given.
		this.maxActiveLimit = maxActiveLimit;
	}
	
	public Integer getMaxActiveLimit() {
		return this.maxActiveLimit;
	}
	
	public SecuritySessionLimitLocationCreateRequest withMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
		return this;
	}
	
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	
	// Returns the boxed Boolean, which is null until set. Unboxing it in a condition would then
	// throw NullPointerException.
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}
	
	public SecuritySessionLimitLocationCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitLocationCreateRequest)) {
			return false;
		}
		SecuritySessionLimitLocationCreateRequest rhs = ((SecuritySessionLimitLocationCreateRequest) obj);
		// Null-safe comparison of all five fields. Two requests that differ only in whether
		// returnRecord is null or false are not equal.
		return new EqualsBuilder()
			.append(this.zapiInterface, rhs.zapiInterface)
			.append(this.ipspace, rhs.ipspace)
			.append(this.location, rhs.location)
			.append(this.maxActiveLimit, rhs.maxActiveLimit)
			.append(this.returnRecord, rhs.returnRecord)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the five fields in the same order as equals, so equal requests produce equal
		// hash codes.
		return new HashCodeBuilder()
			.append(this.zapiInterface)
			.append(this.ipspace)
			.append(this.location)
			.append(this.maxActiveLimit)
			.append(this.returnRecord)
			.toHashCode();
	}
}
