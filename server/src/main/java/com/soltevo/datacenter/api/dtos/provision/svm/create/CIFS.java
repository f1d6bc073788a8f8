package com.soltevo.datacenter.api.dtos.provision.svm.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * The CIFS server of the new SVM and the Active Directory domain it joins.
 */
public class CIFS {

	@NotNull
	private String name;

	@Valid
	@NotNull
	@JsonProperty("ad_domain")
	private AdDomain adDomain;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public AdDomain getAdDomain() {
		return adDomain;
	}

	public void setAdDomain(AdDomain adDomain) {
		this.adDomain = adDomain;
	}

	/**
	 * The domain and the account that may add the server to it.
	 */
	public static class AdDomain {

		@NotNull
		private String fqdn;

		@NotNull
		private String user;

		@NotNull
		private String password;

		public String getFqdn() {
			return fqdn;
		}

		public void setFqdn(String fqdn) {
			this.fqdn = fqdn;
		}

		public String getUser() {
			return user;
		}

		public void setUser(String user) {
			this.user = user;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}
	}
}
