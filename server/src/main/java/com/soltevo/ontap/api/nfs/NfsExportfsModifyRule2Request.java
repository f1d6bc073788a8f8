/*
 * Request for the nfs-exportfs-modify-rule-2 call, whose response type is
 * NfsExportfsModifyRule2Response. It carries a single ExportsRuleInfo2 describing the rule plus
 * two boolean flags. Each field has a setter, a getter and a chaining with-method that all assign
 * or read the same field. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.nfs;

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

@Api("nfs-exportfs-modify-rule-2")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
public class NfsExportfsModifyRule2Request implements APIRequest<NfsExportfsModifyRule2Response>, Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean createMultiClientmatch;
	// Has no @Optional marker on its setter, unlike createMultiClientmatch and the persistent
	// input of the append-rules requests.
	private Boolean persistent;
	// A single rule, unlike the list held by the append-rules requests, so there is no varargs
	// builder here.
	private ExportsRuleInfo2 rule;

	/**
	If this is set to false, only one clientmatch spec will be added. Rest of the clientmatch specs will be
	ignored.
	*/
	@Input("create-multi-clientmatch")
	@Type("boolean")
	@Optional
	public void setCreateMultiClientmatch(Boolean createMultiClientmatch) {
		this.createMultiClientmatch = createMultiClientmatch;
	}
	public Boolean isCreateMultiClientmatch() {
		return this.createMultiClientmatch;
	}
	public NfsExportfsModifyRule2Request withCreateMultiClientmatch(Boolean createMultiClientmatch) {
		this.createMultiClientmatch = createMultiClientmatch;
		return this;
	}

	/**
	If this is set to true, the modified export is persistently saved.
	*/
	@Input("persistent")
	@Type("boolean")
	public void setPersistent(Boolean persistent) {
		this.persistent = persistent;
	}
	public Boolean isPersistent() {
		return this.persistent;
	}
	public NfsExportfsModifyRule2Request withPersistent(Boolean persistent) {
		this.persistent = persistent;
		return this;
	}

	/**
	Information about the rule to modify.
	*/
	@Input("rule")
	@Type("exports-rule-info-2")
	public void setRule(ExportsRuleInfo2 rule) {
		// Stores the given reference as is; changes made to the rule object afterwards alter this
		// request and its hash.
		this.rule = rule;
	}
	public ExportsRuleInfo2 getRule() {
		return this.rule;
	}
	public NfsExportfsModifyRule2Request withRule(ExportsRuleInfo2 rule) {
		this.rule = rule;
		return this;
	}


	// Two requests are equal only when both flags and the rule are equal; a null field matches
	// only a null field.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { 
			return true; 
		} 
		if (!(obj instanceof NfsExportfsModifyRule2Request)) {
			return false;
		}
		NfsExportfsModifyRule2Request that = (NfsExportfsModifyRule2Request)obj;
		return new EqualsBuilder()
				.append(this.createMultiClientmatch, that.createMultiClientmatch)
				.append(this.persistent, that.persistent)
				.append(this.rule, that.rule)
				.isEquals();
	}
	// Uses the same fields in the same order as equals, keeping hashCode consistent with equals
	// for use in sets and maps.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.createMultiClientmatch)
				.append(this.persistent)
				.append(this.rule)
				.toHashCode();
	}
	
}
