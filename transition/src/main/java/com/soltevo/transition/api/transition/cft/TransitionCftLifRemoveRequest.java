/*
 * Carries the inputs for transition-cft-lif-remove: IP address, project name and SVM name, none of
 * them marked @Optional. Each has a setter with its wire name and type, a getter and a chaining
 * with-method. The reply type is TransitionCftLifRemoveResponse, the error codes are declared in
 * @Errno, and equality and hashing use all three fields.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-lif-remove")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INTERNAL_ERROR", "E_NO_ENTRY" })
public class TransitionCftLifRemoveRequest implements APIRequest<TransitionCftLifRemoveResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String ipAddress;
	private String projectName;
	private String svmName;

	// Uses the same underscore names as TransitionCftLifModifyRequest (ip_address, svm_name),
	// alongside a hyphenated project-name.
	@Input("ip_address")
	@Type("string")
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public TransitionCftLifRemoveRequest withIpAddress(String ipAddress) {
		setIpAddress(ipAddress);
		return this;
	}

	@Input("project-name")
	@Type("string")
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectName() {
		return this.projectName;
	}

	public TransitionCftLifRemoveRequest withProjectName(String projectName) {
		setProjectName(projectName);
		return this;
	}

	@Input("svm_name")
	@Type("string")
	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	public String getSvmName() {
		return this.svmName;
	}

	// Returns this, so a request can be built as new
	// TransitionCftLifRemoveRequest().withIpAddress(a).withProjectName(p).withSvmName(s).
	public TransitionCftLifRemoveRequest withSvmName(String svmName) {
		setSvmName(svmName);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof TransitionCftLifRemoveRequest))
			return false;
		TransitionCftLifRemoveRequest rhs = ((TransitionCftLifRemoveRequest) obj);
		return new EqualsBuilder().append(this.ipAddress, rhs.ipAddress).append(this.projectName, rhs.projectName)
				.append(this.svmName, rhs.svmName).isEquals();
	}

	@Override
	public int hashCode() {
		// With all three fields null this is ((17*37)*37)*37 = 861101; each non-null string adds
		// its hashCode at its own step, before the next multiply.
		return new HashCodeBuilder().append(this.ipAddress).append(this.projectName).append(this.svmName).toHashCode();
	}

}
