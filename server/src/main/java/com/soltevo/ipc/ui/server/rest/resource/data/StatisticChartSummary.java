/*
 * Builds a chart series for one statistic as samples are fed through saveToSummary. Each call
 * appends the sample to valuesByTime, updates the running high and low, and adds to a running sum.
 * getAvg derives the average from that sum. It divides by the accumulated weight base when one was
 * given and otherwise by the count of non-null samples. When nothing was accumulated it falls back
 * to the stored avg.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticChartSummary {
	
	/**
	 * Returned by getAvg only when no average could be computed from samples; toString prints this
	 * field, not the computed average.
	 */
	private Float avg;
	private Float high;
	private Float low;
	private List<StatisticTuple> valuesByTime;
	
	//internal state used to compute the average over all non-null samples
    private Float sum;
    private int numNonNullSamples;
    
    /**
     * Running total of every non-null weightedBase given to the three-argument saveToSummary. Both
     * overloads feed the shared sum, so once a non-zero base exists getAvg divides the whole sum
     * by it.
     */
    private Float weightedAvgBase;
    
    
	public StatisticChartSummary() {
		this.valuesByTime = new ArrayList<StatisticChartSummary.StatisticTuple>();
	}
	
	/**
	 * saveToSummary appends to this list, so passing null here makes later saves throw
	 * NullPointerException.
	 */
	public StatisticChartSummary(Float avg, Float high, Float low, List<StatisticTuple> valuesByTime) {
		this.avg = avg;
		this.high = high;
		this.low = low;
		this.valuesByTime = valuesByTime;
	}
	
	public Float getAvg() {
		Float average = null;
		// Weighted example: samples (10, base 2) and (20, base 3) give sum 80 over base 5, so the
		// average is 16. A null or zero base falls through to the plain count.
		if(weightedAvgBase!=null && weightedAvgBase!=0)
		{
			//in case the sample base is not equal for each sample point, this computes
			//the average value across that changing base as a single value representing the whole time range of query
			if(sum!=null)
			{
		        double avgDouble = (double) sum/weightedAvgBase;
		        average = (float)avgDouble;
			}
			
		}
		else 
		{
	        // Plain example: samples 10, null and 20 give sum 30 over 2 non-null samples, so the
	        // average is 15.
	        if(sum!=null && numNonNullSamples!=0)
	        {
	            average = sum / numNonNullSamples;
	        }
		}
		return average != null ? average : avg;
	}
	
	public void setAvg(Float avg) {
        this.avg = avg;
	}
	public Float getHigh() {
		return high;
	}
	public void setHigh(Float high) {
		this.high = high;
	}
	public Float getLow() {
		return low;
	}
	public void setLow(Float low) {
		this.low = low;
	}
	public List<StatisticTuple> getValuesByTime() {
		return valuesByTime;
	}
	public void setValuesByTime(List<StatisticTuple> valuesByTime) {
		this.valuesByTime = valuesByTime;
	}

	public void saveToSummary(Float sampleValue, long sampleTime)
	{
		high = updateHighValue(sampleValue);
		low = updateLowValue(sampleValue);
		addToSumFromAllSamples(sampleValue);
		valuesByTime.add(new StatisticTuple(sampleTime, sampleValue));
	}

	public void saveToSummary(Float sampleValue, Float weightedBase, long sampleTime)
	{
		// With a non-null base, a null value adds 0 to sum and still counts, while its base still
		// adds to weightedAvgBase. With a null base, nothing is added to either sum or base.
		Float sample = 0f;
		if(weightedBase!=null)
		{
			if(weightedAvgBase==null)
			{
				weightedAvgBase = weightedBase;
			}
			else
			{
				weightedAvgBase = weightedAvgBase+weightedBase;
			}
		
			if(sampleValue!=null)
			{
				sample = sampleValue * weightedBase;
			}
		}
		else
		{
			sample = null;
		}
		addToSumFromAllSamples(sample);
		// High and low follow the raw value, not the weighted product.
		high = updateHighValue(sampleValue);
		low= updateLowValue(sampleValue);
		valuesByTime.add(new StatisticTuple(sampleTime, sampleValue));
	}

	/**
	 * A null sample leaves an existing high unchanged. When no high exists yet, the sample is
	 * taken as is, even when it is null.
	 */
	private Float updateHighValue(Float sumSoFarPerSample)
	{
		Float currentHigh = high;
		if(sumSoFarPerSample!=null && currentHigh!=null && sumSoFarPerSample>currentHigh)
		{
			currentHigh = sumSoFarPerSample;
		}
		else if(currentHigh==null)
		{
			currentHigh = sumSoFarPerSample;
		}

		return currentHigh;
	}

	private Float updateLowValue(Float sumSoFarPerSample)
	{
		Float currentLow = low;
		if(sumSoFarPerSample!=null && currentLow!=null && sumSoFarPerSample<currentLow)
		{
			currentLow = sumSoFarPerSample;
		}
		else if(currentLow==null)
		{
			currentLow = sumSoFarPerSample;
		}

		return currentLow;
	}

	private void addToSumFromAllSamples(Float sumSoFarPerSample)
	{
		if(sumSoFarPerSample!=null && sum!=null)
		{
			sum = sum + sumSoFarPerSample;
			numNonNullSamples++;
		}
		else if(sumSoFarPerSample!=null)
		{
			sum = sumSoFarPerSample;
			numNonNullSamples++;
		}
	}

	@Override
	public String toString() {
		return "StatisticSummary [avg=" + avg + ", high=" + high + ", low=" + low + ", statsByTime="
				+ valuesByTime + "]";
	}
	
	
	/**
	 * Serialized as a two-element JSON array, and the alphabetic order puts timePoint before
	 * value.
	 */
	@JsonPropertyOrder(alphabetic = true)
	@JsonFormat(shape=JsonFormat.Shape.ARRAY)
	public static class StatisticTuple
	{
		private long timePoint;
		private Float value;
		
		public StatisticTuple(long timePoint, Float value) {
			this.timePoint = timePoint;
			this.value = value;
		}
		
		/**
		 * Overloads Object.equals rather than overriding it, so collections and hashing ignore it;
		 * it matches tuples by timePoint alone.
		 */
		boolean equals(StatisticTuple tuple)
		{
			return (tuple.timePoint==timePoint);
		}

		public long getTimePoint() {
			return timePoint;
		}
		public Float getValue() {
			return value;
		}
		@Override
		public String toString() {
			// new Date(long) reads timePoint as milliseconds since the epoch.
			return "StatisticTuple [timePoint=" + new Date(timePoint) + ", value=" + value + "]";
		}
		
	}

}
