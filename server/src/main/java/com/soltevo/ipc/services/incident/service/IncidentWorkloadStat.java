package com.soltevo.ipc.services.incident.service;

import com.soltevo.ipc.domain.common.StatType;

/**
 * Represents a stat for a workload at an incident time.
 */
public class IncidentWorkloadStat {
	
	/** The stat type. */
	private final StatType statType;
	
	/** The date time this stat sample represents. */
	private final long time;
	
	/** The actual recorded value. */
	private final Float actual;
	
	/** the upper threshold. */
	private final Float upperThreshold;
	
	/** the lower threshold. */
	private final Float lowerThreshold;
	
	/** The forecast value. */
	private final Float forecast;
	
	/** The deviation value. */
	private final Float deviation;
	
	/**
	 * All values except statType and time may be null; time is a primitive long, so it is never
	 * null.
	 */
	public IncidentWorkloadStat(StatType statType, long time, Float actual, Float upperThreshold,
			Float lowerThreshold, Float forecast, Float deviation) {
		this.statType = statType;
		this.time = time;
		this.actual = actual;
		this.upperThreshold = upperThreshold;
		this.lowerThreshold = lowerThreshold;
		this.forecast = forecast;
		this.deviation = deviation;
	}

	/**
	 * @return the statType
	 */
	public StatType getStatType() {
		return statType;
	}

	/**
	 * @return the time
	 */
	public long getTime() {
		return time;
	}

	/**
	 * @return the actual
	 */
	public Float getActual() {
		return actual;
	}

	/**
	 * @return the upperThreshold
	 */
	public Float getUpperThreshold() {
		return upperThreshold;
	}

	/**
	 * @return the lowerThreshold
	 */
	public Float getLowerThreshold() {
		return lowerThreshold;
	}

	/**
	 * @return the forecast
	 */
	public Float getForecast() {
		return forecast;
	}

	/**
	 * @return the deviation
	 */
	public Float getDeviation() {
		return deviation;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// A null value is printed as the text null.
		sb.append("statType: ").append(statType)
		  .append(", time: ").append(time)
		  .append(", actual: ").append(actual)
		  .append(", upper: ").append(upperThreshold)
		  .append(", lower: ").append(lowerThreshold)
		  .append(", forecast: ").append(forecast)
		  .append(", deviation: ").append(deviation);
		return sb.toString();
	}

}
