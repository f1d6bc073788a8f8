/*
 * Carries one cluster data source between the REST layer and its callers: the connection settings
 * a client supplies (address, port, credentials, protocol), plus status, operation timing and
 * cluster details. Objects are usually built by chaining with-methods. Each one assigns one field
 * and returns this, so new DataSourceDto().withId(7).withPort(443) yields a single instance
 * holding both values. Some fields also have void setters, and several with-methods delegate to
 * them, so either path leaves the same state. Date fields are copied on the way in and on the way
 * out, and toString masks the password.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.dfm.impl.maintenancewindow.dto.MaintenanceWindowDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

import java.util.Date;

/**
 * ApiModel and ApiModelProperty only describe the type for Swagger documentation; they do not
 * change how Jackson reads or writes it.
 */
@ApiModel(value = "DatasourcesListDto")
public class DataSourceDto {

	/**
	 * id is a primitive long, so an instance built without withId reports 0 rather than null;
	 * clusterObjid and managedWorkloadPercent behave the same way.
	 */
	@ApiModelProperty(
		value = "Database identifier of the datasource")
	private long id;

	/**
	 * NotNull on address, username, password and protocol is checked only when a Jakarta validator
	 * runs on the object; the with-methods themselves accept null.
	 */
	@ApiModelProperty(
		value = "Hostname or IP address of ONTAP Cluster Management LIF")
	@NotNull
	private String address;

	@ApiModelProperty(
		value = "Port of ONTAP Cluster")
	@NotNull
	private int port;

	@ApiModelProperty(
		value = "Username to connect to ONTAP Cluster via ZAPIs")
	@NotNull
	private String username;

	@ApiModelProperty(
		value = "Password of the ZAPI user")
	@NotNull
	private String password;

	@ApiModelProperty(
		value = "Transport protocol on which ONTAP Cluster listens. Value is either https or http")
	@NotNull
	private String protocol;

	@ApiModelProperty(
		value = "Status of recent monitoring")
	private String status;

	@ApiModelProperty(
		value = "Detailed status of recent monitoring")
	private String statusMessage;

	@ApiModelProperty(
		value = "Name of the ONTAP CLuster")
	private String clusterName;

	@ApiModelProperty(
		value = "Database identifier of the ONTAP CLuster")
	private long clusterObjid;

	/**
	 * overrideExisting has no documentation annotation, and its getter below is marked JsonIgnore,
	 * which makes Jackson treat the whole property as ignored.
	 */
	private boolean overrideExisting;

	@ApiModelProperty(
		value = "Start time of the operation")
	private Date operationStartTime;

	@ApiModelProperty(
		value = "End time of the operation")
	private Date operationEndTime;

	@ApiModelProperty(
		value = "Last successful operation time")
	private Date lastOperationSuccessTime;

	@ApiModelProperty(
		value = "Last failure operation time")
	private Date lastOperationFailureTime;

	@ApiModelProperty(
		value = "Current operation")
	private String operation;

	@ApiModelProperty(
		value = "State of the current operation")
	private String operationState;

	@ApiModelProperty(
		value = "Health status of the ONTAP Cluster")
	private String clusterHealthStatus;

	@ApiModelProperty(
		value = "Unique identifer of the ONTAP Cluster")
	private String clusterResourceKey;

	@ApiModelProperty(
			value = "ONTAP Cluster is MetroCluster or not")
	private boolean isMetroCluster;

	/**
	 * maintenanceWindow is kept by reference, so changes made to the passed MaintenanceWindowDto
	 * after withMaintenanceWindow stay visible through getMaintenanceWindow.
	 */
	private MaintenanceWindowDto maintenanceWindow;

	private boolean isAddedWithClusterIp;

	private long managedWorkloadPercent;

	/**
	 * rawCapacity is a boxed Long, so unlike the primitive fields it can stay null when no value
	 * has been set.
	 */
	private Long rawCapacity;

	/**
	 * JsonProperty fixes the JSON key for this flag to the snake_case name given, whatever the
	 * Java field or accessor is called.
	 */
	@JsonProperty("is_mtls_cert_regenerated")
	private boolean isMtlsCertRegenerated;

	public String getPassword() {
		return password;
	}

	public DataSourceDto withPassword(String password) {
		this.password = password;
		return this;
	}

