/*
 * Carries one timestamped reading for an object: read, write, other and total operation rates and
 * the matching latencies, kept as Integers. Its float constructor rounds each value and hands the
 * id and the timestamp's string form to ResourceSample. getAllDeclaredFields joins this class's
 * fields with ResourceSample's.
 */
package com.soltevo.analytic.model;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VolumeSample extends ResourceSample {
	
	private Integer readIops;
	private Integer writeIops;
	private Integer otherIops;
	private Integer totalIops;
	private Integer readLatency;
	private Integer writeLatency;
	private Integer otherLatency;
	private Integer totalLatency;
	
	
	/**
	 * Creates an instance whose metrics, objid and timestamp are all null.
	 */
	public VolumeSample() {
	}
	
	/**
	 * Each float is rounded half up: 3.5f gives 4, 3.2f gives 3, NaN gives 0, and values past the
	 * int range clamp to the nearest int bound.
	 */
	public VolumeSample(Long objid, Long timestamp, float readIops, float writeIops, float otherIops, float totalIops, 
			float readLatency, float writeLatency, float otherLatency, float totalLatency) {
		// A null timestamp throws NullPointerException here; 42 is stored as the text "42".
		super(objid,timestamp.toString());
		this.readIops = Math.round(readIops);
		this.writeIops = Math.round(writeIops);
		this.otherIops = Math.round(otherIops);
		this.totalIops = Math.round(totalIops);
		this.readLatency = Math.round(readLatency);
		this.writeLatency = Math.round(writeLatency);
		this.otherLatency = Math.round(otherLatency);
		this.totalLatency = Math.round (totalLatency);
	}
	
	public Integer getReadIops() {
		return readIops;
	}
	public void setReadIops(Integer readIops) {
		this.readIops = readIops;
	}
	public Integer getWriteIops() {
		return writeIops;
	}
	public void setWriteIops(Integer writeIops) {
		this.writeIops = writeIops;
	}
	public Integer getOtherIops() {
		return otherIops;
	}
	public void setOtherIops(Integer otherIops) {
		this.otherIops = otherIops;
	}
	public Integer getTotalIops() {
		return totalIops;
	}
	public void setTotalIops(Integer totalIops) {
		this.totalIops = totalIops;
	}
	public Integer getReadLatency() {
		return readLatency;
	}
	public void setReadLatency(Integer readLatency) {
		this.readLatency = readLatency;
	}
	public Integer getWriteLatency() {
		return writeLatency;
	}
	public void setWriteLatency(Integer writeLatency) {
		this.writeLatency = writeLatency;
	}
	
	public Integer getOtherLatency() {
		return otherLatency;
	}

	public void setOtherLatency(Integer otherLatency) {
		this.otherLatency = otherLatency;
	}

	public Integer getTotalLatency() {
		return totalLatency;
	}

	public void setTotalLatency(Integer totalLatency) {
		this.totalLatency = totalLatency;
	}

	/**
	 * Builds the list from the runtime class's declared fields, then appends ResourceSample's
	 * objid and timestamp.
	 */
	@Override
	public List<Field> getAllDeclaredFields(){
			Field[] fields = this.getClass().getDeclaredFields();
			// The array is wrapped in an ArrayList because the fixed-size list from Arrays.asList
			// rejects addAll with UnsupportedOperationException.
			List<Field> fieldList = new ArrayList<>(Arrays.asList(fields));
			fieldList.addAll(super.getAllDeclaredFields());
			return fieldList;

		}

}
