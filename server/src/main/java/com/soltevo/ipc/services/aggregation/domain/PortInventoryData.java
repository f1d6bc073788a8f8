/*
 * Holds one network port's inventory row (identity, severity, throughput and utilization, speed,
 * role, element type, owning cluster and node, threshold policies) and flattens it into an ordered
 * Object array for bulk loading. Every setter returns this, so a row can be filled by chaining
 * calls on a fresh instance. The export step dereferences type, role and eventSeverityType, so
 * those three must be set before it runs.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.NetworkPort;

import java.util.List;

public class PortInventoryData extends BulkLoadedData {

    long objid;
    Notification.Level eventSeverityType;
    String name;
    String resourceKey;
    int numberOfHours;
    /**
     * Utilization, throughput and speed are boxed, so an unknown value stays null and is exported
     * as null.
     */
    Float utilization;
    Float throughput;
    Long speed;
    NetworkPort.Role role;
    /**
     * clusterId and nodeId are primitive and read as 0 when never set.
     */
    long clusterId;
    String clusterName;
    String clusterFqdn;
    String clusterResourceKey;
    long nodeId;
    String nodeName;
    String nodeResourceKey;
    ElementType type;

    /**
     * Only these joined string forms of the policy ids and names are written by
     * getObjectFieldList; the two lists below are not part of the exported array.
     */
    String thresholdPolicyIdStr;
    String thresholdPolicyNameStr;

    List<Long> thresholdPolicyId;
    List<String> thresholdPolicyName;

    public long getObjid() {
        return objid;
    }

    /**
     * Returning this lets calls chain, e.g. new
     * PortInventoryData().setObjid(7).setName(n).setNodeId(3); each setter simply overwrites the
     * previous value.
     */
    public PortInventoryData setObjid(long objid) {
        this.objid = objid;
        return this;
    }

    public Notification.Level getEventSeverityType() {
        return eventSeverityType;
    }

    public PortInventoryData setEventSeverityType(Notification.Level eventSeverityType) {
        this.eventSeverityType = eventSeverityType;
        return this;
    }

    public String getName() {
        return name;
    }

    public PortInventoryData setName(String name) {
        this.name = name;
        return this;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public PortInventoryData setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public int getNumberOfHours() {
        return numberOfHours;
    }

    public PortInventoryData setNumberOfHours(int numberOfHours) {
        this.numberOfHours = numberOfHours;
        return this;
    }

    public Float getUtilization() {
        return utilization;
    }

    public PortInventoryData setUtilization(Float utilization) {
        this.utilization = utilization;
        return this;
    }

    public Float getThroughput() {
		return throughput;
	}

	public PortInventoryData setThroughput(Float throughput) {
		this.throughput = throughput;
		return this;
	}

	public Long getSpeed() {
        return speed;
    }

    public PortInventoryData setSpeed(Long speed) {
        this.speed = speed;
        return this;
    }

    public NetworkPort.Role getRole() {
        return role;
    }

    public PortInventoryData setRole(NetworkPort.Role role) {
        this.role = role;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public PortInventoryData setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public PortInventoryData setClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public PortInventoryData setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
        return this;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public PortInventoryData setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
        return this;
    }

    public long getNodeId() {
        return nodeId;
    }

    public PortInventoryData setNodeId(long nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public String getNodeName() {
        return nodeName;
    }

    public PortInventoryData setNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    public String getNodeResourceKey() {
        return nodeResourceKey;
    }

    public PortInventoryData setNodeResourceKey(String nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
        return this;
    }
    public String getThresholdPolicyIdStr() {
        return thresholdPolicyIdStr;
    }

    public PortInventoryData setThresholdPolicyIdStr(String thresholdPolicyIdStr) {
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
        return this;
    }

    public String getThresholdPolicyNameStr() {
        return thresholdPolicyNameStr;
    }

    public PortInventoryData setThresholdPolicyNameStr(String thresholdPolicyNameStr) {
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
        return this;
    }

    public List<Long> getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    public PortInventoryData setThresholdPolicyId(List<Long> thresholdPolicyId) {
        this.thresholdPolicyId = thresholdPolicyId;
        return this;
    }

    public List<String> getThresholdPolicyName() {
        return thresholdPolicyName;
    }

    public PortInventoryData setThresholdPolicyName(List<String> thresholdPolicyName) {
        this.thresholdPolicyName = thresholdPolicyName;
        return this;
    }

    public ElementType getType() {
        return this.type;
    }

    public PortInventoryData setType(ElementType type) {
        this.type = type;
        return this;
    }
    /**
     * The relationship argument is ignored, so every call returns the same 19-entry layout. Enums
     * go out as text via name(), e.g. the role constant's name in ninth place. Severity goes out
     * as getNotificationLevelValue() in eighteenth place, just before clusterFqdn. This list, not
     * field order, defines each position; throughput, for instance, precedes utilization. A null
     * type, role or eventSeverityType throws NullPointerException here.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        return (new Object[] {objid, name, resourceKey, type.name(), numberOfHours,
                throughput, utilization,
                speed, role.name(), clusterId, clusterName, clusterResourceKey, nodeId,
                nodeName, nodeResourceKey, thresholdPolicyIdStr, thresholdPolicyNameStr, eventSeverityType.getNotificationLevelValue(), clusterFqdn});
    }
}
