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
 * Request half of system-services-web-file-uploads-config-modify. The node name is required and
 * the size is optional.
 */
@Api("system-services-web-file-uploads-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemServicesWebFileUploadsConfigModifyRequest implements APIRequest<SystemServicesWebFileUploadsConfigModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	//node name
	private String nodeName;

	//storage units of K (1000), Kb (1024), M, Mb, G, Gb, T, Tb
	private Long size;

	/**
	* Sets the nodeName field.
	*
 	 * @param nodeName node name
	*/
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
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
	public SystemServicesWebFileUploadsConfigModifyRequest withNodeName(String nodeName) {
		setNodeName(nodeName);
		return this;
	}

	/**
	* Sets the size field.
	*
 	 * @param size storage units of K (1000), Kb (1024), M, Mb, G, Gb, T, Tb
	*/
	@Input("size")
	@Type("size")
	@Optional
	public void setSize(Long size) {
		// The value is a plain Long with no unit attached. The K, M, G and T suffixes named in the
		// field comment are not applied anywhere in this class.
		this.size = size;
	}

	/**
	* Returns the size field.
	*
	* @return storage units of K (1000), Kb (1024), M, Mb, G, Gb, T, Tb
	*/
	public Long getSize() {
		return this.size;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param size storage units of K (1000), Kb (1024), M, Mb, G, Gb, T, Tb
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsConfigModifyRequest withSize(Long size) {
		setSize(size);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebFileUploadsConfigModifyRequest)) return false;
		SystemServicesWebFileUploadsConfigModifyRequest rhs=(SystemServicesWebFileUploadsConfigModifyRequest)obj;
		// Two requests are equal only when both nodeName and size match. A null size equals only
		// another null size.
		return new EqualsBuilder()
			.append(this.nodeName, rhs.nodeName)
			.append(this.size, rhs.size)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.nodeName)
			.append(this.size)
			.toHashCode();
	}

}
