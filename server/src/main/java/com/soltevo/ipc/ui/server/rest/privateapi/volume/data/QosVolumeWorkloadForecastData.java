/*
 * Carries one volume's identity (name, id, resource key) plus six time series for a chart:
 * observed IOPS and latency, each with an upper and a lower forecast bound. Each series is a list
 * of StatisticTuple that is filled either by replacing it through a setter or by appending one
 * point at a time with the add methods. Jackson serializes the object as JSON with snake_case
 * keys. Nothing ties the six lists together, so their lengths and timestamps can differ.
 */
package com.soltevo.ipc.ui.server.rest.privateapi.volume.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies.SnakeCaseStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.ui.server.rest.resource.data.StatisticChartSummary.StatisticTuple;

import java.util.ArrayList;
import java.util.List;

/**
 * SnakeCaseStrategy makes Jackson emit keys such as resource_key, iops_forecast_upper_bound and
 * latency_forecast_lower_bound, so renaming a getter changes the JSON key that clients read.
 */
@JsonNaming(SnakeCaseStrategy.class)
public class QosVolumeWorkloadForecastData {
	
	private String name;
	private Long id;
	private String resourceKey;
	
	/**
	 * Every series list starts empty instead of null, so the add methods work right after either
	 * constructor, and a series that is never filled serializes as an empty array.
	 */
	private List<StatisticTuple> iops = new ArrayList<StatisticTuple>();
	private List<StatisticTuple> iopsForecastUpperBound = new ArrayList<StatisticTuple>();
	private List<StatisticTuple> iopsForecastLowerBound = new ArrayList<StatisticTuple>();
	
	private List<StatisticTuple> latency = new ArrayList<StatisticTuple>();
	private List<StatisticTuple> latencyForecastUpperBound = new ArrayList<StatisticTuple>();
	private List<StatisticTuple> latencyForecastLowerBound = new ArrayList<StatisticTuple>();
	
	/**
	 * Leaves name, id and resourceKey null; only the six series lists are initialized.
	 */
	public QosVolumeWorkloadForecastData () {
		
	}
	
	/**
	 * Copies the volume's identity, taking id from getObjId; vol must not be null.
	 */
	public QosVolumeWorkloadForecastData (Volume vol) {
		this.name = vol.getName();
		this.id = vol.getObjId();
		this.resourceKey = vol.getResourceKey();
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the resourceKey
	 */
	public String getResourceKey() {
		return resourceKey;
	}

	/**
	 * @param resourceKey the resourceKey to set
	 */
	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * @return the iops
	 */
	public List<StatisticTuple> getIops() {
		return iops;
	}

	/**
	 * @param iops the iops to set
	 */
	public void setIops(List<StatisticTuple> iops) {
		// Replaces the list instance, so later addIops calls append to the caller's list, and a
		// null argument makes addIops throw NullPointerException.
		this.iops = iops;
	}
	
	/**
	 * The arguments arrive as (val, time) but the tuple is built as (time, val): addIops(120.5f,
	 * 1000L) appends a tuple with time 1000 and value 120.5. Points are appended in call order
	 * with no sorting, and duplicate timestamps are kept as separate entries.
	 */
	public void addIops (Float val, Long time) {
		iops.add(new StatisticTuple(time, val));
	}

	/**
	 * @return the iopsForecastUpperBound
	 */
	public List<StatisticTuple> getIopsForecastUpperBound() {
		return iopsForecastUpperBound;
	}

	/**
	 * @param iopsForecastUpperBound the iopsForecastUpperBound to set
	 */
	public void setIopsForecastUpperBound(List<StatisticTuple> iopsForecastUpperBound) {
		this.iopsForecastUpperBound = iopsForecastUpperBound;
	}
	
	/**
	 * Follows the same argument-swap and append-only pattern as addIops; nothing keeps this list's
	 * length in step with iops or with the lower bound.
	 */
	public void addIopsForecastUpperBound (Float val, Long time) {
		this.iopsForecastUpperBound.add(new StatisticTuple(time, val));
	}

	/**
	 * @return the iopsForecastLowerBound
	 */
	public List<StatisticTuple> getIopsForecastLowerBound() {
		return iopsForecastLowerBound;
	}

	/**
	 * @param iopsForecastLowerBound the iopsForecastLowerBound to set
	 */
	public void setIopsForecastLowerBound(List<StatisticTuple> iopsForecastLowerBound) {
		this.iopsForecastLowerBound = iopsForecastLowerBound;
	}
	
	public void addIopsForecastLowerBound (Float val, Long time) {
		this.iopsForecastLowerBound.add(new StatisticTuple (time, val));
	}

	/**
	 * @return the latency
	 */
	public List<StatisticTuple> getLatency() {
		return latency;
	}

	/**
	 * @param latency the latency to set
	 */
	public void setLatency(List<StatisticTuple> latency) {
		this.latency = latency;
	}
	
	/**
	 * Latency points are appended independently of the IOPS series, so one timestamp can appear in
	 * only one of them.
	 */
	public void addLatency (Float val, Long time) {
		latency.add(new StatisticTuple(time, val));
	}

	/**
	 * @return the latencyForecastUpperBound
	 */
	public List<StatisticTuple> getLatencyForecastUpperBound() {
		return latencyForecastUpperBound;
	}

	/**
	 * @param latencyForecastUpperBound the latencyForecastUpperBound to set
	 */
	public void setLatencyForecastUpperBound(List<StatisticTuple> latencyForecastUpperBound) {
		this.latencyForecastUpperBound = latencyForecastUpperBound;
	}
	
	public void addLatencyForecastUpperBound (Float val, Long time) {
		latencyForecastUpperBound.add(new StatisticTuple(time, val));
	}

	/**
	 * @return the latencyForecastLowerBound
	 */
	public List<StatisticTuple> getLatencyForecastLowerBound() {
		return latencyForecastLowerBound;
	}

	/**
	 * @param latencyForecastLowerBound the latencyForecastLowerBound to set
	 */
	public void setLatencyForecastLowerBound(List<StatisticTuple> latencyForecastLowerBound) {
		this.latencyForecastLowerBound = latencyForecastLowerBound;
	}
	
	public void addLatencyForecastLowerBound (Float val, Long time) {
		latencyForecastLowerBound.add(new StatisticTuple(time, val));
	}
	
	

}
