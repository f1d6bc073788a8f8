/*
 * Names the target of a storage-shelf-firmware-update call: an optional shelf and an optional
 * module type. Its APIRequest type parameter ties it to StorageShelfFirmwareUpdateResponse, which
 * carries no data. Both inputs are plain strings set by setter or chained with-method, and this
 * class accepts leaving both null. equals and hashCode compare the two strings.
 */
package com.soltevo.ontap.api.storageshelf;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * storage-shelf-firmware-update API Request
 */
@Api("storage-shelf-firmware-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class StorageShelfFirmwareUpdateRequest implements APIRequest<StorageShelfFirmwareUpdateResponse>, Serializable { 
    private static final long serialVersionUID = 1L;

    // Annotated as type shelf-module-type and marked @Internable, unlike shelf, but stored as any
    // String with no check.
    private String moduleType;
    // Declared as a plain string, so no format is checked when it is set.
    private String shelf;

    /**
     * Shelf module type to update.
     * Set value for module_type.
     */
    @Input("module-type")
    @Type("shelf-module-type")
    @Optional
    @Internable
    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
    public String getModuleType() {
        return moduleType;
    }
    /**
     * Mutator (builder) for module_type
     */
    public StorageShelfFirmwareUpdateRequest withModuleType(String moduleType) {
        this.moduleType = moduleType;
        return this;
    }

    /**
     * Shelf to update
     * Set value for shelf.
     */
    @Input("shelf")
    @Type("string")
    @Optional
    public void setShelf(String shelf) {
        this.shelf = shelf;
    }
    public String getShelf() {
        return shelf;
    }
    /**
     * Mutator (builder) for shelf
     */
    public StorageShelfFirmwareUpdateRequest withShelf(String shelf) {
        this.shelf = shelf;
        // Returns this instance, so new
        // StorageShelfFirmwareUpdateRequest().withShelf("s1").withModuleType(m) builds one
        // request.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfFirmwareUpdateRequest)) return false;
        StorageShelfFirmwareUpdateRequest rhs = (StorageShelfFirmwareUpdateRequest) obj;
        // Null-safe comparison: withShelf("s1") and withShelf("s1").withModuleType(null) are
        // equal, since both module types are null.
        return new EqualsBuilder()
            .append(this.moduleType, rhs.moduleType)
            .append(this.shelf, rhs.shelf)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // With both fields null the result is 17·37·37 = 23273.
        return new HashCodeBuilder()
            .append(moduleType)
            .append(shelf)
            .toHashCode();
    }

}
