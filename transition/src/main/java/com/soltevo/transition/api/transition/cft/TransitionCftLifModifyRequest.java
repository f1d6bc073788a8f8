/*
 * Carries the inputs for transition-cft-lif-modify. Project name, SVM name and IP address have no
 * @Optional mark, while gateway, home node, home port and netmask do. Each property has a setter
 * holding its wire name and type, a getter, and a with-method that calls the setter and returns
 * this for chaining. The reply type is TransitionCftLifModifyResponse, and the error codes are
 * declared in @Errno. Equality and hashing span all seven fields in the same order.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-lif-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_HOST_AUTHENTICATION_FAILED", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_NO_ENTRY" })
public class TransitionCftLifModifyRequest implements APIRequest<TransitionCftLifModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String defaultGateway;
	private String homeNode;
	private String homePort;
	private String ipAddress;
	private String netmask;
	private String projectName;
	private String svmName;

	// Input names in this class use underscores except project-name. Each string is the declared
	// element name for its field, so editing it changes the name the field is bound to.
	@Input("default_gateway")
	@Type("string")
	@Optional
	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public String getDefaultGateway() {
		return this.defaultGateway;
	}

	public TransitionCftLifModifyRequest withDefaultGateway(String defaultGateway) {
		setDefaultGateway(defaultGateway);
		return this;
	}

	@Input("home_node")
	@Type("string")
	@Optional
	public void setHomeNode(String homeNode) {
		this.homeNode = homeNode;
	}

	public String getHomeNode() {
		return this.homeNode;
	}

	public TransitionCftLifModifyRequest withHomeNode(String homeNode) {
		setHomeNode(homeNode);
		return this;
	}

	@Input("home_port")
	@Type("string")
	@Optional
	public void setHomePort(String homePort) {
		this.homePort = homePort;
	}

	public String getHomePort() {
		return this.homePort;
	}

	public TransitionCftLifModifyRequest withHomePort(String homePort) {
		setHomePort(homePort);
		return this;
	}

	// No @Optional mark here, unlike the gateway, node, port and netmask setters above.
	@Input("ip_address")
	@Type("string")
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public TransitionCftLifModifyRequest withIpAddress(String ipAddress) {
		setIpAddress(ipAddress);
		return this;
	}

	@Input("netmask")
	@Type("string")
	@Optional
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	public String getNetmask() {
		return this.netmask;
	}

	public TransitionCftLifModifyRequest withNetmask(String netmask) {
		setNetmask(netmask);
		return this;
	}

	// Hyphenated, unlike the other input names in this class, and matching the project-name input
	// on the iter-start and remove requests.
	@Input("project-name")
	@Type("string")
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectName() {
		return this.projectName;
	}

	public TransitionCftLifModifyRequest withProjectName(String projectName) {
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

	public TransitionCftLifModifyRequest withSvmName(String svmName) {
		setSvmName(svmName);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof TransitionCftLifModifyRequest))
			return false;
		TransitionCftLifModifyRequest rhs = ((TransitionCftLifModifyRequest) obj);
		// The comparison covers every field, including the optional ones, so two requests that
		// differ only in whether netmask is set are unequal.
		return new EqualsBuilder().append(this.defaultGateway, rhs.defaultGateway)
				.append(this.homeNode, rhs.homeNode).append(this.homePort, rhs.homePort)
				.append(this.ipAddress, rhs.ipAddress).append(this.netmask, rhs.netmask)
				.append(this.projectName, rhs.projectName).append(this.svmName, rhs.svmName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same seven fields as equals, in the same order; add any new field to both
		// methods together so equal requests keep equal hashes.
		return new HashCodeBuilder().append(this.defaultGateway)
				.append(this.homeNode).append(this.homePort).append(this.ipAddress)
				.append(this.netmask).append(this.projectName).append(this.svmName)
				.toHashCode();
	}

}
