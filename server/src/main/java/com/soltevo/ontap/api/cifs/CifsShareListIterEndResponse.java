/*
 * Reply to the iteration-end call: it carries no output values, only the type that pairs it with
 * CifsShareListIterEndRequest.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsShareListIterEndResponse implements IterEndAPIResponse<CifsShareListIterEndRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // With no fields to compare, any two instances of this class are equal. hashCode returns the
    // same constant from an empty HashCodeBuilder for all of them.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsShareListIterEndResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
