/*
 * Holds one cifs-server-config record as eight optional String properties, covering administrative
 * status, auth style, server name, site, domain, workgroup, organizational unit and vserver. Each
 * property has a setter carrying its element-name and type annotations, a getter, and a chained
 * with-method that returns this, so a record can be built in one expression. Every property is a
 * plain String even where the annotation names a more specific type, so no format is checked here.
 * equals and hashCode compare all eight fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CIFS Server Configuration
 */
@Typedef("cifs-server-config")
public class CifsServerConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String administrativeStatus;
    /**
     * This property is marked Internable as well as Optional, as is auth-style; the other six
     * properties carry no such mark.
     */
    @Element("administrative-status") @Type("service-state") @Optional @Internable
    public void setAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
    }
    public String getAdministrativeStatus() {
        return administrativeStatus;
    }
    public CifsServerConfig withAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
        return this;
    }

    private String authStyle;
    @Element("auth-style") @Type("cifs-auth-style") @Optional @Internable
    public void setAuthStyle(String authStyle) {
        this.authStyle = authStyle;
    }
    public String getAuthStyle() {
        return authStyle;
    }
    public CifsServerConfig withAuthStyle(String authStyle) {
        this.authStyle = authStyle;
        return this;
    }

    private String cifsServer;
    /**
     * The annotation gives the type netbios-name, but the field is a String and the setter accepts
     * any value, null included.
     */
    @Element("cifs-server") @Type("netbios-name") @Optional
    public void setCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
    }
    public String getCifsServer() {
        return cifsServer;
    }
    public CifsServerConfig withCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
        return this;
    }

    private String defaultSite;
    @Element("default-site") @Type("string") @Optional
    public void setDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
    }
    public String getDefaultSite() {
        return defaultSite;
    }
    public CifsServerConfig withDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
        return this;
    }

    private String domain;
    @Element("domain") @Type("string") @Optional
    public void setDomain(String domain) {
        this.domain = domain;
    }
    public String getDomain() {
        return domain;
    }
    public CifsServerConfig withDomain(String domain) {
        this.domain = domain;
        return this;
    }

    private String domainWorkgroup;
    @Element("domain-workgroup") @Type("domain-name") @Optional
    public void setDomainWorkgroup(String domainWorkgroup) {
        this.domainWorkgroup = domainWorkgroup;
    }
    public String getDomainWorkgroup() {
        return domainWorkgroup;
    }
    public CifsServerConfig withDomainWorkgroup(String domainWorkgroup) {
        this.domainWorkgroup = domainWorkgroup;
        return this;
    }

    private String organizationalUnit;
    @Element("organizational-unit") @Type("string") @Optional
    public void setOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }
    public String getOrganizationalUnit() {
        return organizationalUnit;
    }
    public CifsServerConfig withOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
        return this;
    }

    private String vserver;
    @Element("vserver") @Type("string") @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public CifsServerConfig withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares the fields in declaration order through EqualsBuilder, which stops comparing after
     * the first mismatch. Two null fields count as equal. String comparison is case-sensitive, so
     * two records whose domains differ only in letter case are unequal.
     */
    @Override public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof CifsServerConfig)) return false;
        CifsServerConfig that = (CifsServerConfig) obj;
        return new EqualsBuilder()
            .append(this.administrativeStatus, that.administrativeStatus)
            .append(this.authStyle, that.authStyle)
            .append(this.cifsServer, that.cifsServer)
            .append(this.defaultSite, that.defaultSite)
            .append(this.domain, that.domain)
            .append(this.domainWorkgroup, that.domainWorkgroup)
            .append(this.organizationalUnit, that.organizationalUnit)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /**
     * Hashes the same eight fields as equals, so equal records hash alike. If a record is changed
     * through a setter after it goes into a HashSet, or is used as a HashMap key, it would be
     * looked up under its old hash and not be found.
     */
    @Override public int hashCode() {
        return new HashCodeBuilder()
            .append(administrativeStatus)
            .append(authStyle)
            .append(cifsServer)
            .append(defaultSite)
            .append(domain)
            .append(domainWorkgroup)
            .append(organizationalUnit)
            .append(vserver)
            .toHashCode();
    }
}
