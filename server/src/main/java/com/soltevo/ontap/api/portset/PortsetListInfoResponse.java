/*
 * Carries the reply of the "portset-list-info" call, a list of PortsetInfo records, and its
 * generic interface pairs it with PortsetListInfoRequest. The list is set through the annotated
 * setter or one of two with-methods. The list form keeps the caller's list, and the varargs form
 * copies the records into a new list. Equality and the hash depend only on that list.
 */
package com.soltevo.ontap.api.portset;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

@Api("portset-list-info")
@Status(StatusEnum.PUBLIC)
@Errno( {"EVDISK_ERROR_PORTSET_NO_SUCH_GROUP", "EVDISK_ERROR_PORTSET_TOO_FEW_PORTS"} )
public class PortsetListInfoResponse implements APIResponse<PortsetListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike attributesList in the get-iter response, its setter carries no Optional annotation,
    // yet the field is still null until something sets it.
    private List<PortsetInfo> portsetSets;

    public PortsetListInfoResponse() {
    }

    /**
     * Port set information.
     * 
     * @param portsetSets Port set information.
     */
    @Output("portset-sets")
    @Type("portset-info[]")
    public void setPortsetSets(List<PortsetInfo> portsetSets) {
        this.portsetSets = portsetSets;
    }

    public List<PortsetInfo> getPortsetSets() {
        return portsetSets;
    }

    // Stores the given list itself, so the caller and this response share it.
    public PortsetListInfoResponse withPortsetSets(List<PortsetInfo> portsetSets) {
        this.portsetSets = portsetSets;
        return this;
    }


    // withPortsetSets(a, b) stores a new two-element ArrayList holding references to a and b, and
    // a call with no arguments stores an empty list.
    public PortsetListInfoResponse withPortsetSets(PortsetInfo... portsetSets) {
        this.portsetSets = new ArrayList<PortsetInfo>(Arrays.asList(portsetSets));
        return this;
    }

    public boolean equals(Object o) {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof PortsetListInfoResponse) ) {
            return false;
        }
        PortsetListInfoResponse rhs = ((PortsetListInfoResponse) o);
        // Delegates to List.equals, so order matters and a null list equals only another null
        // list.
        return new EqualsBuilder().append(portsetSets, rhs.portsetSets).isEquals();
    }

    public int hashCode() {
        // Hashes only the list, matching equals, and a change to the shared list after hashing
        // changes the result.
        return new HashCodeBuilder().append(portsetSets).toHashCode();
    }
}
