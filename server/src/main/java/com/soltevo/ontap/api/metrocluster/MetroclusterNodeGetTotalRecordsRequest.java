/*
 * Field-free request for the metrocluster-node-get-total-records call, bound through APIRequest to
 * MetroclusterNodeGetTotalRecordsResponse.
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
@Api("metrocluster-node-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class MetroclusterNodeGetTotalRecordsRequest
	implements APIRequest<MetroclusterNodeGetTotalRecordsResponse>,
	Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
	if (obj == this)
	    return true;
	// Any instance equals any other because there is nothing to compare; null fails the instanceof
	// check.
	return obj instanceof MetroclusterNodeGetTotalRecordsRequest;
    }

    @Override
    public int hashCode() {
	// An empty builder yields one shared constant, keeping hashCode consistent with equals.
	return new HashCodeBuilder().toHashCode();
    }
}
