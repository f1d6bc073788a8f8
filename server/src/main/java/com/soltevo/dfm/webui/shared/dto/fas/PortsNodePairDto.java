/*
 * Adds a ports summary for each of the two nodes to the node pair, and derives an up state for
 * each node from its summary. The summaries are set separately from the node references. Until a
 * summary is set, the matching state getter reports false.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.network.ClusterNodePortsSummaryDto;

/**
 * NodePair DTO for ports list page.
 */
public class PortsNodePairDto extends NodePairDto {

    public PortsNodePairDto() {
        super();
    }

    public PortsNodePairDto(final ManagedObjectReferenceDto node,
            final ManagedObjectReferenceDto partnerNode) {
        super(node, partnerNode);
    }

    /**
     * These fields are package-private, unlike the private fields of NodePairDto, so code in the
     * same package can read and write them directly.
     */
    ClusterNodePortsSummaryDto nodePortsSummaryDto;
    ClusterNodePortsSummaryDto partnerNodePortsSummaryDto;

    /**
     * @return the nodePortsSummaryDto
     */
    public ClusterNodePortsSummaryDto getNodePortsSummaryDto() {
        return nodePortsSummaryDto;
    }

    /**
     * @param nodePortsSummaryDto the nodePortsSummaryDto to set
     */
    public void setNodePortsSummaryDto(ClusterNodePortsSummaryDto nodePortsSummaryDto) {
        this.nodePortsSummaryDto = nodePortsSummaryDto;
    }

    /**
     * @return the partnerNodePortsSummaryDto
     */
    public ClusterNodePortsSummaryDto getPartnerNodePortsSummaryDto() {
        return partnerNodePortsSummaryDto;
    }

    /**
     * @param partnerNodePortsSummaryDto the partnerNodePortsSummaryDto to set
     */
    public void setPartnerNodePortsSummaryDto(
            ClusterNodePortsSummaryDto partnerNodePortsSummaryDto) {
        this.partnerNodePortsSummaryDto = partnerNodePortsSummaryDto;
    }
    
    /**
     * When no summary has been set, the node is reported as not up (false) rather than null.
     */
    public Boolean getNodeState() {
        if (nodePortsSummaryDto != null) {
            return nodePortsSummaryDto.getIsUp();
        }
        return false;
    }
    
    /**
     * Same rule for the partner: with no partner summary, for example when no partner summary was
     * set on a single-node pair, the result is false.
     */
    public Boolean getPartnerNodeState() {
        if (partnerNodePortsSummaryDto != null) {
            return partnerNodePortsSummaryDto.getIsUp();
        }
        return false;
    }
}
