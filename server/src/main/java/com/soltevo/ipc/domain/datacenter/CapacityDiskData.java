/*
 * Mutable record of capacity figures for one disk type: total, used and available capacity,
 * remaining days, a reduction text, logical usage, savings, and the aggregate the figures belong
 * to. All numeric fields are boxed Long values, so any of them may be null. Values are stored as
 * passed, with no check that used and available add up to total.
 */
package com.soltevo.ipc.domain.datacenter;

public class CapacityDiskData {
	private String diskType;
	/**
	 * Boxed Long fields default to null, and the getters return them unchanged, so callers must
	 * handle null before unboxing.
	 */
	private Long capTotal;
	private Long capUsed;
	private Long capAvail;
	private Long remainingDays;
	/**
	 * Reduction is kept as text, not as a number.
	 */
	private String reduction;
	private Long totalLogicalUsed;
	private Long totalSavings;
	private Long aggregateId;
	private String aggregateName;

	/**
	 * Parameter names differ from the fields: logicalUsed fills totalLogicalUsed, totalSaving
	 * fills totalSavings, and aggId and aggName fill the aggregate fields.
	 */
	public CapacityDiskData(String diskType, Long capTotal, Long capUsed, Long capAvail, Long remainingDays,
			String reduction,Long logicalUsed,Long totalSaving,Long aggId,String aggName) {
		super();
		this.diskType = diskType;
		this.capTotal = capTotal;
		this.capUsed = capUsed;
		this.capAvail = capAvail;
		this.remainingDays = remainingDays;
		this.totalLogicalUsed=logicalUsed;
		this.totalSavings=totalSaving;
		this.reduction = reduction;
		// The aggregate id goes through the overridable setter rather than a direct assignment, so
		// a subclass override of setAggregateId also runs during construction.
		setAggregateId(aggId);
		this.aggregateName=aggName;
	}

	public String getDiskType() {
		return diskType;
	}


	public Long getCapTotal() {
		return capTotal;
	}


	public Long getCapUsed() {
		return capUsed;
	}


	public Long getCapAvail() {
		return capAvail;
	}


	public Long getRemainingDays() {
		return remainingDays;
	}

	public String getReduction() {
		return reduction;
	}

	public void setDiskType(String diskType) {
		this.diskType = diskType;
	}

	public void setCapTotal(Long capTotal) {
		this.capTotal = capTotal;
	}

	public void setCapUsed(Long capUsed) {
		this.capUsed = capUsed;
	}

	public void setCapAvail(Long capAvail) {
		this.capAvail = capAvail;
	}

	public void setRemainingDays(Long remainingDays) {
		this.remainingDays = remainingDays;
	}

	public void setReduction(String reduction) {
		this.reduction = reduction;
	}

	public Long getTotalLogicalUsed() {
		return totalLogicalUsed;
	}

	public void setTotalLogicalUsed(Long totalLogicalUsed) {
		this.totalLogicalUsed = totalLogicalUsed;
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
	
	

}
