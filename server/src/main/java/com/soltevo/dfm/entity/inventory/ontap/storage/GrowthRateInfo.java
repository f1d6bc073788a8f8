package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;

import org.joda.time.DateTime;

/**
 * An abstract JPA mapped superclass that records the growth rates between successive samples.
 */
@MappedSuperclass
public abstract class GrowthRateInfo implements DomainObject {

	@Id
	private Long id;

	@Version
	private int objVersion;

	// The plain mean of the seen growth rates.
	@Basic
	private double meanGrowthRate;

	/**
	 * Running sum of squared deviations, Welford style; divided by numRates - 1 for the sample
	 * variance.
	 */
	@Basic
	private double sumOfSquaresOfDifferencesFromMean;

	@Basic
	private int numRates;

	// The time of the last sample that was taken, or null if
	// no samples were ever taken.
	@Basic
	private DateTime lastSampleTime;

	/**
	 * Transient sample values are not stored and are lost when the entity is reloaded.
	 */
	@Transient
	private Double lastSample;

	@Transient
	private Double secondToLastSample;

	@Transient
	private Double lastRate;

	GrowthRateInfo() {}

	protected GrowthRateInfo(long id) {
		this.id = id;
	}

	/**
	 * Updates the average growth and sum of squares with the given
	 * new value, using an incremental averaging and variance approach.
	 *
	 * @param newGrowthRate - the growth rate to add.
	 */
	public void addGrowthRate(double newGrowthRate) {
		// A fresh accumulator starts its mean at 0 so any prior setMeanGrowthRate value does not
		// bias the first rate.
		if (numRates == 0) {
			meanGrowthRate = 0;
		}
		lastRate = newGrowthRate;

		numRates++;
		// The mean before this update is needed for the variance term; using the new mean in both
		// factors is what keeps the sum exact. E.g. rates 2 then 4: mean 2 then 3, sum 0 then
		// (4-2)*(4-3)=2, variance 2.
		double predecessorGrowth = meanGrowthRate;
		meanGrowthRate += (newGrowthRate - predecessorGrowth) / numRates;
		sumOfSquaresOfDifferencesFromMean += (newGrowthRate - predecessorGrowth) * (newGrowthRate - meanGrowthRate);
	}

	/**
	 * With fewer than two rates this divides by zero or a negative count, giving NaN or infinity
	 * rather than throwing.
	 */
	public double getSampleVariance() {
		return sumOfSquaresOfDifferencesFromMean / (numRates - 1);
	}

	public double getStandardDeviation() {
		return Math.sqrt(getSampleVariance());
	}

	public double getMeanGrowthRate() {
		return meanGrowthRate;
	}

	public DateTime getLastTime() {
		return lastSampleTime;
	}

	public void setLastTime(DateTime lastSampleTime) {
		this.lastSampleTime = lastSampleTime;
	}

	public Double getLastRate() {
		return lastRate;
	}

	/**
	 * Overwrites the mean without touching numRates or the sum of squares; unboxes, so null
	 * throws.
	 */
	public void setMeanGrowthRate(Double lastGrowthRate) {
		this.meanGrowthRate = lastGrowthRate;
	}

	public Double getLastSample() {
		return lastSample;
	}

	public void setLastSample(Double lastGrowth) {
		this.lastSample = lastGrowth;
	}

	public Double getSecondToLastSample() {
		return secondToLastSample;
	}

	public void setSecondToLastSample(Double secondToLastSample) {
		this.secondToLastSample = secondToLastSample;
	}

	public int getNumRates() {
		return numRates;
	}

	@Override
	public Long getObjectId() {
		return id;
	}
}
