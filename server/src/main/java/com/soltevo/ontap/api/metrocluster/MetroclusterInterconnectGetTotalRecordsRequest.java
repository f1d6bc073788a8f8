/*
 * Field-free request for the metrocluster-interconnect-get-total-records call, bound through
 * APIRequest to its response type.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

// CHECKSTYLE:ON
@Api("metrocluster-interconnect-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class MetroclusterInterconnectGetTotalRecordsRequest
	implements APIRequest<MetroclusterInterconnectGetTotalRecordsResponse>,
	Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
	if (obj == this)
	    return true;
	// Every instance equals every other, since no state exists to compare; null and other types
	// fail the instanceof check.
	return obj instanceof MetroclusterInterconnectGetTotalRecordsRequest;
    }

    @Override
    public int hashCode() {
	// Nothing is appended, so all instances share one hash, matching equals.
	return new HashCodeBuilder().toHashCode();
    }
}
