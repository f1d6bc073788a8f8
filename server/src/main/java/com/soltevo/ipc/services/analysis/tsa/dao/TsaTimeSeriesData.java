/*
 * One time-series point: a timestamp plus latency, ops and write-data readings as floats. The
 * no-argument constructor and setters let Jackson rebuild it from stored JSON.
 */
package com.soltevo.ipc.services.analysis.tsa.dao;

import java.util.Date;

public class TsaTimeSeriesData {

	/**
	 * Jackson by default writes a Date as a number of epoch milliseconds.
	 */
	private Date time;
	private float latency;
	private float ops;
	private float writeData;

	public TsaTimeSeriesData() {

	}

	public TsaTimeSeriesData(Date time, float latency, float ops, float writeData) {
		this.time = time;
		this.latency = latency;
		this.ops = ops;
		this.writeData = writeData;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public float getLatency() {
		return latency;
	}

	public void setLatency(float latency) {
		this.latency = latency;
	}

	public float getOps() {
		return ops;
	}

	public void setOps(float ops) {
		this.ops = ops;
	}

	public float getWriteData() {
		return writeData;
	}

	public void setWriteData(float writeData) {
		this.writeData = writeData;
	}

}
