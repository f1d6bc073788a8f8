/*
 * Holds four nullable Double values, one each for read, write, total and other operations, for a
 * single sample of a metric. The volume sample DTO uses it for latency and throughput.
 */
package com.soltevo.performance.api.dtos.util;

public class CountersDto {
	private Double read;
	private Double write;
	private Double total;
	private Double other;
	
	public CountersDto() {
		super();
	}

	/**
	 * Stores the values as given. Nothing checks that total equals the sum of the other three.
	 */
	public CountersDto(Double read, Double write, Double total, Double other) {
		super();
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

}
