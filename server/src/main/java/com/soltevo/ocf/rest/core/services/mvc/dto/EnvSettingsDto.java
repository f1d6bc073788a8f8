/*
 * Plain bean that describes the server's environment: deployment type, product identity and
 * version, an open map of option values and a status list of system services. Each property has a
 * getter, a setter and a with method that calls the setter and returns this, so all six can be
 * chained. The map and the list are stored as given, not copied, so changes the caller makes to
 * them later show through.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.util.List;
import java.util.Map;

/**
 * The environment of the server: its deployment type, product id, name and version, the values of
 * its options and the status of its system services.
 */
public class EnvSettingsDto {

	private String deployment;
	private String productId;
	private String productName;
	private String productVersion;
	/**
	 * Values are typed Object, so a reader must know each option's type; the keys are option
	 * names.
	 */
	private Map<String, Object> options;
	/**
	 * Stays null until setSystemServiceStatus or withSystemServiceStatus runs.
	 */
	private List<SystemServiceStatusDto> systemServiceStatus;

	public String getDeployment() {
		return deployment;
	}

	public void setDeployment(String deployment) {
		this.deployment = deployment;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public Map<String, Object> getOptions() {
		return options;
	}

	public void setOptions(Map<String, Object> options) {
		this.options = options;
	}

	public List<SystemServiceStatusDto> getSystemServiceStatus() {
		return systemServiceStatus;
	}

	public void setSystemServiceStatus(List<SystemServiceStatusDto> systemServiceStatus) {
		this.systemServiceStatus = systemServiceStatus;
	}

	public EnvSettingsDto withDeployment(String deployment) {
		setDeployment(deployment);
		return this;
	}

	public EnvSettingsDto withProductId(String productId) {
		setProductId(productId);
		return this;
	}

	public EnvSettingsDto withProductName(String productName) {
		setProductName(productName);
		return this;
	}

	public EnvSettingsDto withProductVersion(String productVersion) {
		setProductVersion(productVersion);
		return this;
	}

	public EnvSettingsDto withOptions(Map<String, Object> options) {
		setOptions(options);
		return this;
	}

	public EnvSettingsDto withSystemServiceStatus(List<SystemServiceStatusDto> systemServiceStatus) {
		setSystemServiceStatus(systemServiceStatus);
		return this;
	}
}