	public String getUsername() {
		return username;
	}

	public DataSourceDto withUsername(String username) {
		this.username = username;
		return this;
	}

	public long getId() {
		return id;
	}

	public DataSourceDto withId(long id) {
		this.id = id;
		return this;
	}

	public String getAddress() {
		return address;
	}

	public DataSourceDto withAddress(String address) {
		this.address = address;
		return this;
	}

	public int getPort() {
		return port;
	}

	public DataSourceDto withPort(int port) {
		this.port = port;
		return this;
	}

	public String getProtocol() {
		return protocol;
	}

	public DataSourceDto withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	public String getStatus() {
		return status;
	}

	public DataSourceDto withStatus(String status) {
		this.status = status;
		return this;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public DataSourceDto withStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
		return this;
	}

	public String getOperation() {
		return operation;
	}

	public DataSourceDto withOperation(String operation) {
		this.operation = operation;
		return this;
	}

	public String getOperationState() {
		return operationState;
	}

	public DataSourceDto withOperationState(String operationState) {
		this.operationState = operationState;
		return this;
	}

	/**
	 * Returns a new Date with the same millisecond value, so a caller who mutates the result
	 * cannot change the stored time; a null field returns null.
	 */
	public Date getOperationStartTime() {
		return operationStartTime != null ? new Date(operationStartTime.getTime()) : null;
	}

	/**
	 * Stores a copy rather than the caller's Date. If a Date at 1000 ms is passed in and later
	 * changed to 2000 ms, getOperationStartTime still gives 1000 ms. The other three time fields
	 * follow the same copy-on-set and copy-on-get pattern.
	 */
	public DataSourceDto withOperationStartTime(Date operationStartTime) {
		this.operationStartTime = operationStartTime != null ? new Date(operationStartTime.getTime()) : null;
		return this;
	}

	public Date getOperationEndTime() {
		return operationEndTime != null ? new Date(operationEndTime.getTime()) : null;
	}

	public DataSourceDto withOperationEndTime(Date operationEndTime) {
		this.operationEndTime = operationEndTime != null ? new Date(operationEndTime.getTime()) : null;
		return this;
	}

	public Date getLastOperationSuccessTime() {
		return lastOperationSuccessTime != null ? new Date(lastOperationSuccessTime.getTime()) : null;
	}

	public DataSourceDto withLastOperationSuccessTime(Date lastOperationSuccessTime) {
		this.lastOperationSuccessTime = lastOperationSuccessTime != null ? new Date(lastOperationSuccessTime.getTime()) : null;
		return this;
	}

	public Date getLastOperationFailureTime() {
		return lastOperationFailureTime != null ? new Date(lastOperationFailureTime.getTime()) : null;
	}

	public DataSourceDto withLastOperationFailureTime(Date lastOperationFailureTime) {
		this.lastOperationFailureTime = lastOperationFailureTime != null ? new Date(lastOperationFailureTime.getTime()) : null;
		return this;
	}

	public String getClusterName() {
		return clusterName;
	}

	/**
	 * setClusterName and withClusterName assign the same field; the void setter fits JavaBean
	 * tooling, while the with-method returns this for chaining.
	 */
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public DataSourceDto withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	public long getClusterObjid() {
		return clusterObjid;
	}

	public void setClusterObjid(long clusterObjid) {
		this.clusterObjid = clusterObjid;
	}

	public DataSourceDto withClusterObjid(long clusterObjid) {
		this.clusterObjid = clusterObjid;
		return this;
	}

	public String getClusterHealthStatus() {
		return clusterHealthStatus;
	}

	public void setClusterHealthStatus(String clusterHealthStatus) {
		this.clusterHealthStatus = clusterHealthStatus;
	}

	public DataSourceDto withClusterHealthStatus(String clusterHealthStatus) {
		this.clusterHealthStatus = clusterHealthStatus;
		return this;
	}

	public String getClusterResourceKey() {
		return clusterResourceKey;
	}

	public void setClusterResourceKey(String clusterResourceKey) {
		this.clusterResourceKey = clusterResourceKey;
	}

	public DataSourceDto withClusterResourceKey(String clusterResourceKey) {
		this.clusterResourceKey = clusterResourceKey;
		return this;
	}

