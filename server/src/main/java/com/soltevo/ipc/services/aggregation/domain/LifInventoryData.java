/*
 * Holds one LIF's inventory values and flattens them into the positional array used for bulk
 * loading: identity, role and element type, performance metrics, and the cluster, SVM, home and
 * current node, and home and current port it relates to. A caller fills the row through chained
 * setters; each assigns one field and returns the same instance, and a repeated call simply
 * overwrites. getObjectFieldList then reads every field it emits in one pass, so role, type and
 * eventSeverityType must be set before that read. Threshold policies are held twice: as joined
 * strings, which are the only form emitted, and as typed lists, which stay on the object.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;

import java.util.List;

/**
 * One LIF row for bulk loading. Setters return this so a row can be built in one chained
 * expression; getObjectFieldList turns the row into the positional values that are loaded.
 */
public class LifInventoryData extends BulkLoadedData {

    /**
     * A primitive, so a row whose id was never set carries 0 here; it is always the first value
     * emitted.
     */
    long objid;
    /**
     * Reaches the row only as its level value, placed after the two threshold policy strings.
     */
    Notification.Level eventSeverityType;
    String name;
    /**
     * Both type and role reach the loader as the constant's name() string, not as the enum object,
     * so renaming a constant changes the loaded text.
     */
    ElementType type;
    Lif.Role role;
    String resourceKey;
    /**
     * A primitive int that reads 0 when never set; it is emitted right after the type text and
     * before the three metrics.
     */
    int numberOfHours;
    Float latency;
    Float ops;
    Float throughput;
    /**
     * Cluster, node, SVM and port ids are primitives, so a row missing one of these relations
     * still emits 0 in that column, never null.
     */
    long clusterId;
    String clusterName;
    /**
     * Emitted as the very last value of the row, after the severity level, not next to the other
     * cluster columns.
     */
    String clusterFqdn;
    String clusterResourceKey;
    /**
     * Home and current node are separate id, name and key triples, emitted home first, then
     * current, directly after the cluster triple.
     */
    long homeNodeId;
    String homeNodeName;
    String homeNodeResourceKey;
    long currentNodeId;
    String currentNodeName;
    String currentNodeResourceKey;
    long svmId;
    String svmName;
    String svmResourceKey;
    /**
     * Port triples follow the node triples in the same home-then-current order.
     */
    long homePortId;
    String homePortName;
    String homePortResourceKey;
    long currentPortId;
    String currentPortName;
    String currentPortResourceKey;
    /**
     * Both locations are plain strings placed between the current port triple and the SVM triple;
     * a null location passes into the row as null.
     */
    String homeLocation;
    String currentLocation;

    /**
     * All assigned threshold policies, passed as separate columns
     */
    String thresholdPolicyIdStr;
    /**
     * Emitted right after thresholdPolicyIdStr, so the policies occupy two adjacent string
     * columns.
     */
    String thresholdPolicyNameStr;

    /**
     * All assigned threshold policies as java object lists
     */
    List<Long> thresholdPolicyId;
    /**
     * Neither list appears in the emitted row. If only the lists are set, the policy columns go
     * out as null.
     */
    List<String> thresholdPolicyName;

    public long getObjid() {
        return objid;
    }

    public LifInventoryData setObjid(long objid) {
        this.objid = objid;
        return this;
    }

    public Notification.Level getEventSeverityType() {
        return eventSeverityType;
    }

    public LifInventoryData setEventSeverityType(Notification.Level eventSeverityType) {
        this.eventSeverityType = eventSeverityType;
        return this;
    }

    public String getName() {
        return name;
    }

