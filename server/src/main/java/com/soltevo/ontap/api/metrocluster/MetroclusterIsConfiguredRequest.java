/*
 * Defines the metrocluster-is-configured call, which takes no parameters and, through its
 * APIRequest type, is answered by MetroclusterIsConfiguredResponse; with no fields, every instance
 * of the class is interchangeable.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reports whether a metrocluster is configured.
 * 
 */
@Api("metrocluster-is-configured")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_UNABLE_TO_DETERMINE_METROCLUSTER_CONFIGURATION", "EOK"})
public class MetroclusterIsConfiguredRequest implements APIRequest<MetroclusterIsConfiguredResponse>,Serializable {


	private static final long serialVersionUID = 1L;
	

	
	/** 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MetroclusterIsConfiguredRequest))
			return false;
		// With no fields to compare, any other instance of this class counts as equal.
		return true;
	}
	
	
	/** 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Appending nothing leaves the builder's fixed starting value, so every instance hashes
		// alike, which matches equals.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}
	
	
}
