/*
 * Request body section for the LDAP client of a new SVM. All fields are optional here and bound by
 * Jackson, with three of them read from snake_case JSON names.
 */
package com.soltevo.datacenter.api.dtos.provision.svm.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The LDAP client of the new SVM: its servers or Active Directory domain, base and bind DN.
 */
public class Ldap {

	private String name;

	private List<String> servers;

	/**
	 * Arrives as JSON "ad_domain", a single domain name rather than a list.
	 */
	@JsonProperty("ad_domain")
	private String adDomain;

	/**
	 * Bound from "base_dn"; the accessors keep the upper-case DN suffix.
	 */
	@JsonProperty("base_dn")
	private String baseDN;

	/**
	 * Bound from "bind_dn".
	 */
	@JsonProperty("bind_dn")
	private String bindDN;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getServers() {
		return servers;
	}

	public void setServers(List<String> servers) {
		this.servers = servers;
	}

	public String getAdDomain() {
		return adDomain;
	}

	public void setAdDomain(String adDomain) {
		this.adDomain = adDomain;
	}

	public String getBaseDN() {
		return baseDN;
	}

	public void setBaseDN(String baseDN) {
		this.baseDN = baseDN;
	}

	public String getBindDN() {
		return bindDN;
	}

	public void setBindDN(String bindDN) {
		this.bindDN = bindDN;
	}
}
