package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Module : cifs
 */
@Api("cifs-setup")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EAPILICENSE",
    "ECIFS_AD_CLOCK_SKEW",
    "ECIFS_AD_RESET_REQUIRED",
    "ECIFS_BIND_FAILED",
    "ECIFS_DC_CONNECT_FAILED",
    "ECIFS_DNS_REQUIRED",
    "ECIFS_KRB_CONFLICT",
    "ECIFS_LIST_UNAVAILABLE",
    "ECIFS_LOGIN_FAILED",
    "ECIFS_PASSWD_AND_GROUP_REQUIRED",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "ESVCDISABLED",
    "ESVCNOTAVAIL"})
public class CifsSetupRequest implements APIRequest<CifsSetupResponse>, Serializable {
    // Every field is a nullable String; null means the parameter is left out. Several fields only
    // matter when a new server is created.
    private static final long serialVersionUID = 1L;
    // Marked @Internable, as is securityStyle; the other fields carry only @Optional or nothing.
    private String authType;
    private String domainName;
    // Sent with the @Encrypted marker, yet stored as given and compared in equals like the other
    // fields.
    private String loginPassword;
    private String loginUser;
    private String ouName;
    // Kept as a String even though its wire type is ip-address.
    private String pdcIpAddress;
    private String securityStyle;
    // Not marked @Optional. Per its doc the limit is 15 characters, or under 12 where 3 are
    // reserved for migration.
    private String serverName;
    private String siteName;

    /**
     * Type of authentication between the client and the windows server. The default value is ntlmv2. This optional parameter is required when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    @Input("auth-type")
    @Type("string")
    @Internable
    public void setAuthType(String authType) {
        this.authType = authType;
    }

    /**
     * Type of authentication between the client and the windows server. The default value is ntlmv2. This optional parameter is required when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    public String getAuthType() {
        return this.authType;
    }

    public CifsSetupRequest withAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    /**
     * Specifies the FQDN of the domain for CIFS server creation. This is an optional parameter for modification of an existing CIFS server.
     */
    @Input("domain-name")
    @Type("string")
    @Optional
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * Specifies the FQDN of the domain for CIFS server creation. This is an optional parameter for modification of an existing CIFS server.
     */
    public String getDomainName() {
        return this.domainName;
    }

    public CifsSetupRequest withDomainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    /**
     * Password of an authorized user account in the BUILTIN\Administrators group for creation of the CIFS server computer account. This optional parameter is only required when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    @Input("login-password")
    @Type("string")
    @Optional
    @Encrypted
    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    /**
     * Password of an authorized user account in the BUILTIN\Administrators group for creation of the CIFS server computer account. This optional parameter is only required when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    public String getLoginPassword() {
        return this.loginPassword;
    }

    public CifsSetupRequest withLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
        return this;
    }

    /**
     * User account with BUILTIN\Administrators access that will be used to create the CIFS server computer account. This optional parameter is only required when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    @Input("login-user")
    @Type("string")
    @Optional
    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    /**
     * User account with BUILTIN\Administrators access that will be used to create the CIFS server computer account. This optional parameter is only required when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    public String getLoginUser() {
        return this.loginUser;
    }

    public CifsSetupRequest withLoginUser(String loginUser) {
        this.loginUser = loginUser;
        return this;
    }

    /**
     * The name of the OU to associate with Active Directory. If not specified, the default OU \"CN=Computers\" will be used. This optional parameter is not valid for modification of an existing CIFS server.
     */
    @Input("ou-name")
    @Type("string")
    @Optional
    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    /**
     * The name of the OU to associate with Active Directory. If not specified, the default OU \"CN=Computers\" will be used. This optional parameter is not valid for modification of an existing CIFS server.
     */
    public String getOuName() {
        return this.ouName;
    }

    // Per the doc, this is not valid when modifying an existing server and defaults to
    // CN=Computers when left out.
    public CifsSetupRequest withOuName(String ouName) {
        this.ouName = ouName;
        return this;
    }

