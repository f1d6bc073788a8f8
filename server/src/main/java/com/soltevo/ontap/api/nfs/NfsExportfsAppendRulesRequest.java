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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Version 1 of the append call, using exports-rule-info records; otherwise the same inputs as the
 * version 2 request.
 */
@Api("nfs-exportfs-append-rules")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
public class NfsExportfsAppendRulesRequest implements APIRequest<NfsExportfsAppendRulesResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// With false only the first clientmatch per filesystem is added and the rest are ignored.
	private Boolean createMultiClientmatch;
	private Boolean persistent;
	// Required input; each element describes one rule to add.
	private List<ExportsRuleInfo> rules;
	private Boolean verbose;

	/**
	If this is set to false, only one clientmatch spec per filesystem is added. Only the first match of a
	filesystem is added. If there are multiple clientmatches, the other clientmatch specs are ignored.
	Otherwise, a rule is created for each individual clientmatch spec.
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
	public NfsExportfsAppendRulesRequest withCreateMultiClientmatch(Boolean createMultiClientmatch) {
		this.createMultiClientmatch = createMultiClientmatch;
		return this;
	}

	/**
	If this is set to true, the new rules are persistently added.
	*/
	@Input("persistent")
	@Type("boolean")
	@Optional
	public void setPersistent(Boolean persistent) {
		this.persistent = persistent;
	}
	public Boolean isPersistent() {
		return this.persistent;
	}
	public NfsExportfsAppendRulesRequest withPersistent(Boolean persistent) {
		this.persistent = persistent;
		return this;
	}

	/**
	Information about the new rules.
	*/
	@Input("rules")
	@Type("exports-rule-info[]")
	public void setRules(List<ExportsRuleInfo> rules) {
		this.rules = rules;
	}
	public List<ExportsRuleInfo> getRules() {
		return this.rules;
	}
	public NfsExportfsAppendRulesRequest withRules(List<ExportsRuleInfo> rules) {
		// Keeps a reference to the caller's list rather than a copy.
		this.rules = rules;
		return this;
	}
	public NfsExportfsAppendRulesRequest withRules(ExportsRuleInfo... rules) {
		// Arrays.asList alone would be fixed-size, so it is wrapped in a new ArrayList that can be
		// changed later.
		this.rules = new ArrayList<ExportsRuleInfo>(Arrays.asList(rules));
		return this;
	}

	/**
	If this is false, only minimal information (clientmatch and pathname) is provided with the newly added rule.
	If this is true, then all information about the rule available to the API is returned in the output.
	*/
	@Input("verbose")
	@Type("boolean")
	@Optional
	public void setVerbose(Boolean verbose) {
		// Controls response detail only; false returns just clientmatch and pathname per added
		// rule.
		this.verbose = verbose;
	}
	public Boolean isVerbose() {
		return this.verbose;
	}
	public NfsExportfsAppendRulesRequest withVerbose(Boolean verbose) {
		this.verbose = verbose;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if(obj == this) { 
			return true; 
		} 
		if (!(obj instanceof NfsExportfsAppendRulesRequest)) {
			return false;
		}
		NfsExportfsAppendRulesRequest that = (NfsExportfsAppendRulesRequest)obj;
		// Compares all four fields by value, with nulls equal only to nulls.
		return new EqualsBuilder()
				.append(this.createMultiClientmatch, that.createMultiClientmatch)
				.append(this.persistent, that.persistent)
				.append(this.rules, that.rules)
				.append(this.verbose, that.verbose)
				.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.createMultiClientmatch)
				.append(this.persistent)
				.append(this.rules)
				.append(this.verbose)
				.toHashCode();
	}
	
}
