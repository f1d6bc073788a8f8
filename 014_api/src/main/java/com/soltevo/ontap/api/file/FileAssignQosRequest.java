/*
 * Request bean for the file-assign-qos call. It carries four string inputs: a file, a QoS policy
 * group name, a volume and a vserver. The @Input annotation on each setter binds that input to its
 * wire name, and @Type gives its type. The generic parameter names FileAssignQosResponse as the
 * reply type. Inputs can be set through plain setters or through the chaining with methods, which
 * write the same field and return this. Equality and hash cover all four fields, so two requests
 * with the same inputs behave as the same key in a map or set.
 */
package com.soltevo.ontap.api.file;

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
 * The annotations name the call, its families, its status and the two error codes it may report.
 * FileAssignQosResponse repeats the same set.
 */
@Api("file-assign-qos")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileAssignQosRequest implements APIRequest<FileAssignQosResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String file;
	private String qosPolicyGroupName;
	private String volume;
	private String vserver;

	@Input("file")
	@Type("string")
	public void setFile(String file) {
		this.file = file;
	}

	public String getFile() {
		return this.file;
	}

	// Chaining form of setFile, so a request can be built in one expression, e.g. new
	// FileAssignQosRequest().withVserver(s).withVolume(v).withFile(f).
	public FileAssignQosRequest withFile(String file) {
		this.file = file;
		return this;
	}

	@Input("qos-policy-group-name")
	@Type("string")
	public void setQosPolicyGroupName(String qosPolicyGroupName) {
		this.qosPolicyGroupName = qosPolicyGroupName;
	}

	public String getQosPolicyGroupName() {
		return this.qosPolicyGroupName;
	}

	public FileAssignQosRequest withQosPolicyGroupName(String qosPolicyGroupName) {
		this.qosPolicyGroupName = qosPolicyGroupName;
		return this;
	}

	@Input("volume")
	@Type("volume-name")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public FileAssignQosRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public FileAssignQosRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FileAssignQosRequest))
		{
			return false;
		}
		FileAssignQosRequest that = (FileAssignQosRequest) obj;
		// EqualsBuilder treats two nulls as equal, so two requests with no inputs set are equal.
		return new EqualsBuilder()
				.append(this.file, that.file)
				.append(this.qosPolicyGroupName, that.qosPolicyGroupName)
				.append(this.volume, that.volume)
				.append(this.vserver, that.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in the same order as in equals, so equal requests always get equal
		// hashes.
		return new HashCodeBuilder()
				.append(file)
				.append(qosPolicyGroupName)
				.append(volume)
				.append(vserver)
				.toHashCode();
	}
}
