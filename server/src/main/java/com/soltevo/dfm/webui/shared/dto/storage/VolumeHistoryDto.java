/*
 * Carries one period of aggregated volume history: the period's end time, a sample count, and
 * per-metric totals. Physical data space used, effective data space used and guaranteed space each
 * also carry a maximum alongside the total. It implements GWT's IsSerializable so it can be sent
 * over GWT RPC. The primitive counters default to zero, while periodEndTime stays null until
 * setPeriodEndTime is called.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.Date;

public class VolumeHistoryDto implements IsSerializable {

	/**
	 * Never handed out directly. Both accessors copy the Date, so later changes to a Date passed
	 * in or returned do not alter this object.
	 */
	private Date periodEndTime;
	/**
	 * Nothing in this class divides by sampleCount. A mean, such as a sum of 900 over 3 samples
	 * giving 300, is left to the caller, who must also handle a count of zero.
	 */
	private int sampleCount;

	private long dfKBytesDataSum;
	private long fileReserveSpaceRequestedSum;
	private long overwriteReserveSpaceAvailSum;
	private long firstSnapSpaceAvailSum;
	private long physicalDataSpaceUsedSum;
	private long physicalDataSpaceUsedMax;
	private long effectiveDataSpaceUsedSum;
	private long effectiveDataSpaceUsedMax;
	private long guaranteedSpaceSum;
	private long guaranteedSpaceMax;


	/**
	 * Throws NullPointerException if called before setPeriodEndTime, because
	 * periodEndTime.getTime() then runs on null.
	 */
	public Date getPeriodEndTime() {
		return new Date(periodEndTime.getTime());
	}

	/**
	 * A null argument throws NullPointerException here instead of clearing the field.
	 */
	public void setPeriodEndTime(Date periodEndTime) {
		this.periodEndTime = new Date(periodEndTime.getTime());
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	public long getDfKBytesDataSum() {
		return dfKBytesDataSum;
	}

	public void setDfKBytesDataSum(long dfKBytesDataSum) {
		this.dfKBytesDataSum = dfKBytesDataSum;
	}

	public long getFileReserveSpaceRequestedSum() {
		return fileReserveSpaceRequestedSum;
	}

	public void setFileReserveSpaceRequestedSum(
			long fileReserveSpaceRequestedSum) {
		this.fileReserveSpaceRequestedSum = fileReserveSpaceRequestedSum;
	}

	public long getOverwriteReserveSpaceAvailSum() {
		return overwriteReserveSpaceAvailSum;
	}

	public void setOverwriteReserveSpaceAvailSum(
			long overwriteReserveSpaceAvailSum) {
		this.overwriteReserveSpaceAvailSum = overwriteReserveSpaceAvailSum;
	}

	public long getFirstSnapSpaceAvailSum() {
		return firstSnapSpaceAvailSum;
	}

	public void setFirstSnapSpaceAvailSum(long firstSnapSpaceAvailSum) {
		this.firstSnapSpaceAvailSum = firstSnapSpaceAvailSum;
	}

	public long getPhysicalDataSpaceUsedSum() {
		return physicalDataSpaceUsedSum;
	}

	public void setPhysicalDataSpaceUsedSum(long physicalDataSpaceUsedSum) {
		this.physicalDataSpaceUsedSum = physicalDataSpaceUsedSum;
	}

	public long getPhysicalDataSpaceUsedMax() {
		return physicalDataSpaceUsedMax;
	}

	public void setPhysicalDataSpaceUsedMax(long physicalDataSpaceUsedMax) {
		this.physicalDataSpaceUsedMax = physicalDataSpaceUsedMax;
	}

	public long getEffectiveDataSpaceUsedSum() {
		return effectiveDataSpaceUsedSum;
	}

	public void setEffectiveDataSpaceUsedSum(long effectiveDataSpaceUsedSum) {
		this.effectiveDataSpaceUsedSum = effectiveDataSpaceUsedSum;
	}

	public long getEffectiveDataSpaceUsedMax() {
		return effectiveDataSpaceUsedMax;
	}

	public void setEffectiveDataSpaceUsedMax(long effectiveDataSpaceUsedMax) {
		this.effectiveDataSpaceUsedMax = effectiveDataSpaceUsedMax;
	}

	public long getGuaranteedSpaceSum() {
		return guaranteedSpaceSum;
	}

	public void setGuaranteedSpaceSum(long guaranteedSpaceSum) {
		this.guaranteedSpaceSum = guaranteedSpaceSum;
	}

	public long getGuaranteedSpaceMax() {
		return guaranteedSpaceMax;
	}

	public void setGuaranteedSpaceMax(long guaranteedSpaceMax) {
		this.guaranteedSpaceMax = guaranteedSpaceMax;
	}



}
