/*
 * Jackson-serialized bean for the configuration part of a storage object's details. Each property
 * has a plain getter and setter, plus a with method that calls the setter and returns this for
 * chaining. Because of the NON_NULL inclusion, a builder that skips a property leaves that key out
 * of the JSON instead of writing null.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The configuration section of a storage object's details: health status and, for a cluster, its
 * address, node count, diagnosis, last operation and its state, connection user, port, protocol and
 * performance status. Null properties are left out of the JSON.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ConfigurationDetails {

	private String ipAddress;
	/**
	 * Boxed Long, so it stays null and is left out of the JSON until set; a count of 0 is still
	 * written.
	 */
	private Long numberOfNodes;
	private String healthStatus;
	private String diagnosisStatus;
	private String operation;
	private String operationState;
	/**
	 * Left out of the JSON unless set, like every field here.
	 */
	private String errorMessage;
	private String userName;
	/**
	 * Boxed, so an unset port is null and is dropped from the JSON instead of being written as 0.
	 */
	private Integer port;
	private String protocol;
	private String performanceStatus;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Long getNumberOfNodes() {
		return numberOfNodes;
	}

	public void setNumberOfNodes(Long numberOfNodes) {
		this.numberOfNodes = numberOfNodes;
	}

	public String getHealthStatus() {
		return healthStatus;
	}

	public void setHealthStatus(String healthStatus) {
		this.healthStatus = healthStatus;
	}

	public String getDiagnosisStatus() {
		return diagnosisStatus;
	}

	public void setDiagnosisStatus(String diagnosisStatus) {
		this.diagnosisStatus = diagnosisStatus;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getOperationState() {
		return operationState;
	}

	public void setOperationState(String operationState) {
		this.operationState = operationState;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/**
	 * Each with method delegates to its setter, so a setter change also applies to the chained
	 * form.
	 */
	public ConfigurationDetails withIpAddress(String ipAddress) {
		setIpAddress(ipAddress);
		return this;
	}

	public ConfigurationDetails withNumberOfNodes(Long numberOfNodes) {
		setNumberOfNodes(numberOfNodes);
		return this;
	}

	public ConfigurationDetails withHealthStatus(String healthStatus) {
		setHealthStatus(healthStatus);
		return this;
	}

	public ConfigurationDetails withDiagnosisStatus(String diagnosisStatus) {
		setDiagnosisStatus(diagnosisStatus);
		return this;
	}

	public ConfigurationDetails withOperation(String operation) {
		setOperation(operation);
		return this;
	}

	public ConfigurationDetails withOperationState(String operationState) {
		setOperationState(operationState);
		return this;
	}

	public ConfigurationDetails withErrorMessage(String errorMessage) {
		setErrorMessage(errorMessage);
		return this;
	}

	public ConfigurationDetails withUserName(String userName) {
		setUserName(userName);
		return this;
	}

	public ConfigurationDetails withPort(Integer port) {
		setPort(port);
		return this;
	}

	public ConfigurationDetails withProtocol(String protocol) {
		setProtocol(protocol);
		return this;
	}

	/**
	 * Jackson takes the JSON property name performanceStatus from this getter and setter, not from
	 * the chained method below.
	 */
	public String getPerformanceStatus() {
		return performanceStatus;
	}

	public void setPerformanceStatus(String performanceStatus) {
		this.performanceStatus = performanceStatus;
	}

	/**
	 * Calls setPerformanceStatus and returns this, like the other with methods.
	 */
	public ConfigurationDetails withPeformanceStatus(String performanceStatus) {
		setPerformanceStatus(performanceStatus);
		return this;
	}
}
