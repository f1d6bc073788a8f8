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
 * Version 2 of the append call, taking exports-rule-info-2 records instead of exports-rule-info.
 */
@Api("nfs-exportfs-append-rules-2")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
public class NfsExportfsAppendRules2Request implements APIRequest<NfsExportfsAppendRules2Response>, Serializable {

	private static final long serialVersionUID = 1L;

	// With false only the first clientmatch per filesystem is applied; other specs are dropped
	// rather than rejected.
	private Boolean createMultiClientmatch;
	private Boolean persistent;
	// The only required input here; the other fields are optional flags.
	private List<ExportsRuleInfo2> rules;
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
	public NfsExportfsAppendRules2Request withCreateMultiClientmatch(Boolean createMultiClientmatch) {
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
	public NfsExportfsAppendRules2Request withPersistent(Boolean persistent) {
		this.persistent = persistent;
		return this;
	}

	/**
	Information about the new rules.
	*/
	@Input("rules")
	@Type("exports-rule-info-2[]")
	public void setRules(List<ExportsRuleInfo2> rules) {
		this.rules = rules;
	}
	public List<ExportsRuleInfo2> getRules() {
		return this.rules;
	}
	public NfsExportfsAppendRules2Request withRules(List<ExportsRuleInfo2> rules) {
		// The list is stored as given, so changes the caller makes afterward affect this request.
		this.rules = rules;
		return this;
	}
	public NfsExportfsAppendRules2Request withRules(ExportsRuleInfo2... rules) {
		// Copied into a resizable ArrayList; an empty argument list yields an empty, non-null
		// list.
		this.rules = new ArrayList<ExportsRuleInfo2>(Arrays.asList(rules));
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
		// Affects only the amount of detail in the response, not which rules are added.
		this.verbose = verbose;
	}
	public Boolean isVerbose() {
		return this.verbose;
	}
	public NfsExportfsAppendRules2Request withVerbose(Boolean verbose) {
		this.verbose = verbose;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if(obj == this) { 
			return true; 
		} 
		if (!(obj instanceof NfsExportfsAppendRules2Request)) {
			return false;
		}
		NfsExportfsAppendRules2Request that = (NfsExportfsAppendRules2Request)obj;
		// Rule lists compare element by element in order, so reordered rules make requests
		// unequal.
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
