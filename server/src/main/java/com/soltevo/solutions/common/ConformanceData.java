/*
 * Groups one conformance data set: its vendor, a name, the raw JSON array it came from, and the
 * hosts found in it, keyed by host id. Hosts go in through addHost, which keys each one by
 * getId(). A second host with the same id therefore replaces the first, and getHost returns null
 * for an unknown id.
 */
package com.soltevo.solutions.common;

import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONArray;

public class ConformanceData {
	private Vendor vendor; 
	private String name;
	/**
	 * Kept exactly as passed to setOriginalDataSet; toString leaves it out.
	 */
	private JSONArray originalDataSet;
	
	private Map<String, Host> hosts;

	public ConformanceData() {
		this.hosts = new HashMap();
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("ConformanceData:").append("\n");
		sb.append("    vendor: " + this.vendor).append("\n");
		sb.append("    name: " + this.name).append("\n");
		sb.append("    hosts: " + this.hosts.toString()).append("\n");

		return sb.toString();
	}

	public Vendor getVendor() {
		return vendor;
	}

	public void setVendor(Vendor vendor) {
		this.vendor = vendor;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public JSONArray getOriginalDataSet() {
		return originalDataSet;
	}

	public void setOriginalDataSet(JSONArray originalDataSet) {
		this.originalDataSet = originalDataSet;
	}

	public Map<String, Host> getHosts() {
		return hosts;
	}

	public Host getHost(String id) {
		return hosts.get(id);
	}

	public void setHosts(Map<String, Host> hosts) {
		this.hosts = hosts;
	}

	/**
	 * A host whose getId() returns null is stored under the null key, which HashMap allows.
	 */
	public void addHost(Host host) {
		hosts.put(host.getId(), host);
	}
}
