/*
 * Carries the inputs of storage-array-update: the name of the array to change plus seven optional
 * values for its firmware, model, network address, name, options, prefix and vendor. It is typed
 * through APIRequest to StorageArrayUpdateResponse, whose output is a StorageArrayProfile. Only
 * the array-name setter lacks the optional marker, and the other seven fields can stay null. Every
 * field is filled by a setter or a chained with-method, and equals and hashCode compare all eight
 * fields in the same order.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-array-update")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EARRAYNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class StorageArrayUpdateRequest implements APIRequest<StorageArrayUpdateResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Names the existing array to change, while newArrayName holds a replacement name, so the two
    // fields play different roles.
    private String arrayName;
    // Six of the optional inputs (firmware, model, network-address, options, prefix, vendor) use
    // the same element names as fields of StorageArrayProfile, the type returned in the response.
    private String firmware;
    private String model;
    private String networkAddress;
    private String newArrayName;
    private String options;
    private String prefix;
    private String vendor;


    /**
     * 
     * The name of the storage array to be updated.
     * 
     */
    @Input("array-name")
    @Type("string")
    public void setArrayName(
        final String arrayName
    ) {
        // Stored as given, with no trimming or null check.
        this.arrayName = arrayName;
    }

    public String getArrayName(
    ) {
        return this.arrayName;
    }

    public StorageArrayUpdateRequest withArrayName(
        final String arrayName
    ) {
        this.arrayName = arrayName;
        // Returns this for chaining. For example, new
        // StorageArrayUpdateRequest().withArrayName(name).withVendor(vendor) sets two of the eight
        // fields and leaves the other six null.
        return this;
    }

    /**
     * 
     * Firmware version of storage array.
     * 
     */
    @Input("firmware")
    @Type("string")
    @Optional
    public void setFirmware(
        final String firmware
    ) {
        this.firmware = firmware;
    }

    public String getFirmware(
    ) {
        return this.firmware;
    }

    public StorageArrayUpdateRequest withFirmware(
        final String firmware
    ) {
        this.firmware = firmware;
        return this;
    }

    /**
     * 
     * Storage array model type.
     * 
     */
    @Input("model")
    @Type("string")
    @Optional
    public void setModel(
        final String model
    ) {
        this.model = model;
    }

    public String getModel(
    ) {
        return this.model;
    }

    public StorageArrayUpdateRequest withModel(
        final String model
    ) {
        this.model = model;
        return this;
    }

    /**
     * 
     * User specified address used to communicate with the storage array.
     * 
     */
    @Input("network-address")
    @Type("string")
    @Optional
    public void setNetworkAddress(
        final String networkAddress
    ) {
        this.networkAddress = networkAddress;
    }

    public String getNetworkAddress(
    ) {
        return this.networkAddress;
    }

    public StorageArrayUpdateRequest withNetworkAddress(
        final String networkAddress
    ) {
        this.networkAddress = networkAddress;
        return this;
    }

    /**
     * 
     * New name to replace the old name of the storage array.
     * 
     */
    @Input("new-array-name")
    @Type("string")
    @Optional
    public void setNewArrayName(
        final String newArrayName
    ) {
        // Optional replacement name, held apart from arrayName, which still identifies the array
        // as it is currently named.
        this.newArrayName = newArrayName;
    }

    public String getNewArrayName(
    ) {
        return this.newArrayName;
    }

    public StorageArrayUpdateRequest withNewArrayName(
        final String newArrayName
    ) {
        this.newArrayName = newArrayName;
        return this;
    }

    /**
     * 
     * The options for a particular storage array.
     * 
     */
    @Input("options")
    @Type("string")
    @Optional
    public void setOptions(
        final String options
    ) {
        this.options = options;
    }

    public String getOptions(
    ) {
        return this.options;
    }

    public StorageArrayUpdateRequest withOptions(
        final String options
    ) {
        this.options = options;
        return this;
    }

    /**
     * 
     * The user defined prefix for the storage array.
     * 
     */
    @Input("prefix")
    @Type("string")
    @Optional
    public void setPrefix(
        final String prefix
    ) {
        this.prefix = prefix;
    }

    public String getPrefix(
    ) {
        return this.prefix;
    }

    public StorageArrayUpdateRequest withPrefix(
        final String prefix
    ) {
        this.prefix = prefix;
        return this;
    }

    /**
     * 
     * Storage array vendor name.
     * 
     */
    @Input("vendor")
    @Type("string")
    @Optional
    public void setVendor(
        final String vendor
    ) {
        this.vendor = vendor;
    }

    public String getVendor(
    ) {
        return this.vendor;
    }

    public StorageArrayUpdateRequest withVendor(
        final String vendor
    ) {
        this.vendor = vendor;
        return this;
    }

    public boolean equals(
        final Object obj
    ) {
        if (obj == this) {
            return true;
        }
        // null fails the instanceof test, so a null argument returns false.
        if (!(obj instanceof StorageArrayUpdateRequest)) {
            return false;
        }
        final StorageArrayUpdateRequest that = ((StorageArrayUpdateRequest) obj);
        // A request that sets only vendor differs from one that also sets prefix, because a value
        // never equals null. An empty string also differs from null.
        return new EqualsBuilder().
            append(this.arrayName, that.arrayName).
            append(this.firmware, that.firmware).
            append(this.model, that.model).
            append(this.networkAddress, that.networkAddress).
            append(this.newArrayName, that.newArrayName).
            append(this.options, that.options).
            append(this.prefix, that.prefix).
            append(this.vendor, that.vendor).isEquals();
    }

    public int hashCode() {
        // Uses the same eight fields as equals, so equal requests hash alike. An input added later
        // must be appended in both methods to keep that.
        return new HashCodeBuilder().
            append(this.arrayName).
            append(this.firmware).
            append(this.model).
            append(this.networkAddress).
            append(this.newArrayName).
            append(this.options).
            append(this.prefix).
            append(this.vendor).toHashCode();
    }

}
