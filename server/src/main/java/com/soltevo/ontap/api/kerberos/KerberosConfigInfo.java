package com.soltevo.ontap.api.kerberos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data holder for the kerberos-config-info typedef. Every field is a nullable wrapper or
 * reference, so an unset value stays null rather than defaulting to false or zero, and the
 * setters, getters and with-methods only assign and return without any checks.
 */
@Typedef("kerberos-config-info")
public class KerberosConfigInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The admin password is kept as a plain String, and it takes part in equals and hashCode like
	 * every other field.
	 */
	private String adminPassword;
	private String adminUserName;
	/**
	 * Both Boolean fields use the wrapper type, so null (not sent) stays distinct from false.
	 */
	private Boolean force;
	private String interfaceName;
	private String ipAddress;
	private Boolean kerberosEnabled;
	private String keytabUri;
	private String organizationalUnit;
	/**
	 * This list is held by reference. The setter, the getter and the List overload of the
	 * with-method all share the caller's list, so changes made by the caller show up in this
	 * object and in its hash code.
	 */
	private List<String> permittedEncTypes;
	private String servicePrincipalName;
	private String vserver;

	/**
	 * <p>
	 * Administrative password used for generating onetime password for kerberos config.
	 * </p>
	 */
	@Element("admin-password") @Type("string") @Optional
	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}
	public String getAdminPassword() {
		return adminPassword;
	}
	public KerberosConfigInfo withAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
		return this;
	}

	/**
	 * <p>
	 * Admin user name used for generating onetime password for kerberos config.
	 * </p>
	 */
	@Element("admin-user-name") @Type("string") @Optional
	public void setAdminUserName(String adminUserName) {
		this.adminUserName = adminUserName;
	}
	public String getAdminUserName() {
		return adminUserName;
	}
	public KerberosConfigInfo withAdminUserName(String adminUserName) {
		this.adminUserName = adminUserName;
		return this;
	}

	/**
	 * <p>
	 * The 'force' flag, when specified to true will create the computer account
	 * with the specified name even if an account with that name already exists in the domain.
	 * </p>
	 */
	@Element("force") @Type("boolean") @Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	public Boolean isForce() {
		return force;
	}
	public KerberosConfigInfo withForce(Boolean force) {
		this.force = force;
		return this;
	}

	/**
	 * <p>
	 * The name of the logical interface.
	 * </p>
	 */
	@Element("interface-name") @Type("string") @Optional
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}
	public String getInterfaceName() {
		return interfaceName;
	}
	public KerberosConfigInfo withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	/**
	 * <p>
	 * The IP address.
	 * </p>
	 */
	@Element("ip-address") @Type("string") @Optional
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public KerberosConfigInfo withIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	/**
	 * <p>
	 * This field enables Kerberos authentication on the
	 * specified network interface.
	 * </p>
	 */
	@Element("is-kerberos-enabled") @Type("boolean") @Optional
	public void setKerberosEnabled(Boolean kerberosEnabled) {
		this.kerberosEnabled = kerberosEnabled;
	}
	public Boolean isKerberosEnabled() {
		return kerberosEnabled;
	}
	public KerberosConfigInfo withKerberosEnabled(Boolean kerberosEnabled) {
		this.kerberosEnabled = kerberosEnabled;
		return this;
	}

	/**
	 * <p>
	 * Keytab URI when using an external KDC.
	 * </p>
	 */
	@Element("keytab-uri") @Type("string") @Optional
	public void setKeytabUri(String keytabUri) {
		this.keytabUri = keytabUri;
	}
	public String getKeytabUri() {
		return keytabUri;
	}
	public KerberosConfigInfo withKeytabUri(String keytabUri) {
		this.keytabUri = keytabUri;
		return this;
	}

	/**
	 * <p>
	 * This field optionally specifies the organizational unit of the Kerberos objects in addition to the realm. Specifying in MSAD form : <objectName>@<realm> where <objectName> is the object name (example: sales-lifs) and <realm> is the realm
	 * </p>
	 */
	@Element("organizational-unit") @Type("string") @Optional
	public void setOrganizationalUnit(String organizationalUnit) {
		this.organizationalUnit = organizationalUnit;
	}
	public String getOrganizationalUnit() {
		return organizationalUnit;
	}
	public KerberosConfigInfo withOrganizationalUnit(String organizationalUnit) {
		this.organizationalUnit = organizationalUnit;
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
	public KerberosConfigInfo withPermittedEncTypes(List<String> permittedEncTypes) {
		this.permittedEncTypes = permittedEncTypes;
		return this;
	}
	/**
	 * <p>
	 * List of encryption types allowed for use by the
	 * Kerberos protocol
	 * </p>
	 */
	public KerberosConfigInfo withPermittedEncTypes(String...permittedEncTypes) {
		// The varargs form copies the values into a new ArrayList, so later changes to the
		// caller's array have no effect here. Passing no arguments gives an empty list, not null,
		// and that empty list is not equal to an unset field.
		this.permittedEncTypes = new ArrayList<String>(Arrays.asList(permittedEncTypes));
		return this;
	}

	/**
	 * <p>
	 * This optional field can be used to override the MITkdc style
	 * service principal name.
	 * </p>
	 */
	@Element("service-principal-name") @Type("string") @Optional
	public void setServicePrincipalName(String servicePrincipalName) {
		this.servicePrincipalName = servicePrincipalName;
	}
	public String getServicePrincipalName() {
		return servicePrincipalName;
	}
	public KerberosConfigInfo withServicePrincipalName(String servicePrincipalName) {
		this.servicePrincipalName = servicePrincipalName;
		return this;
	}

	/**
	 * <p>
	 * The name of the vserver.
	 * </p>
	 */
	@Element("vserver") @Type("string") @Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public KerberosConfigInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Equality compares all eleven fields, with null equal only to null. Lists compare element by
	 * element, so order matters.
	 */
	@Override
	public boolean equals(Object obj) {
		// Same instance, so it is equal without comparing fields.
		if (obj == this) {
			return true;
		}
		// This also rejects null. A subclass instance can pass this check.
		if (!(obj instanceof KerberosConfigInfo)) {
			return false;
		}

		KerberosConfigInfo that = (KerberosConfigInfo) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.adminPassword, that.adminPassword);
		equalsBuilder.append(this.adminUserName, that.adminUserName);
		equalsBuilder.append(this.force, that.force);
		equalsBuilder.append(this.interfaceName, that.interfaceName);
		equalsBuilder.append(this.ipAddress, that.ipAddress);
		equalsBuilder.append(this.kerberosEnabled, that.kerberosEnabled);
		equalsBuilder.append(this.keytabUri, that.keytabUri);
		equalsBuilder.append(this.organizationalUnit, that.organizationalUnit);
		equalsBuilder.append(this.permittedEncTypes, that.permittedEncTypes);
		equalsBuilder.append(this.servicePrincipalName, that.servicePrincipalName);
		equalsBuilder.append(this.vserver, that.vserver);

		return equalsBuilder.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, so equal objects give equal hashes. A
	 * field added to one method must also be added to the other.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.adminPassword);
		hashCodeBuilder.append(this.adminUserName);
		hashCodeBuilder.append(this.force);
		hashCodeBuilder.append(this.interfaceName);
		hashCodeBuilder.append(this.ipAddress);
		hashCodeBuilder.append(this.kerberosEnabled);
		hashCodeBuilder.append(this.keytabUri);
		hashCodeBuilder.append(this.organizationalUnit);
		hashCodeBuilder.append(this.permittedEncTypes);
		hashCodeBuilder.append(this.servicePrincipalName);
		hashCodeBuilder.append(this.vserver);
		return hashCodeBuilder.toHashCode();
	}
}
