/*
 * Holds a data placement request read from JSON. The capacity is defaulted to 100GB both on write
 * and on read. The evaluation and optimisation methods are plain ints, so a request that omits
 * them gets 0, and an omitted separate_flag gets false.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * Data placement request data transfer object.
 */
@JsonSerialize
public class DataPlacementRequestObject {

	private static final String DEFAULT_CAPACITY = "100GB";

	@JsonProperty("ssl_key")
	String sslKey;

	// format of 1GB or 2MB specifies units
	@JsonProperty("capacity")
	String capacity;

	@JsonProperty("resource_keys")
	List<String> resourceKeys;

	@JsonProperty("priority_order")
	List<String> priorityOrder;

	@JsonProperty("eval_method")
	int evalMethod;

	@JsonProperty("opt_method")
	int optMethod;

	@JsonProperty("separate_flag")
	boolean separateFlag;

	public void setSslKey(String sslKey) {
		this.sslKey = sslKey;
	}

	public String getSslKey() {
		return sslKey;
	}

	/**
	 * An explicit null or empty capacity from the request is replaced here. For example, "" is
	 * stored as "100GB", while "2MB" is kept as given.
	 */
	public void setCapacity(String cap) {
		if (cap == null || cap.isEmpty()) {
			this.capacity = DEFAULT_CAPACITY;
		} else {
			this.capacity = cap;
		}
	}

	/**
	 * When the JSON omits capacity, the setter is never called and the field stays null, so this
	 * check still yields "100GB".
	 */
	public String getCapacity() {
		if (capacity == null || capacity.isEmpty()) {
			return DEFAULT_CAPACITY;
		} else {
			return this.capacity;
		}
	}

	public void setEvalMethod(int method) {
		this.evalMethod = method;
	}

	public int getEvalMethod() {
		return this.evalMethod;
	}

	public void setOptMethod(int method) {
		this.optMethod = method;
	}

	public int getOptMethod() {
		return this.optMethod;
	}

	public void setSeparateFlag(boolean separateFlag) {
		this.separateFlag = separateFlag;
	}

	public boolean getSeparateFlag() {
		return this.separateFlag;
	}

	public void setResourceKeys(List<String> resources) {
		this.resourceKeys = resources;
	}

	public List<String> getResourceKeys() {
		return this.resourceKeys;
	}

	public void setPriorityOrder(List<String> priorities) {
		this.priorityOrder = priorities;
	}

	public List<String> getPriorityOrder() {
		return this.priorityOrder;
	}
}
