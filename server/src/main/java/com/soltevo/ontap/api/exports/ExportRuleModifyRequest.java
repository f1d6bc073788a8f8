/*
 * Carries the inputs of the export-rule-modify call, typed by APIRequest to produce
 * ExportRuleModifyResponse. It holds the same settings as ExportRuleInfo except vserver-name.
 * policy-name and rule-index are the only inputs not marked optional, and every other setting may
 * be left null. Each input has an annotated setter naming its wire element, a getter and a
 * chainable with-method, with extra varargs with-methods for the four list settings. equals and
 * hashCode cover all twelve fields.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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

@Api("export-rule-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportRuleModifyRequest implements APIRequest<ExportRuleModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String anonymousUserId;
	private String clientMatch;
	// Kept as a String with declared type exportchownmode. Here only this setter and the
	// export-ntfs-unix-security-ops setter carry @Internable; the list setters in this class do
	// not, unlike those in ExportRuleInfo.
	private String exportChownMode;
	private String exportNtfsUnixSecurityOps;
	// Boxed so that null can mean the input is left out, as distinct from an explicit false; the
	// same holds for allowSetUidEnabled.
	private Boolean allowDevIsEnabled;
	private Boolean allowSetUidEnabled;
	private String policyName;
	private List<String> protocol;
	private List<String> roRule;
	// A Long holds values above Integer.MAX_VALUE, matching the 0 to 2^32-1 range declared for
	// rule-index in ExportRuleInfo and ExportRuleGetRequest.
	private Long ruleIndex;
	private List<String> rwRule;
	private List<String> superUserSecurity;

	@Input("anonymous-user-id")
	@Type("string")
	@Optional
	public void setAnonymousUserId(String anonymousUserId) {
		this.anonymousUserId = anonymousUserId;
	}

	public String getAnonymousUserId() {
		return anonymousUserId;
	}

	public ExportRuleModifyRequest withAnonymousUserId(String anonymousUserId) {
		this.anonymousUserId = anonymousUserId;
		return this;
	}
	
	@Input("client-match")
	@Type("string")
	@Optional
	public void setClientMatch(String clientMatch) {
		this.clientMatch = clientMatch;
	}

	public String getClientMatch() {
		return clientMatch;
	}

	public ExportRuleModifyRequest withClientMatch(String clientMatch) {
		this.clientMatch = clientMatch;
		return this;
	}
	
	@Input("export-chown-mode")
	@Type("exportchownmode")
	@Optional
	@Internable
	public void setExportChownMode(String exportChownMode) {
		this.exportChownMode = exportChownMode;
	}

	public String getExportChownMode() {
		return exportChownMode;
	}

	public ExportRuleModifyRequest withExportChownMode(String exportChownMode) {
		this.exportChownMode = exportChownMode;
		return this;
	}
	
	@Input("export-ntfs-unix-security-ops")
	@Type("exportntfsunixsecops")
	@Optional
	@Internable
	public void setExportNtfsUnixSecurityOps(String exportNtfsUnixSecurityOps) {
		this.exportNtfsUnixSecurityOps = exportNtfsUnixSecurityOps;
	}

	public String getExportNtfsUnixSecurityOps() {
		return exportNtfsUnixSecurityOps;
	}

	public ExportRuleModifyRequest withExportNtfsUnixSecurityOps(String exportNtfsUnixSecurityOps) {
		this.exportNtfsUnixSecurityOps = exportNtfsUnixSecurityOps;
		return this;
	}
	
	@Input("is-allow-dev-is-enabled")
	@Type("boolean")
	@Optional
	public void setAllowDevIsEnabled(Boolean allowDevIsEnabled) {
		this.allowDevIsEnabled = allowDevIsEnabled;
	}

	// Returns the Boolean wrapper, which is null when the input was never set; unboxing it
	// directly would throw NullPointerException.
	public Boolean isAllowDevIsEnabled() {
		return allowDevIsEnabled;
	}

	public ExportRuleModifyRequest withAllowDevIsEnabled(Boolean allowDevIsEnabled) {
		this.allowDevIsEnabled = allowDevIsEnabled;
		return this;
	}
	
	@Input("is-allow-set-uid-enabled")
	@Type("boolean")
	@Optional
	public void setAllowSetUidEnabled(Boolean allowSetUidEnabled) {
		this.allowSetUidEnabled = allowSetUidEnabled;
	}

	public Boolean isAllowSetUidEnabled() {
		return allowSetUidEnabled;
	}

	public ExportRuleModifyRequest withAllowSetUidEnabled(Boolean allowSetUidEnabled) {
		this.allowSetUidEnabled = allowSetUidEnabled;
		return this;
	}
	
	@Input("policy-name")
	@Type("string")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public ExportRuleModifyRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	
	@Input("protocol")
	@Type("access-protocol[]")
	@Optional
	public void setProtocol(List<String> protocol) {
		this.protocol = protocol;
	}

	public List<String> getProtocol() {
		return protocol;
	}

	// Keeps the caller's list reference, so edits the caller makes after this call change the
	// request too.
	public ExportRuleModifyRequest withProtocol(List<String> protocol) {
		this.protocol = protocol;
		return this;
	}

	// Builds a new ArrayList from the arguments, so it is detached from the array and can be added
	// to. No arguments give an empty list, which equals treats differently from an unset null
	// field.
	public ExportRuleModifyRequest withProtocol(String... protocol) {
		this.protocol = new ArrayList<>(Arrays.asList(protocol));
		return this;
	}
	
	@Input("ro-rule")
	@Type("security-flavor[]")
	@Optional
	public void setRoRule(List<String> roRule) {
		this.roRule = roRule;
	}

	public List<String> getRoRule() {
		return roRule;
	}

	public ExportRuleModifyRequest withRoRule(List<String> roRule) {
		this.roRule = roRule;
		return this;
	}

	public ExportRuleModifyRequest withRoRule(String... roRule) {
		this.roRule = new ArrayList<>(Arrays.asList(roRule));
		return this;
	}
	
	@Input("rule-index")
	@Type("integer")
	public void setRuleIndex(Long ruleIndex) {
		this.ruleIndex = ruleIndex;
	}

	public Long getRuleIndex() {
		return ruleIndex;
	}

	public ExportRuleModifyRequest withRuleIndex(Long ruleIndex) {
		this.ruleIndex = ruleIndex;
		return this;
	}
	
	@Input("rw-rule")
	@Type("security-flavor[]")
	@Optional
	public void setRwRule(List<String> rwRule) {
		this.rwRule = rwRule;
	}

	public List<String> getRwRule() {
		return rwRule;
	}

	public ExportRuleModifyRequest withRwRule(List<String> rwRule) {
		this.rwRule = rwRule;
		return this;
	}
	
	// For example, withRwRule("x", "y") stores ["x", "y"]; passing them as "y", "x" produces a
	// request that is not equal, because lists compare by position.
	public ExportRuleModifyRequest withRwRule(String... rwRule) {
		this.rwRule = new ArrayList<>(Arrays.asList(rwRule));
		return this;
	}
	
	@Input("super-user-security")
	@Type("security-flavor[]")
	@Optional
	public void setSuperUserSecurity(List<String> superUserSecurity) {
		this.superUserSecurity = superUserSecurity;
	}

	public List<String> getSuperUserSecurity() {
		return superUserSecurity;
	}

	public ExportRuleModifyRequest withSuperUserSecurity(List<String> superUserSecurity) {
		this.superUserSecurity = superUserSecurity;
		return this;
	}
	
	public ExportRuleModifyRequest withSuperUserSecurity(String... superUserSecurity) {
		this.superUserSecurity = new ArrayList<>(Arrays.asList(superUserSecurity));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleModifyRequest)) {
			return false;
		}
		ExportRuleModifyRequest that = (ExportRuleModifyRequest) obj;
		// Every field takes part, so two requests that differ in one optional setting, such as
		// null versus an empty protocol list, are unequal.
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
			isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same twelve fields as equals, in the same order; keep the two methods in
		// step when adding or removing a field, so equal requests hash alike.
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
			toHashCode();
	}
}
