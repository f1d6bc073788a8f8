/*
 * Carries one vCenter's connection settings, its latest monitoring outcome and its inventory
 * figures between the REST layer and its callers. Instances are built by chaining the with*
 * methods, each of which assigns one field and returns the same object, and are read back through
 * the get* accessors. The four Date fields are copied on the way in and on the way out, so a
 * caller never shares a Date object with the DTO. toString renders every field except the
 * password.
 */
package com.soltevo.ocf.rest.core.services.mvc.vmware.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.MoreObjects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

import java.util.Date;

/**
 * Jackson names every JSON property in snake_case, so for example statusMessage appears as
 * status_message and operationStartTime as operation_start_time; the ApiModel name is the one API
 * documentation shows for this type.
 */
@JsonSerialize
@ApiModel("vCentersListDto")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VCenterDto {

	/**
	 * Primitive, so a DTO whose id was never set reports 0 rather than null.
	 */
	@ApiModelProperty(value = "Database identifier of the vCenter")
	private long id;

	@ApiModelProperty(value = "Hostname or IP address of vCenter")
	@NotNull
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String host;

	@ApiModelProperty(value = "Hostname of vCenter")
	private String hostName;

	@ApiModelProperty(value = "IP address of vCenter")
	private String hostIP;

	/**
	 * Being a primitive int the field can never hold null, so an unset port simply reads as 0.
	 */
	@ApiModelProperty(value = "Port of vCenter")
	@NotNull
	private int port;

	@ApiModelProperty(value = "Username to connect to vCenter via VMware VIM SDK")
	@NotNull
	private String username;
	/**
	 * Returned by getPassword like any other field, but left out of toString.
	 */
	@ApiModelProperty(value = "Password of the vCenter user")
	@NotNull
	private String password;

	@ApiModelProperty(value = "Transport protocol on which vCenter listens. Value is either https or http")
	@NotNull
	private String protocol;

	@ApiModelProperty(value = "Status of recent monitoring")
	private String status;

	@ApiModelProperty(value = "Detailed status of recent monitoring")
	private String statusMessage;

	@ApiModelProperty(value = "Start time of the operation")
	private Date operationStartTime;

	@ApiModelProperty(value = "End time of the operation")
	private Date operationEndTime;

	@ApiModelProperty(value = "Last successful operation time")
	private Date lastOperationSuccessTime;

	@ApiModelProperty(value = "Last failure operation time")
	private Date lastOperationFailureTime;

	@ApiModelProperty(value = "Current operation")
	private String operation;

	@ApiModelProperty(value = "State of the current operation")
	private String operationState;

	@ApiModelProperty(value = "Unique identifier of the vCenter")
	private String vCenterResourceKey;

	/**
	 * This count and the three long fields after it default to 0, so an unset value cannot be told
	 * apart from a real zero.
	 */
	@ApiModelProperty(value = "Number of provisioned VMs")
	private long noOfVMS;

	@ApiModelProperty(value = "Number of Hosts")
	private long noOfHosts;

	/**
	 * Raw byte count; for example 2 TiB is stored as 2199023255552.
	 */
	@ApiModelProperty(value = "Available capacity across vCenter data stores in Bytes")
	private long availableCapacityInBytes;

	@ApiModelProperty(value = "Total capacity across vCenter data stores in Bytes")
	private long totalCapacityInBytes;

	@ApiModelProperty(value = "vCenter version")
	private String vCenterVersion;

	public String getPassword() {
		return password;
	}

	/**
	 * Fluent setter that returns this so calls chain, e.g. new
	 * VCenterDto().withHost(h).withPort(443).withProtocol("https"); every other with* method
	 * follows the same pattern and none of them validates its argument.
	 */
	public VCenterDto withPassword(String password) {
		this.password = password;
		return this;
	}

	public String getUsername() {
		return username;
	}

	public VCenterDto withUsername(String username) {
		this.username = username;
		return this;
	}

	public long getId() {
		return id;
	}

	public VCenterDto withId(long id) {
		this.id = id;
		return this;
	}

	/**
	 * Repeats the field's NON_NULL rule on the getter, which is where Jackson reads the value when
	 * serializing.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getHost() {
		return host;
	}

	public VCenterDto withHost(String host) {
		this.host = host;
		return this;
	}

	public int getPort() {
		return port;
	}

	public VCenterDto withPort(int port) {
		this.port = port;
		return this;
	}

	public String getProtocol() {
		return protocol;
	}

	public VCenterDto withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	public String getStatus() {
		return status;
	}

	public VCenterDto withStatus(String status) {
		this.status = status;
		return this;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public VCenterDto withStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
		return this;
	}

	public String getOperation() {
		return operation;
	}

	public VCenterDto withOperation(String operation) {
		this.operation = operation;
		return this;
	}

	public String getOperationState() {
		return operationState;
	}

	public VCenterDto withOperationState(String operationState) {
		this.operationState = operationState;
		return this;
	}

	public long getNoOfVMS() {
		return noOfVMS;
	}

	public VCenterDto withNoOfVMS(long noOfVMS) {
		this.noOfVMS = noOfVMS;
		return this;
	}

	public long getNoOfHosts() {
		return noOfHosts;
	}

	public VCenterDto withNoOfHosts(long noOfHosts) {
		this.noOfHosts = noOfHosts;
		return this;
	}

	public long getTotalCapacityInBytes() {
		return totalCapacityInBytes;
	}

	public VCenterDto withTotalCapacityInBytes(long totalCapacityInBytes) {
		this.totalCapacityInBytes = totalCapacityInBytes;
		return this;
	}

	public long getAvailableCapacityInBytes() {
		return availableCapacityInBytes;
	}

	public VCenterDto withAvailableCapacityInBytes(long availableCapacityInBytes) {
		this.availableCapacityInBytes = availableCapacityInBytes;
		return this;
	}

	/**
	 * Hands back a fresh Date with the same millisecond value, so mutating the result leaves the
	 * stored time untouched; null stays null.
	 */
	public Date getOperationStartTime() {
		return operationStartTime != null ? new Date(operationStartTime.getTime()) : null;
	}

	/**
	 * Copies the argument so later changes the caller makes to its own Date do not reach this DTO;
	 * passing null clears the field.
	 */
	public VCenterDto withOperationStartTime(Date operationStartTime) {
		this.operationStartTime = operationStartTime != null ? new Date(operationStartTime.getTime()) : null;
		return this;
	}

	public Date getOperationEndTime() {
		return operationEndTime != null ? new Date(operationEndTime.getTime()) : null;
	}

	public VCenterDto withOperationEndTime(Date operationEndTime) {
		this.operationEndTime = operationEndTime != null ? new Date(operationEndTime.getTime()) : null;
		return this;
	}

	public Date getLastOperationSuccessTime() {
		return lastOperationSuccessTime != null ? new Date(lastOperationSuccessTime.getTime()) : null;
	}

	public VCenterDto withLastOperationSuccessTime(Date lastOperationSuccessTime) {
		this.lastOperationSuccessTime = lastOperationSuccessTime != null ?
				new Date(lastOperationSuccessTime.getTime()) : null;
		return this;
	}

	public Date getLastOperationFailureTime() {
		return lastOperationFailureTime != null ? new Date(lastOperationFailureTime.getTime()) : null;
	}

	public VCenterDto withLastOperationFailureTime(Date lastOperationFailureTime) {
		this.lastOperationFailureTime = lastOperationFailureTime != null ?
				new Date(lastOperationFailureTime.getTime()) : null;
		return this;
	}

	public VCenterDto withHostIp(String hostIP) {
		this.hostIP = hostIP;
		return this;
	}

	public String getHostIP() {
		return hostIP;
	}

	public VCenterDto withHostName(String hostName) {
		this.hostName = hostName;
		return this;
	}

	public String getHostName() {
		return hostName;
	}

	public String getVCenterResourceKey() {
		return vCenterResourceKey;
	}

	public VCenterDto withVCenterResourceKey(String vCenterResourceKey) {
		this.vCenterResourceKey = vCenterResourceKey;
		return this;
	}

	public String getVCenterVersion() {
		return vCenterVersion;
	}

	public VCenterDto withVCenterVersion(String vCenterVersion) {
		this.vCenterVersion = vCenterVersion;
		return this;
	}

	/**
	 * Guava's helper prints VCenterDto{id=..., host=..., ...} in the order listed here; Date
	 * fields are printed as stored and the password is not included.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("id", id)
				.add("host", host)
				.add("hostName", hostName)
				.add("hostIP", hostIP)
				.add("port", port)
				.add("username", username)
				.add("protocol", protocol)
				.add("status", status)
				.add("statusMessage", statusMessage)
				.add("operationStartTime", operationStartTime)
				.add("operationEndTime", operationEndTime)
				.add("lastOperationSuccessTime", lastOperationSuccessTime)
				.add("lastOperationFailureTime", lastOperationFailureTime)
				.add("operation", operation)
				.add("operationState", operationState)
				.add("vCenterResourceKey", vCenterResourceKey)
				.add("noOfVMS", noOfVMS)
				.add("noOfHosts", noOfHosts)
				.add("availableCapacityInGB", availableCapacityInBytes)
				.add("totalCapacityInGB", totalCapacityInBytes)
				.add("vCenterVersion", vCenterVersion)
				.toString();
	}

}
