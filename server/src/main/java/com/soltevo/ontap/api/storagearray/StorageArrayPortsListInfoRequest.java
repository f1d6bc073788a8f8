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

/**
 * Describes the storage-array-ports-list-info call; the annotations carry the call name, the
 * families it applies to and the error codes it may return.
 */
@Api("storage-array-ports-list-info")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARRAYNOTFOUND", "EINTERNALERROR"})
public class StorageArrayPortsListInfoRequest implements APIRequest<StorageArrayPortsListInfoResponse>, Serializable {

    // Fixed serial version; changing the fields without changing this breaks reading older
    // serialized instances.
    private static final long serialVersionUID = 1L;

    // Null means array-name is left out of the request, which the @Optional marker allows.
    private String arrayName;

    /**
     * The array-name input parameter is the name of the array for which information about the attached ports should be retrieved. 
     */
    @Input("array-name")
    @Type("string")
    @Optional
    public void setArrayName(String arrayName) {
        this.arrayName = arrayName;
    }

    /**
     * The array-name input parameter is the name of the array for which information about the attached ports should be retrieved. 
     */
    public String getArrayName() {
        return this.arrayName;
    }

    /**
     * Wrapper to setArrayName with a this return
     */
    public StorageArrayPortsListInfoRequest withArrayName(String arrayName) {
        this.arrayName = arrayName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof StorageArrayPortsListInfoRequest)) {
            return false;
        }

        final StorageArrayPortsListInfoRequest that = (StorageArrayPortsListInfoRequest) obj;
        // Two requests with null names are equal, and any subclass instance can match because the
        // check uses instanceof.
        return new EqualsBuilder().append(this.arrayName, that.arrayName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests get equal hash
        // codes.
        return new HashCodeBuilder().append(this.arrayName).toHashCode();
    }
}
