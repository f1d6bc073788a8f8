package com.soltevo.ipc.analyses.remediation.data;

import com.soltevo.ipc.domain.resource.Aggregate;

/**
 * Mutable holder for one volume considered for a move, with its source node and aggregate and the
 * figures used to judge the move. Only the four ids are fixed by the constructor; every other
 * field keeps its Java default (0 or null) until its setter runs, so a zero may mean "not yet
 * set".
 */
public class SourceVolume {
	private long volId;//volume id which may be moved
	private long workloadId;
	private long nodeId;//source node
	private long aggrId;//source aggregate
	private double volUsedSizeGB;//used size of volume
	private FilterStatus filterStatus;
	private Aggregate.AggregateDerivedType aggrType;
	
	/**
	 * Sums run over the whole time window rather than being averaged, so these values grow with
	 * the number of samples and only compare well against values taken over the same window.
	 */
	private double dbladeCPUPortion;//sum of CPUPortion of all samples in specified time window
	/**
	 * Normalising by size lets a small busy volume be ranked against a large idle one, e.g. a
	 * portion of 40 over 20 GB gives 2 per GB.
	 */
	private double dbladeCPUPortionPerGB;//sum of CPUPortion of all samples in specified time window, which is normalized in order to be used while comparing with other workloads during proration
	private double ops;//sum of Ops of all samples in specified time window
	private double mbps;//sum of MBps of all samples in specified time window
	private double userWorkProportionedPct;//Pro rated percentage
	
	/**
	 * Following items are pro-rated values, which are obtained after multiplying values calculated for full volume with forecastVolCapUsedGB and dividing the result by volUsedSizeGB
	 */
	private double forecastVolIops;
	/**
	 * Pro-rated values scale a full-volume figure by forecastVolCapUsedGB / volUsedSizeGB, e.g.
	 * 900 IOPS on a 30 GB volume with 10 GB forecast gives 300. If volUsedSizeGB is 0 that
	 * division produces Infinity or NaN in double arithmetic instead of throwing.
	 */
	private double forecastVolCapUsedGB;//Forecasted user-work used capacity at target(If same value is used across calculations for target, full volume capacity will be used at target)
	private double forecastVolIopsPerGB;
	
	/**
	 * Fields obtained from NodeMeasurements
	 */
	private double currNodeUtil;//current utilization PCT
	private double currNodePCU;
	private double currOptimalPntUtil;
	private double currNodeDbladeOps;//current aggregated Ops of all volumes on node
	private double currNodeMBps;//current Aggregated MBps
	
	
	/**
	 * Following fields are calculated based on above data and data received from NodeMeasurements(App will need to save these for current approach)
	 */
	private double currUserWorkCPUPortionSum;//current sum of user-work (only)
	/**
	 * Filled only for aggregates not on HA, so on HA aggregates it stays at 0.
	 */
	private double currAggrCapUsedGB;//comes from AggregateMeasurements for current approach and available for aggregates not on HA
	private double currAllWorkCPUPortionSum;//current sum of user-work + non-user-work
	
	/**
	 * Following fields will be used for calculations that will be saved against FilterStatus 
	 */
	private double projectedUtilGainPct;
	private double projectedNodeUtil;
	private double projectedNodePCU;
	private double forecastAggrCapUsedGB;//full forecast capacity used of target aggregate without a move
	/**
	 * Subtracting the volume's own footprint gives the aggregate's use as if the volume had left
	 * it.
	 */
	private double projectedAggrCapUsedGB;//forecastAggrCapUsedGB minus current capacity occupied by volume itself
	
	/**
	 * The constructor takes the node id before the aggregate id and the volume id. Passing them in
	 * a different order still compiles because all of them are long, so the order matters.
	 */
	public SourceVolume(long nodeId, long aggrId, long volId, long workloadId){
		this.nodeId = nodeId;
		this.aggrId = aggrId;
		this.volId = volId;
		this.workloadId = workloadId;
	}
	
