/*
 * Describes one export rule as the export-rule-info typedef. It is used both as the element type
 * of get-iter results and as the desired-attributes value in export-rule-get. Each of its thirteen
 * settings has an annotated setter naming its wire element and declared type, a getter, and a
 * chainable with-method; the list-valued settings also get a varargs with-method that builds a
 * fresh list. Every setting is marked optional, so any field may be null. equals and hashCode
 * cover every field in the same order.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("export-rule-info")
public class ExportRuleInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String anonymousUserId;
	private String clientMatch;
	private String exportChownMode;
	private String exportNtfsUnixSecurityOps;
	/**
	 * Boxed Boolean: null means the element was not set, and code that unboxes it into a boolean
	 * will throw NullPointerException on null.
	 */
	private Boolean allowDevIsEnabled;
	private Boolean allowSetUidEnabled;
	private String policyName;
	/**
	 * The four List<String> fields hold arrays whose declared element types are access-protocol or
	 * security-flavor; each entry is kept as a plain string.
	 */
	private List<String> protocol;
	private List<String> roRule;
	/**
	 * Long because the declared range, 0 to 2^32-1, exceeds Integer.MAX_VALUE.
	 */
	private Long ruleIndex;
	private List<String> rwRule;
	private List<String> superUserSecurity;
	private String vserverName;

	@Element("anonymous-user-id")
	@Type("string")
	@Optional
	public void setAnonymousUserId(String anonymousUserId) {
		this.anonymousUserId = anonymousUserId;
	}

	public String getAnonymousUserId() {
		return anonymousUserId;
	}

	public ExportRuleInfo withAnonymousUserId(String anonymousUserId) {
		this.anonymousUserId = anonymousUserId;
		return this;
	}
	
	@Element("client-match")
	@Type("string")
	@Optional
	public void setClientMatch(String clientMatch) {
		this.clientMatch = clientMatch;
	}

	public String getClientMatch() {
		return clientMatch;
	}

	public ExportRuleInfo withClientMatch(String clientMatch) {
		this.clientMatch = clientMatch;
		return this;
	}
	
	@Element("export-chown-mode")
	@Type("exportchownmode")
	@Optional
	@Internable
	public void setExportChownMode(String exportChownMode) {
		this.exportChownMode = exportChownMode;
	}

	public String getExportChownMode() {
		return exportChownMode;
	}

	public ExportRuleInfo withExportChownMode(String exportChownMode) {
		this.exportChownMode = exportChownMode;
		return this;
	}
	
	@Element("export-ntfs-unix-security-ops")
	@Type("exportntfsunixsecops")
	@Optional
	@Internable
	public void setExportNtfsUnixSecurityOps(String exportNtfsUnixSecurityOps) {
		this.exportNtfsUnixSecurityOps = exportNtfsUnixSecurityOps;
	}

	public String getExportNtfsUnixSecurityOps() {
		return exportNtfsUnixSecurityOps;
	}

	public ExportRuleInfo withExportNtfsUnixSecurityOps(String exportNtfsUnixSecurityOps) {
		this.exportNtfsUnixSecurityOps = exportNtfsUnixSecurityOps;
		return this;
	}
	
	@Element("is-allow-dev-is-enabled")
	@Type("boolean")
	@Optional
	public void setAllowDevIsEnabled(Boolean allowDevIsEnabled) {
		this.allowDevIsEnabled = allowDevIsEnabled;
	}

	/**
	 * Named like a boolean test but returns the Boolean wrapper, so it can return null; check for
	 * null before using it in a condition.
	 */
	public Boolean isAllowDevIsEnabled() {
		return allowDevIsEnabled;
	}

	public ExportRuleInfo withAllowDevIsEnabled(Boolean allowDevIsEnabled) {
		this.allowDevIsEnabled = allowDevIsEnabled;
		return this;
	}
	
	@Element("is-allow-set-uid-enabled")
	@Type("boolean")
	@Optional
	public void setAllowSetUidEnabled(Boolean allowSetUidEnabled) {
		this.allowSetUidEnabled = allowSetUidEnabled;
	}

	public Boolean isAllowSetUidEnabled() {
		return allowSetUidEnabled;
	}

	public ExportRuleInfo withAllowSetUidEnabled(Boolean allowSetUidEnabled) {
		this.allowSetUidEnabled = allowSetUidEnabled;
		return this;
	}
	
	@Element("policy-name")
	@Type("string")
	@Optional
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public ExportRuleInfo withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	
	@Element("protocol")
	@Type("access-protocol[]")
	@Optional
	@Internable
	public void setProtocol(List<String> protocol) {
		this.protocol = protocol;
	}

	public List<String> getProtocol() {
		return protocol;
	}

	/**
	 * Stores the caller's list without copying, so the caller and this object share it and later
	 * edits to either are seen by both.
	 */
	public ExportRuleInfo withProtocol(List<String> protocol) {
		this.protocol = protocol;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList. Passing no arguments gives an empty list, which
	 * is not equal to the null that an unset field holds.
	 */
	public ExportRuleInfo withProtocol(String... protocol) {
		this.protocol = new ArrayList<>(Arrays.asList(protocol));
		return this;
	}
	
	@Element("ro-rule")
	@Type("security-flavor[]")
	@Optional
	@Internable
	public void setRoRule(List<String> roRule) {
		this.roRule = roRule;
	}

	public List<String> getRoRule() {
		return roRule;
	}

	public ExportRuleInfo withRoRule(List<String> roRule) {
		this.roRule = roRule;
		return this;
	}

	public ExportRuleInfo withRoRule(String... roRule) {
		this.roRule = new ArrayList<>(Arrays.asList(roRule));
		return this;
	}
	
	@Element("rule-index")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRuleIndex(Long ruleIndex) {
		this.ruleIndex = ruleIndex;
	}

	public Long getRuleIndex() {
		return ruleIndex;
	}

	public ExportRuleInfo withRuleIndex(Long ruleIndex) {
		this.ruleIndex = ruleIndex;
		return this;
	}
	
	@Element("rw-rule")
	@Type("security-flavor[]")
	@Optional
	@Internable
	public void setRwRule(List<String> rwRule) {
		this.rwRule = rwRule;
	}

	public List<String> getRwRule() {
		return rwRule;
	}

	public ExportRuleInfo withRwRule(List<String> rwRule) {
		this.rwRule = rwRule;
		return this;
	}
	
	/**
	 * For example, withRwRule("a", "b") yields a two-element ArrayList in that order. The order
	 * matters for equals, since List equality is positional.
	 */
	public ExportRuleInfo withRwRule(String... rwRule) {
		this.rwRule = new ArrayList<>(Arrays.asList(rwRule));
		return this;
	}
	
	@Element("super-user-security")
	@Type("security-flavor[]")
	@Optional
	@Internable
	public void setSuperUserSecurity(List<String> superUserSecurity) {
		this.superUserSecurity = superUserSecurity;
	}

	public List<String> getSuperUserSecurity() {
		return superUserSecurity;
	}

	public ExportRuleInfo withSuperUserSecurity(List<String> superUserSecurity) {
		this.superUserSecurity = superUserSecurity;
		return this;
	}
	
	public ExportRuleInfo withSuperUserSecurity(String... superUserSecurity) {
		this.superUserSecurity = new ArrayList<>(Arrays.asList(superUserSecurity));
		return this;
	}
	
	@Element("vserver-name")
	@Type("string")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	public String getVserverName() {
		return vserverName;
	}

	public ExportRuleInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleInfo)) {
			return false;
		}
		ExportRuleInfo that = (ExportRuleInfo) obj;
		// Compares every field, including vserverName and policyName, so two rules that differ
		// only in their vserver are unequal. Two nulls compare equal, but null and an empty list
		// do not.
		return new EqualsBuilder().
			append(this.anonymousUserId, that.anonymousUserId).
			append(this.clientMatch, that.clientMatch).
			append(this.exportChownMode, that.exportChownMode).
			append(this.exportNtfsUnixSecurityOps, that.exportNtfsUnixSecurityOps).
			append(this.allowDevIsEnabled, that.allowDevIsEnabled).
			append(this.allowSetUidEnabled, that.allowSetUidEnabled).
			append(this.policyName, that.policyName).
			append(this.protocol, that.protocol).
			append(this.roRule, that.roRule).
			append(this.ruleIndex, that.ruleIndex).
			append(this.rwRule, that.rwRule).
			append(this.superUserSecurity, that.superUserSecurity).
			append(this.vserverName, that.vserverName).
			isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same thirteen fields as equals; a field added to one must be added to the
		// other, or equal objects could hash differently.
		return new HashCodeBuilder().
			append(this.anonymousUserId).
			append(this.clientMatch).
			append(this.exportChownMode).
			append(this.exportNtfsUnixSecurityOps).
			append(this.allowDevIsEnabled).
			append(this.allowSetUidEnabled).
			append(this.policyName).
			append(this.protocol).
			append(this.roRule).
			append(this.ruleIndex).
			append(this.rwRule).
			append(this.superUserSecurity).
			append(this.vserverName).
			toHashCode();
	}
}
