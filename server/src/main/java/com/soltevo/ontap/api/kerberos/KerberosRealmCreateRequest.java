/*
 * Holds the thirteen inputs of a kerberos-realm-create request as nullable fields. Each field has
 * a setter tagged with its element name and type, a plain getter, and a with-method that assigns
 * the same field and returns this so that calls can be chained. The class checks no values: any
 * string or number, including null, is stored as given. equals and hashCode compare all thirteen
 * fields by value through the commons-lang builders, so two requests built with the same inputs
 * are equal and hash alike.
 */
package com.soltevo.ontap.api.kerberos;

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

/**
 * 
 * Use this API to create the Kerberos realm.
 */

@Api("kerberos-realm-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED"
})

public class KerberosRealmCreateRequest implements APIRequest<KerberosRealmCreateResponse>, Serializable {

	// Fixed at 1, so instances serialized before a field change still deserialize; changing the
	// number makes those older streams fail with InvalidClassException.
	private static final long serialVersionUID = 1L;

    // Every field starts null and stays null until set; nothing in this class fills in defaults.
    private String adServerIp;	
    private String adServerName;	
    private String adminServerIp;	
    // Ports and clock skew are boxed Long, so an unset value (null) stays distinct from an
    // explicit zero.
    private Long adminServerPort;	
    private Long clockSkew;	
    private String comment;	
    private String configName;	
    // kdcIp, kdcVendor and realm are the only setters without @Optional, yet their setters still
    // accept null like the rest.
    private String kdcIp;	
    private Long kdcPort;	
    private String kdcVendor;	
    private String passwordServerIp;	
    private Long passwordServerPort;	
    private String realm;	

	/**
	 * 
	 * Active Directory (AD) server IP of the realm. Primary domain controller IP for Windows 2000 and earlier versions.
	 */
	@Input("ad-server-ip")
	@Type("ip-address")
	@Optional
	public void setAdServerIp(String adServerIp) {
		// Stored as given: despite the ip-address type tag, the string is not parsed or checked
		// here.
		this.adServerIp = adServerIp;
	}
	public String getAdServerIp() {
		return this.adServerIp;
	}	
	// Same assignment as the setter, but returns this, e.g. new
	// KerberosRealmCreateRequest().withRealm(r).withKdcIp(ip).withKdcVendor(v) fills three fields
	// in one expression.
	public KerberosRealmCreateRequest withAdServerIp(String adServerIp) {
		this.adServerIp = adServerIp;
		return this;
	}
	 
	/**
	 * 
	 * Active Directory (AD) server FQDN of the realm. Primary domain controller FQDN for Windows 2000 and earlier versions.
	 */
	@Input("ad-server-name")
	@Type("string")
	@Optional
	public void setAdServerName(String adServerName) {
		this.adServerName = adServerName;
	}
	public String getAdServerName() {
		return this.adServerName;
	}	
	public KerberosRealmCreateRequest withAdServerName(String adServerName) {
		this.adServerName = adServerName;
		return this;
	}
	 
	/**
	 * 
	 * Admin server IP for the realm
	 */
	@Input("admin-server-ip")
	@Type("ip-address")
	@Optional
	public void setAdminServerIp(String adminServerIp) {
		this.adminServerIp = adminServerIp;
	}
	public String getAdminServerIp() {
		return this.adminServerIp;
	}	
	public KerberosRealmCreateRequest withAdminServerIp(String adminServerIp) {
		this.adminServerIp = adminServerIp;
		return this;
	}
	 
	/**
	 * 
	 * Admin server port for the realm
	 */
	@Input("admin-server-port")
	@Type("integer")
	@Optional
	public void setAdminServerPort(Long adminServerPort) {
		this.adminServerPort = adminServerPort;
	}
	public Long getAdminServerPort() {
		return this.adminServerPort;
	}	
	public KerberosRealmCreateRequest withAdminServerPort(Long adminServerPort) {
		this.adminServerPort = adminServerPort;
		return this;
	}
	 
	/**
	 * 
	 * Max time skew in minutes.
	 */
	@Input("clock-skew")
	@Type("integer")
	@Optional
	public void setClockSkew(Long clockSkew) {
		// No range check: zero or negative values are kept as they are.
		this.clockSkew = clockSkew;
	}
	public Long getClockSkew() {
		return this.clockSkew;
	}	
	public KerberosRealmCreateRequest withClockSkew(Long clockSkew) {
		this.clockSkew = clockSkew;
		return this;
	}
	 
