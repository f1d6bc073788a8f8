/*
 * Holds one timestamped sample of read, write, other and total IOPS and latency for one object,
 * each as an Integer. The no-argument constructor leaves all eight metrics null. The float
 * constructor rounds each reading to the nearest int and hands the Long timestamp to the parent as
 * a decimal string. getAllDeclaredFields returns this class's own fields followed by the list from
 * the parent's version.
 */
package com.soltevo.analytic.model;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LunSample extends ResourceSample {
	private Integer readIops ;
	private Integer writeIops  ;
	private Integer otherIops  ;
	private Integer totalIops ;
	private Integer readLatency ;
	private Integer writeLatency  ;
	private Integer otherLatency  ;
	private Integer totalLatency ;
		
	/**
	 * Leaves all eight metrics null, so getters return null until the setters run.
	 */
	public LunSample() {
		super();
	}
	
	public LunSample(Long objid, Long timestamp,
			float readIops,
			float writeIops, 
			float otherIops, 
			float totalIops,
			float readLatency, 
			float writeLatency, 
			float otherLatency, 
			float totalLatency) {
		// toString on a null timestamp throws NullPointerException. 42L is passed on as "42".
		super(objid, timestamp.toString());
		// Math.round rounds half up: 3.5f gives 4, 3.49f gives 3 and NaN gives 0.
		this.readIops=Math.round(readIops);
		this.writeIops=Math.round(writeIops);
		this.otherIops=Math.round(otherIops);
		this.totalIops=Math.round(totalIops);
		this.readLatency=Math.round(readLatency);
		this.writeLatency=Math.round(writeLatency);
		this.otherLatency=Math.round(otherLatency);
		this.totalLatency=Math.round(totalLatency);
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

	@Override
	public List<Field> getAllDeclaredFields() {
		// getClass() is the runtime class, so for a subclass instance this lists the subclass's
		// fields, not LunSample's. getDeclaredFields includes private fields but not inherited
		// ones, and its order is unspecified.
		Field[] fields = this.getClass().getDeclaredFields();  
	    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first;
	    // without the copy, addAll would throw UnsupportedOperationException.
	    List<Field> fieldList=new ArrayList<>(Arrays.asList(fields)); 
	    fieldList.addAll(super.getAllDeclaredFields());
	    return fieldList;
	}	

}
