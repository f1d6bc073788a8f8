/*
 * Holds one SVM as mutable fields with getters and setters and no behavior. Protocol and service
 * flags are boxed Booleans, server and domain lists are single Strings, and the cluster, ispace,
 * snapshot policy and aggregates are NestedObjectModel references. The snapshot policy is kept
 * both as a numeric id and as a reference, and the two are set independently.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;
import java.util.Set;

/**
 * An svm as the datacenter API reads it from the database.
 */
public class SVM implements Serializable {
    /**
     * key, id and uuid are three independent identifiers, and none is derived from another.
     */
    private String key;
    private Integer id;
    private String uuid;
    private String name;
    private String language;
    private String state;
    private String subType;
    /**
     * Each protocol and service flag is a Boolean that may be null, a third state beside true and
     * false; unboxing a null flag in an if test throws NullPointerException.
     */
    private Boolean cifsEnabled;
    private Boolean nfsEnabled;
    private Boolean iscsiEnabled;
    private Boolean nvmeEnabled;
    private Boolean fcpEnabled;
    private Boolean nisEnabled;
    private Boolean ldapEnabled;
    private Boolean dnsEnabled;
    /**
     * Server and domain name lists are held as one String each, not as collections, so any
     * splitting into entries happens in the code that reads them, in whatever format the filler
     * wrote.
     */
    private String cifsServers;
    private String cifsDomainNames;
    /**
     * snapshotPolicyId and snapshotPolicy are separate fields, and setting one leaves the other
     * unchanged, so they can disagree.
     */
    private Integer snapshotPolicyId;
    /**
     * dnsServers is not checked against dnsEnabled, so servers may be present while the flag is
     * false or null.
     */
    private String dnsServers;
    private String dnsDomainNames;
    private String activeNisServers;
    private String activeNisDomainNames;
    /**
     * nsSwitch is a single String with no structure imposed here.
     */
    private String nsSwitch;
    private NestedObjectModel cluster;
    /**
     * ispace is a plain reference like cluster, null until setIspace is called.
     */
    private NestedObjectModel ispace;
    private NestedObjectModel snapshotPolicy;
    /**
     * aggregateList is a Set despite its name. It holds no duplicates, as judged by
     * NestedObjectModel's equals and hashCode, and its iteration order depends on the Set
     * implementation passed to setAggregateList.
     */
    private Set<NestedObjectModel> aggregateList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public Boolean getCifsEnabled() {
        return cifsEnabled;
    }

    public void setCifsEnabled(Boolean cifsEnabled) {
        this.cifsEnabled = cifsEnabled;
    }

    public Boolean getNfsEnabled() {
        return nfsEnabled;
    }

    public void setNfsEnabled(Boolean nfsEnabled) {
        this.nfsEnabled = nfsEnabled;
    }

    public Boolean getIscsiEnabled() {
        return iscsiEnabled;
    }

    public void setIscsiEnabled(Boolean iscsiEnabled) {
        this.iscsiEnabled = iscsiEnabled;
    }

    public Boolean getNvmeEnabled() {
        return nvmeEnabled;
    }

    public void setNvmeEnabled(Boolean nvmeEnabled) {
        this.nvmeEnabled = nvmeEnabled;
    }

    public Boolean getFcpEnabled() {
        return fcpEnabled;
    }

    public void setFcpEnabled(Boolean fcpEnabled) {
        this.fcpEnabled = fcpEnabled;
    }

    public Boolean getNisEnabled() {
        return nisEnabled;
    }

    public void setNisEnabled(Boolean nisEnabled) {
        this.nisEnabled = nisEnabled;
    }

    public Boolean getLdapEnabled() {
        return ldapEnabled;
    }

    public void setLdapEnabled(Boolean ldapEnabled) {
        this.ldapEnabled = ldapEnabled;
    }

    public Boolean getDnsEnabled() {
        return dnsEnabled;
    }

    public void setDnsEnabled(Boolean dnsEnabled) {
        this.dnsEnabled = dnsEnabled;
    }

    public String getCifsServers() {
        return cifsServers;
    }

    public void setCifsServers(String cifsServers) {
        this.cifsServers = cifsServers;
    }

    public String getCifsDomainNames() {
        return cifsDomainNames;
    }

    public void setCifsDomainNames(String cifsDomainNames) {
        this.cifsDomainNames = cifsDomainNames;
    }

    public Integer getSnapshotPolicyId() {
        return snapshotPolicyId;
    }

    public void setSnapshotPolicyId(Integer snapshotPolicyId) {
        this.snapshotPolicyId = snapshotPolicyId;
    }

    public String getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public String getDnsDomainNames() {
        return dnsDomainNames;
    }

    public void setDnsDomainNames(String dnsDomainNames) {
        this.dnsDomainNames = dnsDomainNames;
    }

    public String getActiveNisServers() {
        return activeNisServers;
    }

    public void setActiveNisServers(String activeNisServers) {
        this.activeNisServers = activeNisServers;
    }

    public String getActiveNisDomainNames() {
        return activeNisDomainNames;
    }

    public void setActiveNisDomainNames(String activeNisDomainNames) {
        this.activeNisDomainNames = activeNisDomainNames;
    }

    public String getNsSwitch() {
        return nsSwitch;
    }

    public void setNsSwitch(String nsSwitch) {
        this.nsSwitch = nsSwitch;
    }

    public NestedObjectModel getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectModel cluster) {
        this.cluster = cluster;
    }

    public NestedObjectModel getIspace() {
        return ispace;
    }

    public void setIspace(NestedObjectModel ispace) {
        this.ispace = ispace;
    }

    public NestedObjectModel getSnapshotPolicy() {
        return snapshotPolicy;
    }

    public void setSnapshotPolicy(NestedObjectModel snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    public Set<NestedObjectModel> getAggregateList() {
        return aggregateList;
    }

    public void setAggregateList(Set<NestedObjectModel> aggregateList) {
        this.aggregateList = aggregateList;
    }
}
