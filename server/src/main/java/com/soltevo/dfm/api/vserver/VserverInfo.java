/*
 * Describes one vserver as the "vserver-info" typedef, with its cluster, aggregates, name-service
 * flags, CIFS and DNS domains, root volume, state, status and per-service statuses. Each field has
 * an annotated setter that binds it to an element, a getter, and a chaining with-method that
 * mutates and returns this instance. Seven elements carry @Optional and the other ten do not.
 * equals and hashCode cover all seventeen fields in one shared order, so a new field must be added
 * to both. Nested values are CifsDomainInfo and VserverServiceStatus, whose own equals methods
 * take part in this comparison.
 */
package com.soltevo.dfm.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-info")
public class VserverInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Keys of the aggregates; held as given by the List overload, or as a fresh copy by the
     * varargs overload.
     */
    private List<ResourceKey> aggrList;
    private CifsDomainInfo cifsDomainInfo;
    private String clusterName;
    private ResourceKey clusterResourceKey;
    private List<String> dnsDomains;
    /**
     * The four name-service flags and repository are boxed Booleans, so each has three states:
     * true, false and null when never set.
     */
    private Boolean dnsEnabled;
    private Boolean kerberosEnabled;
    private Boolean ldapClientEnabled;
    private Boolean nisEnabled;
    private Boolean repository;
    private String nisDomainName;
    private String rootVolumeName;
    /**
     * Each entry pairs a service with its status; the list is compared element by element in order
     * in equals.
     */
    private List<VserverServiceStatus> serviceStatuses;
    private String vserverName;
    private ResourceKey vserverResourceKey;
    private String vserverState;
    private String vserverStatus;

    @Element("aggr-list")
    @Type("resource-key[]")
    public void setAggrList(List<ResourceKey> aggrList) {
        this.aggrList = aggrList;
    }

    public List<ResourceKey> getAggrList() {
        return aggrList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up here
     * and change equals and hashCode.
     */
    public VserverInfo withAggrList(List<ResourceKey> aggrList) {
        this.aggrList = aggrList;
        return this;
    }

    /**
     * Copies the varargs into a new ArrayList, so the stored list can grow, unlike the fixed-size
     * list Arrays.asList returns; calling it with no arguments stores an empty list, not null.
     */
    public VserverInfo withAggrList(ResourceKey... aggrList) {
        this.aggrList = new ArrayList<ResourceKey>(Arrays.asList(aggrList));
        return this;
    }

    @Element("cifs-domain-info")
    @Type("cifs-domain-info")
    @Optional
    public void setCifsDomainInfo(CifsDomainInfo cifsDomainInfo) {
        this.cifsDomainInfo = cifsDomainInfo;
    }

    public CifsDomainInfo getCifsDomainInfo() {
        return cifsDomainInfo;
    }

    public VserverInfo withCifsDomainInfo(CifsDomainInfo cifsDomainInfo) {
        this.cifsDomainInfo = cifsDomainInfo;
        return this;
    }

    @Element("cluster-name")
    @Type("string")
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public VserverInfo withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    @Element("cluster-resource-key")
    @Type("resource-key")
    public void setClusterResourceKey(ResourceKey clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    public ResourceKey getClusterResourceKey() {
        return clusterResourceKey;
    }

    public VserverInfo withClusterResourceKey(ResourceKey clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
        return this;
    }

    /**
     * The declared element type is "dns-domain-name[]", yet the field holds plain strings.
     */
    @Element("dns-domains")
    @Type("dns-domain-name[]")
    @Optional
    public void setDnsDomains(List<String> dnsDomains) {
        this.dnsDomains = dnsDomains;
    }

    public List<String> getDnsDomains() {
        return dnsDomains;
    }

    public VserverInfo withDnsDomains(List<String> dnsDomains) {
        this.dnsDomains = dnsDomains;
        return this;
    }

    /**
     * Copies into a new ArrayList; for example withDnsDomains("a", "b") stores a two-element list
     * that is not equal to one stored as ("b", "a"), since List equality depends on order.
     */
    public VserverInfo withDnsDomains(String... dnsDomains) {
        this.dnsDomains = new ArrayList<String>(Arrays.asList(dnsDomains));
        return this;
    }

    @Element("is-dns-enabled")
    @Type("boolean")
    @Optional
    public void setDnsEnabled(Boolean dnsEnabled) {
        this.dnsEnabled = dnsEnabled;
    }

    /**
     * Returns the boxed value, so writing if (info.isDnsEnabled()) throws NullPointerException on
     * auto-unboxing when the flag was never set.
     */
    public Boolean isDnsEnabled() {
        return dnsEnabled;
    }

    public VserverInfo withDnsEnabled(Boolean dnsEnabled) {
        this.dnsEnabled = dnsEnabled;
        return this;
    }

    @Element("is-kerberos-enabled")
    @Type("boolean")
    @Optional
    public void setKerberosEnabled(Boolean kerberosEnabled) {
        this.kerberosEnabled = kerberosEnabled;
    }

    public Boolean isKerberosEnabled() {
        return kerberosEnabled;
    }

    public VserverInfo withKerberosEnabled(Boolean kerberosEnabled) {
        this.kerberosEnabled = kerberosEnabled;
        return this;
    }

    @Element("is-ldap-client-enabled")
    @Type("boolean")
    @Optional
    public void setLdapClientEnabled(Boolean ldapClientEnabled) {
        this.ldapClientEnabled = ldapClientEnabled;
    }

    public Boolean isLdapClientEnabled() {
        return ldapClientEnabled;
    }

    public VserverInfo withLdapClientEnabled(Boolean ldapClientEnabled) {
        this.ldapClientEnabled = ldapClientEnabled;
        return this;
    }

    @Element("is-nis-enabled")
    @Type("boolean")
    @Optional
    public void setNisEnabled(Boolean nisEnabled) {
        this.nisEnabled = nisEnabled;
    }

    public Boolean isNisEnabled() {
        return nisEnabled;
    }

    public VserverInfo withNisEnabled(Boolean nisEnabled) {
        this.nisEnabled = nisEnabled;
        return this;
    }

    @Element("is-repository")
    @Type("boolean")
    public void setRepository(Boolean repository) {
        this.repository = repository;
    }

    /**
     * Same null caveat as isDnsEnabled: unboxing an unset value throws.
     */
    public Boolean isRepository() {
        return repository;
    }

    public VserverInfo withRepository(Boolean repository) {
        this.repository = repository;
        return this;
    }

    @Element("nis-domain-name")
    @Type("string")
    @Optional
    public void setNisDomainName(String nisDomainName) {
        this.nisDomainName = nisDomainName;
    }

    public String getNisDomainName() {
        return nisDomainName;
    }

    public VserverInfo withNisDomainName(String nisDomainName) {
        this.nisDomainName = nisDomainName;
        return this;
    }

    @Element("root-volume-name")
    @Type("string")
    public void setRootVolumeName(String rootVolumeName) {
        this.rootVolumeName = rootVolumeName;
    }

    public String getRootVolumeName() {
        return rootVolumeName;
    }

    public VserverInfo withRootVolumeName(String rootVolumeName) {
        this.rootVolumeName = rootVolumeName;
        return this;
    }

    @Element("service-statuses")
    @Type("vserver-service-status[]")
    public void setServiceStatuses(List<VserverServiceStatus> serviceStatuses) {
        this.serviceStatuses = serviceStatuses;
    }

    public List<VserverServiceStatus> getServiceStatuses() {
        return serviceStatuses;
    }

    public VserverInfo withServiceStatuses(List<VserverServiceStatus> serviceStatuses) {
        this.serviceStatuses = serviceStatuses;
        return this;
    }

    /**
     * Same copying as the other varargs overloads; passing no statuses yields an empty list.
     */
    public VserverInfo withServiceStatuses(VserverServiceStatus... serviceStatuses) {
        this.serviceStatuses = new ArrayList<VserverServiceStatus>(Arrays.asList(serviceStatuses));
        return this;
    }

    @Element("vserver-name")
    @Type("string")
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public VserverInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Element("vserver-resource-key")
    @Type("resource-key")
    public void setVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }

    public ResourceKey getVserverResourceKey() {
        return vserverResourceKey;
    }

    public VserverInfo withVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
        return this;
    }

    @Element("vserver-state")
    @Type("string")
    @Internable
    public void setVserverState(String vserverState) {
        this.vserverState = vserverState;
    }

    public String getVserverState() {
        return vserverState;
    }

    public VserverInfo withVserverState(String vserverState) {
        this.vserverState = vserverState;
        return this;
    }

    /**
     * The element type is "obj-status", while the Java field is a plain String.
     */
    @Element("vserver-status")
    @Type("obj-status")
    public void setVserverStatus(String vserverStatus) {
        this.vserverStatus = vserverStatus;
    }

    public String getVserverStatus() {
        return vserverStatus;
    }

    public VserverInfo withVserverStatus(String vserverStatus) {
        this.vserverStatus = vserverStatus;
        return this;
    }

    /**
     * Lists are compared with List.equals, so the same aggregates or statuses in another order
     * make two infos unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverInfo)) {
            return false;
        }
        VserverInfo rhs = (VserverInfo) obj;
        return new EqualsBuilder()
            .append(aggrList, rhs.aggrList)
            .append(cifsDomainInfo, rhs.cifsDomainInfo)
            .append(clusterName, rhs.clusterName)
            .append(clusterResourceKey, rhs.clusterResourceKey)
            .append(dnsDomains, rhs.dnsDomains)
            .append(dnsEnabled, rhs.dnsEnabled)
            .append(kerberosEnabled, rhs.kerberosEnabled)
            .append(ldapClientEnabled, rhs.ldapClientEnabled)
            .append(nisEnabled, rhs.nisEnabled)
            .append(repository, rhs.repository)
            .append(nisDomainName, rhs.nisDomainName)
            .append(rootVolumeName, rhs.rootVolumeName)
            .append(serviceStatuses, rhs.serviceStatuses)
            .append(vserverName, rhs.vserverName)
            .append(vserverResourceKey, rhs.vserverResourceKey)
            .append(vserverState, rhs.vserverState)
            .append(vserverStatus, rhs.vserverStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Must append exactly the fields equals compares; for each field equals checks, a
        // difference normally changes the hash too.
        return new HashCodeBuilder()
            .append(aggrList)
            .append(cifsDomainInfo)
            .append(clusterName)
            .append(clusterResourceKey)
            .append(dnsDomains)
            .append(dnsEnabled)
            .append(kerberosEnabled)
            .append(ldapClientEnabled)
            .append(nisEnabled)
            .append(repository)
            .append(nisDomainName)
            .append(rootVolumeName)
            .append(serviceStatuses)
            .append(vserverName)
            .append(vserverResourceKey)
            .append(vserverState)
            .append(vserverStatus)
            .toHashCode();
    }

}
