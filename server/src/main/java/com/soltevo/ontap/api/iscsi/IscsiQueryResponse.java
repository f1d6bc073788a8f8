/*
 * Stands for the empty reply of iscsi-query and pairs with IscsiQueryRequest; having no output
 * elements, it carries no state.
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
* Does not have any output element.
* 
* @see IscsiQueryRequest
*/
@Api("iscsi-query")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class IscsiQueryResponse implements APIResponse<IscsiQueryRequest>, Serializable {

    private static final long serialVersionUID = 1L;


// Methods

    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        // Any two instances compare equal once the type matches, since there is nothing else to
        // compare.
        if (!(obj instanceof IscsiQueryResponse))
            return false;
        
        return true;
    }

    @Override
    public int hashCode() {

        // With nothing appended, the builder returns its constant seed, so all instances hash
        // alike.
        return new HashCodeBuilder().toHashCode();
    }
}
