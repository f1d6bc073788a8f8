/*
 * Carries the inputs of the "system-netconsole-modify" call: the node name and an optional enabled
 * flag. Callers set them through the annotated setters or by chaining the with-methods on one
 * mutable instance. The @Input and @Type annotations on each setter give its element name and
 * type. Only node lacks @Optional. Equality and hash code are built from the same two fields, so
 * requests holding equal values compare equal and hash alike.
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

/**
 * Modifies the net console configuration options of a node.
 */
@Api("system-netconsole-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemNetconsoleModifyRequest implements APIRequest<SystemNetconsoleModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// A Boolean rather than a primitive, so null is a third state apart from true and false, and
	// equals and hashCode treat it as its own value.
	private Boolean enabled;
	// Setter and Getter Methods

	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		// Stores the value as given, including null, without checking it.
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	// Method to support factory style of object creation.

	public SystemNetconsoleModifyRequest withEnabled(Boolean enabled) {
		// Returns this so calls chain, e.g. new
		// SystemNetconsoleModifyRequest().withNode("n1").withEnabled(true) sets both fields in one
		// expression.
		this.enabled = enabled;
		return this;
	}

	private String node;
	// Setter and Getter Methods

	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	// Method to support factory style of object creation.

	public SystemNetconsoleModifyRequest withNode(String node) {
		this.node = node;
		return this;
	}

	// Object Methods

	@Override
	public boolean equals(Object obj) {
		// A same-reference check that returns early before any field comparison.
		if (obj == this) {
			return true;
		}

		// Also rejects null, since instanceof is false for null.
		if ((obj instanceof SystemNetconsoleModifyRequest) == false) {
			return false;
		}

		SystemNetconsoleModifyRequest rhs = ((SystemNetconsoleModifyRequest) obj);

		// EqualsBuilder compares enabled and then node with their own equals; two nulls count as
		// equal, one null against a value does not.
		return new EqualsBuilder().append(enabled, rhs.enabled).append(node, rhs.node).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields as equals, so requests that compare equal get the same hash.
		return new HashCodeBuilder().append(enabled).append(node).toHashCode();
	}
}
