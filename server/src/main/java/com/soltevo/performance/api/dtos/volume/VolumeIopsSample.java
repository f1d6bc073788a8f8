/*
 * Holds one sample's IOPS split into read, write, total and others as nullable Doubles. It mirrors
 * CountersDto but names the last field others and offers only the full constructor.
 */
package com.soltevo.performance.api.dtos.volume;

public class VolumeIopsSample {

	private Double read;
	private Double write;
	private Double total;
	private Double others;

	/**
	 * Values are stored unchecked, so total need not equal the sum of the parts.
	 */
	public VolumeIopsSample(Double read, Double write, Double total, Double others) {
		super();
		this.read = read;
		this.write = write;
		this.total = total;
		this.others = others;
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

	public Double getOthers() {
		return others;
	}

	public void setOthers(Double others) {
		this.others = others;
	}

}
