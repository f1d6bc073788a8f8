/*
 * Describes the transition state of one aggregate on one node. It holds the session and node
 * identity, the aggregate's original name and UUID, its new name, a status code and a list of
 * StorageTransitionAggrErrorInfo entries. Fields are set through annotated setters or with-methods
 * that return this, and the error list also has a varargs form that copies into a new list. The
 * get-iter request uses this type for both its query and its desired-attributes, and the response
 * uses it for each record in attributes-list. equals and hashCode cover all seven fields,
 * including the error list element by element.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-transition-aggr-status-info")
public class StorageTransitionAggrStatusInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String sessionId;
    private String nodeName;
    private String statusCode;
    private String aggregate;
    private String aggrNewName;
    private String aggrUuid;
    /**
     * The list received by the setter or the list-taking with-method is stored by reference, so
     * the caller and this object share it. Null means no error list was given, which is not the
     * same as an empty list.
     */
    private List<StorageTransitionAggrErrorInfo> storageTransitionAggregateErrors;

    /**
     * Sets the aggrNewName value for this StorageTransitionAggrStatusInfo.
     *
     * @param aggrNewName   Returns the new name of the aggregate
     *
     *
     */
    @Element("aggr-new-name")
    @Type("aggr-name")
    @Optional
    public void setAggrNewName(String aggrNewName) {
        // This is tagged with type "aggr-name", while aggregate uses plain "string", although both
        // are held as Java Strings.
        this.aggrNewName = aggrNewName;
    }

    public String getAggrNewName() {
        return aggrNewName;
    }

    public StorageTransitionAggrStatusInfo withAggrNewName(String aggrNewName) {
        this.aggrNewName = aggrNewName;
        return this;
    }

    /**
     * Sets the aggrUuid value for this StorageTransitionAggrStatusInfo.
     *
     * @param aggrUuid   Returns the UUID of the original aggregate.
     *
     *
     */
    @Element("aggr-uuid")
    @Type("uuid")
    @Optional
    public void setAggrUuid(String aggrUuid) {
        // The value is kept as a String with no UUID format check, and the same applies to
        // sessionId.
        this.aggrUuid = aggrUuid;
    }

    public String getAggrUuid() {
        return aggrUuid;
    }

    public StorageTransitionAggrStatusInfo withAggrUuid(String aggrUuid) {
        this.aggrUuid = aggrUuid;
        return this;
    }

    /**
     * Sets the aggregate value for this StorageTransitionAggrStatusInfo.
     *
     * @param aggregate   Returns the name of the original aggregate
     *
     *
     */
    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    public StorageTransitionAggrStatusInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Sets the nodeName value for this StorageTransitionAggrStatusInfo.
     *
     * @param nodeName   Returns the node name.
     *
     *
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public StorageTransitionAggrStatusInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Sets the sessionId value for this StorageTransitionAggrStatusInfo.
     *
     * @param sessionId   Returns the UUID of the session.
     *
     *
     */
    @Element("session-id")
    @Type("uuid")
    @Optional
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public StorageTransitionAggrStatusInfo withSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Sets the statusCode value for this StorageTransitionAggrStatusInfo.
     *
     * @param statusCode   Returns the status code indicating the state.
     *
     *
     */
    @Element("status-code")
    @Type("transaggrstatus")
    @Optional
    @Internable
    public void setStatusCode(String statusCode) {
        // The status code is held as a free String; a value outside the "transaggrstatus" type is
        // not rejected here.
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public StorageTransitionAggrStatusInfo withStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Sets the storageTransitionAggregateErrors value for this StorageTransitionAggrStatusInfo.
     *
     * @param storageTransitionAggregateErrors   Returns details of errors that occurred during
     * the Storage Transition Aggregates operation.
     *
     *
     */
    @Element("storage-transition-aggregate-errors")
    @Type("storage-transition-aggr-error-info[]")
    @Optional
    public void setStorageTransitionAggregateErrors(List<StorageTransitionAggrErrorInfo> storageTransitionAggregateErrors) {
        // Changes the caller later makes to this list show up in this object and alter its equals
        // and hashCode results.
        this.storageTransitionAggregateErrors = storageTransitionAggregateErrors;
    }

    public List<StorageTransitionAggrErrorInfo> getStorageTransitionAggregateErrors() {
        return storageTransitionAggregateErrors;
    }

    public StorageTransitionAggrStatusInfo withStorageTransitionAggregateErrors(List<StorageTransitionAggrErrorInfo> storageTransitionAggregateErrors) {
        this.storageTransitionAggregateErrors = storageTransitionAggregateErrors;
        return this;
    }

    public StorageTransitionAggrStatusInfo withStorageTransitionAggregateErrors(StorageTransitionAggrErrorInfo... storageTransitionAggregateErrors) {
        // Copying into a new ArrayList detaches the list from the varargs array and makes it
        // resizable, unlike the fixed-size view from Arrays.asList alone. A call with no arguments
        // yields an empty list, while an explicit null array throws NullPointerException.
        this.storageTransitionAggregateErrors = new ArrayList<>(Arrays.asList(storageTransitionAggregateErrors));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageTransitionAggrStatusInfo)) {
            return false;
        }
        StorageTransitionAggrStatusInfo that = (StorageTransitionAggrStatusInfo) obj;
        // The error lists are compared with List.equals, so they match only with the same size and
        // pairwise equal entries in the same order. A null list never equals an empty one.
        return new EqualsBuilder()
            .append(aggrNewName, that.aggrNewName)
            .append(aggrUuid, that.aggrUuid)
            .append(aggregate, that.aggregate)
            .append(nodeName, that.nodeName)
            .append(sessionId, that.sessionId)
            .append(statusCode, that.statusCode)
            .append(storageTransitionAggregateErrors, that.storageTransitionAggregateErrors)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The list contributes List.hashCode over its entries. Mutating a stored list after this
        // object is placed in a HashSet or used as a HashMap key leaves it in the wrong bucket.
        return new HashCodeBuilder()
            .append(aggrNewName)
            .append(aggrUuid)
            .append(aggregate)
            .append(nodeName)
            .append(sessionId)
            .append(statusCode)
            .append(storageTransitionAggregateErrors)
            .toHashCode();
    }
}