	public double getDbladeCPUPortion() {
		return dbladeCPUPortion;
	}
	
	/**
	 * Setters return this so that calls can be chained while the object is filled in.
	 */
	public SourceVolume setDbladeCPUPortion(double dbladeCPUPortion) {
		this.dbladeCPUPortion = dbladeCPUPortion;
		return this;
	}
	
	public double getDbladeCPUPortionPerGB() {
		return dbladeCPUPortionPerGB;
	}
	
	public SourceVolume setDbladeCPUPortionPerGB(double dbladeCPUPortionPerGB) {
		this.dbladeCPUPortionPerGB = dbladeCPUPortionPerGB;
		return this;
	}	

	public long getVolId() {
		return volId;
	}

	public long getWorkloadId() {
		return workloadId;
	}
	
	public long getNodeId() {
		return nodeId;
	}

	public long getAggrId() {
		return aggrId;
	}

	public double getCurrNodeUtil() {
		return currNodeUtil;
	}

	public SourceVolume setCurrNodeUtil(double currNodeUtil) {
		this.currNodeUtil = currNodeUtil;
		return this;
	}

	public double getVolUsedSizeGB() {
		return volUsedSizeGB;
	}

	public SourceVolume setVolUsedSizeGB(double usedSizeGB) {
		this.volUsedSizeGB = usedSizeGB;
		return this;
	}

	public double getCurrNodePCU() {
		return currNodePCU;
	}

	public SourceVolume setCurrNodePCU(double currNodePCU) {
		this.currNodePCU = currNodePCU;
		return this;
	}

	public double getProjectedNodeUtil() {
		return projectedNodeUtil;
	}

	public SourceVolume setProjectedNodeUtil(double projectedNodeUtil) {
		this.projectedNodeUtil = projectedNodeUtil;
		return this;
	}

	public double getProjectedNodePCU() {
		return projectedNodePCU;
	}

	public SourceVolume setProjectedNodePCU(double projectedNodePCU) {
		this.projectedNodePCU = projectedNodePCU;
		return this;
	}

	public double getCurrOptimalPntUtil() {
		return currOptimalPntUtil;
	}

	public SourceVolume setCurrOptimalPntUtil(double currOptimalPntUtil) {
		this.currOptimalPntUtil = currOptimalPntUtil;
		return this;
	}

	public FilterStatus getFilterStatus() {
		return filterStatus;
	}

	public SourceVolume setFilterStatus(FilterStatus filterStatus) {
		this.filterStatus = filterStatus;
		return this;
	}

	public double getOps() {
		return ops;
	}

	public SourceVolume setOps(double ops) {
		this.ops = ops;
		return this;
	}

	public double getMbps() {
		return mbps;
	}

	public SourceVolume setMbps(double mbps) {
		this.mbps = mbps;
		return this;
	}

	public double getCurrNodeDbladeOps() {
		return currNodeDbladeOps;
	}

	public SourceVolume setCurrNodeDbladeOps(double currNodeDbladeOps) {
		this.currNodeDbladeOps = currNodeDbladeOps;
		return this;
	}

	public double getCurrNodeMBps() {
		return currNodeMBps;
	}

	public SourceVolume setCurrNodeMBps(double currNodeMBps) {
		this.currNodeMBps = currNodeMBps;
		return this;
	}

	public double getUserWorkProportionedPct() {
		return userWorkProportionedPct;
	}

	public SourceVolume setUserWorkProportionedPct(double userWorkProportionedPct) {
		this.userWorkProportionedPct = userWorkProportionedPct;
		return this;
	}

	public double getCurrUserWorkCPUPortionSum() {
		return currUserWorkCPUPortionSum;
	}

	public SourceVolume setCurrUserWorkCPUPortionSum(double currUserWorkCPUPortionSum) {
		this.currUserWorkCPUPortionSum = currUserWorkCPUPortionSum;
		return this;
	}

