/*
 * Empty request for the metrocluster-interconnect-adapter-switch-get-total-records call, bound
 * through APIRequest to its matching response type; it declares no input fields, so every instance
 * carries the same content.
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
@Api("metrocluster-interconnect-adapter-switch-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class MetroclusterInterconnectAdapterSwitchGetTotalRecordsRequest
	implements
	    APIRequest<MetroclusterInterconnectAdapterSwitchGetTotalRecordsResponse>,
	    Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
	if (obj == this)
	    return true;
	// With no fields to compare, any instance of this class, subclasses included, equals any
	// other, and null fails the instanceof test.
	return obj instanceof MetroclusterInterconnectAdapterSwitchGetTotalRecordsRequest;
    }

    @Override
    public int hashCode() {
	// Nothing is appended, so every instance gets the builder's one starting hash, consistent with
	// equals.
	return new HashCodeBuilder().toHashCode();
    }
}
