/*
 * Describes one candidate place to move a workload to: either a cluster node, or an aggregate on a
 * node. It records the current node utilization and aggregate capacity, the values projected after
 * the move, and a WorkloadFit that holds either a rank or a reason for rejection. The constructor
 * that is used, or a later call to setAggrId, decides resourceType. Setters return this so calls
 * can be chained, and isFilteredOut reads the fit result to tell whether the candidate was
 * rejected.
 */
package com.soltevo.ipc.analyses.remediation.data;

import com.soltevo.ipc.analyses.remediation.RemediationUnavailableException;
import com.soltevo.ipc.domain.resource.ElementType;

public class Resource {

    /**
     * Set to CLUSTER_NODE by the single-id constructor and to AGGREGATE by the two-id constructor
     * or by setAggrId. No code path switches it back to CLUSTER_NODE.
     */
    private ElementType resourceType; 
    /**
     * Boxed so that a node-only resource can leave it null.
     */
    private Long aggrId;
    private long nodeId;
                
    // Fit result of current resource for the projected workload. 
    // It could be either a rank (numerator 1..x), or a reason for rejection.
    private WorkloadFit fitResult;
    
    //Fit result related resource data
    private Double currNodeUtil;
    private Double currNodePCU;
    private Double currOptimalPntUtil;
    private Double currNodeDbladeOps;
    private Double currNodeMBps;
    private Double currUserWorkCPUPortionSum;
    private Double currAllWorkCPUPortionSum;
    
    //After workload move
    private Double projectedNodeUtil;
    private Double projectedNodePCU; 
    /**
     * Like the other projected fields, this is null until a caller computes and sets it; this
     * class derives none of these values itself.
     */
    private Double projectedUtilGainPct;
    private Float aggrExpectedLatency;
                
    // From current snapshot  
    private Double currAggrTotalCapGB;  
    private Double currAggrCapUsedGB;    
    private Double currAggrAvailSizeGB; 
    /**
     * The trend capacity fields come from time-series data, unlike the current-snapshot fields
     * above them.
     */
    private Double trendAggrCapUsedGB;  //timeseries
    private Double trendAggrCapOverflowGB; //timeseries
    private Double trendAggrCapUnderflowGB; //timeseries
    
    // Projection if current workload moved here   
    private Double projectedAggrCapUsedGB;
    
    /**
     * A primitive that defaults to false until setOntapValidated(true) is called.
     */
    private boolean isOntapValidated; //estimated false
    
    /**
     * Built in one of two ways: a fit/rank pair, or a rejection reason. Only the rejection form
     * makes isFilteredOut return true.
     */
    public static class WorkloadFit{
        private boolean doesWorkloadFit;
        private Integer rank;        
        private RemediationUnavailableException.Reason doesnotFitReason;
        
        /**
         * Leaves doesnotFitReason null, so even WorkloadFit(false, null) does not count as
         * filtered out by isFilteredOut.
         */
        public WorkloadFit(boolean doesWorkloadFit, Integer rank){
            this.doesWorkloadFit = doesWorkloadFit;
            this.rank = rank; 
        }
        
        
        /**
         * Leaves doesWorkloadFit false and rank null; the non-null reason is what marks the
         * resource as rejected.
         */
        public WorkloadFit(RemediationUnavailableException.Reason doesnotFitReason){
            this.doesnotFitReason = doesnotFitReason;
        }
                
        public boolean doesWorkloadFit() {
            return doesWorkloadFit;
        }
             
        public Integer getRank() {
            return rank;
        }


        public RemediationUnavailableException.Reason getDoesnotFitReason() {
            return doesnotFitReason;
        }

        /**
         * Lets a caller assign or change the rank after construction, and returns this for
         * chaining.
         */
        public WorkloadFit setRank(Integer rank) {
            this.rank = rank;
            return this;  
        }
    }
    
    /**
     * aggrId stays null here, so getAggrId returns null for node resources.
     */
    public Resource(long nodeId) {        
        this.nodeId = nodeId;
        this.resourceType = ElementType.CLUSTER_NODE;    
    }
    
    /**
     * The long aggrId is autoboxed into the Long field; the type becomes AGGREGATE.
     */
    public Resource(long aggrId, long nodeId) {
        this.aggrId = aggrId;
        this.nodeId = nodeId;
        this.resourceType = ElementType.AGGREGATE;    
    }
    
    public WorkloadFit getFitResult() {
        return fitResult;
    }

    /**
     * Replaces any earlier fit result; passing null makes isFilteredOut return false again.
     */
    public Resource setFitResult(WorkloadFit fitResult) {
        this.fitResult = fitResult;
        return this;        
    }
    
    public Double getCurrNodeUtil() {
        return currNodeUtil;
    }

    public Resource setCurrNodeUtil(Double currNodeUtil) {
        this.currNodeUtil = currNodeUtil;
        return this;
    }

    public Double getCurrNodePCU() {
        return currNodePCU;
    }

    public Resource setCurrNodePCU(Double currNodePCU) {
        this.currNodePCU = currNodePCU;
        return this;
    }
    
    public Double getCurrOptimalPntUtil() {
        return currOptimalPntUtil;
    }

    public Resource setCurrOptimalPntUtil(Double currOptimalPntUtil) {
        this.currOptimalPntUtil = currOptimalPntUtil;
        return this;
    }

