/*
 * Reply to the "fcp-adapter-topology-list-iter-end" call; it has no fields, so it only signals
 * that the call returned.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-topology-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class FcpAdapterTopologyListIterEndResponse implements IterEndAPIResponse<FcpAdapterTopologyListIterEndRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FcpAdapterTopologyListIterEndResponse)) {
          return false;
        }

        // No fields are appended, so any two instances of this class compare equal.
        return new EqualsBuilder()

            .isEquals();
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its initial value, so every instance has the
        // same hash code.
        return new HashCodeBuilder()

            .toHashCode();
    }

}
