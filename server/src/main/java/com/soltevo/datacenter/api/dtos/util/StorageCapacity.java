package com.soltevo.datacenter.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The storage capacity of a cluster in bytes: total, used and available.
 */
@JsonPropertyOrder({"total", "used", "available"})
public class StorageCapacity {

	private Long total;
	private Long used;
	private Long available;

	public StorageCapacity(Long total, Long used, Long available) {
		this.total = total;
		this.used = used;
		this.available = available;
	}

	public Long getTotal() {
		return total;
	}

	public Long getUsed() {
		return used;
	}

	public Long getAvailable() {
		return available;
	}
}