	/**
	 * JsonIgnore here makes Jackson neither write overrideExisting into JSON nor bind it from
	 * JSON; code sets it through setOverrideExisting or withOverrideExisting.
	 */
	@JsonIgnore
	public boolean isOverrideExisting() {
		return overrideExisting;
	}

	public void setOverrideExisting(boolean overrideExisting) {
		this.overrideExisting = overrideExisting;
	}

	/**
	 * Delegates to setOverrideExisting, so anything the setter does also happens in the chained
	 * form; the with-methods below delegate to their setters in the same way.
	 */
	public DataSourceDto withOverrideExisting(boolean overrideExisting) {
		setOverrideExisting(overrideExisting);
		return this;
	}

	public boolean isMetroCluster() {
		return isMetroCluster;
	}

	/**
	 * The setter drops the field's "is" prefix, so the bean property seen by frameworks is
	 * metroCluster; setAddedWithClusterIp follows the same pattern.
	 */
	public void setMetroCluster(boolean metroCluster) {
		isMetroCluster = metroCluster;
	}

	public DataSourceDto withMetroCluster(boolean metroCluster) {
		setMetroCluster(metroCluster);
		return this;
	}

	public MaintenanceWindowDto getMaintenanceWindow() {
		return maintenanceWindow;
	}

	public void setMaintenanceWindow(MaintenanceWindowDto maintenanceWindow) {
		this.maintenanceWindow = maintenanceWindow;
	}

	public DataSourceDto withMaintenanceWindow(MaintenanceWindowDto maintenanceWindow) {
		setMaintenanceWindow(maintenanceWindow);
		return this;
	}

	public boolean isAddedWithClusterIp() {
		return isAddedWithClusterIp;
	}

	public void setAddedWithClusterIp(boolean clusterIp) {
		isAddedWithClusterIp = clusterIp;
	}

	public DataSourceDto withAddedWithClusterIp(boolean addedWithClusterIp) {
		setAddedWithClusterIp(addedWithClusterIp);
		return this;
	}

	public long getManagedWorkloadPercent() {
		return managedWorkloadPercent;
	}

	public void setManagedWorkloadPercent(long managedWorkloadPercent) {
		this.managedWorkloadPercent = managedWorkloadPercent;
	}

	public DataSourceDto withManagedWorkloadPercent(long managedWorkloadPercent) {
		setManagedWorkloadPercent(managedWorkloadPercent);
		return this;
	}

	public Long getRawCapacity() {
		return rawCapacity;
	}

	public void setRawCapacity(Long rawCapacity) {
		this.rawCapacity = rawCapacity;
	}

	public DataSourceDto withRawCapacity(Long rawCapacity) {
		setRawCapacity(rawCapacity);
		return this;
	}

	public boolean isMtlsCertRegenerated() {
		return isMtlsCertRegenerated;
	}

	public void setMtlsCertRegenerated(boolean isMtlsCertRegenerated) {
		this.isMtlsCertRegenerated = isMtlsCertRegenerated;
	}

	/**
	 * Builds a one-line summary in which the password always appears as **** whatever its value.
	 * maintenanceWindow, rawCapacity and the certificate flag are not printed, and dates print
	 * through Date.toString in the JVM default time zone.
	 */
	@Override
	public String toString() {
		return "DataSourceDto [id=" + id + ", address=" + address + ", port=" + port + ", username=" + username
				+ ", password=****" + ", protocol=" + protocol + ", status=" + status + ", statusMessage="
				+ statusMessage + ", clusterName=" + clusterName + ", clusterObjid=" + clusterObjid
				+ ", overrideExisting=" + overrideExisting + ", operationStartTime=" + operationStartTime
				+ ", operationEndTime=" + operationEndTime + ", lastOperationSuccessTime=" + lastOperationSuccessTime
				+ ", lastOperationFailureTime=" + lastOperationFailureTime + ", operation=" + operation
				+ ", operationState=" + operationState + ", clusterHealthStatus=" + clusterHealthStatus
				+ ", clusterResourceKey=" + clusterResourceKey
				+ ", isMetroCluster=" + isMetroCluster
				+ ", isAddedWithClusterIp=" + isAddedWithClusterIp
				+ ", managedWorkloadPercent=" + managedWorkloadPercent
				+ "]";
	}
}
