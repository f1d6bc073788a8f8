/*
 * Stands for the reply of disk-sanown-remove-ownership, which returns no output fields. The class
 * only carries the call name, families and error codes through annotations, and it pairs with
 * DiskSanownRemoveOwnershipRequest, whose error list it repeats.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-sanown-remove-ownership")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKFAILED", "EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "EINVALIDOWNER", "EINVALIDRESERVATION", "EMUSTBEINMAINTMODE", "ENODISKSFOUND"})
public class DiskSanownRemoveOwnershipResponse implements APIResponse<DiskSanownRemoveOwnershipRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;






    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Every instance of this type is equal to every other, since no state exists to tell them
        // apart; null and foreign types give false.
        return obj instanceof DiskSanownRemoveOwnershipResponse;
    }

    @Override
    public int hashCode() {
        // Returns one constant for all instances, consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
