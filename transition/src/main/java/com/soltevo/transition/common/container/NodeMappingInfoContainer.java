package com.soltevo.transition.common.container;

import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The node mappings of a copy-free project, by 7-Mode host name.
 */
public class NodeMappingInfoContainer {

    private Map<String, NodeMappingInfo> nodeMappingInfoMap = new LinkedHashMap<String, NodeMappingInfo>();

    public Map<String, NodeMappingInfo> getNodeMappingInfoMap() {
        return nodeMappingInfoMap;
    }

    public void setNodeMappingInfoMap(final Map<String, NodeMappingInfo> nodeMappingInfoMap) {
        this.nodeMappingInfoMap = nodeMappingInfoMap;
    }

    /** Sets the mapping of a 7-Mode controller, replacing any earlier one. */
    public void addNodeMapping(final String hostName7Mode, final NodeMappingInfo nodeMappingInfo) {
        nodeMappingInfoMap.put(hostName7Mode, nodeMappingInfo);
    }
}
