/*
 * Stands for the reply of iscsi-remove, which returns no output elements, and pairs with
 * IscsiRemoveRequest through its type parameter.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Removes a target portal group.
*       The "tpgroup-name" parameter is the name of the group to remove.
* 
* @see IscsiRemoveRequest
*/
@Api("iscsi-remove")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class IscsiRemoveResponse implements APIResponse<IscsiRemoveRequest>, Serializable {

    private static final long serialVersionUID = 1L;

// Methods

    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        // Beyond the type check nothing is compared, so every IscsiRemoveResponse equals every
        // other.
        if (!(obj instanceof IscsiRemoveResponse))
            return false;
        
        return true;
    }

    @Override
    public int hashCode() {

        // All instances get the builder's fixed initial hash, consistent with equals treating them
        // as one value.
        return new HashCodeBuilder().toHashCode();
    }
}
