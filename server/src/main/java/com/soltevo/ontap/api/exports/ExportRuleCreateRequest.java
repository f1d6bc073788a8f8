/*
 * Collects the inputs for creating one export rule: the target policy name, a client match string,
 * read-only, read-write and superuser security-flavor lists, a protocol list, a rule index, an
 * anonymous user id, chown and NTFS-Unix modes, and two Boolean switches. Every input is a
 * nullable field, set either by an annotated setter or by a with-method that returns this for
 * chaining; the four list inputs also accept varargs. Eight setters carry @Optional; those for
 * policy name, client match, read-only and read-write rules do not. equals and hashCode walk all
 * twelve fields.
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

@Api(value = "export-rule-create")
@Family(value = {"ontap-vserver"})
@Status(value = {StatusEnum.PUBLIC})
@Errno(value = {"EINTERNALERROR"})
public class ExportRuleCreateRequest implements APIRequest<ExportRuleCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String anonymousUserId;
	private String clientMatch;
	private String exportChownMode;
	private String exportNtfsUnixSecurityOps;
	// Boolean wrappers rather than primitives, so null, meaning never set, stays distinct from
	// false in both the getters and equals.
	private Boolean allowDevIsEnabled;
	private Boolean allowSetUidEnabled;
	private String policyName;
	// List fields keep whatever List the caller passed to the setter or the list with-method,
	// without copying, so later changes to that list show through this request, its equality and
	// its hash.
	private List<String> protocol;
	private List<String> roRule;
	// The annotation declares type integer, while the field is a nullable Long that stays null
	// until set.
	private Long ruleIndex;
	private List<String> rwRule;
	private List<String> superUserSecurity;

	@Input("anonymous-user-id")
	@Type(value = "string")
	@Optional
	public void setAnonymousUserId(final String anonymousUserId) {
		this.anonymousUserId = anonymousUserId;
	}

	public String getAnonymousUserId() {
		return anonymousUserId;
	}

	public ExportRuleCreateRequest withAnonymousUserId(final String anonymousUserId) {
		this.anonymousUserId = anonymousUserId;
		return this;
	}

	@Input("client-match")
	@Type(value = "string")
	public void setClientMatch(final String clientMatch) {
		this.clientMatch = clientMatch;
	}

	public String getClientMatch() {
		return clientMatch;
	}

	public ExportRuleCreateRequest withClientMatch(final String clientMatch) {
		this.clientMatch = clientMatch;
		return this;
	}

	// Declared with type exportchownmode and marked @Internable, as the NTFS-Unix operations input
	// also is; the value is still held here as a plain String.
	@Input("export-chown-mode")
	@Type(value = "exportchownmode")
	@Optional
	@Internable
	public void setExportChownMode(final String exportChownMode) {
		this.exportChownMode = exportChownMode;
	}

	public String getExportChownMode() {
		return exportChownMode;
	}

	public ExportRuleCreateRequest withExportChownMode(final String exportChownMode) {
		this.exportChownMode = exportChownMode;
		return this;
	}

	@Input("export-ntfs-unix-security-ops")
	@Type(value = "exportntfsunixsecops")
	@Optional
	@Internable
	public void setExportNtfsUnixSecurityOps(final String exportNtfsUnixSecurityOps) {
		this.exportNtfsUnixSecurityOps = exportNtfsUnixSecurityOps;
	}

	public String getExportNtfsUnixSecurityOps() {
		return exportNtfsUnixSecurityOps;
	}

	public ExportRuleCreateRequest withExportNtfsUnixSecurityOps(final String exportNtfsUnixSecurityOps) {
		this.exportNtfsUnixSecurityOps = exportNtfsUnixSecurityOps;
		return this;
	}

	@Input("is-allow-dev-is-enabled")
	@Type(value = "boolean")
	@Optional
	public void setAllowDevIsEnabled(final Boolean allowDevIsEnabled) {
		this.allowDevIsEnabled = allowDevIsEnabled;
	}

	// The is prefix returns a Boolean, not a boolean, so unboxing an unset value into a primitive
	// throws NullPointerException.
	public Boolean isAllowDevIsEnabled() {
		return allowDevIsEnabled;
	}

	public ExportRuleCreateRequest withAllowDevIsEnabled(final Boolean allowDevIsEnabled) {
		this.allowDevIsEnabled = allowDevIsEnabled;
		return this;
	}

	@Input("is-allow-set-uid-enabled")
	@Type(value = "boolean")
	@Optional
	public void setAllowSetUidEnabled(final Boolean allowSetUidEnabled) {
		this.allowSetUidEnabled = allowSetUidEnabled;
	}

	public Boolean isAllowSetUidEnabled() {
		return allowSetUidEnabled;
	}

	public ExportRuleCreateRequest withAllowSetUidEnabled(final Boolean allowSetUidEnabled) {
		this.allowSetUidEnabled = allowSetUidEnabled;
		return this;
	}

	@Input("policy-name")
	@Type(value = "string")
	public void setPolicyName(final String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public ExportRuleCreateRequest withPolicyName(final String policyName) {
		this.policyName = policyName;
		return this;
	}

	@Input("protocol")
	@Type(value = "access-protocol[]")
	@Optional
	public void setProtocol(final List<String> protocol) {
		this.protocol = protocol;
	}

	public List<String> getProtocol() {
		return protocol;
	}

	public ExportRuleCreateRequest withProtocol(final List<String> protocol) {
		this.protocol = protocol;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the stored list is detached from the array and
	// can grow; calling withProtocol() with no arguments stores an empty list, which equals treats
	// as different from an unset null list.
	public ExportRuleCreateRequest withProtocol(String... protocol) {
		this.protocol = new ArrayList<String>(Arrays.asList(protocol));
		return this;
	}

	@Input("ro-rule")
	@Type(value = "security-flavor[]")
	public void setRoRule(final List<String> roRule) {
		this.roRule = roRule;
	}

	public List<String> getRoRule() {
		return roRule;
	}

	public ExportRuleCreateRequest withRoRule(final List<String> roRule) {
		this.roRule = roRule;
		return this;
	}

	// Same copying as the protocol varargs overload; passing a null array reference makes
	// Arrays.asList throw NullPointerException.
	public ExportRuleCreateRequest withRoRule(String... roRule) {
		this.roRule = new ArrayList<String>(Arrays.asList(roRule));
		return this;
	}

	@Input("rule-index")
	@Type(value = "integer")
	@Optional
	public void setRuleIndex(final Long ruleIndex) {
		this.ruleIndex = ruleIndex;
	}

	public Long getRuleIndex() {
		return ruleIndex;
	}

	public ExportRuleCreateRequest withRuleIndex(final Long ruleIndex) {
		this.ruleIndex = ruleIndex;
		return this;
	}

	@Input("rw-rule")
	@Type(value = "security-flavor[]")
	public void setRwRule(final List<String> rwRule) {
		this.rwRule = rwRule;
	}

	public List<String> getRwRule() {
		return rwRule;
	}

	public ExportRuleCreateRequest withRwRule(final List<String> rwRule) {
		this.rwRule = rwRule;
		return this;
	}

	public ExportRuleCreateRequest withRwRule(String... rwRule) {
		// Builds its own ArrayList, unlike the List overload above, which shares the caller's
		// list.
		this.rwRule = new ArrayList<String>(Arrays.asList(rwRule));
		return this;
	}

	@Input("super-user-security")
	@Type(value = "security-flavor[]")
	@Optional
	public void setSuperUserSecurity(final List<String> superUserSecurity) {
		this.superUserSecurity = superUserSecurity;
	}

	public List<String> getSuperUserSecurity() {
		return superUserSecurity;
	}

	public ExportRuleCreateRequest withSuperUserSecurity(final List<String> superUserSecurity) {
		this.superUserSecurity = superUserSecurity;
		return this;
	}

	public ExportRuleCreateRequest withSuperUserSecurity(String... superUserSecurity) {
		// Copies the varargs in the same way as the other varargs overloads.
		this.superUserSecurity = new ArrayList<String>(Arrays.asList(superUserSecurity));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleCreateRequest)) {
			return false;
		}
		ExportRuleCreateRequest that = (ExportRuleCreateRequest) obj;
		// Compares fields in declaration order and skips the remaining checks after the first
		// mismatch; lists use List.equals, so element order counts, for example [a, b] differs
		// from [b, a].
		return new EqualsBuilder()
		.append(anonymousUserId, that.anonymousUserId)
		.append(clientMatch, that.clientMatch)
		.append(exportChownMode, that.exportChownMode)
		.append(exportNtfsUnixSecurityOps, that.exportNtfsUnixSecurityOps)
		.append(allowDevIsEnabled, that.allowDevIsEnabled)
		.append(allowSetUidEnabled, that.allowSetUidEnabled)
		.append(policyName, that.policyName)
		.append(protocol, that.protocol)
		.append(roRule, that.roRule)
		.append(ruleIndex, that.ruleIndex)
		.append(rwRule, that.rwRule)
		.append(superUserSecurity, that.superUserSecurity)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same twelve fields in the same order as equals; a new field belongs in both
		// methods, because a field hashed here but not compared there lets equal requests hash
		// differently.
		return new HashCodeBuilder()
		.append(anonymousUserId)
		.append(clientMatch)
		.append(exportChownMode)
		.append(exportNtfsUnixSecurityOps)
		.append(allowDevIsEnabled)
		.append(allowSetUidEnabled)
		.append(policyName)
		.append(protocol)
		.append(roRule)
		.append(ruleIndex)
		.append(rwRule)
		.append(superUserSecurity)
		.toHashCode();
	}
}
