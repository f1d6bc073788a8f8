package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Every field is a boxed type, left null when unset, so an instance can serve as a partial query
 * or desired-attributes template where null means "not specified".
 */
@Typedef("cifs-security")
public class CifsSecurity implements Serializable {

	/**
	 * Kept at 1 so serialized forms stay compatible across builds with the same fields.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The Boolean getters below are named is..., yet return null, not false, when the value was
	 * never set; unboxing them straight into boolean throws NullPointerException.
	 */
	private Boolean aesEncryptionEnabled;
	
	private Boolean passwordComplexityRequired;
	
	private Boolean signingRequired;
	
	private Boolean smbEncryptionRequired;
	
	/**
	 * Long, not Integer, because the declared range runs to 2^32-1, which fits in a long but not
	 * an int.
	 */
	private Long kerberosClockSkew;
	
	/**
	 * Integer suffices here since the declared range is only 1 to 23 seconds.
	 */
	private Integer kerberosKdcTimeout;
	
	/**
	 * Long for the same reason as kerberosClockSkew: the declared range reaches 2^32-1.
	 */
	private Long kerberosRenewAge;
	
	private Long kerberosTicketAge;
	
	/**
	 * Held as a plain String of the lm-compatibility-level type; this class does no checking that
	 * the value is a member of that type.
	 */
	private String lmCompatibilityLevel;
	
	private Boolean referralEnabledForAdLdap;
	
	private String sessionSecurityForAdLdap;
	
	/**
	 * String of the system-default-bool type, not Boolean, so it can carry values other than true
	 * or false.
	 */
	private String smb1EnabledForDcConnections;
	
	private String smb2EnabledForDcConnections;
	
	private Boolean useStartTlsForAdLdap;
	
	private String vserver;
	
	/**
	 * If this field is set to true, CIFS clients are allowed to use AES
            encryption for Kerberos authentication. This field is necessary
            to support AES encryption only, and not relevant in presence of
            DES or RC4-HMAC encryption types.

	 * @param aesEncryptionEnabled 
	 */
    @Element("is-aes-encryption-enabled")
    @Type("boolean")
    @Optional
	public void setAesEncryptionEnabled (Boolean aesEncryptionEnabled){
		// No range or null check is made here; the annotations only describe the element for the
		// mapping layer.
		this.aesEncryptionEnabled = aesEncryptionEnabled;
	}
	
    public Boolean isAesEncryptionEnabled(){
		return aesEncryptionEnabled;
	}
	
    public CifsSecurity withAesEncryptionEnabled (Boolean aesEncryptionEnabled){
		this.aesEncryptionEnabled = aesEncryptionEnabled;
		return this;
	}
	
	
    @Element("is-password-complexity-required")
    @Type("boolean")
    @Optional
	public void setPasswordComplexityRequired (Boolean passwordComplexityRequired){
		this.passwordComplexityRequired = passwordComplexityRequired;
	}
	
    public Boolean isPasswordComplexityRequired(){
		return passwordComplexityRequired;
	}
	
    public CifsSecurity withPasswordComplexityRequired (Boolean passwordComplexityRequired){
		this.passwordComplexityRequired = passwordComplexityRequired;
		return this;
	}
	
	/**
	 * Specifies whether signing is required. If this flag is set to "true", all incoming
            requests must be signed; otherwise, signature is optional.

	 * @param signingRequired 
	 */
    @Element("is-signing-required")
    @Type("boolean")
    @Optional
	public void setSigningRequired (Boolean signingRequired){
		this.signingRequired = signingRequired;
	}
	
    public Boolean isSigningRequired(){
		return signingRequired;
	}
	
    public CifsSecurity withSigningRequired (Boolean signingRequired){
		this.signingRequired = signingRequired;
		return this;
	}
	
	
    @Element("is-smb-encryption-required")
    @Type("boolean")
    @Optional
	public void setSmbEncryptionRequired (Boolean smbEncryptionRequired){
		this.smbEncryptionRequired = smbEncryptionRequired;
	}
	
    public Boolean isSmbEncryptionRequired(){
		return smbEncryptionRequired;
	}
	
    public CifsSecurity withSmbEncryptionRequired (Boolean smbEncryptionRequired){
		this.smbEncryptionRequired = smbEncryptionRequired;
		return this;
	}
	
	/**
	 * Specifies the clock skew in minutes for Kerberos.

	 * @param kerberosClockSkew 
	 */
    @Element("kerberos-clock-skew")
    @Type("integer")
    @Optional
   	@Range(min="0", max="2^32-1")
	public void setKerberosClockSkew (Long kerberosClockSkew){
		this.kerberosClockSkew = kerberosClockSkew;
	}
	
