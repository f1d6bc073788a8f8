/*
 * Carries the four inputs of the adapter-modify call as a mutable bean, paired by its generic type
 * with UcmAdapterModifyResponse. Each input is set through a setter or a chaining with-method, and
 * equality and hashing cover all four fields. No field is checked here, so any of them may be null
 * when the request is passed on.
 */
package com.soltevo.ontap.api.ucm;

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
 * Modifies the attributes of the fibre channel adapter.
 *
 */
@Api("ucm-adapter-modify")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "EONTAPI_EINVAL"})
public class UcmAdapterModifyRequest implements APIRequest<UcmAdapterModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String adapterName;
	private String fc4Type;
	private String mode;
	// Node name is a plain field like the others; nothing in this class requires it to be set.
	private String nodeName;

	@Input("adapter-name")
	@Type("string")
	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	/**
	 * Adapter Name.
	 *
	 */
	public String getAdapterName() {
		return this.adapterName;
	}
	
	// Returns this so a request can be built in one expression, e.g. new
	// UcmAdapterModifyRequest().withNodeName(n).withAdapterName(a).withMode(m).
	public UcmAdapterModifyRequest withAdapterName(String adapterName) {
		this.adapterName = adapterName;
		return this;
	}
	
	@Input("fc4-type")
	@Type("ucm-type")
	@Internable
	public void setFc4Type(String fc4Type) {
		this.fc4Type = fc4Type;
	}

	/**
	 * FC4 type.
	 *
	 */
	public String getFc4Type() {
		return this.fc4Type;
	}
	
	public UcmAdapterModifyRequest withFc4Type(String fc4Type) {
		this.fc4Type = fc4Type;
		return this;
	}
	
	@Input("mode")
	@Type("ucm-mode")
	@Internable
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Adapter mode.
	 *
	 */
	public String getMode() {
		return this.mode;
	}
	
	public UcmAdapterModifyRequest withMode(String mode) {
		this.mode = mode;
		return this;
	}
	
	@Input("node-name")
	@Type("node-name")
	@Family("ontap-cluster")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * Node name. This parameter is required in a cluster environment.
	 *
	 */
	public String getNodeName() {
		return this.nodeName;
	}
	
	public UcmAdapterModifyRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	// Two requests are equal only when each of the four fields is equal or null on both sides;
	// instanceof lets a subclass instance match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof UcmAdapterModifyRequest)) { return false; }
		UcmAdapterModifyRequest that = (UcmAdapterModifyRequest) obj;
		return new EqualsBuilder()
			.append(this.adapterName, that.adapterName)
			.append(this.fc4Type, that.fc4Type)
			.append(this.mode, that.mode)
			.append(this.nodeName, that.nodeName)
			.isEquals();
	}

	// Hashes the same four fields in the order equals uses; with all four null, HashCodeBuilder
	// multiplies its start value 17 by 37 four times, giving 31860737.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.adapterName)
			.append(this.fc4Type)
			.append(this.mode)
			.append(this.nodeName)
			.toHashCode();
	}
}
