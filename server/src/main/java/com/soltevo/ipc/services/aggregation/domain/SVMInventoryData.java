/*
 * Row of SVM inventory figures that feeds a bulk load through BulkLoadedData: identity, event
 * severity, latency, ops, data, capacity, owning cluster and threshold policies. Everything is set
 * in the constructor. getObjectFieldList then flattens the row into a fixed-order array, where the
 * severity enum becomes its numeric level and the threshold policies appear as their pre-joined
 * strings rather than as the lists.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.notification.Notification;

import java.util.List;

public class SVMInventoryData extends BulkLoadedData {
    /**
     * Fields have package visibility, so other classes in this package can read or change them
     * without the accessors.
     */
    long objid;
    /**
     * Must be non-null by the time getObjectFieldList runs, since that method calls
     * getNotificationLevelValue on it.
     */
    Notification.Level eventSeverityType;
    String elementName;
    String elementResourceKey;
    int numberOfHours;
    /**
     * Latency, ops and data are boxed and may be null, which places a null in the exported array.
     * The capacities and cluster id are primitives and always export as numbers, 0 if given 0.
     */
    Float latency;
    Float ops;
    Float data;
    long freeCapacity;
    long totalCapacity;
    long clusterId;
    String clusterName;
    String clusterFqdn;
    String clusterResourceKey;
    /**
     * String forms of the policy ids and names; they have no accessors and are what the export
     * emits, so setThresholdPolicyId or setThresholdPolicyName does not change the exported row.
     */
    String thresholdPolicyIdStr;
    String thresholdPolicyNameStr;
    List<Long> thresholdPolicyId;
    List<String> thresholdPolicyName;
    
    /**
     * Takes both the string and list forms of the threshold policies and stores them as passed,
     * without checking that they describe the same policies.
     */
    public SVMInventoryData(long objid, Notification.Level eventSeverityType, String elementName, String elementResourceKey, int numberOfHours, Float latency, Float ops,
			Float data, long freeCapacity, long totalCapacity, long clusterId, String clusterName, String clusterFqdn, String clusterResourceKey,
			String thresholdPolicyIdStr, String thresholdPolicyNameStr, List<Long> thresholdPolicyId, List<String> thresholdPolicyName) {
		super();
		this.objid = objid;
		this.eventSeverityType = eventSeverityType;
		this.elementName = elementName;
		this.elementResourceKey = elementResourceKey;
		this.numberOfHours = numberOfHours;
		this.latency = latency;
		this.ops = ops;
		this.data = data;
		this.freeCapacity = freeCapacity;
		this.totalCapacity = totalCapacity;
		this.clusterId = clusterId;
		this.clusterName = clusterName;
		this.clusterFqdn = clusterFqdn;
		this.clusterResourceKey = clusterResourceKey;
		this.thresholdPolicyIdStr = thresholdPolicyIdStr;
		this.thresholdPolicyNameStr = thresholdPolicyNameStr;
		this.thresholdPolicyId = thresholdPolicyId;
		this.thresholdPolicyName = thresholdPolicyName;
	}

	public long getObjid() {
		return objid;
	}

	public void setObjid(long objid) {
		this.objid = objid;
	}

	public Notification.Level getEventSeverityType() {
		return eventSeverityType;
	}

	public void setEventSeverityType(Notification.Level eventSeverityType) {
		this.eventSeverityType = eventSeverityType;
	}

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public String getElementResourceKey() {
		return elementResourceKey;
	}

	public void setElementResourceKey(String elementResourceKey) {
		this.elementResourceKey = elementResourceKey;
	}

	public int getNumberOfHours() {
		return numberOfHours;
	}

	public void setNumberOfHours(int numberOfHours) {
		this.numberOfHours = numberOfHours;
	}

	public Float getLatency() {
		return latency;
	}

	public void setLatency(Float latency) {
		this.latency = latency;
	}

	public Float getOps() {
		return ops;
	}

	public void setOps(Float ops) {
		this.ops = ops;
	}

	public Float getData() {
		return data;
	}

	public void setData(Float data) {
		this.data = data;
	}

	public long getFreeCapacity() {
		return freeCapacity;
	}

	public void setFreeCapacity(long freeCapacity) {
		this.freeCapacity = freeCapacity;
	}

	public long getTotalCapacity() {
		return totalCapacity;
	}

	public void setTotalCapacity(long totalCapacity) {
		this.totalCapacity = totalCapacity;
	}

	public long getClusterId() {
		return clusterId;
	}

	public void setClusterId(long clusterId) {
		this.clusterId = clusterId;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterFqdn() {
		return clusterFqdn;
	}

	public void setClusterFqdn(String clusterFqdn) {
		this.clusterFqdn = clusterFqdn;
	}

	public String getClusterResourceKey() {
		return clusterResourceKey;
	}

	public void setClusterResourceKey(String clusterResourceKey) {
		this.clusterResourceKey = clusterResourceKey;
	}

	public List<Long> getThresholdPolicyId() {
		return thresholdPolicyId;
	}

	public void setThresholdPolicyId(List<Long> thresholdPolicyId) {
		this.thresholdPolicyId = thresholdPolicyId;
	}

	public List<String> getThresholdPolicyName() {
		return thresholdPolicyName;
	}

	public void setThresholdPolicyName(List<String> thresholdPolicyName) {
		this.thresholdPolicyName = thresholdPolicyName;
	}

	/**
	 * The relationship argument is not consulted, so every call returns the same sixteen values.
	 * The order differs from the constructor's: severity moves near the end and clusterFqdn comes
	 * last, so positions follow this array, not the constructor.
	 */
	@Override
	protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        return new Object[] { 
        		objid, 
        		elementName, 
        		elementResourceKey, 
        		numberOfHours, 
        		latency, 
        		ops, 
        		data, 
        		freeCapacity, 
        		totalCapacity,
        		clusterId, 
        		clusterName, 
        		clusterResourceKey,
        		thresholdPolicyIdStr,
        		thresholdPolicyNameStr,
        		eventSeverityType.getNotificationLevelValue(),
        		clusterFqdn
        };
	}
}
