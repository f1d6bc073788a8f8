/*
 * Mutable per-cluster capacity summary that combines cluster-level totals with a list of
 * CapacityDiskData entries and a list of CloudTierData entries. It is filled through setters, with
 * no constructor arguments and no derivation, so the totals are not computed from the disk list.
 * The lists are held by reference, not copied.
 */
package com.soltevo.ipc.domain.datacenter;

import java.util.ArrayList;
import java.util.List;

public class CapacitySummaryData {
 /**
  * A primitive long, so an unset cluster id reads as 0 rather than null.
  */
 private long clusterId;
    private String clusterName;
    /**
     * Stays null until setCapDiskList is called. Only the cloud-tier list starts out non-null.
     */
    private List<CapacityDiskData> capDiskList;
    /**
     * Starts as an empty list, so getCloudTierDataList returns a non-null list unless a caller
     * sets null.
     */
    private List<CloudTierData> cloudTierDataList = new ArrayList<>();
    private Long capUsed; 
    private Long capTotal; 
    private Long capAvail;
    private Long remainingDays; 
    private String reduction;
    private Long totalLogicUsed;
    private Long totalSavings;
    private Long aggregateId;
    private String aggregateName;
    
     
	/**
	 * Returns the same list reference as getCapDiskList despite the "map" in its name.
	 */
	public List<CapacityDiskData> getCapDiskTypeMap() {
		return capDiskList;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show through both getters.
	 */
	public void setCapDiskList(List<CapacityDiskData> capDiskList) {
		this.capDiskList = capDiskList;
	}
	public long getClusterId() {
		return clusterId;
	}
	public String getClusterName() {
		return clusterName;
	}
	public void setClusterId(long clusterId) {
		this.clusterId = clusterId;
	}
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
	public Long getCapUsed() {
		return capUsed;
	}
	public void setCapUsed(Long capUsed) {
		this.capUsed = capUsed;
	}
	public Long getCapTotal() {
		return capTotal;
	}
	public void setCapTotal(Long capTotal) {
		this.capTotal = capTotal;
	}
	public Long getCapAvail() {
		return capAvail;
	}
	public void setCapAvail(Long capAvail) {
		this.capAvail = capAvail;
	}
	public Long getRemainingDays() {
		return remainingDays;
	}
	public void setRemainingDays(Long remainingDays) {
		this.remainingDays = remainingDays;
	}
	public String getReduction() {
		return reduction;
	}
	public void setReduction(String reduction) {
		this.reduction = reduction;
	}
	public List<CapacityDiskData> getCapDiskList() {
		return capDiskList;
	}
	public Long getTotalLogicUsed() {
		return totalLogicUsed;
	}
	public void setTotalLogicUsed(Long totalLogicUsed) {
		this.totalLogicUsed = totalLogicUsed;
	}
	public Long getTotalSavings() {
		return totalSavings;
	}
	public void setTotalSavings(Long totalSavings) {
		this.totalSavings = totalSavings;
	}
	public Long getAggregateId() {
		return aggregateId;
	}
	public void setAggregateId(Long aggregateId) {
		this.aggregateId = aggregateId;
	}
	public String getAggregateName() {
		return aggregateName;
	}
	public void setAggregateName(String aggregateName) {
		this.aggregateName = aggregateName;
	}
	/**
	 * Returns the stored list itself, so adding to it changes this summary.
	 */
	public List<CloudTierData> getCloudTierDataList() {
		return cloudTierDataList;
	}
	public void setCloudTierDataList(List<CloudTierData> cloudTierDataList) {
		this.cloudTierDataList = cloudTierDataList;
	}
	
	
}
