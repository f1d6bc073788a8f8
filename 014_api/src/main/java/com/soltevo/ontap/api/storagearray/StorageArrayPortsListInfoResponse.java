/*
 * Holds the output of storage-array-ports-list-info: the list of StorageArrayPort entries. It is
 * linked to StorageArrayPortsListInfoRequest through APIResponse and shares that request's call
 * name, families and error codes. The list is filled by the setter or by one of two with-methods.
 * Equality and hashing depend only on that list, so they follow the elements' own equals and
 * hashCode.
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
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EARRAYNOTFOUND", "EINTERNALERROR" })
public class StorageArrayPortsListInfoResponse implements APIResponse<StorageArrayPortsListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until set and marked optional, so a response may hold null rather than an empty list,
    // and equals treats the two as different.
    private List<StorageArrayPort> arrayPorts;


    /**
     * 
     * Detailed information about the ports on a storage array.
     * 
     */
    @Output("array-ports")
    @Type("storage-array-port[]")
    @Optional
    public void setArrayPorts(
        final List<StorageArrayPort> arrayPorts
    ) {
        // Stores the caller's list reference as given, so later changes to that list show through
        // this response and change its hashCode.
        this.arrayPorts = arrayPorts;
    }

    public List<StorageArrayPort> getArrayPorts(
    ) {
        return this.arrayPorts;
    }

    public StorageArrayPortsListInfoResponse withArrayPorts(
        final List<StorageArrayPort> arrayPorts
    ) {
        this.arrayPorts = arrayPorts;
        return this;
    }

    public StorageArrayPortsListInfoResponse withArrayPorts(
        final StorageArrayPort... arrayPorts
    ) {
        // Arrays.asList gives a fixed-size view over the varargs array, and copying it into an
        // ArrayList lets ports be added or removed afterwards. A call with no arguments yields an
        // empty list, not null.
        this.arrayPorts = new ArrayList<StorageArrayPort>(Arrays.asList(arrayPorts));
        return this;
    }

    public boolean equals(
        final Object obj
    ) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageArrayPortsListInfoResponse)) {
            return false;
        }
        final StorageArrayPortsListInfoResponse that = ((StorageArrayPortsListInfoResponse) obj);
        // List.equals compares element by element in order, so ports [a, b] and [b, a] make
        // unequal responses.
        return new EqualsBuilder().
            append(this.arrayPorts, that.arrayPorts).isEquals();
    }

    public int hashCode() {
        // The result is 17*37 plus the list's hash, which List.hashCode derives from every element
        // in order.
        return new HashCodeBuilder().
            append(this.arrayPorts).toHashCode();
    }

}
