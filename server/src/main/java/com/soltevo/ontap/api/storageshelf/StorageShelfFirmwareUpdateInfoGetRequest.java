/*
 * Describes a single-node call of storage-shelf-firmware-update-info-get, linked through its
 * APIRequest type parameter to StorageShelfFirmwareUpdateInfoGetResponse. node names the node to
 * read, and desiredAttributes, a StorageShelfFirmwareUpdateInfo used as a template, selects which
 * fields come back. Unlike the get-iter request, it has no query, page size or tag. Both fields
 * are written by setters or chained with-methods, and equals and hashCode compare both.
 */
package com.soltevo.ontap.api.storageshelf;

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

/**
 * storage-shelf-firmware-update-info-get API Request
 */
@Api("storage-shelf-firmware-update-info-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class StorageShelfFirmwareUpdateInfoGetRequest implements APIRequest<StorageShelfFirmwareUpdateInfoGetResponse>, Serializable { 
    private static final long serialVersionUID = 1L;

    // Held by reference, so changes to the template after it is set show up here.
    private StorageShelfFirmwareUpdateInfo desiredAttributes;
    // The one input here not marked @Optional; even so, the field starts null and the setter
    // stores null without complaint.
    private String node;

    /**
     * The desired attributes to return.
     * Set value for desired_attributes.
     */
    @Input("desired-attributes")
    @Type("storage-shelf-firmware-update-info")
    @Optional
    public void setDesiredAttributes(StorageShelfFirmwareUpdateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public StorageShelfFirmwareUpdateInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    /**
     * Mutator (builder) for desired_attributes
     */
    public StorageShelfFirmwareUpdateInfoGetRequest withDesiredAttributes(StorageShelfFirmwareUpdateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        // Returns this instance, so withNode(n).withDesiredAttributes(t) builds one request.
        return this;
    }

    /**
     * Node name.
     * Set value for node.
     */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    /**
     * Mutator (builder) for node
     */
    public StorageShelfFirmwareUpdateInfoGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfFirmwareUpdateInfoGetRequest)) return false;
        StorageShelfFirmwareUpdateInfoGetRequest rhs = (StorageShelfFirmwareUpdateInfoGetRequest) obj;
        // Null-safe per field: two requests with the same node and both templates null are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.node, rhs.node)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // With both fields null the result is 17·37·37 = 23273; a set node or template adds its
        // own hashCode at its step.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(node)
            .toHashCode();
    }

}
