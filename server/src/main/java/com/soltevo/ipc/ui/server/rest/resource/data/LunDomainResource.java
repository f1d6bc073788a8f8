/*
 * Extends the base domain representation with LUN placement and capacity data, which the
 * constructor copies from the element. Later changes to the element are therefore not reflected in
 * these fields. The node and aggregate id lists and the days-to-full value are not derived from
 * the element and keep their defaults until a caller sets them.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;

import java.util.ArrayList;
import java.util.List;

public class LunDomainResource extends DomainResource {
    /**
     * Boxed types, so an id can be held as null; the capacity fields below are primitive longs.
     */
    private Long qosPolicyGroupId;
    private Long nodeId;
    private Long aggregateId;
    private String nodeName;
    private String aggregateName;
    private long usedCapacityBytes;
    private long totalCapacityBytes;
    /**
     * Null until setDaysToFull is called, because the constructor never sets it.
     */
    private Long daysToFull;

    /**
     * Initialised empty, so the getters return null only if a setter was given null; the setters
     * replace the list reference rather than copying it.
     */
    private List<Long> nodeIds = new ArrayList<>();
    private List<Long> aggregateIds = new ArrayList<>();

    public LunDomainResource(IElement element) {
        super(element);
        // The element must be a Lun; any other IElement makes this cast throw ClassCastException
        // after the base constructor has run.
        Lun lun = (Lun) element;
        this.qosPolicyGroupId = lun.getQosPolicyGroupId();
        this.aggregateId = lun.getAggregateId();
        this.aggregateName = lun.getAggregateName();
        this.nodeId = lun.getNodeId();
        this.nodeName = lun.getNodeName();
        // Sizes are copied as returned, with no unit conversion.
        this.usedCapacityBytes = lun.getSizeUsed();
        this.totalCapacityBytes = lun.getSize();
    }

    public Long getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public Long getAggregateId() {
        return aggregateId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    /**
     * Same delegation as the base class, so the LUN fields here play no part in equality.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public List<Long> getNodeIds() {
        return nodeIds;
    }

    public void setNodeIds(List<Long> nodeIds) {
        this.nodeIds = nodeIds;
    }

    public List<Long> getAggregateIds() {
        return aggregateIds;
    }

    public void setAggregateIds(List<Long> aggregateIds) {
        this.aggregateIds = aggregateIds;
    }

    public long getUsedCapacityBytes() {
        return usedCapacityBytes;
    }

    public void setUsedCapacityBytes(long usedCapacityBytes) {
        this.usedCapacityBytes = usedCapacityBytes;
    }

    public long getTotalCapacityBytes() {
        return totalCapacityBytes;
    }

    public void setTotalCapacityBytes(long totalCapacityBytes) {
        this.totalCapacityBytes = totalCapacityBytes;
    }

    public Long getDaysToFull() {
        return daysToFull;
    }

    public void setDaysToFull(Long daysToFull) {
        this.daysToFull = daysToFull;
    }
}
