/*
 * Builds a tree describing which statistics can be thresholded on an element type; each element
 * holds one ThresholdCounter per given StatType, in list order. The average-latency counter of a
 * volume, LUN or namespace also gets a fixed set of secondary elements for the same element type,
 * aggregate and cluster node. Each of those secondary elements has its own counters.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.ArrayList;
import java.util.List;

public class ThresholdElement {

    private String type;
    private String displaySrting;
    private List<ThresholdCounter> counters;

    public ThresholdElement(ElementType element, List<StatType> stats) {
        this.type = element.toString();
        this.displaySrting = element.getDisplayString();
        counters = new ArrayList<>();
        for (StatType st : stats) {
            ThresholdCounter counter = new ThresholdCounter(st);
            //If the statistic is the average latency of a volume, LUN or namespace, add related objects/elements.    
            if (st == StatType.AVG_LATENCY_MICROSEC_PER_OP && (element == ElementType.VOLUME || element == ElementType.LUN || element== ElementType.NAMESPACE)) {
                counter.setSecondaryElement(getSecondaryThresholdElements(element));
            }

            counters.add(counter);

        }

    }

    /**
     * Returns three elements in this order: the given type with IOPS and MBPS; AGGREGATE with used
     * headroom and utilization; and CLUSTER_NODE with used headroom, HA headroom and utilization.
     * A new list is built on each call.
     */
    private List<ThresholdElement> getSecondaryThresholdElements(ElementType elementType) {

        List<ThresholdElement> secondaryElements = new ArrayList<>();

        //Element that contains the secondary statistics for the volume, LUN or namespace. 
        List<StatType> secondaryStatTypes = new ArrayList<>();
        secondaryStatTypes.add(StatType.AVG_TOTAL_IOPS);

        secondaryStatTypes.add(StatType.AVG_TOTAL_MBPS);
        ThresholdElement elem = new ThresholdElement(elementType, secondaryStatTypes);
        secondaryElements.add(elem);

        //Element that contains the statistics for aggregate
        List<StatType> secondaryAggregateStatTypes = new ArrayList<>();
        secondaryAggregateStatTypes.add(StatType.USED_HEADROOM);
        secondaryAggregateStatTypes.add(StatType.UTILIZATION_PERCENT);
        elem = new ThresholdElement(ElementType.AGGREGATE, secondaryAggregateStatTypes);
        secondaryElements.add(elem);

        //Element that contains the statistics for node
        List<StatType> secondaryNodeStatTypes = new ArrayList<>();
        secondaryNodeStatTypes.add(StatType.USED_HEADROOM);
        secondaryNodeStatTypes.add(StatType.USED_NODE_HA_HEADROOM);
        secondaryNodeStatTypes.add(StatType.UTILIZATION_PERCENT);
        elem = new ThresholdElement(ElementType.CLUSTER_NODE, secondaryNodeStatTypes);
        secondaryElements.add(elem);

        return secondaryElements;
    }

    public String getType() {
        return this.type;
    }

    public String getDisplayString() {
        return this.displaySrting;
    }

    public List<ThresholdCounter> getCounters() {
        return this.counters;
    }
}
