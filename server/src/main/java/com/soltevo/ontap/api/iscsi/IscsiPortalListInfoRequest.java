/*
 * Carries the input of the iscsi-portal-list-info call, which takes no parameters. Its annotations
 * name that call, its families and its error code, and its type parameter pairs it with
 * IscsiPortalListInfoResponse as the reply.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Lists the iSCSI portal information.
* 
* @see IscsiPortalListInfoResponse
* @see IscsiPortalListEntryInfo
*/
@Api("iscsi-portal-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiPortalListInfoRequest implements APIRequest<IscsiPortalListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

// Methods
    
    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        // With no fields to compare, any two instances of this class are equal, so the type check
        // alone decides.
        if (!(obj instanceof IscsiPortalListInfoRequest))
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // An empty HashCodeBuilder yields its fixed starting value, so all instances share one
        // hash, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
