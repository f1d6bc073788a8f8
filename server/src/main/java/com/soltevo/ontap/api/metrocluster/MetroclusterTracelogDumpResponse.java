/*
 * Response for metrocluster-tracelog-dump that carries no output fields, so every instance holds
 * the same state.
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

/** This command is used to dump the tracelogs for MetroCluster. **/

@Api("metrocluster-tracelog-dump")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR",
    "EOBJECTNOTFOUND"})

public class MetroclusterTracelogDumpResponse implements APIResponse<MetroclusterTracelogDumpRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any other instance of this class or a subclass counts as
        // equal.
        return obj instanceof MetroclusterTracelogDumpResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields the same constant for every instance, which keeps
        // hashCode consistent with equals treating all instances as equal.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
