/*
 * Represents the empty result of the metrocluster-interconnect-adapter-reset call and declares the
 * same API name, family, status and error codes as its request.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-interconnect-adapter-reset")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR" , "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectAdapterResetResponse implements APIResponse<MetroclusterInterconnectAdapterResetRequest>,Serializable{

    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // No fields exist, so the type test alone decides equality, and the hash is the same
        // constant for every instance.
        return (obj instanceof MetroclusterInterconnectAdapterResetResponse);
    }
    
    @Override
    public int hashCode() {
       return new HashCodeBuilder()
           .toHashCode();
    }

    private static final long serialVersionUID = 1L;


}
