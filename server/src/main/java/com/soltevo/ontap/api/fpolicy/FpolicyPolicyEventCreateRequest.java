package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates an event for a file access policy.
 */
@Api("fpolicy-policy-event-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTEXISTS", "EINTERNALERROR", "EINVALIDINPUTERROR",
  "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventCreateRequest
        implements APIRequest<FpolicyPolicyEventCreateResponse>, Serializable {

    /**
     * <p>Serialization UID.</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Member variable 'eventName'.</p>
     */
    private String eventName;

    /**
     * <p>Member variable 'fileOperations'.</p>
     */
    private List<String> fileOperations;

    /**
     * <p>Member variable 'filterString'.</p>
     */
    private List<String> filterString;

    /**
     * <p>Member variable 'protocol'.</p>
     */
    private String protocol;

    /**
     * <p>Member variable 'returnRecord'.</p>
     */
    private Boolean returnRecord;

    /**
     * <p>Member variable 'volumeOperation'.</p>
     */
    private Boolean volumeOperation;

    /**
     * <p>Setter for the field 'eventName'.</p>
     * <p>Specifies the name of the new event.</p>
     * 
     * @param eventName The parameter value 'eventName'.
     */
    @Input("event-name")
    @Type("event-name")
    public void setEventName(String eventName) {
        // Event name is the only input without Optional, so it is the one required value.
        this.eventName = eventName;
    }

    /**
     * <p>Getter for the field 'eventName'.</p>
     * <p>Specifies the name of the new event.</p>
     * 
     * @return The parameter value 'eventName'.
     */
    public String getEventName() {
        return this.eventName;
    }

    /**
     * <p>Fluent setter for the field 'eventName'.</p>
     * <p>Specifies the name of the new event.</p>
     * 
     * @param eventName The parameter value 'eventName'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventCreateRequest withEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * <p>Setter for the field 'fileOperations'.</p>
     * <p>Specifies the file operations for the new event.</p>
     * 
     * @param fileOperations The parameter value 'fileOperations'.
     */
    @Input("file-operations")
    @Type("fpolicy-operation[]")
    @Optional
    @Internable
    public void setFileOperations(List<String> fileOperations) {
        // Stores the caller's list reference, so later changes to that list alter this request's
        // state and hash.
        this.fileOperations = fileOperations;
    }

    /**
     * <p>Getter for the field 'fileOperations'.</p>
     * <p>Specifies the file operations for the new event.</p>
     * 
     * @return The parameter value 'fileOperations'.
     */
    public List<String> getFileOperations() {
        return this.fileOperations;
    }

    /**
     * <p>Fluent setter for the field 'fileOperations'.</p>
     * <p>Specifies the file operations for the new event.</p>
     * 
     * @param fileOperations The parameter value 'fileOperations'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventCreateRequest withFileOperations(List<String> fileOperations) {
        this.fileOperations = fileOperations;
        return this;
    }

    /**
     * <p>Fluent setter for the field 'fileOperations'.</p>
     * <p>Specifies the file operations for the new event.</p>
     * 
     * @param fileOperations The parameter 'fileOperations' values.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventCreateRequest withFileOperations(String... fileOperations) {
        // Copies into a resizable ArrayList; an empty varargs call gives an empty list, which
        // differs from null in equals.
        this.fileOperations = new ArrayList<String>(Arrays.asList(fileOperations));
        return this;
    }

    /**
     * <p>Setter for the field 'filterString'.</p>
     * <p>Specifies the filter strings for the new event.</p>
     * 
     * @param filterString The parameter value 'filterString'.
     */
    @Input("filter-string")
    @Type("fpolicy-filter[]")
    @Optional
    @Internable
    public void setFilterString(List<String> filterString) {
        this.filterString = filterString;
    }

    /**
     * <p>Getter for the field 'filterString'.</p>
     * <p>Specifies the filter strings for the new event.</p>
     * 
     * @return The parameter value 'filterString'.
     */
    public List<String> getFilterString() {
        return this.filterString;
    }

    /**
     * <p>Fluent setter for the field 'filterString'.</p>
     * <p>Specifies the filter strings for the new event.</p>
     * 
     * @param filterString The parameter value 'filterString'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventCreateRequest withFilterString(List<String> filterString) {
        this.filterString = filterString;
        return this;
    }

    /**
     * <p>Fluent setter for the field 'filterString'.</p>
     * <p>Specifies the filter strings for the new event.</p>
     * 
     * @param filterString The parameter 'filterString' values.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventCreateRequest withFilterString(String... filterString) {
        // Same copying as withFileOperations: the result is a fresh, growable list detached from
        // the varargs array.
        this.filterString = new ArrayList<String>(Arrays.asList(filterString));
        return this;
    }

    /**
     * <p>Setter for the field 'protocol'.</p>
     * <p>Specifies the protocol for the new event.</p>
     * 
     * @param protocol The parameter value 'protocol'.
     */
    @Input("protocol")
    @Type("fpolicy-proto")
    @Optional
    @Internable
    public void setProtocol(String protocol) {
        // Protocol is Optional and Internable; null leaves it out of the request.
        this.protocol = protocol;
    }

    /**
     * <p>Getter for the field 'protocol'.</p>
     * <p>Specifies the protocol for the new event.</p>
     * 
     * @return The parameter value 'protocol'.
     */
    public String getProtocol() {
        return this.protocol;
    }

    /**
     * <p>Fluent setter for the field 'protocol'.</p>
     * <p>Specifies the protocol for the new event.</p>
     * 
     * @param protocol The parameter value 'protocol'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventCreateRequest withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * <p>Setter for the field 'returnRecord'.</p>
     * <p>If this field is set to "true", the newly created entity is returned
     * in the response.</p>
     * 
     * @param returnRecord The parameter value 'returnRecord'.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // When true, the response's result is expected to carry the created event; otherwise it
        // may be null.
        this.returnRecord = returnRecord;
    }

    /**
     * <p>Getter for the field 'returnRecord'.</p>
     * <p>If this field is set to "true", the newly created entity is returned
     * in the response.</p>
     * 
     * @return The parameter value 'returnRecord'.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    /**
     * <p>Fluent setter for the field 'returnRecord'.</p>
     * <p>If this field is set to "true", the newly created entity is returned
     * in the response.</p>
     * 
     * @param returnRecord The parameter value 'returnRecord'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * <p>Setter for the field 'volumeOperation'.</p>
     * <p>Specifies whether monitoring volume operations is enabled.</p>
     * 
     * @param volumeOperation The parameter value 'volumeOperation'.
     */
    @Input("volume-operation")
    @Type("boolean")
    @Optional
    public void setVolumeOperation(Boolean volumeOperation) {
        // Null, unlike false, means volume-operation is not sent.
        this.volumeOperation = volumeOperation;
    }

    /**
     * <p>Getter for the field 'volumeOperation'.</p>
     * <p>Specifies whether monitoring volume operations is enabled.</p>
     * 
     * @return The parameter value 'volumeOperation'.
     */
    public Boolean isVolumeOperation() {
        return this.volumeOperation;
    }

    /**
     * <p>Fluent setter for the field 'volumeOperation'.</p>
     * <p>Specifies whether monitoring volume operations is enabled.</p>
     * 
     * @param volumeOperation The parameter value 'volumeOperation'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventCreateRequest withVolumeOperation(Boolean volumeOperation) {
        this.volumeOperation = volumeOperation;
        return this;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Subclasses also pass this type check.
        if (!(obj instanceof FpolicyPolicyEventCreateRequest)) {
            return false;
        }

        FpolicyPolicyEventCreateRequest that = (FpolicyPolicyEventCreateRequest) obj;

        // Lists are compared in order, so the same filters given in another order make the
        // requests unequal.
        return new EqualsBuilder()
            .append(this.eventName, that.eventName)
            .append(this.fileOperations, that.fileOperations)
            .append(this.filterString, that.filterString)
            .append(this.protocol, that.protocol)
            .append(this.returnRecord, that.returnRecord)
            .append(this.volumeOperation, that.volumeOperation)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode
     */
    @Override
    public int hashCode() {
        // Uses the same six fields as equals so equal requests hash alike; update both together.
        return new HashCodeBuilder()
            .append(this.eventName)
            .append(this.fileOperations)
            .append(this.filterString)
            .append(this.protocol)
            .append(this.returnRecord)
            .append(this.volumeOperation)
            .toHashCode();
    }
}