	/**
	 * 
	 * Kerberos Realm specific comment
	 */
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return this.comment;
	}	
	public KerberosRealmCreateRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}
	 
	/**
	 * 
	 * Configuration entries to support Active Directory clock_skew, ldap_map_relaxmode and other krb5.conf(4) entries that are not directly supported by the interface.
	 */
	@Input("config-name")
	@Type("string")
	@Optional
	public void setConfigName(String configName) {
		this.configName = configName;
	}
	public String getConfigName() {
		return this.configName;
	}	
	public KerberosRealmCreateRequest withConfigName(String configName) {
		this.configName = configName;
		return this;
	}
	 
	/**
	 * 
	 * KDC IP for the realm.
	 */
	@Input("kdc-ip")
	@Type("ip-address")
	public void setKdcIp(String kdcIp) {
		// Lacks @Optional, but nothing here enforces a value, so a request can still be built with
		// kdcIp null.
		this.kdcIp = kdcIp;
	}
	public String getKdcIp() {
		return this.kdcIp;
	}	
	public KerberosRealmCreateRequest withKdcIp(String kdcIp) {
		this.kdcIp = kdcIp;
		return this;
	}
	 
	/**
	 * 
	 * KDC port for the realm.
	 */
	@Input("kdc-port")
	@Type("integer")
	@Optional
	public void setKdcPort(Long kdcPort) {
		this.kdcPort = kdcPort;
	}
	public Long getKdcPort() {
		return this.kdcPort;
	}	
	public KerberosRealmCreateRequest withKdcPort(Long kdcPort) {
		this.kdcPort = kdcPort;
		return this;
	}
	 
	/**
	 * 
	 * KDC vendor for the realm
	 */
	@Input("kdc-vendor")
	@Type("kdc-vendor")
	public void setKdcVendor(String kdcVendor) {
		// The value is a plain String under the kdc-vendor type tag; it is not matched against any
		// list here.
		this.kdcVendor = kdcVendor;
	}
	public String getKdcVendor() {
		return this.kdcVendor;
	}	
	public KerberosRealmCreateRequest withKdcVendor(String kdcVendor) {
		this.kdcVendor = kdcVendor;
		return this;
	}
	 
	/**
	 * 
	 * Password server IP for the realm. Primary domain controller IP for Windows 2000 and earlier versions.
	 */
	@Input("password-server-ip")
	@Type("ip-address")
	@Optional
	public void setPasswordServerIp(String passwordServerIp) {
		this.passwordServerIp = passwordServerIp;
	}
	public String getPasswordServerIp() {
		return this.passwordServerIp;
	}	
	public KerberosRealmCreateRequest withPasswordServerIp(String passwordServerIp) {
		this.passwordServerIp = passwordServerIp;
		return this;
	}
	 
	/**
	 * 
	 * Password server port for the realm
	 */
	@Input("password-server-port")
	@Type("integer")
	@Optional
	public void setPasswordServerPort(Long passwordServerPort) {
		this.passwordServerPort = passwordServerPort;
	}
	public Long getPasswordServerPort() {
		return this.passwordServerPort;
	}	
	public KerberosRealmCreateRequest withPasswordServerPort(Long passwordServerPort) {
		this.passwordServerPort = passwordServerPort;
		return this;
	}
	 
	/**
	 * 
	 * Kerberos realm
	 */
	@Input("realm")
	@Type("string")
	public void setRealm(String realm) {
		// Lacks @Optional like kdcIp and kdcVendor; null is still accepted by this setter.
		this.realm = realm;
	}
	public String getRealm() {
		return this.realm;
	}	
	public KerberosRealmCreateRequest withRealm(String realm) {
		this.realm = realm;
		return this;
	}
	 

	// Compares by field values rather than identity, so two separately built requests with the
	// same inputs are equal.
	@Override
	public boolean equals(Object obj) {
		// Shortcut for the same instance; it also keeps equals reflexive without walking the
		// fields.
		if (obj == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without a null check;
		// subclass instances pass this test.
		if (!(obj instanceof KerberosRealmCreateRequest))
			return false;
		
		KerberosRealmCreateRequest rhs = (KerberosRealmCreateRequest) obj;
		// EqualsBuilder treats two nulls as equal and compares Long values with equals, so
		// adminServerPort 749 on both sides matches even when the two Long objects differ.
		return new EqualsBuilder()
			.append(this.adServerIp, rhs.adServerIp)
			.append(this.adServerName, rhs.adServerName)
			.append(this.adminServerIp, rhs.adminServerIp)
			.append(this.adminServerPort, rhs.adminServerPort)
			.append(this.clockSkew, rhs.clockSkew)
			.append(this.comment, rhs.comment)
			.append(this.configName, rhs.configName)
			.append(this.kdcIp, rhs.kdcIp)
			.append(this.kdcPort, rhs.kdcPort)
			.append(this.kdcVendor, rhs.kdcVendor)
			.append(this.passwordServerIp, rhs.passwordServerIp)
			.append(this.passwordServerPort, rhs.passwordServerPort)
			.append(this.realm, rhs.realm)
			.isEquals();
	}

	// Appends the same thirteen fields as equals, so equal requests hash alike; a field added to
	// one method must be added to the other. Because the fields are mutable, changing a request
	// after it is used as a HashMap key or HashSet element leaves it under the old hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.adServerIp)
			.append(this.adServerName)
			.append(this.adminServerIp)
			.append(this.adminServerPort)
			.append(this.clockSkew)
			.append(this.comment)
			.append(this.configName)
			.append(this.kdcIp)
			.append(this.kdcPort)
			.append(this.kdcVendor)
			.append(this.passwordServerIp)
			.append(this.passwordServerPort)
			.append(this.realm)
			.toHashCode();
	}
	
}
