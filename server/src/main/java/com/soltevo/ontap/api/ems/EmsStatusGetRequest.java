package com.soltevo.ontap.api.ems;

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
 * <p>Original API is "ems-status-get".</p>
 * <p>
 * Returns the status information of an entry in the EMS status log which is
 * identified by its message name and node.
 */
@Api("ems-status-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class EmsStatusGetRequest implements APIRequest<EmsStatusGetResponse>, Serializable {

	// Keep fixed while the serialized form stays compatible.
	private static final long serialVersionUID = 1L;

	// Optional template of fields to return; null places no limit.
	private EmsStatusInfo desiredAttributes;

	// Required input; with node it picks one status entry, and no match is reported as
	// EOBJECTNOTFOUND.
	private String messageName;

	// Required input, as it lacks the Optional annotation.
	private String node;

	/**
	 * <p>Set the desiredAttributes field of ems-status-get.</p>
	 * @param desiredAttributes Setter for the field <code>desiredAttributes</code>.
	 */
	@Input("desired-attributes")
	@Type("ems-status-info")
	@Optional
	public void setDesiredAttributes(EmsStatusInfo desiredAttributes) {

		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>Get the desiredAttributes field of ems-status-get.</p>
	 * @return Getter for the field <code>desiredAttributes</code>.
	 */
	public EmsStatusInfo getDesiredAttributes() {

		return desiredAttributes;
	}
	/**
	 * <p>Set the desiredAttributes field of ems-status-get.</p>
	 * @param desiredAttributes Nullable field.
	 * @return this
	 */
	public EmsStatusGetRequest withDesiredAttributes(EmsStatusInfo desiredAttributes) {

		this.desiredAttributes = desiredAttributes;

		return this;
	}
	/**
	 * <p>Set the messageName field of ems-status-get.</p>
	 * @param messageName Setter for the field <code>messageName</code>.
	 */
	@Input("message-name")
	@Type("ems-id")
	public void setMessageName(String messageName) {

		this.messageName = messageName;
	}

	/**
	 * <p>Get the messageName field of ems-status-get.</p>
	 * @return Getter for the field <code>messageName</code>.
	 */
	public String getMessageName() {

		return messageName;
	}
	/**
	 * <p>Set the messageName field of ems-status-get.</p>
	 * @param messageName Nullable field.
	 * @return this
	 */
	public EmsStatusGetRequest withMessageName(String messageName) {

		this.messageName = messageName;

		return this;
	}
	/**
	 * <p>Set the node field of ems-status-get.</p>
	 * @param node Setter for the field <code>node</code>.
	 */
	@Input("node")
	@Type("node-name")
	public void setNode(String node) {

		this.node = node;
	}

	/**
	 * <p>Get the node field of ems-status-get.</p>
	 * @return Getter for the field <code>node</code>.
	 */
	public String getNode() {

		return node;
	}
	/**
	 * <p>Set the node field of ems-status-get.</p>
	 * @param node Nullable field.
	 * @return this
	 */
	public EmsStatusGetRequest withNode(String node) {

		this.node = node;

		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsStatusGetRequest)) {
			return false;
		}

		EmsStatusGetRequest that = (EmsStatusGetRequest) obj;
		// Compares all three fields; desiredAttributes goes through EmsStatusInfo.equals.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.messageName, that.messageName)
			.append(this.node, that.node)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same field set as equals so equal requests hash alike.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.messageName)
			.append(this.node)
			.toHashCode();
	}
}
