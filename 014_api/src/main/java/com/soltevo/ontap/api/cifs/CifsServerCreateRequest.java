/*
 * Carries the inputs of a cifs-server-create call. The admin username and password, server name
 * and domain are annotated without Optional, while administrative status, default site,
 * organizational unit and the account-overwrite flag are marked Optional. Nothing in the class
 * itself checks that the unmarked ones are set. Values go in through setters or chained
 * with-methods returning this, and a field never set stays null. equals and hashCode cover all
 * eight fields, the password among them.
 */
package com.soltevo.ontap.api.cifs;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a CIFS-NAS server.
 */
@Api("cifs-server-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsServerCreateRequest implements APIRequest<CifsServerCreateResponse>,Serializable {
    private static final long serialVersionUID = 1L;

    private String adminPassword;
    // Unlike the delete request, where the same two credential inputs are marked Optional, here
    // they carry no Optional mark.
    @Input("admin-password") @Type("string")
    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }
    public String getAdminPassword() {
        return adminPassword;
    }
    public CifsServerCreateRequest withAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
        return this;
    }

    private String adminUsername;
    @Input("admin-username") @Type("string")
    public void setAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
    }
    public String getAdminUsername() {
        return adminUsername;
    }
    public CifsServerCreateRequest withAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
        return this;
    }

    private String administrativeStatus;
    @Input("administrative-status") @Type("service-state") @Optional @Internable
    public void setAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
    }
    public String getAdministrativeStatus() {
        return administrativeStatus;
    }
    public CifsServerCreateRequest withAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
        return this;
    }

    private String cifsServer;
    // Declared as type netbios-name, but held as a plain String with no length or character check
    // in this class.
    @Input("cifs-server") @Type("netbios-name")
    public void setCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
    }
    public String getCifsServer() {
        return cifsServer;
    }
    public CifsServerCreateRequest withCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
        return this;
    }

    private String defaultSite;
    @Input("default-site") @Type("string") @Optional
    public void setDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
    }
    public String getDefaultSite() {
        return defaultSite;
    }
    public CifsServerCreateRequest withDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
        return this;
    }

    private String domain;
    // Carries no Optional mark, the same as the credentials and server name. The setter still
    // accepts null.
    @Input("domain") @Type("string")
    public void setDomain(String domain) {
        this.domain = domain;
    }
    public String getDomain() {
        return domain;
    }
    public CifsServerCreateRequest withDomain(String domain) {
        this.domain = domain;
        return this;
    }

    private Boolean forceAccountOverwrite;
    @Input("force-account-overwrite") @Type("boolean") @Optional
    public void setForceAccountOverwrite(Boolean forceAccountOverwrite) {
        this.forceAccountOverwrite = forceAccountOverwrite;
    }
    // Returns the boxed Boolean, which is null when never set. Unboxing that null throws
    // NullPointerException, so check it before using it as a boolean.
    public Boolean isForceAccountOverwrite() {
        return forceAccountOverwrite;
    }
    public CifsServerCreateRequest withForceAccountOverwrite(Boolean forceAccountOverwrite) {
        this.forceAccountOverwrite = forceAccountOverwrite;
        return this;
    }

    private String organizationalUnit;
    @Input("organizational-unit") @Type("string") @Optional
    public void setOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }
    public String getOrganizationalUnit() {
        return organizationalUnit;
    }
    public CifsServerCreateRequest withOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
        return this;
    }

    // Two requests are equal only when all eight fields match, password included. Null fields on
    // both sides count as equal.
    @Override public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof CifsServerCreateRequest)) return false;
        CifsServerCreateRequest that = (CifsServerCreateRequest) obj;
        return new EqualsBuilder()
            .append(this.adminPassword, that.adminPassword)
            .append(this.adminUsername, that.adminUsername)
            .append(this.administrativeStatus, that.administrativeStatus)
            .append(this.cifsServer, that.cifsServer)
            .append(this.defaultSite, that.defaultSite)
            .append(this.domain, that.domain)
            .append(this.forceAccountOverwrite, that.forceAccountOverwrite)
            .append(this.organizationalUnit, that.organizationalUnit)
            .isEquals();
    }

    // Uses the same fields as equals, so the hash contract holds. The value changes whenever a
    // setter or with-method changes a field.
    @Override public int hashCode() {
        return new HashCodeBuilder()
            .append(adminPassword)
            .append(adminUsername)
            .append(administrativeStatus)
            .append(cifsServer)
            .append(defaultSite)
            .append(domain)
            .append(forceAccountOverwrite)
            .append(organizationalUnit)
            .toHashCode();
    }
}
