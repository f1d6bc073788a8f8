/*
 * Holds the inputs for the sis-set-config call as a mutable bean whose annotated setters tie each
 * field to a named input and its declared type. Callers fill it either through the void setters or
 * by chaining the with-methods, which write the same field and return this same instance, so a
 * chain builds one object rather than copies. Every field starts null, and null stands for an
 * input left unset. The class is typed to SisSetConfigResponse, and its equals and hashCode
 * compare all seven fields.
 */
package com.soltevo.ontap.api.sis;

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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-set-config")
@Family(value = {"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EAPIERROR", "EAPIMISSINGARGUMENT", "EDENSE_IS_SV_TYPE", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SisSetConfigRequest implements APIRequest<SisSetConfigResponse>, Serializable {
	// Fixed at 1, so the serialized form is tied to this value rather than to a computed one.
	private static final long serialVersionUID = 1L;
	// These flags are Boolean wrappers rather than primitives, so null can mean the flag was never
	// set. isEnableCompression returns that null as is, and unboxing it into a boolean would throw
	// a NullPointerException.
	private Boolean enableCompression;
	private Boolean enableIdd;
	private Boolean enableInlineCompression;
	// This is the only field whose setter lacks the optional marker.
	private String path;
	private String policyName;
	private BigInteger quickCheckFsize;
	private String schedule;
	
	@Input("enable-compression")
	@Type("boolean")
	@Optional
	public void setEnableCompression(Boolean enableCompression) {
		this.enableCompression = enableCompression;
	}
	
	public Boolean isEnableCompression() {
		return this.enableCompression;
	}
	
	public SisSetConfigRequest withEnableCompression(Boolean enableCompression) {
		this.enableCompression = enableCompression;
		return this;
	}
	
	
	@Input("enable-idd")
	@Type("boolean")
	@Optional
	public void setEnableIdd(Boolean enableIdd) {
		this.enableIdd = enableIdd;
	}
	
	public Boolean isEnableIdd() {
		return this.enableIdd;
	}
	
	public SisSetConfigRequest withEnableIdd(Boolean enableIdd) {
		this.enableIdd = enableIdd;
		return this;
	}
	
	
	@Input("enable-inline-compression")
	@Type("boolean")
	@Optional
	public void setEnableInlineCompression(Boolean enableInlineCompression) {
		this.enableInlineCompression = enableInlineCompression;
	}
	
	public Boolean isEnableInlineCompression() {
		return this.enableInlineCompression;
	}
	
	public SisSetConfigRequest withEnableInlineCompression(Boolean enableInlineCompression) {
		this.enableInlineCompression = enableInlineCompression;
		return this;
	}
	
	
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public SisSetConfigRequest withPath(String path) {
		this.path = path;
		return this;
	}
	
	
	// This setter narrows the family list to ontap-vserver alone, unlike the three families
	// declared on the class.
	@Input("policy-name")
	@Type("string")
	@Optional
	@Family(value = {"ontap-vserver"})
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	
	public String getPolicyName() {
		return this.policyName;
	}
	
	public SisSetConfigRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	
	
	// The declared range runs to 2^64-1, above Long.MAX_VALUE of 2^63-1, so a BigInteger is needed
	// to hold the top of it. The setter stores the value as given.
	@Input("quick-check-fsize")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setQuickCheckFsize(BigInteger quickCheckFsize) {
		this.quickCheckFsize = quickCheckFsize;
	}
	
	public BigInteger getQuickCheckFsize() {
		return this.quickCheckFsize;
	}
	
	public SisSetConfigRequest withQuickCheckFsize(BigInteger quickCheckFsize) {
		this.quickCheckFsize = quickCheckFsize;
		return this;
	}
	
	
	@Input("schedule")
	@Type("string")
	@Optional
	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}
	
	public String getSchedule() {
		return this.schedule;
	}
	
	public SisSetConfigRequest withSchedule(String schedule) {
		this.schedule = schedule;
		return this;
	}
	
	
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SisSetConfigRequest)) {
			return false;
		}
		SisSetConfigRequest that = (SisSetConfigRequest) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
		// freshly built requests are equal. A single differing field makes the result false.
		return new EqualsBuilder()
			.append(this.enableCompression, that.enableCompression)
			.append(this.enableIdd, that.enableIdd)
			.append(this.enableInlineCompression, that.enableInlineCompression)
			.append(this.path, that.path)
			.append(this.policyName, that.policyName)
			.append(this.quickCheckFsize, that.quickCheckFsize)
			.append(this.schedule, that.schedule)
			.isEquals();
	}
	
	// Appends the same seven fields as equals so that equal requests share a hash. With every
	// field null each step multiplies by 37 and adds 0, giving 17 times 37 to the seventh power
	// from the builder's default seed and multiplier.
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.enableCompression)
			.append(this.enableIdd)
			.append(this.enableInlineCompression)
			.append(this.path)
			.append(this.policyName)
			.append(this.quickCheckFsize)
			.append(this.schedule)
			.toHashCode();
	}
	
}