    public Long getKerberosClockSkew(){
		return kerberosClockSkew;
	}
	
    public CifsSecurity withKerberosClockSkew (Long kerberosClockSkew){
		this.kerberosClockSkew = kerberosClockSkew;
		return this;
	}
	
	/**
	 * Specifies the timeout in seconds before Kerberos
            will timeout authentication attempts to DC's and KDC's for
            CIFS client authentication.

	 * @param kerberosKdcTimeout 
	 */
    @Element("kerberos-kdc-timeout")
    @Type("integer")
    @Optional
	@Range(min="1", max="23")
	public void setKerberosKdcTimeout (Integer kerberosKdcTimeout){
		this.kerberosKdcTimeout = kerberosKdcTimeout;
	}
	
    public Integer getKerberosKdcTimeout(){
		return kerberosKdcTimeout;
	}
	
    public CifsSecurity withKerberosKdcTimeout (Integer kerberosKdcTimeout){
		this.kerberosKdcTimeout = kerberosKdcTimeout;
		return this;
	}
	
	/**
	 * Specifies the renew time in minutes for Kerberos ticket.

	 * @param kerberosRenewAge 
	 */
    @Element("kerberos-renew-age")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
	public void setKerberosRenewAge (Long kerberosRenewAge){
		this.kerberosRenewAge = kerberosRenewAge;
	}
	
    public Long getKerberosRenewAge(){
		return kerberosRenewAge;
	}
	
    public CifsSecurity withKerberosRenewAge (Long kerberosRenewAge){
		this.kerberosRenewAge = kerberosRenewAge;
		return this;
	}
	
	
	/**
	 * Specifies the lifetime in minutes for Kerberos ticket.

	 * @param kerberosTicketAge 
	 */
    @Element("kerberos-ticket-age")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
	public void setKerberosTicketAge (Long kerberosTicketAge){
		this.kerberosTicketAge = kerberosTicketAge;
	}
	
    public Long getKerberosTicketAge(){
		return kerberosTicketAge;
	}
	
    public CifsSecurity withKerberosTicketAge (Long kerberosTicketAge){
		this.kerberosTicketAge = kerberosTicketAge;
		return this;
	}
	
	/**
	 * The LanManager authentication level denotes the type of challenge/response
            algorithm to be used for NTLM authentication. This may have security implications
            and compatibility implications.

	 * @param lmCompatibilityLevel 
	 */
    @Element("lm-compatibility-level")
    @Type("lm-compatibility-level")
    @Optional
    @Internable
	public void setLmCompatibilityLevel (String lmCompatibilityLevel){
		this.lmCompatibilityLevel = lmCompatibilityLevel;
	}
	
    public String getLmCompatibilityLevel(){
		return lmCompatibilityLevel;
	}
	
    public CifsSecurity withLmCompatibilityLevel (String lmCompatibilityLevel){
		this.lmCompatibilityLevel = lmCompatibilityLevel;
		return this;
	}
	
	/**
	 * Specifies whether or not Active Directory LDAP referrals are enabled.

	 * @param referralEnabledForAdLdap 
	 */
    @Element("referral-enabled-for-ad-ldap")
    @Type("boolean")
    @Optional
	public void setReferralEnabledForAdLdap (Boolean referralEnabledForAdLdap){
		this.referralEnabledForAdLdap = referralEnabledForAdLdap;
	}
	
    public Boolean isReferralEnabledForAdLdap(){
		return referralEnabledForAdLdap;
	}
	
    public CifsSecurity withReferralEnabledForAdLdap (Boolean referralEnabledForAdLdap){
		this.referralEnabledForAdLdap = referralEnabledForAdLdap;
		return this;
	}
	
	/**
	 * Specifies the session security level of the LDAP session that LDAP
            binds to Active Directory (AD).

	 * @param sessionSecurityForAdLdap 
	 */
    @Element("session-security-for-ad-ldap")
    @Type("ldap-security")
    @Optional
    @Internable
	public void setSessionSecurityForAdLdap (String sessionSecurityForAdLdap){
		this.sessionSecurityForAdLdap = sessionSecurityForAdLdap;
	}
	
    public String getSessionSecurityForAdLdap(){
		return sessionSecurityForAdLdap;
	}
	
    public CifsSecurity withSessionSecurityForAdLdap (String sessionSecurityForAdLdap){
		this.sessionSecurityForAdLdap = sessionSecurityForAdLdap;
		return this;
	}
	
