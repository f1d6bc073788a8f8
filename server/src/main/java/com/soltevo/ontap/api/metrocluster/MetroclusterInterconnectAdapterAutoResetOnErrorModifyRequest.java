/*
 * Carries the three inputs of the auto-reset-on-error modify call, adapter type, node and the
 * enabled flag, and names its response class through the APIRequest type parameter so a caller
 * gets the matching response type back. None of the inputs is marked Optional, unlike the fields
 * of the adapter record.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The same Api, Family, Status and Errno values appear on the response class, tying the pair to
 * one call name and one list of error codes.
 */
@Api("metrocluster-interconnect-adapter-auto-reset-on-error-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectAdapterAutoResetOnErrorModifyRequest implements APIRequest<MetroclusterInterconnectAdapterAutoResetOnErrorModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String adapterType;
	// Boxed, so it can be null when never set; isEnabled then returns null and unboxing it throws
	// NullPointerException.
	private Boolean enabled;
	private String node;

	@Input("adapter-type") @Type("interconnect-adapter-type") @Internable
	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public MetroclusterInterconnectAdapterAutoResetOnErrorModifyRequest withAdapterType(String adapterType) {
		this.adapterType = adapterType;
		return this;
	}

	@Input("is-enabled") @Type("boolean")
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public MetroclusterInterconnectAdapterAutoResetOnErrorModifyRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Input("node") @Type("node-name")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public MetroclusterInterconnectAdapterAutoResetOnErrorModifyRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		
		if ((obj instanceof MetroclusterInterconnectAdapterAutoResetOnErrorModifyRequest) == false){
			return false;
		}
	
		MetroclusterInterconnectAdapterAutoResetOnErrorModifyRequest rhs = (MetroclusterInterconnectAdapterAutoResetOnErrorModifyRequest)obj;
		// Compares the three inputs with their own equals; nulls match only nulls.
		return new EqualsBuilder()
			.append(adapterType, rhs.adapterType)
			.append(enabled, rhs.enabled)
			.append(node, rhs.node)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With HashCodeBuilder's defaults, start 17 and multiplier 37, a null field only
		// multiplies the total, so a request with all three fields null hashes to 17*37*37*37 =
		// 861101.
		return new HashCodeBuilder()
			.append(adapterType)
			.append(enabled)
			.append(node)
			.toHashCode();
	}

}
