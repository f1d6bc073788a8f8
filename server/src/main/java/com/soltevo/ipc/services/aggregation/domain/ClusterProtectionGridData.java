/*
 * Mutable carrier for one cluster's protection grid entry: its id and name, the partner cluster's
 * id and name, health and node counts, location, diagnosis, type, mediator details, switchover
 * status and an MccEventSummaryDto. It implements IFetchData and computes nothing; name and
 * cluster id also have with methods that call the setter and return the instance for chaining,
 * while the other fields are set only through void setters.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

public class ClusterProtectionGridData implements IFetchData {
    private String name;
    private Long clusterId;
    /**
     * The field is boxed but its accessors use primitive long: the setter autoboxes any value, and
     * the getter unboxes, so reading it before a partner id is set throws NullPointerException.
     */
    private Long partnerClusterId;
    private String partnerClusterName;
    private Integer healthStatus;
    private Integer nodeCount;
    private Integer remoteClusterNodeCount;
    private String location;
    private String diagnosisStatus;
    private String type;
    private String mediators;
    /**
     * Boxed, so null means the status was never set, which is distinct from false.
     */
    private Boolean mediatorStatus;
    private String mediatorPeerConnectivity;
    private String switchOverStatus;
    /**
     * Held by reference as given; nothing in this class builds or reads the summary.
     */
    private MccEventSummaryDto mccEventSummaryDto;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Delegates to setName, so the chained path and the plain setter store the value the same way.
     */
    public ClusterProtectionGridData withName(String name) {
        setName(name);
        return this;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }

    public ClusterProtectionGridData withClusterId(Long clusterId) {
        setClusterId(clusterId);
        return this;
    }

    public long getPartnerClusterId() {
        return partnerClusterId;
    }

    public void setPartnerClusterId(long partnerClusterId) {
        this.partnerClusterId = partnerClusterId;
    }

    public String getPartnerClusterName() {
        return partnerClusterName;
    }

    public void setPartnerClusterName(String partnerClusterName) {
        this.partnerClusterName = partnerClusterName;
    }

    public Integer getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(Integer healthStatus) {
        this.healthStatus = healthStatus;
    }
    public Integer getNodeCount() {
        return nodeCount;
    }

    /**
     * Stores the value in nodeCount even though the parameter is named numberOfNodes; likewise
     * setRemoteClusterNodeCount stores its remoteNodeCount argument in remoteClusterNodeCount.
     */
    public void setNodeCount(Integer numberOfNodes) {
        nodeCount = numberOfNodes;
    }

    public Integer getRemoteClusterNodeCount() {
        return remoteClusterNodeCount;
    }

    public void setRemoteClusterNodeCount(Integer remoteNodeCount) {
        remoteClusterNodeCount = remoteNodeCount;
    }
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDiagnosisStatus() {
        return diagnosisStatus;
    }

    public void setDiagnosisStatus(String diagnosisStatus) {
        this.diagnosisStatus = diagnosisStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMediators() {
        return mediators;
    }

    public void setMediators(String mediators) {
        this.mediators = mediators;
    }

    public Boolean getMediatorStatus() {
        return mediatorStatus;
    }

    public void setMediatorStatus(Boolean mediatorStatus) {
        this.mediatorStatus = mediatorStatus;
    }

    public String getMediatorPeerConnectivity() {
        return mediatorPeerConnectivity;
    }

    public void setMediatorPeerConnectivity(String mediatorPeerConnectivity) {
        this.mediatorPeerConnectivity = mediatorPeerConnectivity;
    }

    public String getSwitchOverStatus() {
        return switchOverStatus;
    }

    public void setSwitchOverStatus(String switchOverStatus) {
        this.switchOverStatus = switchOverStatus;
    }

    public MccEventSummaryDto getMccEventSummaryDto() {
        return mccEventSummaryDto;
    }

    public void setMccEventSummaryDto(MccEventSummaryDto mccEventSummaryDto) {
        this.mccEventSummaryDto = mccEventSummaryDto;
    }
}
