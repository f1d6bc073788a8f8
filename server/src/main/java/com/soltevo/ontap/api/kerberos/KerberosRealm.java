package com.soltevo.ontap.api.kerberos;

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

/**
 * Data holder for the kerberos-realm typedef. The Range annotations on ports and clock skew
 * describe the allowed values, but the setters here store whatever they are given without
 * checking.
 */
@Typedef("kerberos-realm")
public class KerberosRealm implements Serializable {
	private static final long serialVersionUID = 1L;

	private String adServerIp;
	private String adServerName;
	private String adminServerIp;
	/**
	 * Port fields are annotated 1 to 65535 (zero is excluded) and fit in an Integer.
	 */
	private Integer adminServerPort;
	/**
	 * A Long, because the annotated upper bound 2^32-1 = 4294967295 is larger than
	 * Integer.MAX_VALUE (2147483647).
	 */
	private Long clockSkew;
	private String comment;
	private String configName;
	private String kdcIp;
	private Integer kdcPort;
	/**
	 * Typed as kdc-vendor and marked Internable in the annotations, yet it is held as a plain
	 * String.
	 */
	private String kdcVendor;
	private String passwordServerIp;
	private Integer passwordServerPort;
	/**
	 * Like in KerberosConfigInfo, the List overload and the setter keep the caller's list by
	 * reference, while the varargs overload makes a copy.
	 */
	private List<String> permittedEncTypes;
	private String realm;
	private String vserverName;

	/**
	 * <p>
	 * IP address of the krb-realm Active Directory server if
	 * the kdc-vendor is "Microsoft"
	 * </p>
	 */
	@Element("ad-server-ip") @Type("ip-address") @Optional
	public void setAdServerIp(String adServerIp) {
		this.adServerIp = adServerIp;
	}
	public String getAdServerIp() {
		return adServerIp;
	}
	public KerberosRealm withAdServerIp(String adServerIp) {
		this.adServerIp = adServerIp;
		return this;
	}

	/**
	 * <p>
	 * Host name of the krb-realm Active Directory server
	 * if the kdc-vendor is "Microsoft"
	 * </p>
	 */
	@Element("ad-server-name") @Type("string") @Optional
	public void setAdServerName(String adServerName) {
		this.adServerName = adServerName;
	}
	public String getAdServerName() {
		return adServerName;
	}
	public KerberosRealm withAdServerName(String adServerName) {
		this.adServerName = adServerName;
		return this;
	}

	/**
	 * <p>
	 * IP address of the administration server host for
	 * the given realm
	 * </p>
	 */
	@Element("admin-server-ip") @Type("ip-address") @Optional
	public void setAdminServerIp(String adminServerIp) {
		this.adminServerIp = adminServerIp;
	}
	public String getAdminServerIp() {
		return adminServerIp;
	}
	public KerberosRealm withAdminServerIp(String adminServerIp) {
		this.adminServerIp = adminServerIp;
		return this;
	}

	/**
	 * <p>
	 * Preferred port number of the administration server
	 * host for the given realm
	 * </p>
	 */
	@Element("admin-server-port") @Type("integer") @Optional @Range(min="1",max="65535")
	public void setAdminServerPort(Integer adminServerPort) {
		this.adminServerPort = adminServerPort;
	}
	public Integer getAdminServerPort() {
		return adminServerPort;
	}
	public KerberosRealm withAdminServerPort(Integer adminServerPort) {
		this.adminServerPort = adminServerPort;
		return this;
	}

	/**
	 * <p>
	 * Maximum allowed clock skew of up to and including
	 * (2^32)-1 seconds
	 * </p>
	 */
	@Element("clock-skew") @Type("integer") @Optional @Range(min="0",max="2^32-1")
	public void setClockSkew(Long clockSkew) {
		this.clockSkew = clockSkew;
	}
	public Long getClockSkew() {
		return clockSkew;
	}
	public KerberosRealm withClockSkew(Long clockSkew) {
		this.clockSkew = clockSkew;
		return this;
	}

