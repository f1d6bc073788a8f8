/*
 * Carries one CIFS server record as a mutable bean whose twelve properties map to elements of the
 * "cifs-server-config" type named by @Typedef. For each property, the setter holds the element
 * metadata, the getter reads the field, and a with-method sets the same field and returns this for
 * chaining, as in new CifsServerConfig().withVserver("vs1").withDomain("d"). No setter validates
 * its argument, and the varargs alias method is the only one that copies. Equality and hashing
 * cover every field, so two records compare by value.
 */
package com.soltevo.ontap.api.cifs;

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
 * Every field starts null and stays null until something sets it, so a null getter result means
 * the element was never given or was set to null.
 */
@Typedef("cifs-server-config")
public class CifsServerConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String administrativeStatus;
    private String authStyle;
    private String cifsServer;
    private String comment;
    private String defaultSite;
    private String domain;
    private String domainWorkgroup;
    /**
     * Depending on which method set it, this may hold the caller's own list or a private ArrayList
     * copy.
     */
    private List<String> netbiosAliases;
    private String organizationalUnit;
    private String realm;
    private String vserver;
    private String workgroup;

    @Element("administrative-status")
    @Type("service-state")
    @Optional
    @Internable
    public void setAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
    }

    public String getAdministrativeStatus() {
        return this.administrativeStatus;
    }

    public CifsServerConfig withAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
        return this;
    }

    @Element("auth-style")
    @Type("cifs-auth-style")
    @Optional
    @Internable
    public void setAuthStyle(String authStyle) {
        this.authStyle = authStyle;
    }

    public String getAuthStyle() {
        return this.authStyle;
    }

    public CifsServerConfig withAuthStyle(String authStyle) {
        this.authStyle = authStyle;
        return this;
    }

    @Element("cifs-server")
    @Type("netbios-name")
    @Optional
    public void setCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
    }

    public String getCifsServer() {
        return this.cifsServer;
    }

    public CifsServerConfig withCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
        return this;
    }

    @Element("comment")
    @Type("string")
    @Optional
    @Range(min = "0", max = "256")
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public CifsServerConfig withComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Element("default-site")
    @Type("string")
    @Optional
    public void setDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
    }

    public String getDefaultSite() {
        return this.defaultSite;
    }

    public CifsServerConfig withDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
        return this;
    }

    @Element("domain")
    @Type("string")
    @Optional
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return this.domain;
    }

    public CifsServerConfig withDomain(String domain) {
        this.domain = domain;
        return this;
    }

    @Element("domain-workgroup")
    @Type("domain-name")
    @Optional
    public void setDomainWorkgroup(String domainWorkgroup) {
        this.domainWorkgroup = domainWorkgroup;
    }

    public String getDomainWorkgroup() {
        return this.domainWorkgroup;
    }

    public CifsServerConfig withDomainWorkgroup(String domainWorkgroup) {
        this.domainWorkgroup = domainWorkgroup;
        return this;
    }

    @Element("netbios-aliases")
    @Type("netbios-name[]")
    @Optional
    public void setNetbiosAliases(List<String> netbiosAliases) {
        this.netbiosAliases = netbiosAliases;
    }

    /**
     * Returns the stored list itself, so a caller who changes it changes this record's equals and
     * hashCode results as well.
     */
    public List<String> getNetbiosAliases() {
        return this.netbiosAliases;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public CifsServerConfig withNetbiosAliases(List<String> netbiosAliases) {
        this.netbiosAliases = netbiosAliases;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, which the caller's array cannot change
     * afterwards; calling with no arguments stores an empty list, and passing a null array throws
     * NullPointerException from Arrays.asList.
     */
    public CifsServerConfig withNetbiosAliases(String... netbiosAliases) {
        this.netbiosAliases = new ArrayList<String>(Arrays.asList(netbiosAliases));
        return this;
    }

    @Element("organizational-unit")
    @Type("string")
    @Optional
    public void setOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }

    public String getOrganizationalUnit() {
        return this.organizationalUnit;
    }

    public CifsServerConfig withOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
        return this;
    }

    @Element("realm")
    @Type("string")
    @Optional
    public void setRealm(String realm) {
        this.realm = realm;
    }

    public String getRealm() {
        return this.realm;
    }

    public CifsServerConfig withRealm(String realm) {
        this.realm = realm;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public CifsServerConfig withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Element("workgroup")
    @Type("netbios-name")
    @Optional
    public void setWorkgroup(String workgroup) {
        this.workgroup = workgroup;
    }

    public String getWorkgroup() {
        return this.workgroup;
    }

    public CifsServerConfig withWorkgroup(String workgroup) {
        this.workgroup = workgroup;
        return this;
    }

    /**
     * Compares all twelve fields null-safely, and the aliases are compared by List.equals, so the
     * same names in a different order are not equal; because of instanceof, a subclass instance
     * with equal fields also matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerConfig)) {
            return false;
        }
        CifsServerConfig that = (CifsServerConfig) obj;
        return new EqualsBuilder()
                .append(this.administrativeStatus, that.administrativeStatus)
                .append(this.authStyle, that.authStyle)
                .append(this.cifsServer, that.cifsServer)
                .append(this.comment, that.comment)
                .append(this.defaultSite, that.defaultSite)
                .append(this.domain, that.domain)
                .append(this.domainWorkgroup, that.domainWorkgroup)
                .append(this.netbiosAliases, that.netbiosAliases)
                .append(this.organizationalUnit, that.organizationalUnit)
                .append(this.realm, that.realm)
                .append(this.vserver, that.vserver)
                .append(this.workgroup, that.workgroup)
                .isEquals();
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal records hash alike, but
     * changing any field after the record is put in a hash-based collection can strand it there.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.administrativeStatus)
                .append(this.authStyle)
                .append(this.cifsServer)
                .append(this.comment)
                .append(this.defaultSite)
                .append(this.domain)
                .append(this.domainWorkgroup)
                .append(this.netbiosAliases)
                .append(this.organizationalUnit)
                .append(this.realm)
                .append(this.vserver)
                .append(this.workgroup)
                .toHashCode();
    }
}
