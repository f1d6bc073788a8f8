/*
 * Holds one timestamped reading for an object: read, write, other and total operation rates and
 * latencies, each stored as an Integer. The float constructor rounds its inputs and passes the id
 * and the timestamp's text to ResourceSample. getAllDeclaredFields lists these fields together
 * with ResourceSample's.
 */
package com.soltevo.analytic.model;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NodeSample extends ResourceSample {
	
	private Integer readIops;
	private Integer writeIops;
	private Integer otherIops;
	private Integer totalIops;
	private Integer readLatency;
	private Integer writeLatency;
	private Integer otherLatency;
	private Integer totalLatency;
	
	
	/**
	 * Leaves every field, inherited ones included, null until setters fill them.
	 */
	public NodeSample() {
	}
	
	/**
	 * Math.round on a float rounds half up, so 12.5f becomes 13, 12.49f becomes 12 and -0.5f
	 * becomes 0; NaN becomes 0.
	 */
	public NodeSample(Long objid, Long timestamp, float readIops, float writeIops, float otherIops, float totalIops, 
			float readLatency, float writeLatency, float otherLatency, float totalLatency) {
		// timestamp must be non-null because toString is called on it, so 42 is stored as "42".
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
	 * Returns the runtime class's own declared fields first, then ResourceSample's objid and
	 * timestamp.
	 */
	@Override
	public List<Field> getAllDeclaredFields(){
			Field[] fields = this.getClass().getDeclaredFields();
			// Copied into an ArrayList because Arrays.asList is fixed-size, and addAll on it would
			// throw UnsupportedOperationException.
			List<Field> fieldList = new ArrayList<>(Arrays.asList(fields));
			fieldList.addAll(super.getAllDeclaredFields());
			return fieldList;

		}

}
