/*
 * Describes one destination for a volume move: either a node alone or an aggregate on a node, with
 * the kind recorded in resourceType. The constructors fix the identity. All other values, whether
 * node figures (current and projected utilization and PCU, optimal point) or aggregate figures
 * (type, latency, HA flag, available size, current, forecast and projected capacity), are filled
 * in afterwards by setters that return this, so they can be chained in one expression. Any field
 * left unset keeps its default of 0, false or null.
 */
package com.soltevo.ipc.analyses.remediation.data;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;

public class TargetResource {
	private long aggrId;
	private long nodeId;
	private ElementType resourceType;//resource type (aggregate, Provider Node) 
	
	private boolean isAggrOnHA;
	private long availSize;//relevant only for Aggregates

	private float aggrExpLatency;//aggregate	
	private Aggregate.AggregateDerivedType aggrType;//aggregate
	
	private double currNodeUtil;
	private double currNodePCU;
	private double currOptimalPntUtil;
	private double projectedNodeUtil;
	private double projectedNodePCU;
	
	private double forecastAggrCapUsedGB;//used capacity of aggregate forecasted for the target date
	private double projectedAggrCapUsedGB;//capacity occupied at the target aggregate if we make a decision relative to the specific volume
	
	private double currAggrTotalCapGB;
	private double currAggrCapUsedGB;
	private double forecastAggrCapOverflowGB;//Forecasted used capacity of aggregate on the target date minus total capacity
	private double forecastAggrCapUnderflowGB;//Total capacity minus Forecasted used capacity of aggregate on the target date 
	
	/**
	 * Node-only form: aggrId keeps its default 0, so getAggrId returns 0 here.
	 */
	public TargetResource(long nodeId, ElementType resrcType){	
		this.nodeId = nodeId;
		this.resourceType = resrcType;
	}
	
	/**
	 * Both ids are long, so passing aggregate id and node id in the wrong order still compiles.
	 * Node id comes first, as in SourceVolume's constructor.
	 */
	public TargetResource(long nodeId, long aggrId, ElementType resrcType){
		this.aggrId = aggrId;
		this.nodeId = nodeId;
		this.resourceType = resrcType;
	}

	public long getAggrId() {
		return aggrId;
	}
	
	public long getNodeId() {
		return nodeId;
	}
	
	public ElementType getResourceType() {
		return resourceType;
	}

	public boolean isAggrOnHA() {
		return isAggrOnHA;
	}

	public TargetResource setAggrOnHA(boolean isAggrOnHA) {
		this.isAggrOnHA = isAggrOnHA;
		return this;
	}

	public long getAvailSize() {
		return availSize;
	}

	/**
	 * Stored without checking resourceType, so a value set on a node-only target is kept and
	 * printed like any other.
	 */
	public TargetResource setAvailSize(long availSize) {
		this.availSize = availSize;
		return this;
	}

	public double getCurrNodeUtil() {
		return currNodeUtil;
	}

	public TargetResource setCurrNodeUtil(double currNodeUtil) {
		this.currNodeUtil = currNodeUtil;
		return this;
	}

	public double getCurrNodePCU() {
		return currNodePCU;
	}

	public TargetResource setCurrNodePCU(double currNodePCU) {
		this.currNodePCU = currNodePCU;
		return this;
	}

	public double getCurrOptimalPntUtil() {
		return currOptimalPntUtil;
	}

	public TargetResource setCurrOptimalPntUtil(double currOptimalPntUtil) {
		this.currOptimalPntUtil = currOptimalPntUtil;
		return this;
	}

	public double getProjectedNodeUtil() {
		return projectedNodeUtil;
	}

	public TargetResource setProjectedNodeUtil(double projectedNodeUtil) {
		this.projectedNodeUtil = projectedNodeUtil;
		return this;
	}

	public double getProjectedNodePCU() {
		return projectedNodePCU;
	}

	public TargetResource setProjectedNodePCU(double projectedNodePCU) {
		this.projectedNodePCU = projectedNodePCU;
		return this;
	}

