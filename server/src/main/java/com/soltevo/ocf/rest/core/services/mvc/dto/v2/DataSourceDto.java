/*
 * Carries one storage data source as JSON for the REST layer: its connection details, cluster
 * identity, health and latest operation. Most properties have a getter and a fluent with-method
 * that returns this for chaining, and some also have a plain void setter. Several with-methods
 * normalize text before storing it. Status, operation type and operation state are lower-cased,
 * have spaces turned into underscores and are looked up through their enum's fromOntapValue.
 * Protocol is lower-cased and looked up the same way, but the caller's own spelling is kept on the
 * result. The nested OperationDetails keeps the operation's timestamps as plain strings next to
 * its type and state.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import jakarta.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.hateoas.server.core.Relation;

@JsonSerialize
@Relation(collectionRelation = "records")
public class DataSourceDto {

    /**
     * A primitive, so it reads 0 until withId or deserialization sets it.
     */
    @JsonProperty("id")
    private long id;

    @NotNull
    private String address;

    /**
     * A primitive int, so it defaults to 0 when no port was supplied.
     */
    @NotNull
    private int port;

    @NotNull
    private String username;

    @NotNull
    private String password;

    @NotNull
    private Protocol protocol;

    /**
     * Holds the DatasourceStatus chosen by withStatus; the free text that goes with it lives in
     * statusMessage.
     */
    private DatasourceStatus status;
    @JsonProperty("status_message")
    private String statusMessage;
    @JsonProperty("name")
    private String clusterName;
    @JsonProperty("cluster_object_id")
    private long clusterObjid;
    private boolean overrideExisting;
    @JsonProperty("operation")
    private OperationDetails operationDetails;
    @JsonProperty("cluster_health_status")
    private String clusterHealthStatus;
    @JsonProperty("key")
    private String clusterResourceKey;
    @JsonProperty("is_metro_cluster")
    private boolean metroCluster;
    @JsonProperty("maintenance_window")
    private MaintenanceWindowDto maintenanceWindow;
    @JsonProperty("added_with_cluster_ip")
    private boolean addedWithClusterIp;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    @JsonProperty("managed_workload_percent")
    private long managedWorkloadPercent;
    /**
     * Boxed, so a missing capacity stays null and is not confused with a capacity of 0.
     */
    @JsonProperty("raw_capacity")
    private Long rawCapacity;
    @JsonProperty("mutual_tls_status")
    private String mutualTLSStatus;

    public String getMutualTLSStatus() {
        return mutualTLSStatus;
    }

    public void setMutualTLSStatus(String mutualTLSStatus) {
        this.mutualTLSStatus = mutualTLSStatus;
    }

    /**
     * Delegates to the setter and returns this, so it chains with the other with-methods.
     */
    public DataSourceDto withMutualTLSStatus(String mtlsStatus) {
        this.setMutualTLSStatus(mtlsStatus);
        return this;
    }

    public OperationDetails getOperationDetails() {
        return operationDetails;
    }

    /**
     * Named like a setter but returns this, so it chains like the with-methods.
     */
    public DataSourceDto setOperationDetails(
            OperationDetails operationDetails) {
        this.operationDetails = operationDetails;
        return this;
    }

    /**
     * The latest operation on the data source, serialized under operation with snake_case keys.
     * Type and state are enums built from text by the with-methods; the four times are kept as the
     * strings given.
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
        private DatasourceOperationStatus operationState;

        @JsonProperty("type")
        private DatasourceOperationType operation;

        public OperationDetails() {}

        public DatasourceOperationType getOperation() { return operation; }

        /**
         * Normalizes before the lookup: "Some Op" becomes "some_op". Null or empty input goes to
         * fromOntapValue unchanged.
         */
        public OperationDetails withOperation(String operation) {
            String ontapValue = operation;
            if (!StringUtils.isEmpty(operation)) {
                ontapValue = operation.toLowerCase().replace(" ","_");
            }
            this.operation = DatasourceOperationType.fromOntapValue(ontapValue);

            return this;
        }

        public DatasourceOperationStatus getOperationState() { return operationState; }

        /**
         * Uses the same normalization as withOperation. "In Progress" becomes "in_progress", which
         * is the value of IN_PROGRESS. Null or empty input goes to fromOntapValue unchanged, and
         * that call receives BARD_UNMAPPED as its default constant.
         */
        public OperationDetails withOperationState(String operationState) {
            String ontapValue = operationState;
            if (!StringUtils.isEmpty(operationState)) {
                ontapValue = operationState.toLowerCase().replace(" ", "_");
            }
            this.operationState = DatasourceOperationStatus.fromOntapValue(ontapValue);
            return this;
        }

        /**
         * Returns the stored string, or null when unset. The matching with-methods store their
         * argument the same way, null included.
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

    public Protocol getProtocol() {
        return protocol;
    }

    /**
     * Jackson uses this method for the incoming protocol property. Null leaves the current
     * protocol in place. Otherwise the lower-cased text selects the Protocol through
     * fromOntapValue, and setUiValue stores the text as written; for example, "Abc" is looked up
     * as "abc" and keeps "Abc".
     */
    @JsonSetter("protocol")
    public DataSourceDto withProtocol(String protocol) {
        String ontapValue = protocol;
        if (protocol != null) {
            ontapValue = protocol.toLowerCase();
            this.protocol = Protocol.fromOntapValue(ontapValue);
            // The lookup result is dereferenced here, so fromOntapValue must return a Protocol for
            // any non-null input that reaches this line.
            this.protocol.setUiValue(protocol);
        }
        return this;
    }

    public DatasourceStatus getStatus() {
        return status;
    }

    /**
     * Unlike withProtocol, null or empty input is still passed to fromOntapValue, so the stored
     * status is whatever that lookup returns for it.
     */
    public DataSourceDto withStatus(String status) {
        String ontapValue = status;
        if (!StringUtils.isEmpty(status)) {
            // String.replace swaps every space, so "a b c" becomes "a_b_c".
            ontapValue = status.toLowerCase().replace(" ","_");
        }
        this.status = DatasourceStatus.fromOntapValue(ontapValue);
        return this;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public DataSourceDto withStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    /**
     * The plain setters change the field and return nothing; withClusterName below makes the same
     * assignment and also chains.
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

    public void setClusterObjid(long objid) {
        this.clusterObjid = objid;
    }

    public DataSourceDto withClusterObjid(long objid) {
        this.clusterObjid = objid;
        return this;
    }

    public String getClusterHealthStatus() {
        return clusterHealthStatus;
    }

    public void setClusterHealthStatus(String status) {
        this.clusterHealthStatus = status;
    }

    public DataSourceDto withClusterHealthStatus(String status) {
        this.clusterHealthStatus = status;
        return this;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public void setClusterResourceKey(String key) {
        this.clusterResourceKey = key;
    }

    public DataSourceDto withClusterResourceKey(String key) {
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

    public DataSourceDto withOverrideExisting(boolean overrideExisting) {
        this.setOverrideExisting(overrideExisting);
        return this;
    }

    public boolean isMetroCluster() {
        return metroCluster;
    }

    public void setMetroCluster(boolean metroCluster) {
        this.metroCluster = metroCluster;
    }

    public DataSourceDto withMetroCluster(boolean metroCluster) {
        this.setMetroCluster(metroCluster);
        return this;
    }

    /**
     * Returned and stored by reference, so changes to the MaintenanceWindowDto show through this
     * object.
     */
    public MaintenanceWindowDto getMaintenanceWindow() {
        return maintenanceWindow;
    }

    public void setMaintenanceWindow(MaintenanceWindowDto maintenanceWindow) {
        this.maintenanceWindow = maintenanceWindow;
    }

    public DataSourceDto withMaintenanceWindow(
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

    public DataSourceDto withAddedWithClusterIp(boolean addedWithClusterIp) {
        this.setAddedWithClusterIp(addedWithClusterIp);
        return this;
    }

    public long getManagedWorkloadPercent() {
        return managedWorkloadPercent;
    }

    public void setManagedWorkloadPercent(long managedPercent) {
        this.managedWorkloadPercent = managedPercent;
    }

    public DataSourceDto withManagedWorkloadPercent(long managedWorkloadPercent) {
        this.setManagedWorkloadPercent(managedWorkloadPercent);
        return this;
    }

    public Long getRawCapacity() {
        return rawCapacity;
    }

    public void setRawCapacity(Long rawCapacity) {
        this.rawCapacity = rawCapacity;
    }

    public DataSourceDto withRawCapacity(Long rawCapacity) {
        this.setRawCapacity(rawCapacity);
        return this;
    }
}
