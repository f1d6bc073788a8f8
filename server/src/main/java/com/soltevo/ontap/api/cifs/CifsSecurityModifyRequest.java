/*
 * Holds the inputs of the cifs-security-modify call as one mutable bean with sixteen nullable
 * fields. Each field has a plain setter carrying the input-name and type annotations, a getter,
 * and a chaining with-method that sets the same field and returns this instance. Nothing in the
 * class validates or transforms values, and a field left null stays unset. equals and hashCode
 * read the same sixteen fields in the same order, so two requests built with the same values
 * compare equal and hash alike. A typical build is new
 * CifsSecurityModifyRequest().withSigningRequired(true).withKerberosClockSkew(5L).
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API modifies various CIFS security settings.
 * 
 * @ingroup ontap-vserver
 */
@Api("cifs-security-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFS_SERVER_SMB_ENCRYPTION_WITHOUT_SMB3", "ECIFS_SMB3_ENCRYPTION_NOT_ENABLED", "EINTERNALERROR", "EOBJECTNOTFOUND", "E_CIFS_COMMAND_OPTION_CANNOT_MODIFY_IN_REALM_MODE", "E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsSecurityModifyRequest implements APIRequest<CifsSecurityModifyResponse>, Serializable {

	// Serialization checks this value when a stored instance is read back; no field is transient,
	// so every field below, including the admin password, is written out.
	private static final long serialVersionUID = 1L;
	
	// Credential fields are held exactly as given and take part in equals and hashCode like every
	// other field.
	private String adminPassword;
	private String adminUsername;
	// Boolean wrappers rather than boolean, so null can mean the setting was not supplied; the
	// is-getters return these objects, and unboxing a null one into boolean throws
	// NullPointerException.
	private Boolean aesEncryptionEnabled;
	private Boolean passwordComplexityRequired;
	private Boolean signingRequired;
	private Boolean smbEncryptionRequired;
	// Long rather than Integer because the declared range tops out at 2^32-1 = 4294967295, which
	// is above Integer.MAX_VALUE of 2147483647.
	private Long kerberosClockSkew;
	private Long kerberosKdcTimeout;
	private Long kerberosRenewAge;
	private Long kerberosTicketAge;
	// String-typed settings whose allowed values are named only by their declared types; their
	// setters accept any String unchanged.
	private String lmCompatibilityLevel;
	private Boolean referralEnabledForAdLdap;
	private String sessionSecurityForAdLdap;
	private String smb1EnabledForDcConnections;
	private String smb2EnabledForDcConnections;
	private Boolean useStartTlsForAdLdap;


	// Stores the reference without checking or copying it; passing null clears a value set
	// earlier.
	@Input("admin-password")
	@Type("string")
	@Optional
	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}
	public String getAdminPassword() {
		return adminPassword;
	}
	// Chaining form of the setter: it changes this same instance and returns it, so a request
	// reused for another call keeps every value set before.
	public CifsSecurityModifyRequest withAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
		return this;
	}


	@Input("admin-username")
	@Type("string")
	@Optional
	public void setAdminUsername(String adminUsername) {
		this.adminUsername = adminUsername;
	}
	public String getAdminUsername() {
		return adminUsername;
	}
	public CifsSecurityModifyRequest withAdminUsername(String adminUsername) {
		this.adminUsername = adminUsername;
		return this;
	}


	@Input("is-aes-encryption-enabled")
	@Type("boolean")
	@Optional
	public void setAesEncryptionEnabled(Boolean aesEncryptionEnabled) {
		this.aesEncryptionEnabled = aesEncryptionEnabled;
	}
	// Returns null when the setting was never supplied; a caller needing a primitive boolean must
	// handle that case first.
	public Boolean isAesEncryptionEnabled() {
		return aesEncryptionEnabled;
	}
	public CifsSecurityModifyRequest withAesEncryptionEnabled(Boolean aesEncryptionEnabled) {
		this.aesEncryptionEnabled = aesEncryptionEnabled;
		return this;
	}


	@Input("is-password-complexity-required")
	@Type("boolean")
	@Optional
	public void setPasswordComplexityRequired(Boolean passwordComplexityRequired) {
		this.passwordComplexityRequired = passwordComplexityRequired;
	}
	public Boolean isPasswordComplexityRequired() {
		return passwordComplexityRequired;
	}
	public CifsSecurityModifyRequest withPasswordComplexityRequired(Boolean passwordComplexityRequired) {
		this.passwordComplexityRequired = passwordComplexityRequired;
		return this;
	}


	@Input("is-signing-required")
	@Type("boolean")
	@Optional
	public void setSigningRequired(Boolean signingRequired) {
		this.signingRequired = signingRequired;
	}
	public Boolean isSigningRequired() {
		return signingRequired;
	}
	public CifsSecurityModifyRequest withSigningRequired(Boolean signingRequired) {
		this.signingRequired = signingRequired;
		return this;
	}


	@Input("is-smb-encryption-required")
	@Type("boolean")
	@Optional
	public void setSmbEncryptionRequired(Boolean smbEncryptionRequired) {
		this.smbEncryptionRequired = smbEncryptionRequired;
	}
	public Boolean isSmbEncryptionRequired() {
		return smbEncryptionRequired;
	}
	public CifsSecurityModifyRequest withSmbEncryptionRequired(Boolean smbEncryptionRequired) {
		this.smbEncryptionRequired = smbEncryptionRequired;
		return this;
	}


	// The declared range of 0 to 2^32-1 is not checked by the setter itself, so a value such as
	// -1L or 5000000000L is stored as given; the same holds for the other three Kerberos fields.
	@Input("kerberos-clock-skew")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setKerberosClockSkew(Long kerberosClockSkew) {
		this.kerberosClockSkew = kerberosClockSkew;
	}
	public Long getKerberosClockSkew() {
		return kerberosClockSkew;
	}
	public CifsSecurityModifyRequest withKerberosClockSkew(Long kerberosClockSkew) {
		this.kerberosClockSkew = kerberosClockSkew;
		return this;
	}


	@Input("kerberos-kdc-timeout")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setKerberosKdcTimeout(Long kerberosKdcTimeout) {
		this.kerberosKdcTimeout = kerberosKdcTimeout;
	}
	public Long getKerberosKdcTimeout() {
		return kerberosKdcTimeout;
	}
	public CifsSecurityModifyRequest withKerberosKdcTimeout(Long kerberosKdcTimeout) {
		this.kerberosKdcTimeout = kerberosKdcTimeout;
		return this;
	}


	@Input("kerberos-renew-age")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setKerberosRenewAge(Long kerberosRenewAge) {
		this.kerberosRenewAge = kerberosRenewAge;
	}
	public Long getKerberosRenewAge() {
		return kerberosRenewAge;
	}
	public CifsSecurityModifyRequest withKerberosRenewAge(Long kerberosRenewAge) {
		this.kerberosRenewAge = kerberosRenewAge;
		return this;
	}


	@Input("kerberos-ticket-age")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setKerberosTicketAge(Long kerberosTicketAge) {
		this.kerberosTicketAge = kerberosTicketAge;
	}
	public Long getKerberosTicketAge() {
		return kerberosTicketAge;
	}
	public CifsSecurityModifyRequest withKerberosTicketAge(Long kerberosTicketAge) {
		this.kerberosTicketAge = kerberosTicketAge;
		return this;
	}


	// The declared type is a custom name rather than string, yet the setter still takes and keeps
	// any String.
	@Input("lm-compatibility-level")
	@Type("lm-compatibility-level")
	@Optional
	@Internable
	public void setLmCompatibilityLevel(String lmCompatibilityLevel) {
		this.lmCompatibilityLevel = lmCompatibilityLevel;
	}
	public String getLmCompatibilityLevel() {
		return lmCompatibilityLevel;
	}
	public CifsSecurityModifyRequest withLmCompatibilityLevel(String lmCompatibilityLevel) {
		this.lmCompatibilityLevel = lmCompatibilityLevel;
		return this;
	}


	@Input("referral-enabled-for-ad-ldap")
	@Type("boolean")
	@Optional
	public void setReferralEnabledForAdLdap(Boolean referralEnabledForAdLdap) {
		this.referralEnabledForAdLdap = referralEnabledForAdLdap;
	}
	public Boolean isReferralEnabledForAdLdap() {
		return referralEnabledForAdLdap;
	}
	public CifsSecurityModifyRequest withReferralEnabledForAdLdap(Boolean referralEnabledForAdLdap) {
		this.referralEnabledForAdLdap = referralEnabledForAdLdap;
		return this;
	}


	@Input("session-security-for-ad-ldap")
	@Type("ldap-security")
	@Optional
	@Internable
	public void setSessionSecurityForAdLdap(String sessionSecurityForAdLdap) {
		this.sessionSecurityForAdLdap = sessionSecurityForAdLdap;
	}
	public String getSessionSecurityForAdLdap() {
		return sessionSecurityForAdLdap;
	}
	public CifsSecurityModifyRequest withSessionSecurityForAdLdap(String sessionSecurityForAdLdap) {
		this.sessionSecurityForAdLdap = sessionSecurityForAdLdap;
		return this;
	}


	// Declared as system-default-bool but held as a String rather than a Boolean; the value passes
	// through unchanged, as does the smb2 counterpart.
	@Input("smb1-enabled-for-dc-connections")
	@Type("system-default-bool")
	@Optional
	@Internable
	public void setSmb1EnabledForDcConnections(String smb1EnabledForDcConnections) {
		this.smb1EnabledForDcConnections = smb1EnabledForDcConnections;
	}
	public String getSmb1EnabledForDcConnections() {
		return smb1EnabledForDcConnections;
	}
	public CifsSecurityModifyRequest withSmb1EnabledForDcConnections(String smb1EnabledForDcConnections) {
		this.smb1EnabledForDcConnections = smb1EnabledForDcConnections;
		return this;
	}


	@Input("smb2-enabled-for-dc-connections")
	@Type("system-default-bool")
	@Optional
	@Internable
	public void setSmb2EnabledForDcConnections(String smb2EnabledForDcConnections) {
		this.smb2EnabledForDcConnections = smb2EnabledForDcConnections;
	}
	public String getSmb2EnabledForDcConnections() {
		return smb2EnabledForDcConnections;
	}
	public CifsSecurityModifyRequest withSmb2EnabledForDcConnections(String smb2EnabledForDcConnections) {
		this.smb2EnabledForDcConnections = smb2EnabledForDcConnections;
		return this;
	}


	@Input("use-start-tls-for-ad-ldap")
	@Type("boolean")
	@Optional
	public void setUseStartTlsForAdLdap(Boolean useStartTlsForAdLdap) {
		this.useStartTlsForAdLdap = useStartTlsForAdLdap;
	}
	public Boolean isUseStartTlsForAdLdap() {
		return useStartTlsForAdLdap;
	}
	public CifsSecurityModifyRequest withUseStartTlsForAdLdap(Boolean useStartTlsForAdLdap) {
		this.useStartTlsForAdLdap = useStartTlsForAdLdap;
		return this;
	}


	// Checks identity first, then uses instanceof, which also rejects null and admits subclasses.
	// The fields are then compared pairwise with equals: two nulls count as equal, and a null
	// against a value counts as unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsSecurityModifyRequest)) {
			return false;
		}
		CifsSecurityModifyRequest that = (CifsSecurityModifyRequest) obj;
		// The field order matches hashCode, so requests that are equal here always produce equal
		// hashes.
		return new EqualsBuilder()
			.append(this.adminPassword, that.adminPassword)
			.append(this.adminUsername, that.adminUsername)
			.append(this.aesEncryptionEnabled, that.aesEncryptionEnabled)
			.append(this.passwordComplexityRequired, that.passwordComplexityRequired)
			.append(this.signingRequired, that.signingRequired)
			.append(this.smbEncryptionRequired, that.smbEncryptionRequired)
			.append(this.kerberosClockSkew, that.kerberosClockSkew)
			.append(this.kerberosKdcTimeout, that.kerberosKdcTimeout)
			.append(this.kerberosRenewAge, that.kerberosRenewAge)
			.append(this.kerberosTicketAge, that.kerberosTicketAge)
			.append(this.lmCompatibilityLevel, that.lmCompatibilityLevel)
			.append(this.referralEnabledForAdLdap, that.referralEnabledForAdLdap)
			.append(this.sessionSecurityForAdLdap, that.sessionSecurityForAdLdap)
			.append(this.smb1EnabledForDcConnections, that.smb1EnabledForDcConnections)
			.append(this.smb2EnabledForDcConnections, that.smb2EnabledForDcConnections)
			.append(this.useStartTlsForAdLdap, that.useStartTlsForAdLdap)
			.isEquals();
	}
	// Combines all sixteen fields in declaration order using HashCodeBuilder's default seed and
	// multiplier, and null fields are accepted. Because every field is mutable, changing a request
	// after placing it in a hash-based set or map leaves it under a stale hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.adminPassword)
			.append(this.adminUsername)
			.append(this.aesEncryptionEnabled)
			.append(this.passwordComplexityRequired)
			.append(this.signingRequired)
			.append(this.smbEncryptionRequired)
			.append(this.kerberosClockSkew)
			.append(this.kerberosKdcTimeout)
			.append(this.kerberosRenewAge)
			.append(this.kerberosTicketAge)
			.append(this.lmCompatibilityLevel)
			.append(this.referralEnabledForAdLdap)
			.append(this.sessionSecurityForAdLdap)
			.append(this.smb1EnabledForDcConnections)
			.append(this.smb2EnabledForDcConnections)
			.append(this.useStartTlsForAdLdap)
			.toHashCode();
	}

}
