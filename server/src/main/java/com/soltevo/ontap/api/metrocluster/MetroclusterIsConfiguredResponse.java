/*
 * Carries the result of the metrocluster-is-configured call: one boolean, set from the
 * is-mcc-config output element through the annotated setter. The fluent withMccConfig sets the
 * same field and returns this, so a response can be built in one expression. Both equals and
 * hashCode use only that field, so they stay consistent with each other.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-is-configured")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_UNABLE_TO_DETERMINE_METROCLUSTER_CONFIGURATION", "EOK"})
public class MetroclusterIsConfiguredResponse implements APIResponse<MetroclusterIsConfiguredRequest>,Serializable {


	private static final long serialVersionUID = 1L;
	
	// Boxed, so it stays null until a setter runs, and unboxing it then would throw
	// NullPointerException.
	private Boolean mccConfig;

	
	/**
	 * Gets the value of mccConfig
	 *
	 * @return the value of mccConfig
	 */
	public Boolean isMccConfig() {
		return this.mccConfig;
	}
	
	
	/**
	 * Sets the value of mccConfig
	 *
	 * @param argMccConfig Value to assign to this.mccConfig
	 */
	@Output("is-mcc-config")
	@Type("boolean")
	public void setMccConfig(Boolean argMccConfig) {
		this.mccConfig = argMccConfig;
	}
	
	
	/**
	 * Sets the value of mccConfig
	 *
	 * @param argMccConfig Value to assign to this.mccConfig
	 * @return  MetroclusterIsConfiguredResponse
	 * 
	 */
	public MetroclusterIsConfiguredResponse withMccConfig(Boolean argMccConfig) {
		this.mccConfig = argMccConfig;
		// Returning this lets calls chain, for example new
		// MetroclusterIsConfiguredResponse().withMccConfig(true).
		return this;
	}
	
	
	/** 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A null argument fails instanceof, so equals(null) returns false.
		if (!(obj instanceof MetroclusterIsConfiguredResponse))
			return false;
		MetroclusterIsConfiguredResponse castObj = (((MetroclusterIsConfiguredResponse) obj));
		EqualsBuilder eb = new EqualsBuilder();
		// EqualsBuilder counts two nulls as equal and a null against true or false as unequal.
		eb.append(mccConfig, castObj.mccConfig);
		return eb.isEquals();
	}
	
	
	/** 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(mccConfig);
		return hcb.toHashCode();
	}
	
	
}