	public double getCurrAllWorkCPUPortionSum() {
		return currAllWorkCPUPortionSum;
	}

	public SourceVolume setCurrAllWorkCPUPortionSum(double currAllWorkCPUPortionSum) {
		this.currAllWorkCPUPortionSum = currAllWorkCPUPortionSum;
		return this;
	}

	public double getProjectedUtilGainPct() {
		return projectedUtilGainPct;
	}

	public SourceVolume setProjectedUtilGainPct(double projectedUtilGainPct) {
		this.projectedUtilGainPct = projectedUtilGainPct;
		return this;
	}

	public double getForecastVolIops() {
		return forecastVolIops;
	}

	public SourceVolume setForecastVolIops(double forecastVolIops) {
		this.forecastVolIops = forecastVolIops;
		return this;
	}

	public double getForecastVolCapUsedGB() {
		return forecastVolCapUsedGB;
	}

	public SourceVolume setForecastVolCapUsedGB(double forecastVolCapUsed) {
		this.forecastVolCapUsedGB = forecastVolCapUsed;
		return this;
	}

	public double getForecastVolIopsPerGB() {
		return forecastVolIopsPerGB;
	}

	public SourceVolume setForecastVolIopsPerGB(double forecastVolIopsPerGB) {
		this.forecastVolIopsPerGB = forecastVolIopsPerGB;
		return this;
	}

	public double getForecastAggrCapUsedGB() {
		return forecastAggrCapUsedGB;
	}

	public SourceVolume setForecastAggrCapUsedGB(double forecastAggrCapUsed) {
		this.forecastAggrCapUsedGB = forecastAggrCapUsed;
		return this;
	}
	
	public double getProjectedAggrCapUsedGB() {
		return projectedAggrCapUsedGB;
	}

	public SourceVolume setProjectedAggrCapUsedGB(double projectedAggrCapUsed) {
		this.projectedAggrCapUsedGB = projectedAggrCapUsed;
		return this;
	}

	public Aggregate.AggregateDerivedType getAggrType() {
		return aggrType;
	}

	public SourceVolume setAggrType(Aggregate.AggregateDerivedType aggrType) {
		this.aggrType = aggrType;
		return this;
	}

	
	public double getCurrAggrCapUsedGB() {
		return currAggrCapUsedGB;
	}

	public SourceVolume setCurrAggrCapUsedGB(double currAggrCapUsedGB) {
		this.currAggrCapUsedGB = currAggrCapUsedGB;
		return this;
	}
	
	/**
	 * Leaves out aggrId, aggrType, the forecast fields and the aggregate capacity fields, so a log
	 * line alone cannot show them.
	 */
	@Override
	public String toString() {
		return "SourceVolume [volId=" + volId + ", wId=" + workloadId + ", nodeId=" + nodeId + ", usedSizeGB=" + volUsedSizeGB + ", filterStatus="
				+ filterStatus +  ", dbladeCPUPortion=" + dbladeCPUPortion
				+ ", dbladeCPUPortionPerGB=" + dbladeCPUPortionPerGB + ", ops=" + ops + ", mbps=" + mbps
				+ ", userWorkProportionedPct=" + userWorkProportionedPct + ", cNodeUtil=" + currNodeUtil + ", cNodePCU="
				+ currNodePCU + ", cOptimalPntUtil=" + currOptimalPntUtil + ", cNodeDbladeOps=" + currNodeDbladeOps
				+ ", cNodeMBps=" + currNodeMBps + ", cUserWorkCPUPortionSum=" + currUserWorkCPUPortionSum
				+ ", cAllWorkCPUPortionSum=" + currAllWorkCPUPortionSum + ", pUtilGainPct=" + projectedUtilGainPct
				+ ",pNodeUtil=" + projectedNodeUtil + ", pNodePCU=" + projectedNodePCU + "]";
	}
}
