/*
 * Adds QoS policy group limits to the base domain representation, copying the throughput strings,
 * minimum IOPS allocation, allocation type and expected latency from the element at construction.
 * The element must be a QosPolicyGroup, or the cast throws ClassCastException after the base
 * constructor has run.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;

public class QosPolicyGroupDomainResource extends DomainResource {
    /**
     * Package-private like the base class fields, with getters but no setters, so they keep the
     * values copied at construction.
     */
    String maxThroughput;
    String minThroughput;
    Float minIOPsAllocation;
    String minAllocation;
    Float expectedLatency;

    public QosPolicyGroupDomainResource(IElement element) {
        super(element);
        QosPolicyGroup qpg = (QosPolicyGroup) element;
        this.maxThroughput = qpg.getMaxThroughputStringInStandardUnits();
        this.minThroughput = qpg.getMinThroughputStringInStandardUnits();
        this.minIOPsAllocation = qpg.getMinIopsAllocation();

        // minAllocation stays null when the group has no allocation type, rather than holding the
        // text null.
        if(qpg.getMinAllocationType() != null) {
            this.minAllocation = qpg.getMinAllocationType().toString();
        }

        this.expectedLatency = qpg.getExpectedLatency();
    }

    public String getMaxThroughput() {
        return maxThroughput;
    }

    public String getMinThroughput() {
        return minThroughput;
    }

    public Float getMinIOPsAllocation() {
        return minIOPsAllocation;
    }

    public String getMinAllocation() {
        return minAllocation;
    }
    public Float getExpectedLatency() {
        return expectedLatency;
    }

    /**
     * Delegation only, so the QoS fields declared here are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
