/*
 * Models the empty reply of treemigrate-list-info-iter-end, bound by its type parameter to
 * TreemigrateListInfoIterEndRequest; holding no fields, every instance equals every other.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-list-info-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateListInfoIterEndResponse implements IterEndAPIResponse<TreemigrateListInfoIterEndRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        return obj instanceof TreemigrateListInfoIterEndResponse;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns its fixed starting value, giving all instances
        // one hash that is consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
