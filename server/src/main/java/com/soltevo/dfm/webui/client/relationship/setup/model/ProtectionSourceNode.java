/*
 * Source node of the protection topology. It keeps the setup input and totals its source volume
 * sizes once. It also offers a depth-first search for a destination node by name.
 */
package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;

public class ProtectionSourceNode extends ProtectionTopologyNode{

    private ProtectionSetupInput setupInput;
    private Long totalVolumeSize = 0L;
    private Long usedVolumeSize = 0L;

    public ProtectionSourceNode(String name, String id, ProtectionSetupInput setupInput) {
        super(name, id, NodeType.SOURCE);
        this.setupInput = setupInput;
        // Sizes are summed only here, and a null size counts as 0; for example, sizes 100, null
        // and 50 give 150. Later changes to the input's volumes don't update the totals.
        for(ProtectionSetupVolumeInput volume : setupInput.getSourceVolumes()) {
            totalVolumeSize += volume.getVolumeSize() != null ? volume.getVolumeSize() : 0L;
            usedVolumeSize += volume.getUsedVolumeSize() != null ? volume.getUsedVolumeSize() : 0L;
        }
    }

    public ProtectionSetupInput getSourceInfo() {
        return setupInput;
    }

    /**
     * Checks the node itself, then its children in index order, and returns the first destination
     * node whose name matches. The name must be non-null; a null result means no match.
     */
    public static ProtectionDestinationNode findNodeByName(String name, ProtectionTopologyNode node) {
        if(node instanceof ProtectionDestinationNode && name.equals(node.getName())) {
            return (ProtectionDestinationNode)node;
        } else {
            for(int i = 0; i < node.getChildCount(); i++) {
                ProtectionDestinationNode childNode = findNodeByName(name,(ProtectionTopologyNode)node.getChild(i));
                if(childNode != null) {
                    return childNode;
                }
            }
        }

        return null;
    }

    public Long getTotalVolumeSize() {
        return totalVolumeSize;
    }

    public Long getUsedVolumeSize() {
        return usedVolumeSize;
    }
}
