/*
 * Collects inventory, performance and capacity values for one namespace, along with the cluster,
 * SVM and volume that contain it, and flattens them for bulk loading through BulkLoadedData. Every
 * setter returns this, so a whole row can be built in one chained expression. getObjectFieldList
 * turns the fields into a positional array of 24 values, converting the severity level to its
 * numeric value on the way. Threshold policies are held in two forms, a String and a List, and
 * only the String forms go into that array.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.notification.Notification;

import java.util.List;

public class NamespaceInventoryData extends BulkLoadedData
{
    
    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly without going through the setters.
     */
    long objid;
    String subsystem;
    /**
     * The primitive fields default to 0 when unset, so in the output array a missing value looks
     * the same as a real zero.
     */
    int numberOfHours;
    /**
     * The Float metrics stay null until they are set, and they go into the output array as null.
     */
    Float latency;
    Float ops;
    Float throughput;
    long freeCapacity;
    long totalCapacity;
    long clusterId;
    String clusterName;
    String clusterFqdn;
    String clusterResourceKey;
    long svmId;
    String svmName;
    String svmResourceKey;
    long volumeId;
    String volumeName;
    String volumeResourceKey;
    /**
     * The String forms and the List forms of the threshold policy id and name are stored
     * separately, and no setter keeps them in step. getObjectFieldList only reads the String
     * forms.
     */
    String thresholdPolicyIdStr;
    String thresholdPolicyNameStr;
    List<Long> thresholdPolicyId;
    List<String> thresholdPolicyName;
    /**
     * This must be set before getObjectFieldList is called, because that method calls a method on
     * it and throws NullPointerException if it is null.
     */
    Notification.Level eventSeverityType;
    String name;
    String state;     
    String resourceKey;
    
    /**
     * Leaves every field at its default: the longs and the int at 0, and the references, including
     * eventSeverityType, at null.
     */
    public NamespaceInventoryData() {
        super();
    }
    

    public long getObjid() {
        return objid;
    }

    /**
     * Returns this so that setters can be chained, for example new
     * NamespaceInventoryData().setObjid(5).setName("ns1"), which yields one object with both
     * fields set.
     */
    public NamespaceInventoryData setObjid(long objid) {
        this.objid = objid;
        return this;
    }

    public Notification.Level getEventSeverityType() {
        return eventSeverityType;
    }

    public NamespaceInventoryData setEventSeverityType(Notification.Level eventSeverityType) {
        this.eventSeverityType = eventSeverityType;
        return this;
    }

    public String getName() {
        return name;
    }

    public NamespaceInventoryData setName(String name) {
        this.name = name;
        return this;
    }

    public String getSubsystem() {
        return subsystem;
    }

    public NamespaceInventoryData setSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public NamespaceInventoryData setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public int getNumberOfHours() {
        return numberOfHours;
    }

    public NamespaceInventoryData setNumberOfHours(int numberOfHours) {
        this.numberOfHours = numberOfHours;
        return this;
    }

    public Float getLatency() {
        return latency;
    }

    public NamespaceInventoryData setLatency(Float latency) {
        this.latency = latency;
        return this;
    }

    public Float getOps() {
        return ops;
    }

    public NamespaceInventoryData setOps(Float ops) {
        this.ops = ops;
        return this;
    }

    public Float getThroughput() {
        return throughput;
    }

    public NamespaceInventoryData setThroughput(Float throughput) {
        this.throughput = throughput;
        return this;
    }

    public long getFreeCapacity() {
        return freeCapacity;
    }

    public NamespaceInventoryData setFreeCapacity(long freeCapacity) {
        this.freeCapacity = freeCapacity;
        return this;
    }

    public long getTotalCapacity() {
        return totalCapacity;
    }

    public NamespaceInventoryData setTotalCapacity(long totalCapacity) {
        this.totalCapacity = totalCapacity;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public NamespaceInventoryData setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public NamespaceInventoryData setClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public String getClusterFqdn() {
		return clusterFqdn;
	}
    
    public NamespaceInventoryData setClusterFqdn(String clusterFqdn) {
		this.clusterFqdn = clusterFqdn;
		return this;
	}

	public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public NamespaceInventoryData setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
        return this;
    }

    public long getSvmId() {
        return svmId;
    }

    public NamespaceInventoryData setSvmId(long svmId) {
        this.svmId = svmId;
        return this;
    }

    public String getSvmName() {
        return svmName;
    }

    public NamespaceInventoryData setSvmName(String svmName) {
        this.svmName = svmName;
        return this;
    }

    public String getSvmResourceKey() {
        return svmResourceKey;
    }

    public NamespaceInventoryData setSvmResourceKey(String svmResourceKey) {
        this.svmResourceKey = svmResourceKey;
        return this;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public NamespaceInventoryData setVolumeId(long volumeId) {
        this.volumeId = volumeId;
        return this;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public NamespaceInventoryData setVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    public String getVolumeResourceKey() {
        return volumeResourceKey;
    }

    public NamespaceInventoryData setVolumeResourceKey(String volumeResourceKey) {
        this.volumeResourceKey = volumeResourceKey;
        return this;
    }

    public String getThresholdPolicyIdStr() {
        return thresholdPolicyIdStr;
    }

    public NamespaceInventoryData setThresholdPolicyIdStr(String thresholdPolicyIdStr) {
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
        return this;
    }

    public String getThresholdPolicyNameStr() {
        return thresholdPolicyNameStr;
    }

    public NamespaceInventoryData setThresholdPolicyNameStr(String thresholdPolicyNameStr) {
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
        return this;
    }

    public List<Long> getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    public NamespaceInventoryData setThresholdPolicyId(List<Long> thresholdPolicyId) {
        this.thresholdPolicyId = thresholdPolicyId;
        return this;
    }

    public List<String> getThresholdPolicyName() {
        return thresholdPolicyName;
    }

    public NamespaceInventoryData setThresholdPolicyName(List<String> thresholdPolicyName) {
        this.thresholdPolicyName = thresholdPolicyName;
        return this;
    }

	public String getState() {
		return state;
	}

	public NamespaceInventoryData setState(String state) {
		this.state=state;
		return this;
	}

    /**
     * The relationship argument is ignored, so every relationship type gets the same array.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType)
    {
        // The array is positional: objid is slot 1, the severity value is slot 23 and clusterFqdn
        // is slot 24, after the severity rather than beside the other cluster values. Inserting or
        // reordering an entry shifts every later slot.
        return new Object[] { objid, name, state, resourceKey, subsystem, numberOfHours,
        		              latency, ops, throughput, freeCapacity, totalCapacity, clusterId,
        		              clusterName, clusterResourceKey, svmId, svmName, svmResourceKey,
        		              volumeId, volumeName, volumeResourceKey,
        		              thresholdPolicyIdStr, thresholdPolicyNameStr,
        		              eventSeverityType.getNotificationLevelValue(),clusterFqdn };
    }


}