    public LifInventoryData setName(String name) {
        this.name = name;
        return this;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public LifInventoryData setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public int getNumberOfHours() {
        return numberOfHours;
    }

    public LifInventoryData setNumberOfHours(int numberOfHours) {
        this.numberOfHours = numberOfHours;
        return this;
    }

    /**
     * Boxed metrics may stay null when no samples exist, unlike the primitive ids, which default
     * to 0 when never set.
     */
    public Float getLatency() {
        return latency;
    }

    public LifInventoryData setLatency(Float latency) {
        this.latency = latency;
        return this;
    }

    public Float getOps() {
        return ops;
    }

    public LifInventoryData setOps(Float ops) {
        this.ops = ops;
        return this;
    }

    public Float getThroughput() {
        return throughput;
    }

    public LifInventoryData setThroughput(Float throughput) {
        this.throughput = throughput;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public LifInventoryData setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public LifInventoryData setClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public LifInventoryData setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
        return this;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public LifInventoryData setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
        return this;
    }

    public long getHomeNodeId() {
        return homeNodeId;
    }

    public LifInventoryData setHomeNodeId(long homeNodeId) {
        this.homeNodeId = homeNodeId;
        return this;
    }

    public String getHomeNodeName() {
        return homeNodeName;
    }

    public LifInventoryData setHomeNodeName(String homeNodeName) {
        this.homeNodeName = homeNodeName;
        return this;
    }

    public String getHomeNodeResourceKey() {
        return homeNodeResourceKey;
    }

    public LifInventoryData setHomeNodeResourceKey(String homeNodeResourceKey) {
        this.homeNodeResourceKey = homeNodeResourceKey;
        return this;
    }

    public long getCurrentNodeId() {
        return currentNodeId;
    }

    public LifInventoryData setCurrentNodeId(long currentNodeId) {
        this.currentNodeId = currentNodeId;
        return this;
    }

    public String getCurrentNodeName() {
        return currentNodeName;
    }

    public LifInventoryData setCurrentNodeName(String currentNodeName) {
        this.currentNodeName = currentNodeName;
        return this;
    }

    public String getCurrentNodeResourceKey() {
        return currentNodeResourceKey;
    }

    public LifInventoryData setCurrentNodeResourceKey(String currentNodeResourceKey) {
        this.currentNodeResourceKey = currentNodeResourceKey;
        return this;
    }

    public long getSvmId() {
        return svmId;
    }

    public LifInventoryData setSvmId(long svmId) {
        this.svmId = svmId;
        return this;
    }

    public String getSvmName() {
        return svmName;
    }

    public LifInventoryData setSvmName(String svmName) {
        this.svmName = svmName;
        return this;
    }

    public String getSvmResourceKey() {
        return svmResourceKey;
    }

    public LifInventoryData setSvmResourceKey(String svmResourceKey) {
        this.svmResourceKey = svmResourceKey;
        return this;
    }

    public long getHomePortId() {
        return homePortId;
    }

    public LifInventoryData setHomePortId(long homePortId) {
        this.homePortId = homePortId;
        return this;
    }

    public String getHomePortName() {
        return homePortName;
    }

    public LifInventoryData setHomePortName(String homePortName) {
        this.homePortName = homePortName;
        return this;
    }

    public String getHomePortResourceKey() {
        return homePortResourceKey;
    }

    public LifInventoryData setHomePortResourceKey(String homePortResourceKey) {
        this.homePortResourceKey = homePortResourceKey;
        return this;
    }

    public long getCurrentPortId() {
        return currentPortId;
    }

    public LifInventoryData setCurrentPortId(long currentPortId) {
        this.currentPortId = currentPortId;
        return this;
    }

    public String getCurrentPortName() {
        return currentPortName;
    }

    public LifInventoryData setCurrentPortName(String currentPortName) {
        this.currentPortName = currentPortName;
        return this;
    }

    public String getCurrentPortResourceKey() {
        return currentPortResourceKey;
    }

    public LifInventoryData setCurrentPortResourceKey(String currentPortResourceKey) {
        this.currentPortResourceKey = currentPortResourceKey;
        return this;
    }

    public String getThresholdPolicyIdStr() {
        return thresholdPolicyIdStr;
    }

    /**
     * Takes already-joined text. Nothing in this class derives it from the thresholdPolicyId list,
     * so the string and the list can disagree when only one of them is updated.
     */
    public LifInventoryData setThresholdPolicyIdStr(String thresholdPolicyIdStr) {
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
        return this;
    }

    public String getThresholdPolicyNameStr() {
        return thresholdPolicyNameStr;
    }

    public LifInventoryData setThresholdPolicyNameStr(String thresholdPolicyNameStr) {
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
        return this;
    }

    public List<Long> getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getThresholdPolicyId.
     */
    public LifInventoryData setThresholdPolicyId(final List<Long> thresholdPolicyId) {
        this.thresholdPolicyId = thresholdPolicyId;
        return this;
    }

    public List<String> getThresholdPolicyName() {
        return thresholdPolicyName;
    }

    /**
     * Like the id list, stored by reference and never emitted; the name column comes only from
     * thresholdPolicyNameStr.
     */
    public LifInventoryData setThresholdPolicyName(List<String> thresholdPolicyName) {
        this.thresholdPolicyName = thresholdPolicyName;
        return this;
    }

    public Lif.Role getRole() {
        return role;
    }

    public LifInventoryData setRole(Lif.Role role) {
        this.role = role;
        return this;
    }

    public ElementType getType() {
        return type;
    }

    public LifInventoryData setType(ElementType type) {
        this.type = type;
        return this;
    }

    public String getHomeLocation() {
        return homeLocation;
    }

    /**
     * Not validated or normalised here; whatever string is given is emitted unchanged.
     */
    public LifInventoryData setHomeLocation(String homeLocation) {
        this.homeLocation = homeLocation;
        return this;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public LifInventoryData setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
        return this;
    }

    /**
     * The array order is a positional contract with the bulk loader's column list: moving, adding
     * or removing an entry shifts every later column. The relationship argument is not used, so
     * every relationship yields the same row.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        // role, type and eventSeverityType are dereferenced here, so each must be set before the
        // row is loaded or this throws NullPointerException. Enums go out as their name() text and
        // severity as its level value, not as objects. eventSeverityType and clusterFqdn sit at
        // the end although they are declared early, so the order follows the target columns, not
        // the fields.
        return new Object[]{objid, name, resourceKey, role.name(), type.name(),
                numberOfHours, latency, ops, throughput, clusterId, clusterName, clusterResourceKey, homeNodeId,
                homeNodeName, homeNodeResourceKey, currentNodeId, currentNodeName, currentNodeResourceKey, homePortId,
                homePortName, homePortResourceKey, currentPortId, currentPortName, currentPortResourceKey,
                homeLocation, currentLocation, svmId, svmName, svmResourceKey, thresholdPolicyIdStr,
                thresholdPolicyNameStr, eventSeverityType.getNotificationLevelValue(), clusterFqdn};
    }

}
