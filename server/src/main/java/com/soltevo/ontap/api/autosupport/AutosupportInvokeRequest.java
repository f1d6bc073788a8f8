package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED", "E_ASUP_TRIGGER_DISABLED", "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokeRequest implements APIRequest<AutosupportInvokeResponse>,Serializable{

	private static final long serialVersionUID = 1L;

	private Boolean force;
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	public Boolean isForce() {
		return force;
	}
	/**
	 * <p>Sets the force annotation element</p>
	 * @param force
	 * @return AutosupportInvokeRequest instance with the parameter set
	 */
	public AutosupportInvokeRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	
	private String message;
	@Input("message")
	@Type("string")
	@Optional
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}
	/**
	 * <p>Sets the message annotation element</p>
	 * @param message
	 * @return AutosupportInvokeRequest instance with the parameter set
	 */
	public AutosupportInvokeRequest withMessage(String message) {
		this.message = message;
		return this;
	}
	
	private String nodeName;
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	/**
	 * <p>Sets the node-name annotation element</p>
	 * @param nodeName
	 * @return AutosupportInvokeRequest instance with the parameter set
	 */
	public AutosupportInvokeRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	// Typed as asup-invoke-style but held as a plain String, so nothing here checks the value
	// against that type; @Internable marks it for interning by the framework.
	private String type;
	@Input("type")
	@Type("asup-invoke-style")
	@Internable
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	/**
	 * <p>Sets the type annotation element</p>
	 * @param type
	 * @return AutosupportInvokeRequest instance with the parameter set
	 */
	public AutosupportInvokeRequest withType(String type) {
		this.type = type;
		return this;
	}
	
	private String uri;
	@Input("uri")
	@Type("string")
	@Optional
	public void setUri(String uri) {
		this.uri = uri;
	}
	public String getUri() {
		return uri;
	}
	/**
	 * <p>Sets the uri annotation element</p>
	 * @param uri
	 * @return AutosupportInvokeRequest instance with the parameter set
	 */
	public AutosupportInvokeRequest withUri(String uri) {
		this.uri = uri;
		return this;
	}
	
	// All five fields take part, in the same order as hashCode.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportInvokeRequest)) {
			return false;
		}
		AutosupportInvokeRequest rhs = ((AutosupportInvokeRequest) obj);
		return new EqualsBuilder()
		.append(force, rhs.force)
		.append(message, rhs.message)
		.append(nodeName, rhs.nodeName)
		.append(type, rhs.type)
		.append(uri, rhs.uri)
		.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(force)
		.append(message)
		.append(nodeName)
		.append(type)
		.append(uri)
		.toHashCode();
	}

}
