/*
 * Carries the input of the iscsi-query call, which has no input elements. Its annotations mark the
 * call unsupported and list its error codes, and its type parameter binds it to
 * IscsiQueryResponse.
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
* Does not have any input element.
* 
* @see IscsiQueryResponse
*/
@Api("iscsi-query")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class IscsiQueryRequest implements APIRequest<IscsiQueryResponse>, Serializable {

    private static final long serialVersionUID = 1L;

// Methods
    
    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        // Without fields, equality reduces to the type check: every IscsiQueryRequest equals every
        // other.
        if (!(obj instanceof IscsiQueryRequest))
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Hashes to HashCodeBuilder's fixed starting value for all instances, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
