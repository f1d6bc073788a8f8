package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 *         This API returns the attributes of the AV engine
 * on the specified Vserver. By default, all options are
 * returned.
 *    
 */
@Api("av-get-engine-options")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvGetEngineOptionsRequest implements APIRequest<AvGetEngineOptionsResponse>, Serializable {
	
	// Kept constant so serialized requests stay compatible.
	private static final long serialVersionUID = 1L;
	
	// When null, no desired-attributes element is set; per the class comment, all options are then
	// returned.
	private AvEngineOption desiredAttributes;

	/**
	 * 
	 * <p>Attribute: desired-attributes</p>
	 * <p>Type: av-engine-option</p>
	 * <p>Required: false</p>
	 * <p>Description: The desired attributes of the engine option to return.</p>
	 * 
	 */
	@Input("desired-attributes")
	@Type("av-engine-option")
	@Optional
	public void setDesiredAttributes(AvEngineOption desiredAttributes) {
		// The caller's AvEngineOption is stored by reference, so later changes to it through its
		// setters show up in this request.
		this.desiredAttributes = desiredAttributes;
	}
	
	/**
	 * 
	 * <p>Attribute: desired-attributes</p>
	 * <p>Type: av-engine-option</p>
	 * <p>Required: false</p>
	 * <p>Description: The desired attributes of the engine option to return.</p>
	 * 
	 */
	public AvEngineOption getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	 * 
	 * <p>Attribute: desired-attributes</p>
	 * <p>Type: av-engine-option</p>
	 * <p>Required: false</p>
	 * <p>Description: The desired attributes of the engine option to return.</p>
	 * 
	 */
	public AvGetEngineOptionsRequest withDesiredAttributes(AvEngineOption desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// Equality delegates to AvEngineOption.equals on the nested attributes, so two requests match
	// when their option templates match field by field.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AvGetEngineOptionsRequest)) {
			return false;
		}
		AvGetEngineOptionsRequest rhs = ((AvGetEngineOptionsRequest) obj);
		// Two requests whose desired attributes are both null are equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.isEquals();
	}

	// Delegates to the nested AvEngineOption hashCode, keeping it consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.toHashCode();
	}
	
}