	public float getAggrExpLatency() {
		return aggrExpLatency;
	}

	public TargetResource setAggrExpLatency(float aggrExpLatency) {
		this.aggrExpLatency = aggrExpLatency;
		return this;
	}

	public double getForecastAggrCapUsedGB() {
		return forecastAggrCapUsedGB;
	}

	public TargetResource setForecastAggrCapUsedGB(double forecastAggrCapUsed) {
		this.forecastAggrCapUsedGB = forecastAggrCapUsed;
		return this;
	}

	public double getProjectedAggrCapUsedGB() {
		return projectedAggrCapUsedGB;
	}

	public TargetResource setProjectedAggrCapUsedGB(double projectedAggrCapUsed) {
		this.projectedAggrCapUsedGB = projectedAggrCapUsed;
		return this;
	}

	public Aggregate.AggregateDerivedType getAggrType() {
		return aggrType;
	}

	public TargetResource setAggrType(Aggregate.AggregateDerivedType aggrType) {
		this.aggrType = aggrType;
		return this;
	}

	public double getCurrAggrTotalCapGB() {
		return currAggrTotalCapGB;
	}

	public TargetResource setCurrAggrTotalCapGB(double currAggrTotalCapGB) {
		this.currAggrTotalCapGB = currAggrTotalCapGB;
		return this;
	}

	public double getCurrAggrCapUsedGB() {
		return currAggrCapUsedGB;
	}

	public TargetResource setCurrAggrCapUsedGB(double currAggrCapUsedGB) {
		this.currAggrCapUsedGB = currAggrCapUsedGB;
		return this;
	}
	
	public double getForecastAggrCapOverflowGB() {
		return forecastAggrCapOverflowGB;
	}

	/**
	 * Stored as given; nothing here derives it from currAggrTotalCapGB and forecastAggrCapUsedGB.
	 * By the field's definition, a total of 1000 GB and a forecast of 1200 GB used give 200 GB.
	 */
	public TargetResource setForecastAggrCapOverflowGB(double forecastAggrCapOverflowGB) {
		this.forecastAggrCapOverflowGB = forecastAggrCapOverflowGB;
		return this;
	}

	public double getForecastAggrCapUnderflowGB() {
		return forecastAggrCapUnderflowGB;
	}

	/**
	 * Also stored as given, and negative values are accepted unchanged. By its definition it
	 * mirrors the overflow: 1000 GB total and 1200 GB forecast used give -200 GB, while 800 GB
	 * forecast used gives 200 GB.
	 */
	public TargetResource setForecastAggrCapUnderflowGB(double forecastAggrCapUnderflowGB) {
		this.forecastAggrCapUnderflowGB = forecastAggrCapUnderflowGB;
		return this;
	}

	@Override
	public String toString() {
		// Labels are shortened (aId, nId, cNodeUtil, fCapOvfGB, pAggrCapUsedGB), so searches
		// through logged output must use these forms rather than the field names.
		return "TargetResource [aId=" + aggrId + ", nId=" + nodeId + ", resrcType=" + resourceType
				+ ", isAggrOnHA=" + isAggrOnHA + ", availSize=" + availSize
				+ ", aggrExpLat=" + aggrExpLatency + ", aggrType=" + aggrType + ", cNodeUtil=" + currNodeUtil
				+ ", cNodePCU=" + currNodePCU + ", cOptUtil=" + currOptimalPntUtil + ", pNodeUtil=" + projectedNodeUtil
				+ ", pNodePCU=" + projectedNodePCU + ", fAggrCapUsedGB=" + forecastAggrCapUsedGB
				+ ", fCapOvfGB=" + forecastAggrCapOverflowGB + ", fCapUnfGB=" + forecastAggrCapUnderflowGB 
				+ ", pAggrCapUsedGB=" + projectedAggrCapUsedGB
				+ ", cAggrTotalCapGB=" + currAggrTotalCapGB + ", cAggrCapUsedGB=" + currAggrCapUsedGB + "]";
	}
	
}
