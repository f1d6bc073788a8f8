/*
 * Extends the cluster status summary with fabric counts. switchStatus and sasBridgeStatus hold
 * per-object severity counts (MCObjectSeverityCountDto). nodeSwitchConnectStatus,
 * switchBridgeConnectStatus and bridgeStackConnectStatus hold connection counts
 * (MCObjectInterconnectSeverityCountDto). Each getter returns the stored reference, shared with
 * the caller, and each setter replaces it without checks, so a field is null until set.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

/**
 * A Data Transfer Object (DTO) to represent Metrocluster Cluster
 * Fabric Status Page.
 *  
 */
public class MCClusterFabricStatusSummaryDto extends MCClusterStatusSummaryDto {

    /**
     * Per-object counts. Compared with the campus bridge summary, switchStatus is the extra one.
     */
    private MCObjectSeverityCountDto switchStatus;
    private MCObjectSeverityCountDto sasBridgeStatus;
    /**
     * Where the campus bridge summary has nodeBridgeConnectStatus, this summary has
     * nodeSwitchConnectStatus and switchBridgeConnectStatus; bridgeStackConnectStatus appears in
     * both.
     */
    private MCObjectInterconnectSeverityCountDto nodeSwitchConnectStatus;
    private MCObjectInterconnectSeverityCountDto switchBridgeConnectStatus;
    private MCObjectInterconnectSeverityCountDto bridgeStackConnectStatus;

    /**
     * @return MCObjectSeverityCountDto
     */
    public MCObjectSeverityCountDto getSwitchStatus() {
        return switchStatus;
    }

    /**
     * @param switchStatus
     */
    public void setSwitchStatus(MCObjectSeverityCountDto switchStatus) {
        this.switchStatus = switchStatus;
    }

    /**
     * @return MCObjectSeverityCountDto
     */
    public MCObjectSeverityCountDto getSasBridgeStatus() {
        return sasBridgeStatus;
    }

    /**
     * @param sasBridgeStatus
     */
    public void setSasBridgeStatus(MCObjectSeverityCountDto sasBridgeStatus) {
        this.sasBridgeStatus = sasBridgeStatus;
    }

    /**
     * @return MCObjectInterconnectSeverityCountDto
     */
    public MCObjectInterconnectSeverityCountDto getNodeSwitchConnectStatus() {
        return nodeSwitchConnectStatus;
    }

    /**
     * @param nodeSwitchConnectStatus
     */
    public void setNodeSwitchConnectStatus(MCObjectInterconnectSeverityCountDto nodeSwitchConnectStatus) {
        this.nodeSwitchConnectStatus = nodeSwitchConnectStatus;
    }

    /**
     * @return MCObjectInterconnectSeverityCountDto
     */
    public MCObjectInterconnectSeverityCountDto getSwitchBridgeConnectStatus() {
        return switchBridgeConnectStatus;
    }

    /**
     * @param switchBridgeConnectStatus
     */
    public void setSwitchBridgeConnectStatus(MCObjectInterconnectSeverityCountDto switchBridgeConnectStatus) {
        this.switchBridgeConnectStatus = switchBridgeConnectStatus;
    }

    /**
     * @return MCObjectInterconnectSeverityCountDto
     */
    public MCObjectInterconnectSeverityCountDto getBridgeStackConnectStatus() {
        return bridgeStackConnectStatus;
    }

    /**
     * @param bridgeStackConnectStatus
     */
    public void setBridgeStackConnectStatus(MCObjectInterconnectSeverityCountDto bridgeStackConnectStatus) {
        this.bridgeStackConnectStatus = bridgeStackConnectStatus;
    }
}
