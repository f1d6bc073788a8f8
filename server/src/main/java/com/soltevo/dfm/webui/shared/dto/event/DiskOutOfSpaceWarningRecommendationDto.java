/*
 * Carries the figures behind a disk-out-of-space warning: growth rate, the two thresholds and the
 * days left until full. The constructor fixes the recommendation type, and the rest are plain
 * getters and setters with no checks.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class DiskOutOfSpaceWarningRecommendationDto extends EventRecommendationDto {

	private double growthRate;
	/**
	 * Stored as float while warningThreshold is long; the field metadata mirrors this as Float and
	 * Long.
	 */
	private float criticalThreshold;
	private long daysToFull ;
	private long warningThreshold;
	
	/**
	 * Every instance made here starts out as a DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS
	 * recommendation, and the numeric fields start at zero.
	 */
	public DiskOutOfSpaceWarningRecommendationDto() {
		setRecommendationType(EventRecommendationEnum.DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS);
	}
	
	public double getGrowthRate() {
		return growthRate;
	}


	public void setGrowthRate(double growthRate) {
		this.growthRate = growthRate;
	}


	public float getCriticalThreshold() {
		return criticalThreshold;
	}


	public void setCriticalThreshold(float criticalThreshold) {
		this.criticalThreshold = criticalThreshold;
	}


	public long getDaysToFull() {
		return daysToFull;
	}


	public void setDaysToFull(long daysToFull) {
		this.daysToFull = daysToFull;
	}


	public long getWarningThreshold() {
		return warningThreshold;
	}


	public void setWarningThreshold(long warningThreshold) {
		this.warningThreshold = warningThreshold;
	}

	
}
