/*
 * Marks a completed storage-initiator-path-quiesce call; it carries no fields, only annotations
 * naming the API, its families and the error codes it may report.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of storage-initiator-path-quiesce; it carries no data.
 *
 */
@Api("storage-initiator-path-quiesce")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "ECANTQUIESCELASTPATH",
    "EDISKNOTFOUND",
    "EINTERNALERROR",
    "EINVALIDPATH",
    "EINVALIDTARGET",
    "ELUNQUIESCING",
    "ENOLUNQUIESCEONPATHQ",
    "EQUIESCEFAILED",
    "EQUIESCENOTSUPPORTED",
    "ETHRESHOLDWAIT"
})
public class StorageInitiatorPathQuiesceResponse implements APIResponse<StorageInitiatorPathQuiesceRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageInitiatorPathQuiesceResponse)) {
            return false;
        }
        // Reached for any instance of this class or a subclass, which all count as equal because
        // there is no state to compare.
        return true;
    }
    @Override
    public int hashCode() {
       // With nothing appended, the builder gives the same constant for every instance, which
       // keeps hashCode consistent with equals.
       HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
       return hashCodeBuilder.toHashCode();
    }

}