    public Double getProjectedNodeUtil() {
        return projectedNodeUtil;
    }

    public Resource setProjectedNodeUtil(Double projectedNodeUtil) {
        this.projectedNodeUtil = projectedNodeUtil;
        return this;
    }

    public Double getProjectedNodePCU() {
        return projectedNodePCU;
    }

    public Resource setProjectedNodePCU(Double projectedNodePCU) {
        this.projectedNodePCU = projectedNodePCU;
        return this;
    }

    public Float getAggrExpectedLatency() {
        return aggrExpectedLatency;
    }

    public Resource setAggrExpectedLatency(Float aggrExpectedLatency) {
        this.aggrExpectedLatency = aggrExpectedLatency;
        return this;
    }

    public Double getCurrAggrTotalCapGB() {
        return currAggrTotalCapGB;
    }

    public Resource setCurrAggrTotalCapGB(Double currAggrTotalCapGB) {
         this.currAggrTotalCapGB = currAggrTotalCapGB;
         return this;
    }

    public Double getCurrAggrCapUsedGB() {
        return currAggrCapUsedGB;
    }

    public Resource setCurrAggrCapUsedGB(Double currAggrCapUsedGB) {
        this.currAggrCapUsedGB = currAggrCapUsedGB;
        return this;
    }

    public Double getCurrAggrAvailSizeGB() {
        return currAggrAvailSizeGB;
    }

    public Resource setCurrAggrAvailSizeGB(Double currAggrAvailSizeGB) {
        this.currAggrAvailSizeGB = currAggrAvailSizeGB;
        return this;
    }

    public Double getTrendAggrCapUsedGB() {
        return trendAggrCapUsedGB;
    }

    public Resource setTrendAggrCapUsedGB(Double trendAggrCapUsedGB) {
        this.trendAggrCapUsedGB = trendAggrCapUsedGB;
        return this;
    }
     
    public Double getTrendAggrCapOverflowGB() {
        return trendAggrCapOverflowGB;
    }

    public Resource setTrendAggrCapOverflowGB(Double trendAggrCapOverflowGB) {
        this.trendAggrCapOverflowGB = trendAggrCapOverflowGB;
        return this;
    }

    public Double getTrendAggrCapUnderflowGB() {
        return trendAggrCapUnderflowGB;
    }

    public Resource setTrendAggrCapUnderflowGB(Double trendAggrCapUnderflowGB) {
        this.trendAggrCapUnderflowGB = trendAggrCapUnderflowGB;
        return this;
    }

    public Double getProjectedAggrCapUsedGB() {
        return projectedAggrCapUsedGB;
    }

    public Resource setProjectedAggrCapUsedGB(Double projectedAggrCapUsedGB) {
        this.projectedAggrCapUsedGB = projectedAggrCapUsedGB;
        return this;
    }

    /**
     * Also switches resourceType to AGGREGATE, so calling this on a node resource turns it into an
     * aggregate resource.
     */
    public Resource setAggrId(long aggrId) {
        this.aggrId = aggrId;
        this.resourceType = ElementType.AGGREGATE;
        return this;
    }

    /**
     * Returns null for a resource built with the node-only constructor that never had setAggrId
     * called.
     */
    public Long getAggrId() {
        return aggrId;
    }    

    public long getNodeId() {
        return nodeId;
    }

    public Double getCurrNodeDbladeOps() {
        return currNodeDbladeOps;
    }

    public Resource setCurrNodeDbladeOps(Double currNodeDbladeOps) {
        this.currNodeDbladeOps = currNodeDbladeOps;
        return this;        
    }
    
    public Double getCurrNodeMBps() {
        return currNodeMBps;
    }

    public Resource setCurrNodeMBps(Double currNodeMBps) {
        this.currNodeMBps = currNodeMBps;
        return this;        
    }

    public Double getCurrUserWorkCPUPortionSum() {
        return currUserWorkCPUPortionSum;
    }

    public Resource setCurrUserWorkCPUPortionSum(Double currUserWorkCPUPortionSum) {
        this.currUserWorkCPUPortionSum = currUserWorkCPUPortionSum;
        return this;        
    }
    
    public Double getCurrAllWorkCPUPortionSum() {
        return currAllWorkCPUPortionSum;
    }

    public Resource setCurrAllWorkCPUPortionSum(Double currAllWorkCPUPortionSum) {
        this.currAllWorkCPUPortionSum = currAllWorkCPUPortionSum;
        return this;        
    }

    public ElementType getResourceType() {
        return resourceType;
    }

    public Double getProjectedUtilGainPct() {
        return projectedUtilGainPct;
    }

    public Resource setProjectedUtilGainPct(Double projectedUtilGainPct) {
        this.projectedUtilGainPct = projectedUtilGainPct;
        return this;
    }
    
    /**
     * This means workload does not fit on this projected resource
     */
    public boolean isFilteredOut(){
        // A resource whose fit was never set (fitResult null) is not treated as filtered out; only
        // a WorkloadFit built with a rejection reason makes this return true.
        return fitResult != null && fitResult.getDoesnotFitReason() != null;
    }

    public boolean isOntapValidated() {
        return isOntapValidated;
    }

    public Resource setOntapValidated(boolean isOntapValidated) {
        this.isOntapValidated = isOntapValidated;
        return this;
    }        
}