	/**
	 * Specifies whether or not the SMBv1 protocol is enabled
            when connecting with Active Directory Domain Controllers (DC).

	 * @param smb1EnabledForDcConnections 
	 */
    @Element("smb1-enabled-for-dc-connections")
    @Type("system-default-bool")
    @Optional
    @Internable
	public void setSmb1EnabledForDcConnections (String smb1EnabledForDcConnections){
		this.smb1EnabledForDcConnections = smb1EnabledForDcConnections;
	}
	
    public String getSmb1EnabledForDcConnections(){
		return smb1EnabledForDcConnections;
	}
	
    public CifsSecurity withSmb1EnabledForDcConnections (String smb1EnabledForDcConnections){
		this.smb1EnabledForDcConnections = smb1EnabledForDcConnections;
		return this;
	}
	
	/**
	 * Specifies whether or not the default configuration for the SMB2
            protocol should be used when connecting with Active Directory Domain
            Controllers (DC).

	 * @param smb2EnabledForDcConnections 
	 */
    @Element("smb2-enabled-for-dc-connections")
    @Type("system-default-bool")
    @Optional
    @Internable
	public void setSmb2EnabledForDcConnections (String smb2EnabledForDcConnections){
		this.smb2EnabledForDcConnections = smb2EnabledForDcConnections;
	}
	
    public String getSmb2EnabledForDcConnections(){
		return smb2EnabledForDcConnections;
	}
	
    public CifsSecurity withSmb2EnabledForDcConnections (String smb2EnabledForDcConnections){
		this.smb2EnabledForDcConnections = smb2EnabledForDcConnections;
		return this;
	}
	
	
	/**
	 * Specifies whether or not StartTLS is used by LDAP connections to
            Active Directory (AD) servers. This applies to TCP-based LDAP connections only.

	 * @param useStartTlsForAdLdap 
	 */
    @Element("use-start-tls-for-ad-ldap")
    @Type("boolean")
    @Optional
	public void setUseStartTlsForAdLdap (Boolean useStartTlsForAdLdap){
		this.useStartTlsForAdLdap = useStartTlsForAdLdap;
	}
	
    public Boolean isUseStartTlsForAdLdap(){
		return useStartTlsForAdLdap;
	}
	
    public CifsSecurity withUseStartTlsForAdLdap (Boolean useStartTlsForAdLdap){
		this.useStartTlsForAdLdap = useStartTlsForAdLdap;
		return this;
	}
	
	/**
	 * Specifies the name of the Vserver for which you want to
            modify the properties.

	 * @param vserver 
	 */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
	public void setVserver (String vserver){
		this.vserver = vserver;
	}
	
    public String getVserver(){
		return vserver;
	}
	
    public CifsSecurity withVserver (String vserver){
		this.vserver = vserver;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsSecurity))
			return false;
		CifsSecurity rhs = ((CifsSecurity) obj);
		// Compares all fifteen fields; a field added later must be appended here and in hashCode,
		// or equal objects may hash differently.
		return new EqualsBuilder().append(aesEncryptionEnabled, rhs.aesEncryptionEnabled).append(passwordComplexityRequired, rhs.passwordComplexityRequired).append(signingRequired, rhs.signingRequired).append(smbEncryptionRequired, rhs.smbEncryptionRequired).append(kerberosClockSkew, rhs.kerberosClockSkew).append(kerberosKdcTimeout, rhs.kerberosKdcTimeout).append(kerberosRenewAge, rhs.kerberosRenewAge).append(kerberosTicketAge, rhs.kerberosTicketAge).append(lmCompatibilityLevel, rhs.lmCompatibilityLevel).append(referralEnabledForAdLdap, rhs.referralEnabledForAdLdap).append(sessionSecurityForAdLdap, rhs.sessionSecurityForAdLdap).append(smb1EnabledForDcConnections, rhs.smb1EnabledForDcConnections).append(smb2EnabledForDcConnections, rhs.smb2EnabledForDcConnections).append(useStartTlsForAdLdap, rhs.useStartTlsForAdLdap).append(vserver, rhs.vserver).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Must list the same fields as equals, so that equal objects always give equal hash codes.
		return new HashCodeBuilder().append(aesEncryptionEnabled).append(passwordComplexityRequired).append(signingRequired).append(smbEncryptionRequired).append(kerberosClockSkew).append(kerberosKdcTimeout).append(kerberosRenewAge).append(kerberosTicketAge).append(lmCompatibilityLevel).append(referralEnabledForAdLdap).append(sessionSecurityForAdLdap).append(smb1EnabledForDcConnections).append(smb2EnabledForDcConnections).append(useStartTlsForAdLdap).append(vserver).toHashCode();
	}
}
