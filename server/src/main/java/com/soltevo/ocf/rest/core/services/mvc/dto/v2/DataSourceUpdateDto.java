/*
 * Carries the fields of a data source update as JSON, using the same property names as
 * DataSourceDto for the fields they share. Unlike that class, it keeps protocol, status and the
 * nested operation type and state as raw strings, with no case folding or enum lookup. Port is a
 * boxed Integer, so an update can leave it null. It adds is_mtls_cert_regenerated, has no mutual
 * TLS status, and marks addedWithClusterIp @JsonIgnore so that flag never travels in JSON. Fluent
 * with-methods return this for chaining; the plain setters return nothing.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import jakarta.validation.constraints.NotNull;

import org.springframework.hateoas.server.core.Relation;

@JsonSerialize
@Relation(collectionRelation = "records")
public class DataSourceUpdateDto {

    /**
     * A primitive, so it reads 0 when the request omits it.
     */
    @JsonProperty("id")
    private long id;

    /**
     * Address and port carry no constraint, so an update may leave either out.
     */
    private String address;

    private Integer port;

    @NotNull
    private String username;

    @NotNull
    private String password;

    /**
     * Stored exactly as received, unlike DataSourceDto, which maps protocol to a Protocol value.
     */
    private String protocol;

    /**
     * Raw status text with no underscore replacement or lookup.
     */
    private String status;
    @JsonProperty("status_message")
    private String statusMessage;
    @JsonProperty("name")
    private String clusterName;
    /**
     * A primitive, so it reads 0 when absent.
     */
    @JsonProperty("cluster_object_id")
    private long clusterObjid;
    private boolean overrideExisting;
    @JsonProperty("operation")
    private OperationDetails operationDetails;
    @JsonProperty("cluster_health_status")
    private String clusterHealthStatus;
    @JsonProperty("key")
    private String clusterResourceKey;
    /**
     * The JSON name comes from the annotation; the accessors are isMetroCluster and
     * setMetroCluster.
     */
    @JsonProperty("is_metro_cluster")
    private boolean isMetroCluster;
    @JsonProperty("maintenance_window")
    private MaintenanceWindowDto maintenanceWindow;
    @JsonIgnore
    private boolean addedWithClusterIp;
    @JsonProperty("managed_workload_percent")
    private long managedWorkloadPercent;
    /**
     * Boxed, so an update without a capacity leaves it null rather than 0.
     */
    @JsonProperty ("raw_capacity")
    private Long rawCapacity;
    /**
     * A primitive, so it is false unless the request sets it true; it has a getter and setter but
     * no with-method.
     */
    @JsonProperty("is_mtls_cert_regenerated")
    private boolean isMtlsCertRegenerated;

    public OperationDetails getOperationDetails() {
        return operationDetails;
    }

    /**
     * Returns this despite its setter-style name, so it chains with the with-methods.
     */
    public DataSourceUpdateDto setOperationDetails(
            OperationDetails operationDetails) {
        this.operationDetails = operationDetails;
        return this;
    }

    /**
     * Has the same JSON keys as DataSourceDto.OperationDetails, but type and state stay plain
     * strings.
     */
    public static class OperationDetails {

        @JsonProperty("start_time")
        private String operationStartTime;
        @JsonProperty("end_time")
        private String operationEndTime;
        @JsonProperty("last_success_time")
        private String lastOperationSuccessTime;
        @JsonProperty("last_failure_time")
        private String lastOperationFailureTime;

        @JsonProperty("state")
        private String operationState;

        @JsonProperty("type")
        private String operation;

        public OperationDetails() {}

        public String getOperation() { return operation; }

        /**
         * Stores the text unchanged; no lower-casing, underscore replacement or enum lookup
         * happens here.
         */
        public OperationDetails withOperation(String operation) {
            this.operation = operation;
            return this;
        }

        public String getOperationState() { return operationState; }

        /**
         * Keeps the state text exactly as received, for example "In Progress" stays "In Progress".
         */
        public OperationDetails withOperationState(String operationState) {
            this.operationState = operationState;
            return this;
        }

        /**
         * Returns the stored string, or null when unset; the with-methods below store their
         * argument the same way.
         */
        public String getOperationStartTime() {
            return (operationStartTime != null) ? operationStartTime : null;
        }

        public OperationDetails withOperationStartTime(String operationStartTime) {
            this.operationStartTime = (operationStartTime != null)
                    ? operationStartTime
                    : null;
            return this;
        }

        public String getOperationEndTime() {
            return (operationEndTime != null) ? operationEndTime : null;
        }

        public OperationDetails withOperationEndTime(String operationEndTime) {
            this.operationEndTime = (operationEndTime != null) ? operationEndTime
                    : null;
            return this;
        }

        public String getLastOperationSuccessTime() {
            return (lastOperationSuccessTime != null)
                    ? lastOperationSuccessTime
                    : null;
        }

        public OperationDetails withLastOperationSuccessTime(
                String lastOperationSuccessTime) {
            this.lastOperationSuccessTime = (lastOperationSuccessTime != null)
                    ? lastOperationSuccessTime
                    : null;
            return this;
        }

        public String getLastOperationFailureTime() {
            return (lastOperationFailureTime != null)
                    ? lastOperationFailureTime
                    : null;
        }

        public OperationDetails withLastOperationFailureTime(
                String lastOperationFailureTime) {
            this.lastOperationFailureTime = (lastOperationFailureTime != null)
                    ? lastOperationFailureTime
                    : null;
            return this;
        }

    }

    public String getPassword() {
        return password;
    }

    public DataSourceUpdateDto withPassword(String password) {
        this.password = password;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public DataSourceUpdateDto withUsername(String username) {
        this.username = username;
        return this;
    }

    public long getId() {
        return id;
    }

    public DataSourceUpdateDto withId(long id) {
        this.id = id;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public DataSourceUpdateDto withAddress(String address) {
        this.address = address;
        return this;
    }

    public Integer getPort() {
        return port;
    }

    /**
     * Takes a primitive and boxes it, so this method cannot reset port to null.
     */
    public DataSourceUpdateDto withPort(int port) {
        this.port = port;
        return this;
    }

    public String getProtocol() {
        return protocol;
    }

    /**
     * Stores the text as given, so any lower-casing must happen wherever the value is later used.
     */
    public DataSourceUpdateDto withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Plain assignment with no normalization, unlike DataSourceDto.withStatus.
     */
    public DataSourceUpdateDto withStatus(String status) {
        this.status = status;
        return this;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public DataSourceUpdateDto withStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public DataSourceUpdateDto withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public long getClusterObjid() {
        return clusterObjid;
    }

    public void setClusterObjid(long objid) {
        this.clusterObjid = objid;
    }

    public DataSourceUpdateDto withClusterObjid(long objid) {
        this.clusterObjid = objid;
        return this;
    }

    public String getClusterHealthStatus() {
        return clusterHealthStatus;
    }

    public void setClusterHealthStatus(String status) {
        this.clusterHealthStatus = status;
    }

    public DataSourceUpdateDto withClusterHealthStatus(String status) {
        this.clusterHealthStatus = status;
        return this;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public void setClusterResourceKey(String key) {
        this.clusterResourceKey = key;
    }

    public DataSourceUpdateDto withClusterResourceKey(String key) {
        this.clusterResourceKey = key;
        return this;
    }

    @JsonIgnore
    public boolean isOverrideExisting() {
        return overrideExisting;
    }

    public void setOverrideExisting(boolean overrideExisting) {
        this.overrideExisting = overrideExisting;
    }

    public DataSourceUpdateDto withOverrideExisting(boolean overrideExisting) {
        this.setOverrideExisting(overrideExisting);
        return this;
    }

    public boolean isMetroCluster() {
        return isMetroCluster;
    }

    /**
     * Changes the field backing the is_metro_cluster property.
     */
    public void setMetroCluster(boolean metroCluster) {
        this.isMetroCluster = metroCluster;
    }

    public DataSourceUpdateDto withMetroCluster(boolean metroCluster) {
        this.setMetroCluster(metroCluster);
        return this;
    }

    public MaintenanceWindowDto getMaintenanceWindow() {
        return maintenanceWindow;
    }

    public void setMaintenanceWindow(MaintenanceWindowDto maintenanceWindow) {
        this.maintenanceWindow = maintenanceWindow;
    }

    public DataSourceUpdateDto withMaintenanceWindow(
            MaintenanceWindowDto maintenanceWindow) {
        this.setMaintenanceWindow(maintenanceWindow);
        return this;
    }

    public boolean isAddedWithClusterIp() {
        return addedWithClusterIp;
    }

    public void setAddedWithClusterIp(boolean clusterIp) {
        this.addedWithClusterIp = clusterIp;
    }

    public DataSourceUpdateDto withAddedWithClusterIp(boolean addedWithClusterIp) {
        this.setAddedWithClusterIp(addedWithClusterIp);
        return this;
    }

    public long getManagedWorkloadPercent() {
        return managedWorkloadPercent;
    }

    public void setManagedWorkloadPercent(long managedPercent) {
        this.managedWorkloadPercent = managedPercent;
    }

    public DataSourceUpdateDto withManagedWorkloadPercent(long managedWorkloadPercent) {
        this.setManagedWorkloadPercent(managedWorkloadPercent);
        return this;
    }

    public Long getRawCapacity() {
        return rawCapacity;
    }

    public void setRawCapacity(Long rawCapacity) {
        this.rawCapacity = rawCapacity;
    }

    public DataSourceUpdateDto withRawCapacity(Long rawCapacity) {
        this.setRawCapacity(rawCapacity);
        return this;
    }

    public boolean isMtlsCertRegenerated() {
        return isMtlsCertRegenerated;
    }

    /**
     * Assigns the field directly; no with-variant exists for chaining.
     */
    public void setMtlsCertRegenerated(boolean mtlsCertRegenerated) {
        isMtlsCertRegenerated = mtlsCertRegenerated;
    }
}
