/*
 * Chainable record of one IOPS budgeting change. It holds the API method that caused the change,
 * the cluster, workload and sslId involved, and which attribute changed. It also holds expected
 * and peak IOPS figures, split into budgeted and non-budgeted parts, for both an aggregate and a
 * node. Every setter returns this, so a record is built in one chained expression. Nothing here
 * validates the figures or links the aggregate values to the node values.
 */
package com.soltevo.ipc.domain.provision;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BudgetedIopsRecord {

    private static final Logger LOG = LoggerFactory.getLogger(BudgetedIopsRecord.class);

    /**
     * The id fields and createTime are primitives and read as 0 when never set. sslId and the IOPS
     * figures are boxed and stay null, so only the boxed ones can show that a value is absent.
     */
    private long id;
    private ApiRequestMethod apirequestType;
    private long clusterId;
    private long workloadId;
    private Long sslId;
    /**
     * Held as free text; no list of allowed attribute names is enforced here.
     */
    private String attributeChanged;
    private long aggregateId;
    /**
     * The four aggregate figures form a two-by-two grid: expected or peak, crossed with budgeted
     * or non-budgeted. Each is set on its own, so a record may carry some of them and leave the
     * rest null.
     */
    private Float aggregateExpectedBudgetedIOPS;
    private Float aggregatePeakBudgetedIOPS;
    private Float aggregateExpectedNonBudgetedIOPS;
    private Float aggregatePeakNonBudgetedIOPS;
    private long nodeId;
    /**
     * Same grid as the aggregate figures, but for the node identified by nodeId.
     */
    private Float nodeExpectedBudgetedIOPS;
    private Float nodePeakBudgetedIOPS;
    private Float nodeExpectedNonBudgetedIOPS;
    private Float nodePeakNonBudgetedIOPS;
    /**
     * Defaults to false. Its accessors are isRecommendedAssignment and setRecommendedAssignment,
     * and the setter still returns this for chaining.
     */
    private boolean isRecommendedAssignment;
    private long createTime;


    public enum ApiRequestMethod {
        POST, PATCH, DELETE;


        /**
         * Upper-cases the name first, so "patch" gives PATCH. Null returns null, and any name
         * outside POST, PATCH and DELETE is logged as an error and returns null instead of
         * throwing.
         */
        public static ApiRequestMethod getByName(String name) {
            if (null == name) {
                return null;
            }
            try {
                return ApiRequestMethod.valueOf(name.toUpperCase());
            } catch (Exception e) {
                // The logged text says ApiRequestType, so search logs for that phrase when tracing
                // a rejected name.
                LOG.error("Caught exception when getting the ApiRequestType enum name " + name, e);
                return null;
            }
        }
    }

    public long getId() {
        return id;
    }

    public BudgetedIopsRecord setId(long id) {
        this.id = id;
        return this;
    }

    public ApiRequestMethod getApirequestType() {
        return apirequestType;
    }

    public BudgetedIopsRecord setApirequestType(ApiRequestMethod apirequestType) {
        this.apirequestType = apirequestType;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public BudgetedIopsRecord setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public long getWorkloadId() {
        return workloadId;
    }

    public BudgetedIopsRecord setWorkloadId(long workloadId) {
        this.workloadId = workloadId;
        return this;
    }

    public Long getSslId() {
        return sslId;
    }

    public BudgetedIopsRecord setSslId(Long sslId) {
        this.sslId = sslId;
        return this;
    }

    public String getAttributeChanged() {
        return attributeChanged;
    }

    public BudgetedIopsRecord setAttributeChanged(String attributeChanged) {
        this.attributeChanged = attributeChanged;
        return this;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    public BudgetedIopsRecord setAggregateId(long aggregateId) {
        this.aggregateId = aggregateId;
        return this;
    }

    public Float getAggregateExpectedBudgetedIOPS() {
        return aggregateExpectedBudgetedIOPS;
    }

    public BudgetedIopsRecord setAggregateExpectedBudgetedIOPS(Float aggregateExpectedBudgetedIOPS) {
        this.aggregateExpectedBudgetedIOPS = aggregateExpectedBudgetedIOPS;
        return this;
    }

    public Float getAggregatePeakBudgetedIOPS() {
        return aggregatePeakBudgetedIOPS;
    }

    public BudgetedIopsRecord setAggregatePeakBudgetedIOPS(Float aggregatePeakBudgetedIOPS) {
        this.aggregatePeakBudgetedIOPS = aggregatePeakBudgetedIOPS;
        return this;
    }

    public Float getAggregateExpectedNonBudgetedIOPS() {
        return aggregateExpectedNonBudgetedIOPS;
    }

    public BudgetedIopsRecord setAggregateExpectedNonBudgetedIOPS(Float aggregateExpectedNonBudgetedIOPS) {
        this.aggregateExpectedNonBudgetedIOPS = aggregateExpectedNonBudgetedIOPS;
        return this;
    }

    public Float getAggregatePeakNonBudgetedIOPS() {
        return aggregatePeakNonBudgetedIOPS;
    }

    public BudgetedIopsRecord setAggregatePeakNonBudgetedIOPS(Float aggregatePeakNonBudgetedIOPS) {
        this.aggregatePeakNonBudgetedIOPS = aggregatePeakNonBudgetedIOPS;
        return this;
    }

    public long getNodeId() {
        return nodeId;
    }

    public BudgetedIopsRecord setNodeId(long nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public Float getNodeExpectedBudgetedIOPS() {
        return nodeExpectedBudgetedIOPS;
    }

    public BudgetedIopsRecord setNodeExpectedBudgetedIOPS(Float nodeExpectedBudgetedIOPS) {
        this.nodeExpectedBudgetedIOPS = nodeExpectedBudgetedIOPS;
        return this;
    }

    public Float getNodePeakBudgetedIOPS() {
        return nodePeakBudgetedIOPS;
    }

    public BudgetedIopsRecord setNodePeakBudgetedIOPS(Float nodePeakBudgetedIOPS) {
        this.nodePeakBudgetedIOPS = nodePeakBudgetedIOPS;
        return this;
    }

    public Float getNodeExpectedNonBudgetedIOPS() {
        return nodeExpectedNonBudgetedIOPS;
    }

    public BudgetedIopsRecord setNodeExpectedNonBudgetedIOPS(Float nodeExpectedNonBudgetedIOPS) {
        this.nodeExpectedNonBudgetedIOPS = nodeExpectedNonBudgetedIOPS;
        return this;
    }

    public Float getNodePeakNonBudgetedIOPS() {
        return nodePeakNonBudgetedIOPS;
    }

    public BudgetedIopsRecord setNodePeakNonBudgetedIOPS(Float nodePeakNonBudgetedIOPS) {
        this.nodePeakNonBudgetedIOPS = nodePeakNonBudgetedIOPS;
        return this;
    }

    public boolean isRecommendedAssignment() {
        return isRecommendedAssignment;
    }

    public BudgetedIopsRecord setRecommendedAssignment(boolean recommendedAssignment) {
        isRecommendedAssignment = recommendedAssignment;
        return this;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Stores the value as given; this class fixes no unit for it.
     */
    public BudgetedIopsRecord setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }
}
