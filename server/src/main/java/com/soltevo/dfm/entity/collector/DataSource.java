/*
 * Persists, as a JPA entity, the state of one monitored data source: its communication,
 * acquisition and analysis statuses with their messages, the kind and state of its operation, that
 * operation's start and end times, its last success and failure times, and whether it answers
 * pings. Both public constructors build two resource keys, one naming this data source under the
 * product UUID and one naming the managed object it represents. The status and time fields are
 * then filled by setters or by the chained with-methods, which return this so that an operation,
 * its state and its start time can be set in one expression.
 */
package com.soltevo.dfm.entity.collector;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Id;

import org.joda.time.DateTime;

/**
 * Data source which keeps track of the communication, acquisition and analysis state of a managed object.
 */
@Entity
public class DataSource extends AbstractManagementEventSource {

    /**
     * Stored by ordinal position (see the field mappings below), so adding or reordering constants
     * changes the meaning of rows already saved; ERROR is position 1 here but position 2 in
     * AnalysisStatus.
     */
    public enum AcquisitionStatus {
        NORMAL, ERROR, WARNING
    }

    public enum AnalysisStatus {
        NORMAL, WARNING, ERROR
    }

    /**
     * toString returns the display label given to each constant, while the column holds the
     * ordinal, so labels can change without touching stored data but the order of constants
     * cannot.
     */
    public enum DataSourceOperation {

        DISCOVERY("Discovery"), POLL("Health Poll"), DELETION("Deletion");

        private final String value;

