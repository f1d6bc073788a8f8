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
 * <p>
 * Request for the kerberos-config-modify API, which modifies the Kerberos
 * configuration on a network interface.
 * </p>
 */
@Api("kerberos-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVER_CANT_SHARE_AD_KERBEROS_ACCOUNT",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED"
})
public class KerberosConfigModifyRequest implements APIRequest<KerberosConfigModifyResponse>, Serializable {
	// Request fields mirror KerberosConfigInfo, except that there is no ip-address,
	// permitted-enc-types or vserver field.
	private static final long serialVersionUID = 1L;

	private String adminPassword;
	private String adminUserName;
	// Kept as a Boolean wrapper, like kerberosEnabled, so that an unset flag stays null.
	private Boolean force;
	private String interfaceName;
	private Boolean kerberosEnabled;
	private String keytabUri;
	private String organizationalUnit;
	private String servicePrincipalName;

	/**
	 * <p>
	 * Administrative password used for generating onetime password for kerberos config.
	 * </p>
	 */
	@Input("admin-password") @Type("string") @Optional
	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}
	public String getAdminPassword() {
		return adminPassword;
	}
	public KerberosConfigModifyRequest withAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
		return this;
	}

	/**
	 * <p>
	 * Admin user name used for generating onetime password for kerberos config.
	 * </p>
	 */
	@Input("admin-user-name") @Type("string") @Optional
	public void setAdminUserName(String adminUserName) {
		this.adminUserName = adminUserName;
	}
	public String getAdminUserName() {
		return adminUserName;
	}
	public KerberosConfigModifyRequest withAdminUserName(String adminUserName) {
		this.adminUserName = adminUserName;
		return this;
	}

	/**
	 * <p>
	 * The 'force' flag, when specified to true will create the computer account
	 * with the specified name even if an account with that name already exists in the domain.
	 * </p>
	 */
	@Input("force") @Type("boolean") @Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	public Boolean isForce() {
		return force;
	}
	public KerberosConfigModifyRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	/**
	 * <p>
	 * The name of the logical interface.
	 * </p>
	 */
	@Input("interface-name") @Type("string")
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}
	public String getInterfaceName() {
		return interfaceName;
	}
	public KerberosConfigModifyRequest withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	/**
	 * <p>
	 * This field enables Kerberos authentication on the
	 * specified network interface.
	 * </p>
	 */
	@Input("is-kerberos-enabled") @Type("boolean") @Optional
	public void setKerberosEnabled(Boolean kerberosEnabled) {
		this.kerberosEnabled = kerberosEnabled;
	}
	public Boolean isKerberosEnabled() {
		return kerberosEnabled;
	}
	public KerberosConfigModifyRequest withKerberosEnabled(Boolean kerberosEnabled) {
		this.kerberosEnabled = kerberosEnabled;
		return this;
	}

	/**
	 * <p>
	 * Keytab URI when using an external KDC.
	 * </p>
	 */
	@Input("keytab-uri") @Type("string") @Optional
	public void setKeytabUri(String keytabUri) {
		this.keytabUri = keytabUri;
	}
	public String getKeytabUri() {
		return keytabUri;
	}
	public KerberosConfigModifyRequest withKeytabUri(String keytabUri) {
		this.keytabUri = keytabUri;
		return this;
	}

	/**
	 * <p>
	 * This field optionally specifies the organizational unit of the Kerberos objects in addition to the realm. Specifying in MSAD form : <objectName>@<realm> where <objectName> is the object name (example: sales-lifs) and <realm> is the realm
	 * </p>
	 */
	@Input("organizational-unit") @Type("string") @Optional
	public void setOrganizationalUnit(String organizationalUnit) {
		this.organizationalUnit = organizationalUnit;
	}
	public String getOrganizationalUnit() {
		return organizationalUnit;
	}
	public KerberosConfigModifyRequest withOrganizationalUnit(String organizationalUnit) {
		this.organizationalUnit = organizationalUnit;
		return this;
	}

	/**
	 * <p>
	 * This optional field can be used to override the MITkdc style
	 * service principal name.
	 * </p>
	 */
	@Input("service-principal-name") @Type("string") @Optional
	public void setServicePrincipalName(String servicePrincipalName) {
		this.servicePrincipalName = servicePrincipalName;
	}
	public String getServicePrincipalName() {
		return servicePrincipalName;
	}
	public KerberosConfigModifyRequest withServicePrincipalName(String servicePrincipalName) {
		this.servicePrincipalName = servicePrincipalName;
		return this;
	}

	// Compares all eight fields, with null equal only to null. The field list must match hashCode
	// below.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// This also rejects null.
		if (!(obj instanceof KerberosConfigModifyRequest)) {
			return false;
		}

		KerberosConfigModifyRequest that = (KerberosConfigModifyRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.adminPassword, that.adminPassword);
		equalsBuilder.append(this.adminUserName, that.adminUserName);
		equalsBuilder.append(this.force, that.force);
		equalsBuilder.append(this.interfaceName, that.interfaceName);
		equalsBuilder.append(this.kerberosEnabled, that.kerberosEnabled);
		equalsBuilder.append(this.keytabUri, that.keytabUri);
		equalsBuilder.append(this.organizationalUnit, that.organizationalUnit);
		equalsBuilder.append(this.servicePrincipalName, that.servicePrincipalName);

		return equalsBuilder.isEquals();
	}

	// Appends the same eight fields in the same order as equals, so equal requests hash alike.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.adminPassword);
		hashCodeBuilder.append(this.adminUserName);
		hashCodeBuilder.append(this.force);
		hashCodeBuilder.append(this.interfaceName);
		hashCodeBuilder.append(this.kerberosEnabled);
		hashCodeBuilder.append(this.keytabUri);
		hashCodeBuilder.append(this.organizationalUnit);
		hashCodeBuilder.append(this.servicePrincipalName);
		return hashCodeBuilder.toHashCode();
	}
}
