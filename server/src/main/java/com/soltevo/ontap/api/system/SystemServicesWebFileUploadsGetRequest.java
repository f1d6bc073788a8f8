/*
 * Carries the inputs of the system-services-web-file-uploads-get call as a mutable bean: an
 * optional FileUploadsInfo desired-attributes template, a filename and a node name. Each field has
 * a plain setter and a chaining with-method that write the same slot, and a getter that reads it
 * back unchanged. The class-level annotations bind the request to its response type and list its
 * error codes. equals and hashCode both read all three fields, so two requests built with the same
 * values compare equal.
 */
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

@Api("system-services-web-file-uploads-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemServicesWebFileUploadsGetRequest implements APIRequest<SystemServicesWebFileUploadsGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 *  Specifies the desired attributes to be returned.
	 *          Optional.          
	 */
	private FileUploadsInfo desiredAttributes;
	@Input("desired-attributes")
	@Type("file-uploads-info")
	@Optional
	public void setDesiredAttributes(FileUploadsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public FileUploadsInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	// Assigns the same field as the setter and returns this, so calls can be chained, e.g. new
	// SystemServicesWebFileUploadsGetRequest().withFilename(f).withNodeName(n).
	public SystemServicesWebFileUploadsGetRequest withDesiredAttributes(FileUploadsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 *  Name of the uploaded file.
	 */
	private String filename;
	// Lacks the @Optional that desired-attributes carries, yet the setter still stores null or any
	// string without checking it.
	@Input("filename")
	@Type("string")
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getFilename() {
		return filename;
	}
	public SystemServicesWebFileUploadsGetRequest withFilename(String filename) {
		this.filename = filename;
		return this;
	}
	
	/**
	 *  Node from where the file is to be fetched.
	 */
	private String nodeName;
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public SystemServicesWebFileUploadsGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebFileUploadsGetRequest)) return false;
		SystemServicesWebFileUploadsGetRequest rhs = (SystemServicesWebFileUploadsGetRequest) obj;
		// EqualsBuilder compares pairwise in the same field order that hashCode appends and treats
		// two nulls as equal, so two freshly created requests are equal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.filename, rhs.filename).append(this.nodeName, rhs.nodeName).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(filename).append(nodeName).toHashCode();
	}
}
