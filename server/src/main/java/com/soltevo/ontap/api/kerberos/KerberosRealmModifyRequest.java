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
 * Modifies an existing Kerberos realm. The realm and its configuration name
 * identify the realm; the other optional parameters can then be used to modify
 * the Kerberos realm.
 *
 */
@Api("kerberos-realm-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class KerberosRealmModifyRequest implements APIRequest<KerberosRealmModifyResponse>, Serializable {

	// The ZAPI annotations on the setters, not the fields, carry the wire names, types and
	// optionality, so a renamed setter must keep its annotations.
	private static final long serialVersionUID = 1L;

	/**
	 * Allows you to set the address of the Active Directory server for the
	 * realm.
	 * <p>
	 * This is an optional field and can take an IPv4 or IPv6 address.
	 * </p>
	 * 
	 * @param adServerIp
	 */
	@Input("ad-server-ip")
	@Type("ip-address")
	@Optional
	public void setAdServerIp(String adServerIp) {
		// Any string is stored as given; null means the element is left out of the request, and no
		// IPv4 or IPv6 check happens here.
		this.adServerIp = adServerIp;
	}

	/**
	 * Gets the property <code>adServerIp</code>
	 * 
	 * @return adServerIp
	 * @see KerberosRealmModifyRequest#setAdServerIp
	 */
	public String getAdServerIp() {
		return adServerIp;
	}

	/**
	 * Sets the property <code>adServerIp</code> and returns this object
	 * 
	 * @param adServerIp
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setAdServerIp
	 */
	public KerberosRealmModifyRequest withAdServerIp(String adServerIp) {
		// The with-setters store exactly what the plain setters store, so chained and unchained
		// building give equal requests.
		this.adServerIp = adServerIp;
		return this;
	}

	// Fields sit after their accessors; the order of declaration does not affect the wire format,
	// which comes from the annotations.
	private String adServerIp;

	/**
	 * Allows you to set the name of the Active Directory server for the realm.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param adServerName
	 */
	@Input("ad-server-name")
	@Type("string")
	@Optional
	public void setAdServerName(String adServerName) {
		this.adServerName = adServerName;
	}

	/**
	 * Gets the property <code>adServerName</code>
	 * 
	 * @return adServerName
	 * @see KerberosRealmModifyRequest#setAdServerName
	 */
	public String getAdServerName() {
		return adServerName;
	}

	/**
	 * Sets the property <code>adServerName</code> and returns this object
	 * 
	 * @param adServerName
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setAdServerName
	 */
	public KerberosRealmModifyRequest withAdServerName(String adServerName) {
		this.adServerName = adServerName;
		return this;
	}

	private String adServerName;

	/**
	 * Allows you to set the address of the administration server for the realm.
	 * <p>
	 * This is an optional field and can take an IPv4 or IPv6 address.
	 * </p>
	 * 
	 * @param adminServerIp
	 */
	@Input("admin-server-ip")
	@Type("ip-address")
	@Optional
	public void setAdminServerIp(String adminServerIp) {
		this.adminServerIp = adminServerIp;
	}

	/**
	 * Gets the property <code>adminServerIp</code>
	 * 
	 * @return adminServerIp
	 * @see KerberosRealmModifyRequest#setAdminServerIp
	 */
	public String getAdminServerIp() {
		return adminServerIp;
	}

	/**
	 * Sets the property <code>adminServerIp</code> and returns this object
	 * 
	 * @param adminServerIp
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setAdminServerIp
	 */
	public KerberosRealmModifyRequest withAdminServerIp(String adminServerIp) {
		this.adminServerIp = adminServerIp;
		return this;
	}

	private String adminServerIp;

	/**
	 * Allows you to set the port to connect to the administration server for
	 * the realm.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param adminServerPort
	 */
	@Input("admin-server-port")
	@Type("integer")
	@Optional
	public void setAdminServerPort(Long adminServerPort) {
		// Ports are held as Long and nothing here limits them to a valid port range, so a bad
		// value is only rejected by the server.
		this.adminServerPort = adminServerPort;
	}

	/**
	 * Gets the property <code>adminServerPort</code>
	 * 
	 * @return adminServerPort
	 * @see KerberosRealmModifyRequest#setAdminServerPort
	 */
	public Long getAdminServerPort() {
		return adminServerPort;
	}

	/**
	 * Sets the property <code>adminServerPort</code> and returns this object
	 * 
	 * @param adminServerPort
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setAdminServerPort
	 */
	public KerberosRealmModifyRequest withAdminServerPort(Long adminServerPort) {
		this.adminServerPort = adminServerPort;
		return this;
	}

	private Long adminServerPort;

	/**
	 * Allows you to set the maximum allowable clock skew for the realm in
	 * minutes.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param clockSkew
	 */
	@Input("clock-skew")
	@Type("integer")
	@Optional
	public void setClockSkew(Long clockSkew) {
		// Clock skew is in minutes, per the API doc; a null value leaves the current skew
		// unchanged rather than setting it to zero.
		this.clockSkew = clockSkew;
	}

	/**
	 * Gets the property <code>clockSkew</code>
	 * 
	 * @return clockSkew
	 * @see KerberosRealmModifyRequest#setClockSkew
	 */
	public Long getClockSkew() {
		return clockSkew;
	}

	/**
	 * Sets the property <code>clockSkew</code> and returns this object
	 * 
	 * @param clockSkew
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setClockSkew
	 */
	public KerberosRealmModifyRequest withClockSkew(Long clockSkew) {
		this.clockSkew = clockSkew;
		return this;
	}

	private Long clockSkew;

	/**
	 * Allows you to set the comment for the realm.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param comment
	 */
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Gets the property <code>comment</code>
	 * 
	 * @return comment
	 * @see KerberosRealmModifyRequest#setComment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the property <code>comment</code> and returns this object
	 * 
	 * @param comment
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setComment
	 */
	public KerberosRealmModifyRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}

	private String comment;

	/**
	 * This is the name of the Kerberos realm configuration to be modified.
	 * 
	 * @param configName
	 */
	@Input("config-name")
	@Type("string")
	@Optional
	public void setConfigName(String configName) {
		// Although marked optional, the config name and the realm together identify the realm
		// being changed, so a request without them has no target to modify.
		this.configName = configName;
	}

	/**
	 * Gets the property <code>configName</code>
	 * 
	 * @return configName
	 * @see KerberosRealmModifyRequest#setConfigName
	 */
	public String getConfigName() {
		return configName;
	}

	/**
	 * Sets the property <code>configName</code> and returns this object
	 * 
	 * @param configName
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setConfigName
	 */
	public KerberosRealmModifyRequest withConfigName(String configName) {
		this.configName = configName;
		return this;
	}

	private String configName;

	/**
	 * Allows you to set the address of the KDC for the realm.
	 * <p>
	 * This is an optional field and can take an IPv4 or IPv6 address.
	 * </p>
	 * 
	 * @param kdcIp
	 */
	@Input("kdc-ip")
	@Type("ip-address")
	@Optional
	public void setKdcIp(String kdcIp) {
		this.kdcIp = kdcIp;
	}

	/**
	 * Gets the property <code>kdcIp</code>
	 * 
	 * @return kdcIp
	 * @see KerberosRealmModifyRequest#setKdcIp
	 */
	public String getKdcIp() {
		return kdcIp;
	}

	/**
	 * Sets the property <code>kdcIp</code> and returns this object
	 * 
	 * @param kdcIp
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setKdcIp
	 */
	public KerberosRealmModifyRequest withKdcIp(String kdcIp) {
		this.kdcIp = kdcIp;
		return this;
	}

	private String kdcIp;

	/**
	 * Allows you to set the port to connect to the KDC for the realm. You can
	 * use this option to manually set the port to connect to the KDC.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param kdcPort
	 */
	@Input("kdc-port")
	@Type("integer")
	@Optional
	public void setKdcPort(Long kdcPort) {
		this.kdcPort = kdcPort;
	}

	/**
	 * Gets the property <code>kdcPort</code>
	 * 
	 * @return kdcPort
	 * @see KerberosRealmModifyRequest#setKdcPort
	 */
	public Long getKdcPort() {
		return kdcPort;
	}

	/**
	 * Sets the property <code>kdcPort</code> and returns this object
	 * 
	 * @param kdcPort
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setKdcPort
	 */
	public KerberosRealmModifyRequest withKdcPort(Long kdcPort) {
		this.kdcPort = kdcPort;
		return this;
	}

	private Long kdcPort;

	/**
	 * This should be set to the KDC vendor to which the realm belongs. You can
	 * use this option to set the vendor for the KDC.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param kdcVendor
	 */
	@Input("kdc-vendor")
	@Type("kdc-vendor")
	@Optional
	public void setKdcVendor(String kdcVendor) {
		// The value is typed "kdc-vendor" on the wire, yet any string is stored here; an unknown
		// vendor name is only caught by the server.
		this.kdcVendor = kdcVendor;
	}

	/**
	 * Gets the property <code>kdcVendor</code>
	 * 
	 * @return kdcVendor
	 * @see KerberosRealmModifyRequest#setKdcVendor
	 */
	public String getKdcVendor() {
		return kdcVendor;
	}

	/**
	 * Sets the property <code>kdcVendor</code> and returns this object
	 * 
	 * @param kdcVendor
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setKdcVendor
	 */
	public KerberosRealmModifyRequest withKdcVendor(String kdcVendor) {
		this.kdcVendor = kdcVendor;
		return this;
	}

	private String kdcVendor;

	/**
	 * Allows you to set the address of the password server for the realm.
	 * <p>
	 * This is an optional field and can take an IPv4 or IPv6 address.
	 * </p>
	 * 
	 * @param passwordServerIp
	 */
	@Input("password-server-ip")
	@Type("ip-address")
	@Optional
	public void setPasswordServerIp(String passwordServerIp) {
		this.passwordServerIp = passwordServerIp;
	}

	/**
	 * Gets the property <code>passwordServerIp</code>
	 * 
	 * @return passwordServerIp
	 * @see KerberosRealmModifyRequest#setPasswordServerIp
	 */
	public String getPasswordServerIp() {
		return passwordServerIp;
	}

	/**
	 * Sets the property <code>passwordServerIp</code> and returns this object
	 * 
	 * @param passwordServerIp
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setPasswordServerIp
	 */
	public KerberosRealmModifyRequest withPasswordServerIp(String passwordServerIp) {
		this.passwordServerIp = passwordServerIp;
		return this;
	}

	private String passwordServerIp;

	/**
	 * Allows you to set the port to connect to the password server for the
	 * realm.
	 * <p>
	 * This is an optional field.
	 * </p>
	 * 
	 * @param passwordServerPort
	 */
	@Input("password-server-port")
	@Type("integer")
	@Optional
	public void setPasswordServerPort(Long passwordServerPort) {
		this.passwordServerPort = passwordServerPort;
	}

	/**
	 * Gets the property <code>passwordServerPort</code>
	 * 
	 * @return passwordServerPort
	 * @see KerberosRealmModifyRequest#setPasswordServerPort
	 */
	public Long getPasswordServerPort() {
		return passwordServerPort;
	}

	/**
	 * Sets the property <code>passwordServerPort</code> and returns this object
	 * 
	 * @param passwordServerPort
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setPasswordServerPort
	 */
	public KerberosRealmModifyRequest withPasswordServerPort(Long passwordServerPort) {
		this.passwordServerPort = passwordServerPort;
		return this;
	}

	private Long passwordServerPort;

	/**
	 * Kerberos realm to be modified.
	 * 
	 * @param realm
	 */
	@Input("realm")
	@Type("string")
	@Optional
	public void setRealm(String realm) {
		// Realm is the second half of the key that picks the realm to change; the remaining fields
		// are the values to apply.
		this.realm = realm;
	}

	/**
	 * Gets the property <code>realm</code>
	 * 
	 * @return realm
	 * @see KerberosRealmModifyRequest#setRealm
	 */
	public String getRealm() {
		return realm;
	}

	/**
	 * Sets the property <code>realm</code> and returns this object
	 * 
	 * @param realm
	 * @return KerberosRealmModifyRequest
	 * @see KerberosRealmModifyRequest#setRealm
	 */
	public KerberosRealmModifyRequest withRealm(String realm) {
		this.realm = realm;
		return this;
	}

	private String realm;

	// Every one of the thirteen fields takes part, so two requests are equal only when they would
	// send the same inputs; a field added later must be appended here and in hashCode.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof KerberosRealmModifyRequest)) {
			return false;
		} else {
			KerberosRealmModifyRequest rhs = ((KerberosRealmModifyRequest) obj);
			// EqualsBuilder treats two nulls as equal, so unset optional fields on both sides do
			// not break equality.
			return new EqualsBuilder().append(adServerIp, rhs.adServerIp).append(adServerName, rhs.adServerName)
					.append(adminServerIp, rhs.adminServerIp).append(adminServerPort, rhs.adminServerPort)
					.append(clockSkew, rhs.clockSkew).append(comment, rhs.comment).append(configName, rhs.configName)
					.append(kdcIp, rhs.kdcIp).append(kdcPort, rhs.kdcPort).append(kdcVendor, rhs.kdcVendor)
					.append(passwordServerIp, rhs.passwordServerIp)
					.append(passwordServerPort, rhs.passwordServerPort).append(realm, rhs.realm).isEquals();
		}
	}

	@Override
	public int hashCode() {
		// Must append the same fields as equals, or equal requests could land in different hash
		// buckets.
		return new HashCodeBuilder().append(adServerIp).append(adServerName).append(adminServerIp)
				.append(adminServerPort).append(clockSkew).append(comment).append(configName).append(kdcIp)
				.append(kdcPort).append(kdcVendor).append(passwordServerIp).append(passwordServerPort).append(realm)
				.toHashCode();
	}

}
