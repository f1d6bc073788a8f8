/*
 * Empty reply to metrocluster-interconnect-modify, linked through APIResponse to its request type;
 * it declares no output fields.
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

// CHECKSTYLE:ON
@Api("metrocluster-interconnect-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterInterconnectModifyResponse
	implements APIResponse<MetroclusterInterconnectModifyRequest>,
	Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
	if (obj == this) {
	    return true;
	}
	// With no fields, any instance equals any other; null and other types fail the instanceof
	// test.
	return obj instanceof MetroclusterInterconnectModifyResponse;
    }

    @Override
    public int hashCode() {
	// An empty builder gives one constant hash for every instance, consistent with equals.
	return new HashCodeBuilder().toHashCode();
    }
}