	/**
	 * <p>
	 * Free-form comment about the given realm
	 * </p>
	 */
	@Element("comment") @Type("string") @Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}
	public KerberosRealm withComment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	 * <p>
	 * Name of the Kerberos configuration to which this
	 * realm belongs
	 * </p>
	 */
	@Element("config-name") @Type("string") @Optional
	public void setConfigName(String configName) {
		this.configName = configName;
	}
	public String getConfigName() {
		return configName;
	}
	public KerberosRealm withConfigName(String configName) {
		this.configName = configName;
		return this;
	}

	/**
	 * <p>
	 * IP address of the Key Distribution Center (KDC)
	 * server host for the given realm
	 * </p>
	 */
	@Element("kdc-ip") @Type("ip-address") @Optional
	public void setKdcIp(String kdcIp) {
		this.kdcIp = kdcIp;
	}
	public String getKdcIp() {
		return kdcIp;
	}
	public KerberosRealm withKdcIp(String kdcIp) {
		this.kdcIp = kdcIp;
		return this;
	}

	/**
	 * <p>
	 * Preferred port number of the Key Distribution Center
	 * (KDC) server host for the given realm
	 * </p>
	 */
	@Element("kdc-port") @Type("integer") @Optional @Range(min="1",max="65535")
	public void setKdcPort(Integer kdcPort) {
		this.kdcPort = kdcPort;
	}
	public Integer getKdcPort() {
		return kdcPort;
	}
	public KerberosRealm withKdcPort(Integer kdcPort) {
		this.kdcPort = kdcPort;
		return this;
	}

	/**
	 * <p>
	 * Vendor of the Key Distribution Center (KDC) Server Host
	 * </p>
	 */
	@Element("kdc-vendor") @Type("kdc-vendor") @Optional @Internable
	public void setKdcVendor(String kdcVendor) {
		this.kdcVendor = kdcVendor;
	}
	public String getKdcVendor() {
		return kdcVendor;
	}
	public KerberosRealm withKdcVendor(String kdcVendor) {
		this.kdcVendor = kdcVendor;
		return this;
	}

	/**
	 * <p>
	 * IP address of the password server host for the given
	 * realm
	 * </p>
	 */
	@Element("password-server-ip") @Type("ip-address") @Optional
	public void setPasswordServerIp(String passwordServerIp) {
		this.passwordServerIp = passwordServerIp;
	}
	public String getPasswordServerIp() {
		return passwordServerIp;
	}
	public KerberosRealm withPasswordServerIp(String passwordServerIp) {
		this.passwordServerIp = passwordServerIp;
		return this;
	}

	/**
	 * <p>
	 * Preferred port number of the kpasswd server host for
	 * the given realm
	 * </p>
	 */
	@Element("password-server-port") @Type("integer") @Optional @Range(min="1",max="65535")
	public void setPasswordServerPort(Integer passwordServerPort) {
		this.passwordServerPort = passwordServerPort;
	}
	public Integer getPasswordServerPort() {
		return passwordServerPort;
	}
	public KerberosRealm withPasswordServerPort(Integer passwordServerPort) {
		this.passwordServerPort = passwordServerPort;
		return this;
	}

	/**
	 * <p>
	 * List of encryption types allowed for use by the
	 * Kerberos protocol
	 * </p>
	 */
	@Element("permitted-enc-types") @Type("string[]") @Optional
	public void setPermittedEncTypes(List<String> permittedEncTypes) {
		this.permittedEncTypes = permittedEncTypes;
	}
	public List<String> getPermittedEncTypes() {
		return permittedEncTypes;
	}
	public KerberosRealm withPermittedEncTypes(List<String> permittedEncTypes) {
		this.permittedEncTypes = permittedEncTypes;
		return this;
	}
	/**
	 * <p>
	 * List of encryption types allowed for use by the
	 * Kerberos protocol
	 * </p>
	 */
	public KerberosRealm withPermittedEncTypes(String...permittedEncTypes) {
		// Copies the values into a new mutable list. Calling it with no values stores an empty
		// list, which is not equal to null.
		this.permittedEncTypes = new ArrayList<String>(Arrays.asList(permittedEncTypes));
		return this;
	}

	/**
	 * <p>
	 * Name of the Kerberos realm
	 * </p>
	 */
	@Element("realm") @Type("string") @Optional
	public void setRealm(String realm) {
		this.realm = realm;
	}
	public String getRealm() {
		return realm;
	}
	public KerberosRealm withRealm(String realm) {
		this.realm = realm;
		return this;
	}

	/**
	 * <p>
	 * Name of the Vserver to which the configuration applies
	 * </p>
	 */
	@Element("vserver-name") @Type("vserver-name") @Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return vserverName;
	}
	public KerberosRealm withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	/**
	 * Compares all fifteen fields, including comment, so two realms that differ only in their
	 * comment are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// This also rejects null.
		if (!(obj instanceof KerberosRealm)) {
			return false;
		}

		KerberosRealm that = (KerberosRealm) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.adServerIp, that.adServerIp);
		equalsBuilder.append(this.adServerName, that.adServerName);
		equalsBuilder.append(this.adminServerIp, that.adminServerIp);
		equalsBuilder.append(this.adminServerPort, that.adminServerPort);
		equalsBuilder.append(this.clockSkew, that.clockSkew);
		equalsBuilder.append(this.comment, that.comment);
		equalsBuilder.append(this.configName, that.configName);
		equalsBuilder.append(this.kdcIp, that.kdcIp);
		equalsBuilder.append(this.kdcPort, that.kdcPort);
		equalsBuilder.append(this.kdcVendor, that.kdcVendor);
		equalsBuilder.append(this.passwordServerIp, that.passwordServerIp);
		equalsBuilder.append(this.passwordServerPort, that.passwordServerPort);
		equalsBuilder.append(this.permittedEncTypes, that.permittedEncTypes);
		equalsBuilder.append(this.realm, that.realm);
		equalsBuilder.append(this.vserverName, that.vserverName);

		return equalsBuilder.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals. Keep the two methods in step when
	 * adding a field.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.adServerIp);
		hashCodeBuilder.append(this.adServerName);
		hashCodeBuilder.append(this.adminServerIp);
		hashCodeBuilder.append(this.adminServerPort);
		hashCodeBuilder.append(this.clockSkew);
		hashCodeBuilder.append(this.comment);
		hashCodeBuilder.append(this.configName);
		hashCodeBuilder.append(this.kdcIp);
		hashCodeBuilder.append(this.kdcPort);
		hashCodeBuilder.append(this.kdcVendor);
		hashCodeBuilder.append(this.passwordServerIp);
		hashCodeBuilder.append(this.passwordServerPort);
		hashCodeBuilder.append(this.permittedEncTypes);
		hashCodeBuilder.append(this.realm);
		hashCodeBuilder.append(this.vserverName);
		return hashCodeBuilder.toHashCode();
	}
}
