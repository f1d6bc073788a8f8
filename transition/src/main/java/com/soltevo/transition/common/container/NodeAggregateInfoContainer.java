/*
 * Holds one map of aggregate records keyed by UUID, kept in insertion order; the setter replaces
 * the whole map.
 */
package com.soltevo.transition.common.container;

import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The aggregates of one 7-Mode controller of a copy-free project, by UUID.
 */
public class NodeAggregateInfoContainer {

    /**
     * The map starts empty rather than null, and the getter returns the map itself, so callers add
     * to it directly.
     */
    private Map<String, TransitionCFTAggregateInfo> aggregateInfoMap = new LinkedHashMap<String, TransitionCFTAggregateInfo>();

    public Map<String, TransitionCFTAggregateInfo> getAggregateInfoMap() {
        return aggregateInfoMap;
    }

    public void setAggregateInfoMap(final Map<String, TransitionCFTAggregateInfo> aggregateInfoMap) {
        this.aggregateInfoMap = aggregateInfoMap;
    }
}
