/*
 * Represents the empty result of the metrocluster-interconnect-adapter-modify call: it carries no
 * fields, only the API annotations and the link to its request type.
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

@Api("metrocluster-interconnect-adapter-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR" , "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectAdapterModifyResponse implements APIResponse<MetroclusterInterconnectAdapterModifyRequest>,Serializable{

    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state, any instance of this type equals any other, and hashCode returns the
        // builder's fixed starting value, which keeps the two consistent.
        return (obj instanceof MetroclusterInterconnectAdapterModifyResponse);
    }
    
    @Override
    public int hashCode() {
       return new HashCodeBuilder()
           .toHashCode();
    }

    private static final long serialVersionUID = 1L;


}
