/*
 * Request body section listing the DNS domains and name servers for a new SVM, bound by Jackson
 * from JSON.
 */
package com.soltevo.datacenter.api.dtos.provision.svm.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The DNS domains and name servers of the new SVM.
 */
public class DNS {

	private List<String> domains;

	/**
	 * The JSON array "servers" binds to this field, whose accessors are named getServer and
	 * setServer.
	 */
	@JsonProperty("servers")
	private List<String> server;

	public List<String> getDomains() {
		return domains;
	}

	public void setDomains(List<String> domains) {
		this.domains = domains;
	}

	public List<String> getServer() {
		return server;
	}

	public void setServer(List<String> server) {
		this.server = server;
	}
}
