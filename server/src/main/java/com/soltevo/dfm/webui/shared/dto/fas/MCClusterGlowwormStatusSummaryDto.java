package com.soltevo.dfm.webui.shared.dto.fas;

/**
 * A Data Transfer Object (DTO) to represent Metrocluster Cluster
 * Glow Worm Status Page.
 *  
 */
public class MCClusterGlowwormStatusSummaryDto extends MCClusterStatusSummaryDto {

    /**
     * The only field this class adds; it is null until set.
     */
    private MCObjectInterconnectSeverityCountDto nodeShelvesConnectStatus;

    /**
     * @return MCObjectInterconnectSeverityCountDto
     */
    public MCObjectInterconnectSeverityCountDto getNodeShelvesConnectStatus() {
        return nodeShelvesConnectStatus;
    }

    /**
     * @param nodeShelvesConnectStatus
     */
    public void setNodeShelvesConnectStatus(MCObjectInterconnectSeverityCountDto nodeShelvesConnectStatus) {
        this.nodeShelvesConnectStatus = nodeShelvesConnectStatus;
    }
}