    /**
     * The primary domain controller of the domain. If not specified, the current domain is used. This optional parameter is only used when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    @Input("pdc-ip-address")
    @Type("ip-address")
    @Optional
    public void setPdcIpAddress(String pdcIpAddress) {
        this.pdcIpAddress = pdcIpAddress;
    }

    /**
     * The primary domain controller of the domain. If not specified, the current domain is used. This optional parameter is only used when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    public String getPdcIpAddress() {
        return this.pdcIpAddress;
    }

    public CifsSetupRequest withPdcIpAddress(String pdcIpAddress) {
        this.pdcIpAddress = pdcIpAddress;
        return this;
    }

    /**
     * The default UNIX security style will be produced for UNIX permissions tasks on files when using this command. If not specified, the default value is \"multiprotocol_unix\". This optional parameter is only used when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    @Input("security-style")
    @Type("string")
    @Internable
    public void setSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
    }

    /**
     * The default UNIX security style will be produced for UNIX permissions tasks on files when using this command. If not specified, the default value is \"multiprotocol_unix\". This optional parameter is only used when creating a non-existent CIFS server. If the CIFS server already exists, these settings are ignored.
     */
    public String getSecurityStyle() {
        return this.securityStyle;
    }

    public CifsSetupRequest withSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
        return this;
    }

    /**
     * Specifies the new NetBIOS name of the CIFS server. NetBIOS names are limited to 15 characters. Exceeding the limit might cause the CIFS server fail to register under the NetBIOS alias. Server names must be 15 characters or less. Server names must not contain the following characters: space, ".", “@”, or “#”. Additionally, if a server name has “$” as the last character, it is considered a hidden share. Use a server name that is less than 12 characters. On a Data ONTAP 7-Mode storage systems, to migrate stored CIFS data to a FlexVol volume, use a NetBIOS name that is less than 12 characters because 3 characters are reserved for use by the migration process. cifs-setup-ou-list-iter-start: Specifies the NetBIOS name of a non-existent CIFS server for which to list out the current OU.
     */
    @Input("server-name")
    @Type("string")
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * Specifies the new NetBIOS name of the CIFS server. NetBIOS names are limited to 15 characters. Exceeding the limit might cause the CIFS server fail to register under the NetBIOS alias. Server names must be 15 characters or less. Server names must not contain the following characters: space, ".", “@”, or “#”. Additionally, if a server name has “$” as the last character, it is considered a hidden share. Use a server name that is less than 12 characters. On a Data ONTAP 7-Mode storage systems, to migrate stored CIFS data to a FlexVol volume, use a NetBIOS name that is less than 12 characters because 3 characters are reserved for use by the migration process. cifs-setup-ou-list-iter-start: Specifies the NetBIOS name of a non-existent CIFS server for which to list out the current OU.
     */
    public String getServerName() {
        return this.serverName;
    }

    // Fluent setter; nothing here checks the length or the disallowed characters.
    public CifsSetupRequest withServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    /**
     * Active Directory site name in which the windows server object entry (CN=nameservers) would be created. If not specified, it will be determined based on the subnet of the Data ONTAP primary interface. This is an optional parameter for modification of an existing CIFS server.
     */
    @Input("site-name")
    @Type("string")
    @Optional
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Active Directory site name in which the windows server object entry (CN=nameservers) would be created. If not specified, it will be determined based on the subnet of the Data ONTAP primary interface. This is an optional parameter for modification of an existing CIFS server.
     */
    public String getSiteName() {
        return this.siteName;
    }

    public CifsSetupRequest withSiteName(String siteName) {
        this.siteName = siteName;
        return this;
    }

    // Compares all nine fields in declaration order, credentials included, so requests that differ
    // only in password are not equal.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupRequest)) return false;
        CifsSetupRequest rhs = (CifsSetupRequest)obj;
        return new EqualsBuilder()
            .append(this.authType, rhs.authType)
            .append(this.domainName, rhs.domainName)
            .append(this.loginPassword, rhs.loginPassword)
            .append(this.loginUser, rhs.loginUser)
            .append(this.ouName, rhs.ouName)
            .append(this.pdcIpAddress, rhs.pdcIpAddress)
            .append(this.securityStyle, rhs.securityStyle)
            .append(this.serverName, rhs.serverName)
            .append(this.siteName, rhs.siteName)
            .isEquals();
    }

    // Hash covers the same nine fields as equals, in the same order.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.authType)
            .append(this.domainName)
            .append(this.loginPassword)
            .append(this.loginUser)
            .append(this.ouName)
            .append(this.pdcIpAddress)
            .append(this.securityStyle)
            .append(this.serverName)
            .append(this.siteName)
            .toHashCode();
    }
}
