/*
 * Holds the input of one fpolicy-policy-event-modify call: the name of the event to change plus
 * optional new values for its file operations, filter strings, protocol and volume-operation flag.
 * Each field has a setter carrying its wire name and type, a getter, and a chaining with method
 * that edits this instance and returns it. The two list fields also get varargs forms that copy
 * into a fresh ArrayList. equals and hashCode cover all five fields.
 */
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

@Api(value = "fpolicy-policy-event-modify")
@Family(value = "ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventModifyRequest implements APIRequest<FpolicyPolicyEventModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;


    /* Attributes */

    private String eventName;
    /**
     * <p>Name of the event to be modified.</p>
     **/
    @Input("event-name") @Type("event-name")
    public void setEventName(String eventName){
        // The one input without Optional, so it names the event the call targets; the value is
        // stored without any check.
        this.eventName = eventName;
    }

    public String getEventName() {
        return this.eventName;
    }

    public FpolicyPolicyEventModifyRequest withEventName(String eventName){
        this.eventName = eventName;
        return this;
    }


    // The List setter and withFileOperations(List) keep the caller's list, so later edits to it
    // change this request.
    private List<String> fileOperations;
    /**
     * <p>File operations for this event.</p>
     **/
    @Input("file-operations") @Type("fpolicy-operation[]")
    @Optional @Internable public void setFileOperations(List<String> fileOperations){
        this.fileOperations = fileOperations;
    }

    public List<String> getFileOperations() {
        return this.fileOperations;
    }

    public FpolicyPolicyEventModifyRequest withFileOperations(List<String> fileOperations){
        this.fileOperations = fileOperations;
        return this;
    }

    // Copies into a new ArrayList: withFileOperations(a, b) gives a two-element list that can
    // change without touching the array, while no arguments give an empty list, which equals does
    // not treat as equal to an unset null field.
    public FpolicyPolicyEventModifyRequest withFileOperations(String... fileOperations){
        this.fileOperations = new ArrayList<>(Arrays.asList(fileOperations));
        return this;
    }


    // Filter strings typed as fpolicy-filter values; stored and copied the same way as
    // fileOperations.
    private List<String> filterString;
    /**
     * <p>Filter strings are used to select interesting file operations.</p>
     **/
    @Input("filter-string") @Type("fpolicy-filter[]")
    @Optional @Internable public void setFilterString(List<String> filterString){
        this.filterString = filterString;
    }

    public List<String> getFilterString() {
        return this.filterString;
    }

    public FpolicyPolicyEventModifyRequest withFilterString(List<String> filterString){
        this.filterString = filterString;
        return this;
    }

    public FpolicyPolicyEventModifyRequest withFilterString(String... filterString){
        this.filterString = new ArrayList<>(Arrays.asList(filterString));
        return this;
    }


    // A single fpolicy-proto value rather than a list; null leaves it unset in this object.
    private String protocol;
    /**
     * <p>Protocol for which event is to be monitored.</p>
     **/
    @Input("protocol") @Type("fpolicy-proto")
    @Optional @Internable public void setProtocol(String protocol){
        this.protocol = protocol;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public FpolicyPolicyEventModifyRequest withProtocol(String protocol){
        this.protocol = protocol;
        return this;
    }


    // Boxed so the flag has three states: true, false, or null when not given; isVolumeOperation
    // returns that boxed value, so unboxing a null result throws NullPointerException.
    private Boolean volumeOperation;
    /**
     * <p>Specifies if volume operations are monitored.</p>
     **/
    @Input("volume-operation") @Type("boolean")
    @Optional public void setVolumeOperation(Boolean volumeOperation){
        this.volumeOperation = volumeOperation;
    }

    public Boolean isVolumeOperation() {
        return this.volumeOperation;
    }

    public FpolicyPolicyEventModifyRequest withVolumeOperation(Boolean volumeOperation){
        this.volumeOperation = volumeOperation;
        return this;
    }



    /* equals, hashCode */

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FpolicyPolicyEventModifyRequest)) return false;
        FpolicyPolicyEventModifyRequest other = (FpolicyPolicyEventModifyRequest)obj;
        // All five fields take part, and the list fields compare element by element in order, so
        // the same operations in a different order do not match.
        return new EqualsBuilder()
            .append(eventName, other.eventName)
            .append(fileOperations, other.fileOperations)
            .append(filterString, other.filterString)
            .append(protocol, other.protocol)
            .append(volumeOperation, other.volumeOperation)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same five fields as equals, so equal requests share a hash code.
        return new HashCodeBuilder()
            .append(eventName)
            .append(fileOperations)
            .append(filterString)
            .append(protocol)
            .append(volumeOperation)
            .toHashCode();
    }
}
