/*
 * Holds one sample's node IOPS as read, write, total and other values, together with a CountersDto
 * called local. The single constructor sets all five fields, and the setters can change them
 * afterwards.
 */
package com.soltevo.performance.api.dtos.node;

import com.soltevo.performance.api.dtos.util.CountersDto;

public class NodeIopsSample {
	
	private Double read;
	
	private Double write;
	
	private Double total;
	
	private Double other;
	
	private CountersDto local;

	/**
	 * The parameter order is not the field order: local comes first, then read, write, total and
	 * other.
	 */
	public NodeIopsSample(CountersDto local, Double read, Double write, Double total, Double other){
		this.local = local;
		this.read = read;
		this.write = write;
		this.total = total;
		this.other = other;
	}

	public Double getRead() {
		return read;
	}

	public void setRead(Double read) {
		this.read = read;
	}

	public Double getWrite() {
		return write;
	}

	public void setWrite(Double write) {
		this.write = write;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public Double getOther() {
		return other;
	}

	public void setOther(Double other) {
		this.other = other;
	}

	public CountersDto getLocal() {
		return local;
	}

	public void setLocal(CountersDto local) {
		this.local = local;
	}
}
