/*
 * Builds the input of the "cifs-server-create" call, and CifsServerCreateResponse is its typed
 * result through the APIRequest generic. The setters hold the @Input name and @Type of each
 * parameter, and the with-methods set the same fields and return this so one expression can build
 * a whole request. Most inputs match those of CifsServerConfig, but this request also carries
 * admin credentials, an account-overwrite flag and a keytab URI, and it has no vserver, auth-style
 * or domain-workgroup. Nothing is checked here, and a request's value is only what its fields
 * hold.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-server-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "ECIFS_AD_ACCOUNT_ALREADY_EXISTS",
        "EINTERNALERROR",
        "ENBALIASMAXNUMREACHED",
        "EOBJECTNOTFOUND"
})
public class CifsServerCreateRequest implements APIRequest<CifsServerCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The password is kept as a plain String, and equals and hashCode include it like any other
    // field.
    private String adminPassword;
    private String adminUsername;
    private String administrativeStatus;
    private String cifsServer;
    private String comment;
    private String defaultSite;
    private String domain;
    // As a Boolean this has three states: null when never set, TRUE and FALSE.
    private Boolean forceAccountOverwrite;
    private String keytabUri;
    private List<String> netbiosAliases;
    private String organizationalUnit;
    private String realm;
    private String workgroup;

    @Input("admin-password")
    @Type("string")
    @Optional
    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    public String getAdminPassword() {
        return this.adminPassword;
    }

    public CifsServerCreateRequest withAdminPassword(String adminPassword) {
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
        return this.adminUsername;
    }

    public CifsServerCreateRequest withAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
        return this;
    }

    @Input("administrative-status")
    @Type("service-state")
    @Optional
    @Internable
    public void setAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
    }

    public String getAdministrativeStatus() {
        return this.administrativeStatus;
    }

    public CifsServerCreateRequest withAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
        return this;
    }

    // Cifs-server is the only input in this request without @Optional.
    @Input("cifs-server")
    @Type("netbios-name")
    public void setCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
    }

    public String getCifsServer() {
        return this.cifsServer;
    }

    public CifsServerCreateRequest withCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
        return this;
    }

    // The 0 to 256 @Range bounds are only declared here, and the setter stores the string
    // unchanged.
    @Input("comment")
    @Type("string")
    @Optional
    @Range(min = "0", max = "256")
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public CifsServerCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Input("default-site")
    @Type("string")
    @Optional
    public void setDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
    }

    public String getDefaultSite() {
        return this.defaultSite;
    }

    public CifsServerCreateRequest withDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
        return this;
    }

    @Input("domain")
    @Type("string")
    @Optional
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return this.domain;
    }

    public CifsServerCreateRequest withDomain(String domain) {
        this.domain = domain;
        return this;
    }

    @Input("force-account-overwrite")
    @Type("boolean")
    @Optional
    public void setForceAccountOverwrite(Boolean forceAccountOverwrite) {
        this.forceAccountOverwrite = forceAccountOverwrite;
    }

    // May return null, so using it directly in an if statement unboxes null and throws
    // NullPointerException; Boolean.TRUE.equals(isForceAccountOverwrite()) avoids that.
    public Boolean isForceAccountOverwrite() {
        return this.forceAccountOverwrite;
    }

    public CifsServerCreateRequest withForceAccountOverwrite(Boolean forceAccountOverwrite) {
        this.forceAccountOverwrite = forceAccountOverwrite;
        return this;
    }

    // Typed "uri" but stored as a raw String, with no parsing or checking in this class.
    @Input("keytab-uri")
    @Type("uri")
    @Optional
    public void setKeytabUri(String keytabUri) {
        this.keytabUri = keytabUri;
    }

    public String getKeytabUri() {
        return this.keytabUri;
    }

    public CifsServerCreateRequest withKeytabUri(String keytabUri) {
        this.keytabUri = keytabUri;
        return this;
    }

    @Input("netbios-aliases")
    @Type("netbios-name[]")
    @Optional
    public void setNetbiosAliases(List<String> netbiosAliases) {
        this.netbiosAliases = netbiosAliases;
    }

    public List<String> getNetbiosAliases() {
        // Returns the stored list itself, so changes made through it alter this request's equals
        // and hashCode.
        return this.netbiosAliases;
    }

    public CifsServerCreateRequest withNetbiosAliases(List<String> netbiosAliases) {
        // Stores the caller's list reference rather than a copy.
        this.netbiosAliases = netbiosAliases;
        return this;
    }

    // Copies into a fresh ArrayList; no arguments give an empty list, and a null array throws
    // NullPointerException.
    public CifsServerCreateRequest withNetbiosAliases(String... netbiosAliases) {
        this.netbiosAliases = new ArrayList<String>(Arrays.asList(netbiosAliases));
        return this;
    }

    @Input("organizational-unit")
    @Type("string")
    @Optional
    public void setOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }

    public String getOrganizationalUnit() {
        return this.organizationalUnit;
    }

    public CifsServerCreateRequest withOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
        return this;
    }

    @Input("realm")
    @Type("string")
    @Optional
    public void setRealm(String realm) {
        this.realm = realm;
    }

    public String getRealm() {
        return this.realm;
    }

    public CifsServerCreateRequest withRealm(String realm) {
        this.realm = realm;
        return this;
    }

    @Input("workgroup")
    @Type("netbios-name")
    @Optional
    public void setWorkgroup(String workgroup) {
        this.workgroup = workgroup;
    }

    public String getWorkgroup() {
        return this.workgroup;
    }

    public CifsServerCreateRequest withWorkgroup(String workgroup) {
        this.workgroup = workgroup;
        return this;
    }

    // Compares all thirteen fields null-safely, including the password and the alias list by
    // order; because of instanceof, a subclass instance with equal fields also matches.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerCreateRequest)) {
            return false;
        }
        CifsServerCreateRequest that = (CifsServerCreateRequest) obj;
        return new EqualsBuilder()
                .append(this.adminPassword, that.adminPassword)
                .append(this.adminUsername, that.adminUsername)
                .append(this.administrativeStatus, that.administrativeStatus)
                .append(this.cifsServer, that.cifsServer)
                .append(this.comment, that.comment)
                .append(this.defaultSite, that.defaultSite)
                .append(this.domain, that.domain)
                .append(this.forceAccountOverwrite, that.forceAccountOverwrite)
                .append(this.keytabUri, that.keytabUri)
                .append(this.netbiosAliases, that.netbiosAliases)
                .append(this.organizationalUnit, that.organizationalUnit)
                .append(this.realm, that.realm)
                .append(this.workgroup, that.workgroup)
                .isEquals();
    }

    // Hashes the same thirteen fields that equals compares, so the hash changes whenever any of
    // them is set after the request is stored in a hash-based collection.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.adminPassword)
                .append(this.adminUsername)
                .append(this.administrativeStatus)
                .append(this.cifsServer)
                .append(this.comment)
                .append(this.defaultSite)
                .append(this.domain)
                .append(this.forceAccountOverwrite)
                .append(this.keytabUri)
                .append(this.netbiosAliases)
                .append(this.organizationalUnit)
                .append(this.realm)
                .append(this.workgroup)
                .toHashCode();
    }
}