        DataSourceOperation(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Uses the same labelling scheme as DataSourceOperation; for example, toString gives "In
     * Progress" for IN_PROGRESS.
     */
    public enum DataSourceOperationState {
        COMPLETED("Completed"), IN_PROGRESS("In Progress"), FAILED("Failed");

        private final String value;

        DataSourceOperationState(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Assigned by the caller through a constructor, not generated; getObjectId exposes it.
     */
    @Id
    private long id;

    /**
     * Every enum field in this entity uses ORDINAL mapping, so the column holds the constant's
     * index rather than its name.
     */
    @Enumerated(EnumType.ORDINAL)
    private DataSourceCommunicationStatus communicationStatus;
    @Enumerated(EnumType.ORDINAL)
    private AcquisitionStatus acquisitionStatus;
    @Basic
    private String acquisitionMessage;
    @Enumerated(EnumType.ORDINAL)
    private AnalysisStatus analysisStatus;
    @Basic
    private String analysisMessage;
    @Enumerated(EnumType.ORDINAL)
    private DataSourceOperation operation; // Info about current operation
    @Enumerated(EnumType.ORDINAL)
    private DataSourceOperationState operationState;
    @Basic
    private DateTime operationStartTime;
    @Basic
    private DateTime operationEndTime;
    @Basic
    private DateTime lastOperationSuccessTime;
    @Basic
    private DateTime lastOperationFailureTime;
    @Basic
    private ResourceKey objectResourceKey;

    /**
     * Primitive, so a new object reads false until setPingable is called.
     */
    @Basic
    private boolean pingable;

    /**
     * No-argument constructor for the persistence provider to create instances when loading rows;
     * every field keeps its Java default until it is populated.
     */
    DataSource() {
    }

    /**
     * Creates a data source for the cluster with the given UUID.
     * 
     * @param id
     *            the numeric ID of this data source.
     * @param name
     *            the name of this data source object.
     * @param clusterUuid
     *            the unique ID associated to the cluster represented by this data source.
     */
    public DataSource(final long id, final String name, final String clusterUuid) {
        this.id = id;
        setName(name);
        // Example: clusterUuid "c1" yields a key for this data source in the product UUID domain
        // with property cluster_uuid=c1, and an object key of type CLUSTER with domain c1 and
        // property uuid=c1.
        setResourceKey(new ResourceKey.Builder().withResourceType(DomainObjectUtils.getResourceType(this))
                .withDomain(DfmEnvironmentProperties.getProductUuid()).withProperty("cluster_uuid", clusterUuid)
                .build());

        setObjectResourceKey(new ResourceKey.Builder().withResourceType(ResourceType.CLUSTER)
                .withDomain(clusterUuid).withProperty("uuid", clusterUuid).build());
    }

    /**
     * Creates a data source from the given connectivity information.
     * 
     * @param dataInfo
     *            the information describing the data source.
     */

    public DataSource(final DataSourceInfo dataInfo) {
        // The name is taken from the host name or IP.
        this.id = dataInfo.getDataSourceId();
        setName(dataInfo.getHostNameOrIP());
        // The property name comes from the type's uuid header, so an ONTAP info gives cluster_uuid
        // and a VCENTER info gives vcenter_uuid; for ONTAP, both keys match what the cluster-UUID
        // constructor builds.
        setResourceKey(new ResourceKey.Builder().withResourceType(DomainObjectUtils.getResourceType(this))
                .withDomain(DfmEnvironmentProperties.getProductUuid())
                .withProperty(dataInfo.getDataSourceType().getUuidHeader(), dataInfo.getUuid()).build());
        // The object key type follows the data source type: CLUSTER for ONTAP and VCENTER for
        // VCENTER, with the info's UUID as both the domain and the uuid property.
        setObjectResourceKey(new ResourceKey.Builder().withResourceType(dataInfo.getDataSourceType().getResourceType())
                .withDomain(dataInfo.getUuid()).withProperty("uuid", dataInfo.getUuid()).build());
    }

    /**
     * Boxes the primitive id, so the result is never null.
     */
    @Override
    public Long getObjectId() {
        return id;
    }

    public DataSourceCommunicationStatus getCommunicationStatus() {
        return communicationStatus;
    }

    public void setCommunicationStatus(DataSourceCommunicationStatus communicationStatus) {
        this.communicationStatus = communicationStatus;
    }

    public AcquisitionStatus getAcquisitionStatus() {
        return acquisitionStatus;
    }

    public void setAcquisitionStatus(AcquisitionStatus acquisitionStatus) {
        this.acquisitionStatus = acquisitionStatus;
    }

    public String getAcquisitionMessage() {
        return acquisitionMessage;
    }

    public void setAcquisitionMessage(String acquisitionMessage) {
        this.acquisitionMessage = acquisitionMessage;
    }

    public AnalysisStatus getAnalysisStatus() {
        return analysisStatus;
    }

    public void setAnalysisStatus(AnalysisStatus analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public String getAnalysisMessage() {
        return analysisMessage;
    }

    public void setAnalysisMessage(String analysisMessage) {
        this.analysisMessage = analysisMessage;
    }

    public DataSourceOperation getOperation() {
        return operation;
    }

    public void setOperation(final DataSourceOperation operation) {
        this.operation = operation;
    }

    /**
     * Only the operation, the operation state and the start time have chaining variants; the end
     * time and the last success and failure times are set only through plain setters.
     */
    public DataSource withOperation(final DataSourceOperation operation) {
        setOperation(operation);
        return this;
    }

    public DataSourceOperationState getOperationState() {
        return operationState;
    }

    public void setOperationState(final DataSourceOperationState operationState) {
        this.operationState = operationState;
    }

    public DataSource withOperationState(final DataSourceOperationState operationState) {
        setOperationState(operationState);
        return this;
    }

    public DateTime getOperationStartTime() {
        return operationStartTime;
    }

    public void setOperationStartTime(final DateTime operationStartTime) {
        this.operationStartTime = operationStartTime;
    }

    public DataSource withOperationStartTime(final DateTime operationStartTime) {
        setOperationStartTime(operationStartTime);
        return this;
    }

    public DateTime getOperationEndTime() {
        return operationEndTime;
    }

    public void setOperationEndTime(DateTime operationEndTime) {
        this.operationEndTime = operationEndTime;
    }

    public DateTime getLastOperationSuccessTime() {
        return lastOperationSuccessTime;
    }

    public void setLastOperationSuccessTime(DateTime lastOperationSuccessTime) {
        this.lastOperationSuccessTime = lastOperationSuccessTime;
    }

    public DateTime getLastOperationFailureTime() {
        return lastOperationFailureTime;
    }

    public void setLastOperationFailureTime(DateTime lastOperationFailureTime) {
        this.lastOperationFailureTime = lastOperationFailureTime;
    }

    public boolean isPingable() {
        return pingable;
    }

    public void setPingable(boolean pingable) {
        this.pingable = pingable;
    }

    public ResourceKey getObjectResourceKey() {
        return objectResourceKey;
    }

    public void setObjectResourceKey(ResourceKey objectResourceKey) {
        this.objectResourceKey = objectResourceKey;
    }
}
