/*
 * Extends the cluster status summary with three bridge counts: an MCObjectSeverityCountDto for SAS
 * bridges, and two MCObjectInterconnectSeverityCountDto values for node-to-bridge and
 * bridge-to-stack connections. The accessors store and return references as given, without checks,
 * so each field stays null until its setter runs.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

/**
 * Cluster Campus Bridge Status
 */
public class MCClusterCampusBridgeStatusSummaryDto extends MCClusterStatusSummaryDto {

    /**
     * These property names match the String constants and enum columns of the same names in
     * MCClusterCampusBridgeStatusSummaryDto_.
     */
    private MCObjectSeverityCountDto sasBridgeStatus;
    private MCObjectInterconnectSeverityCountDto nodeBridgeConnectStatus;
    private MCObjectInterconnectSeverityCountDto bridgeStackConnectStatus;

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
    public MCObjectInterconnectSeverityCountDto getBridgeStackConnectStatus() {
        return bridgeStackConnectStatus;
    }

    /**
     * @param bridgeStackConnectStatus
     */
    public void setBridgeStackConnectStatus(MCObjectInterconnectSeverityCountDto bridgeStackConnectStatus) {
        this.bridgeStackConnectStatus = bridgeStackConnectStatus;
    }

    /**
     * @return MCObjectInterconnectSeverityCountDto
     */
    public MCObjectInterconnectSeverityCountDto getNodeBridgeConnectStatus() {
        return nodeBridgeConnectStatus;
    }

    /**
     * @param nodeBridgeConnectStatus
     */
    public void setNodeBridgeConnectStatus(MCObjectInterconnectSeverityCountDto nodeBridgeConnectStatus) {
        this.nodeBridgeConnectStatus = nodeBridgeConnectStatus;
    }
}
