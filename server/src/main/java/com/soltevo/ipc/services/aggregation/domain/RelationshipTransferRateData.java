package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.common.DayEnum;

/**
 * Transfer total for one day and end time. It does not implement IFetchData, unlike the other
 * domain holders.
 */
public class RelationshipTransferRateData {
	private DayEnum day;
	private String endTimeString;
	private Double totalTranfserSize;

	/**
	 * @return the day
	 */
	public DayEnum getDay() {
		return day;
	}

	/**
	 * @param day
	 *            the day to set
	 */
	public void setDay(DayEnum day) {
		this.day = day;
	}

	/**
	 * Each with method mutates this same instance and returns it, so calls can be chained. It does
	 * not make a copy. Chaining on a shared instance changes that instance for every holder of it.
	 */
	public RelationshipTransferRateData withDay(DayEnum day) {
		this.day = day;
		return this;
	}

	/**
	 * @return the endTimeString
	 */
	public String getEndTimeString() {
		return endTimeString;
	}

	/**
	 * @param endTimeString
	 *            the endTimeString to set
	 */
	public void setEndTimeString(String endTimeString) {
		this.endTimeString = endTimeString;
	}

	public RelationshipTransferRateData withEndTimeString(String endTimeString) {
		this.endTimeString = endTimeString;
		return this;
	}

	/**
	 * @return the totalTranfserSize
	 */
	public Double getTotalTranfserSize() {
		return totalTranfserSize;
	}

	/**
	 * @param totalTranfserSize
	 *            the totalTranfserSize to set
	 */
	public void setTotalTranfserSize(Double totalTranfserSize) {
		this.totalTranfserSize = totalTranfserSize;
	}

	public RelationshipTransferRateData withTotalTranfserSize(
			Double totalTranfserSize) {
		this.totalTranfserSize = totalTranfserSize;
		return this;
	}
}
