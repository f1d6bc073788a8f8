package com.soltevo.ontap.api.system;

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
 * Request half of system-services-web-file-uploads-config-get, paired with
 * SystemServicesWebFileUploadsConfigGetResponse.
 */
@Api("system-services-web-file-uploads-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemServicesWebFileUploadsConfigGetRequest implements APIRequest<SystemServicesWebFileUploadsConfigGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	//The desired-attributes element controls which
	//optional child elements are returned in the response. Please refer
	//to the <file-uploads-config-info> child element for the list of
	//optional attributes.
	//If this parameter is not supplied, the response
	//will contain only the required elements.
	//If an individual element is passed in, the response
	//will contain that element and the required elements.
	//Including *
	//(wildcard) as desired-attribute is the same as not supplying
	//the desired-attributes element, implying that no optional
	//child elements will be returned.
	//If omitted, all attributes in the
	//response element will always be returned.
	private FileUploadsConfigInfo desiredAttributes;

	//node name
	private String nodeName;

	/**
	* Sets the desiredAttributes field.
	*
 	 * @param desiredAttributes The desired-attributes element controls which
	* optional child elements are returned in the response. Please refer
	* to the  child element for the list of
	* optional attributes.
	* If this parameter is not supplied, the response
	* will contain only the required elements.
	* If an individual element is passed in, the response
	* will contain that element and the required elements.
	* Including *
	* (wildcard) as desired-attribute is the same as not supplying
	* the desired-attributes element, implying that no optional
	* child elements will be returned.
	* If omitted, all attributes in the
	* response element will always be returned.
	*/
	@Input("desired-attributes")
	@Type("file-uploads-config-info")
	@Optional
	public void setDesiredAttributes(FileUploadsConfigInfo desiredAttributes) {
		// Passing null leaves the element unset. Because the element is marked Optional, an unset
		// value is allowed and the request stays valid.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	* Returns the desiredAttributes field.
	*
	* @return The desired-attributes element controls which
	* optional child elements are returned in the response. Please refer
	* to the  child element for the list of
	* optional attributes.
	* If this parameter is not supplied, the response
	* will contain only the required elements.
	* If an individual element is passed in, the response
	* will contain that element and the required elements.
	* Including *
	* (wildcard) as desired-attribute is the same as not supplying
	* the desired-attributes element, implying that no optional
	* child elements will be returned.
	* If omitted, all attributes in the
	* response element will always be returned.
	*/
	public FileUploadsConfigInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param desiredAttributes The desired-attributes element controls which
	* optional child elements are returned in the response. Please refer
	* to the  child element for the list of
	* optional attributes.
	* If this parameter is not supplied, the response
	* will contain only the required elements.
	* If an individual element is passed in, the response
	* will contain that element and the required elements.
	* Including *
	* (wildcard) as desired-attribute is the same as not supplying
	* the desired-attributes element, implying that no optional
	* child elements will be returned.
	* If omitted, all attributes in the
	* response element will always be returned.
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsConfigGetRequest withDesiredAttributes(FileUploadsConfigInfo desiredAttributes) {
		setDesiredAttributes(desiredAttributes);
		return this;
	}

	/**
	* Sets the nodeName field.
	*
 	 * @param nodeName node name
	*/
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		// This element carries no Optional marker, unlike desired-attributes, so the node name is
		// expected on every call. The setter itself does not reject null.
		this.nodeName = nodeName;
	}

	/**
	* Returns the nodeName field.
	*
	* @return node name
	*/
	public String getNodeName() {
		return this.nodeName;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param nodeName node name
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsConfigGetRequest withNodeName(String nodeName) {
		setNodeName(nodeName);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebFileUploadsConfigGetRequest)) return false;
		SystemServicesWebFileUploadsConfigGetRequest rhs=(SystemServicesWebFileUploadsConfigGetRequest)obj;
		// desiredAttributes is compared through its own equals, so it needs a value-based equals
		// for two requests built the same way to be equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.nodeName, rhs.nodeName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.nodeName)
			.toHashCode();
	}

}
