package com.soltevo.narwhal.contention.workloadresource;

import com.google.common.base.Preconditions;
import com.soltevo.narwhal.topology.ITopologyNode;

/**
 * Resource analysis details (e.g., ID, statType, forecastValue).
 * @param <E> The type of statistic (e.g., Latency)
 * @param <T> The type of resource that the workload executes (e.g., Node for Server, PortGroup for Switch, VolumeGroup for Storage)
 */
public class ResourceDetails<E extends Enum<E>, T extends Enum<T>> {
	/**
	 * Every field is final and is set only in the constructor, so an instance is fixed once built.
	 */
	private final ITopologyNode<T> resource;
	private final E statType;
	private final boolean isTsaPerformed;
	private final boolean isAbnormal;
	private final Float currentValue;
	/**
	 * Any of these may be null when TSA was not performed or did not produce the value; toString
	 * prints each one only when it is not null.
	 */
	private final Float lowerThreshold, upperThreshold, forecastValue, deviation;//Float is used instead of float to allow for null values
	
	/**
	 * Create a new resource details when the resource is not analyzed through TSA, but is sorted based on statistics..
	 * @param resource Resource
	 * @param statType Statistic type.
	 * @param isAbnormal Whether the resource's measured value was abnormal..
	 */
	public ResourceDetails(ITopologyNode<T> resource, E statType, boolean isAbnormal) {
		// Marks the resource as not analyzed by TSA, so every numeric field is null. A resource
		// built this way ranks after those that have both a deviation and a current value.
		this(resource, statType, false, isAbnormal, null, null, null, null, null);
	}
	
	public ResourceDetails(ITopologyNode<T> resource, E statType, boolean isAbnormal, Float currentValue, Float lowerThreshold, Float upperThreshold, Float forecastValue, Float deviation) {
		// Sets isTsaPerformed to true. The caller must only use this when threshold analysis
		// really ran.
		this(resource, statType, true, isAbnormal, currentValue, lowerThreshold, upperThreshold, forecastValue, deviation);
	}
	
	public ResourceDetails(ITopologyNode<T> resource, E statType, boolean isTsaPerformed, boolean isAbnormal, Float currentValue, Float lowerThreshold, Float upperThreshold, Float forecastValue, Float deviation) {
		// Resource and stat type are required because toString and the ranking code dereference
		// them without checking.
		Preconditions.checkArgument(resource != null);
		Preconditions.checkArgument(statType != null);
		
		this.resource = resource;
		this.statType = statType;
		this.isTsaPerformed = isTsaPerformed;
		this.isAbnormal = isAbnormal;
		
		this.currentValue = currentValue;
		this.lowerThreshold = lowerThreshold;
		this.upperThreshold = upperThreshold;
		this.forecastValue = forecastValue;
		// The sign is dropped so that ranking measures size of change. For example, a deviation of
		// -3.5 is stored as 3.5, so drops and rises rank the same.
		if(deviation != null) {
			this.deviation = Math.abs(deviation);
		} else {
			this.deviation = null;
		}
	}
	
	public ITopologyNode<T> getResource() {
		return resource;
	}
	
	public E getStatType() {
		return statType;
	}
	
	public boolean isTsaPerformed() {
		return isTsaPerformed;
	}
	
	public Float getCurrentValue() {
		return currentValue;
	}
	
	public Float getLowerThreshold() {
		return lowerThreshold;
	}
	
	public Float getUpperThreshold() {
		return upperThreshold;
	}
	
	public Float getForecastValue() {
		return forecastValue;
	}
	
	public Float getDeviation() {
		return deviation;
	}
	
	public boolean isAbnormal() {
		return isAbnormal;
	}

	@Override
	public String toString() {
		return toString("");
	}
	
	public String toString(String indent) {
		// Throws if the resource returns null from getName or getObjId in a way that cannot be
		// concatenated; the resource itself is never null.
		StringBuilder sb = new StringBuilder(indent + "Resource details for resource " + resource.getName() + " (" + resource.getObjId() +"):\n");
		sb.append(indent + "\t" + statType + ": ");
		if(isTsaPerformed) {
			sb.append("TSA was performed, the resource was " + (isAbnormal ? "abnormal" : "normal") + "\n");
			if(currentValue != null) {
				sb.append(indent + "\t\tCurrent value: " + currentValue + "\n");
			}
			if(forecastValue != null) {
				sb.append(indent + "\t\tForecast value: " + forecastValue + "\n");
			}
			if(lowerThreshold != null) {
				sb.append(indent + "\t\tLower threshold: " + lowerThreshold + "\n");
			}
			if(upperThreshold != null) {
				sb.append(indent + "\t\tUpper threshold: " + upperThreshold + "\n");
			}
			if(deviation != null) {
				sb.append(indent + "\t\tDeviation: " + deviation + "\n");
			}
		} else {
			sb.append("TSA was not performed\n");
		}
		return sb.toString();
	}

}
