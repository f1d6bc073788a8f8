package com.soltevo.ontap.api.fpolicy;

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

/**
 * Typedef for an event configuration. Every element is marked Optional, so any of the six fields
 * may be null. The two list fields hold values of the fpolicy-operation and fpolicy-filter types.
 */
@Typedef("fpolicy-event-options-config")
public class FpolicyEventOptionsConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String eventName;
    private List<String> fileOperations;
    private List<String> filterString;
    private String protocol;
    /**
     * This is a boxed Boolean, so null means the option was not given. Code that unboxes the
     * getter result must check for null first.
     */
    private Boolean volumeOperation;
    private String vserver;

    /**
     * Sets the eventName This parameter specifies an event configuration name.
     * @param eventName
     */
    @Element("event-name")
    @Type("event-name")
    @Optional
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Gets the eventName This parameter specifies an event configuration name.
     */
    public String getEventName() {
        return eventName;
    }

    public FpolicyEventOptionsConfig withEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * Sets the fileOperations This optional parameter specifies the file operations on which notifications should be sent of the fpolicy-operation type.
     * @param fileOperations
     */
    @Element("file-operations")
    @Type("fpolicy-operation[]")
    @Optional
    @Internable
    public void setFileOperations(List<String> fileOperations) {
        // The caller's list is stored as given, not copied, so later changes the caller makes to
        // that list show through this object.
        this.fileOperations = fileOperations;
    }

    /**
     * Gets the fileOperations This optional parameter specifies the file operations on which notifications should be sent of the fpolicy-operation type.
     */
    public List<String> getFileOperations() {
        return fileOperations;
    }

    public FpolicyEventOptionsConfig withFileOperations(List<String> fileOperations) {
        this.fileOperations = fileOperations;
        return this;
    }

    /**
     * The varargs form copies the values into a new ArrayList, so the stored list can grow and is
     * not backed by the caller's array. For example, withFileOperations("a", "b") stores a fresh
     * list of two entries. Passing a null array directly causes an exception.
     */
    public FpolicyEventOptionsConfig withFileOperations(String... fileOperations) {
        this.fileOperations = new ArrayList<String>(Arrays.asList(fileOperations));
        return this;
    }

    /**
     * Sets the filterString This optional parameter specifies a filter string to restrict the number of notifications to be generated of the fpolicy-filter type.
     * @param filterString
     */
    @Element("filter-string")
    @Type("fpolicy-filter[]")
    @Optional
    @Internable
    public void setFilterString(List<String> filterString) {
        this.filterString = filterString;
    }

    /**
     * Gets the filterString This optional parameter specifies a filter string to restrict the number of notifications to be generated of the fpolicy-filter type.
     */
    public List<String> getFilterString() {
        return filterString;
    }

    /**
     * Like setFilterString, this stores the caller's list by reference.
     */
    public FpolicyEventOptionsConfig withFilterString(List<String> filterString) {
        this.filterString = filterString;
        return this;
    }

    /**
     * This copies the varargs values into a new ArrayList. Calling it with no arguments stores an
     * empty list, not null, and those two states compare unequal in equals.
     */
    public FpolicyEventOptionsConfig withFilterString(String... filterString) {
        this.filterString = new ArrayList<String>(Arrays.asList(filterString));
        return this;
    }

    /**
     * Sets the protocol This optional parameter specifies the file access protocol on which file operations are to be monitored.
     * @param protocol
     */
    @Element("protocol")
    @Type("fpolicy-proto")
    @Optional
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Gets the protocol This optional parameter specifies the file access protocol on which file operations are to be monitored.
     */
    public String getProtocol() {
        return protocol;
    }

    public FpolicyEventOptionsConfig withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * Sets the volumeOperation This optional parameter specifies if monitoring is required for volume operations.
     * @param volumeOperation
     */
    @Element("volume-operation")
    @Type("boolean")
    @Optional
    public void setVolumeOperation(Boolean volumeOperation) {
        this.volumeOperation = volumeOperation;
    }

    /**
     * Gets the volumeOperation This optional parameter specifies if monitoring is required for volume operations.
     */
    public Boolean isVolumeOperation() {
        return volumeOperation;
    }

    public FpolicyEventOptionsConfig withVolumeOperation(Boolean volumeOperation) {
        this.volumeOperation = volumeOperation;
        return this;
    }

    /**
     * Sets the vserver The Vserver for which the fpolicy is defined.
     * @param vserver
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Gets the vserver The Vserver for which the fpolicy is defined.
     */
    public String getVserver() {
        return vserver;
    }

    public FpolicyEventOptionsConfig withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Equality compares all six fields. The lists are compared with List.equals, which is
     * order-sensitive, so ["a","b"] and ["b","a"] differ. An empty list and a null list also
     * differ.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyEventOptionsConfig)) {
            return false;
        }
        FpolicyEventOptionsConfig rhs = (FpolicyEventOptionsConfig) obj;
        return new EqualsBuilder().append(eventName, rhs.eventName).append(fileOperations, rhs.fileOperations).append(filterString, rhs.filterString).append(protocol, rhs.protocol).append(volumeOperation, rhs.volumeOperation).append(vserver, rhs.vserver).isEquals();
    }

    /**
     * The hash uses the same six fields in the same order as equals. Changing any of them,
     * including the contents of a shared list, alters the hash while the object sits in a
     * hash-based collection.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(eventName).append(fileOperations).append(filterString).append(protocol).append(volumeOperation).append(vserver).toHashCode();
    }

}
