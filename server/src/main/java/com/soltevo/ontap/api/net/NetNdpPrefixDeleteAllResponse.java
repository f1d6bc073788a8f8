package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  When this API is executed, <b>all the configured prefixes will be deleted from 
 *  all nodes in the cluster belonging to the ipspace for which this API is called</b>.
 */
@Api("net-ndp-prefix-delete-all")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpPrefixDeleteAllResponse implements APIResponse<NetNdpPrefixDeleteAllRequest>, Serializable {

    // Serialized form is versioned by this constant.
    private static final long serialVersionUID = 1L;

    // The response carries no fields, so every instance equals every other instance of this type.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NetNdpPrefixDeleteAllResponse;
    }

    // No fields are appended, so all instances share one constant hash, matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
