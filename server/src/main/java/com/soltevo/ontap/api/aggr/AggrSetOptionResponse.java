/*
 * Represents the reply to an "aggr-set-option" call, bound to AggrSetOptionRequest through
 * APIResponse's type parameter, and declares the same error list as the request. It has no fields,
 * so an instance carries no data beyond its type. Its equality and hashing make every instance
 * interchangeable with any other.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "aggr-set-option")
@Family({
        "ontap-c", "ontap-cluster", "ontap-d"
})
@Status(value = StatusEnum.PUBLIC)
@Errno({
        "EAGGR_CANT_UNDO_HYBRID",
        "EAGGR_CANT_WRITE_CACHE_FLEXVOLS",
        "EAGGR_CANT_WRITE_CACHE_INCOMPATIBLE_FS",
        "EAGGR_HYBRID",
        "ECACHE_SIZE_AGGR_NOT_HYBRID",
        "ECIFS_HAVE_MIRRORED_LOCKS",
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EOP_CLUSTER_ATTR_DISALLOWED",
        "EOP_DISALLOWED_HYA_ON_LUNS_AGGR",
        "EOP_DISALLOWED_HYA_ON_RAID0_AGGR",
        "EOP_DISALLOWED_HYA_ON_ZONED_AGGR",
        "EOP_DISALLOWED_ON_AGGR_WITH_NODE_VOLS",
        "EOP_DISALLOWED_ON_CFO_AGGR",
        "EOP_DISALLOWED_ON_COMPOSITE_AGGR",
        "EOP_DISALLOWED_ON_NOT_HOME_AGGR",
        "EOP_DISALLOWED_ON_ROOT_AGGR",
        "EOP_DISALLOWED_ON_SFO_AGGR",
        "EOP_DISALLOWED_ON_SSD_AGGR",
        "EOP_DISALLOWED_ON_STRIPED_AGGR",
        "EOP_DISALLOWED_WORM_HYBRID_AGGR",
        "ERAID_HYA_PLATFORM_NOT_SUPPORTED",
        "ERAID_HYA_SUPPORT_DISABLED"
})
public class AggrSetOptionResponse implements APIResponse<AggrSetOptionRequest>, Serializable{

    // Fixed serial version; with no fields, the serialized form holds only the class identity.
    private static final long serialVersionUID = 1L;



    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // no fields, so any instance of this type is equal
        return obj instanceof AggrSetOptionResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its starting value of 17 from the default
        // constructor. Every instance therefore hashes to 17, matching equals, which treats all
        // instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }




}
