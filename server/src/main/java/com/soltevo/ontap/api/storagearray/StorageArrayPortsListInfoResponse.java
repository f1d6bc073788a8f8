/*
 * Result type of the storage-array-ports-list-info call, typed against its request class and
 * carrying one optional list of ports. The class annotations name the API, families, status and
 * error codes, and the setter's Output, Type and Optional annotations map the "array-ports"
 * element onto the field. Equality and hashing depend only on that list.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-array-ports-list-info")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARRAYNOTFOUND", "EINTERNALERROR"})
public class StorageArrayPortsListInfoResponse implements APIResponse<StorageArrayPortsListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until a setter or with-method runs, and since the output is optional it may stay
    // null; equals and hashCode accept null here.
    private List<StorageArrayPort> arrayPorts;

    /**
     * The array-ports output parameter is the list of ports attached to the array.
     */
    @Output("array-ports")
    @Type("storage-array-port[]")
    @Optional
    public void setArrayPorts(List<StorageArrayPort> arrayPorts) {
        this.arrayPorts = arrayPorts;
    }

    /**
     * The array-ports output parameter is the list of ports attached to the array.
     */
    public List<StorageArrayPort> getArrayPorts() {
        return this.arrayPorts;
    }

    /**
     * Wrapper to setArrayPorts with a this return
     */
    public StorageArrayPortsListInfoResponse withArrayPorts(List<StorageArrayPort> arrayPorts) {
        // Keeps the caller's list reference, so later edits to that list show through this
        // response.
        this.arrayPorts = arrayPorts;
        return this;
    }

    /**
     * Wrapper to setArrayPorts with a this return
     */
    public StorageArrayPortsListInfoResponse withArrayPorts(StorageArrayPort... arrayPorts) {
        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that can grow.
        // Calling withArrayPorts() with no arguments stores an empty list, not null, so it is not
        // equal to a response that was never set.
        this.arrayPorts = new ArrayList<StorageArrayPort>(Arrays.asList(arrayPorts));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof StorageArrayPortsListInfoResponse)) {
            return false;
        }

        final StorageArrayPortsListInfoResponse that = (StorageArrayPortsListInfoResponse) obj;
        // Lists compare with List.equals, so the same ports in a different order are not equal.
        return new EqualsBuilder().append(this.arrayPorts, that.arrayPorts).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.arrayPorts).toHashCode();
    }
}
