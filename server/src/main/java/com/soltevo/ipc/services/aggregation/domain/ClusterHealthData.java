/*
 * Mutable carrier for one cluster's health-related values: identity and naming, health and
 * communication status codes, host and contact details, security and capacity flags, node count,
 * version and update timing. It implements IFetchData and has only paired getters and setters, so
 * whatever fills it decides every value, and nothing here validates, derives or links the fields.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

public class ClusterHealthData implements IFetchData {

    /**
     * Every field uses a boxed type, so an instance that has not been filled reports null for each
     * value rather than zero or false; callers that unbox, for example into an int, must check for
     * null first.
     */
    private Long id;
    private String name;
    private Integer healthStatus;
    private String fqdn;
    private String primaryHostName;
    private String contact;
    private String location;
    private Boolean sslFipsEnabled;
    private Double logicalSpaceUsed;
    private Integer numberOfNodes;
    private String shortOSVersion;
    /**
     * Stored independently of durationSinceLastUpdate; no code here computes one from the other,
     * so setting one leaves the other unchanged.
     */
    private Long lastUpdateTime;
    private Long durationSinceLastUpdate;
    private Integer communicationStatus;
    private String diagnosisStatus;
    private Boolean isSanOptimized;
    private Boolean isMetroCluster;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(Integer healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public String getPrimaryHostName() {
        return primaryHostName;
    }

    public void setPrimaryHostName(String primaryHostName) {
        this.primaryHostName = primaryHostName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getSslFipsEnabled() {
        return sslFipsEnabled;
    }

    public void setSslFipsEnabled(Boolean sslFipsEnabled) {
        this.sslFipsEnabled = sslFipsEnabled;
    }

    public Double getLogicalSpaceUsed() {
        return logicalSpaceUsed;
    }

    public void setLogicalSpaceUsed(Double logicalSpaceUsed) {
        this.logicalSpaceUsed = logicalSpaceUsed;
    }

    public Integer getNumberOfNodes() {
        return numberOfNodes;
    }

    public void setNumberOfNodes(Integer numberOfNodes) {
        this.numberOfNodes = numberOfNodes;
    }

    public String getShortOSVersion() {
        return shortOSVersion;
    }

    public void setShortOSVersion(String shortOSVersion) {
        this.shortOSVersion = shortOSVersion;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getDurationSinceLastUpdate() {
        return durationSinceLastUpdate;
    }

    public void setDurationSinceLastUpdate(Long durationSinceLastUpdate) {
        this.durationSinceLastUpdate = durationSinceLastUpdate;
    }

    public Integer getCommunicationStatus() {
        return communicationStatus;
    }

    public void setCommunicationStatus(Integer communicationStatus) {
        this.communicationStatus = communicationStatus;
    }

    public String getDiagnosisStatus() {
        return diagnosisStatus;
    }

    public void setDiagnosisStatus(String diagnosisStatus) {
        this.diagnosisStatus = diagnosisStatus;
    }

    /**
     * The getter name carries the "Is" prefix, so JavaBeans-style introspection sees the property
     * as isSanOptimized rather than sanOptimized; renaming this method changes that property name
     * for code that maps by property name.
     */
    public Boolean getIsSanOptimized() {
        return isSanOptimized;
    }

    public void setIsSanOptimized(Boolean isSanOptimized) {
        this.isSanOptimized = isSanOptimized;
    }

    public Boolean getIsMetroCluster() {
        return isMetroCluster;
    }

    /**
     * The parameter name differs from the field, which is why the assignment needs no this prefix;
     * the value is still stored in isMetroCluster.
     */
    public void setIsMetroCluster(Boolean metroCluster) {
        isMetroCluster = metroCluster;
    }
}
