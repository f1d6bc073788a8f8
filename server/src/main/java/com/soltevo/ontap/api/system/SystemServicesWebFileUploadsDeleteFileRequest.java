package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request half of system-services-web-file-uploads-delete-file. Its only listed error is
 * E_DELETE_UPLOAD_FILE_FAIL.
 */
@Api("system-services-web-file-uploads-delete-file")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_DELETE_UPLOAD_FILE_FAIL")
public class SystemServicesWebFileUploadsDeleteFileRequest implements APIRequest<SystemServicesWebFileUploadsDeleteFileResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	//filename
	private String filename;

	//node name
	private String nodeName;

	/**
	* Sets the filename field.
	*
 	 * @param filename filename
	*/
	@Input("filename")
	@Type("string")
	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	* Returns the filename field.
	*
	* @return filename
	*/
	public String getFilename() {
		return this.filename;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param filename filename
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsDeleteFileRequest withFilename(String filename) {
		setFilename(filename);
		return this;
	}

	/**
	* Sets the nodeName field.
	*
 	 * @param nodeName node name
	*/
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) {
		// Here the node name is declared with the type "string", whereas the config requests use
		// the type "node-name".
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
	public SystemServicesWebFileUploadsDeleteFileRequest withNodeName(String nodeName) {
		setNodeName(nodeName);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebFileUploadsDeleteFileRequest)) return false;
		SystemServicesWebFileUploadsDeleteFileRequest rhs=(SystemServicesWebFileUploadsDeleteFileRequest)obj;
		// Equality is decided by the file name and the node name together.
		return new EqualsBuilder()
			.append(this.filename, rhs.filename)
			.append(this.nodeName, rhs.nodeName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.filename)
			.append(this.nodeName)
			.toHashCode();
	}

}
