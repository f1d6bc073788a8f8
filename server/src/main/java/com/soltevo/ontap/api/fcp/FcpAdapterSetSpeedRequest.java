/*
 * Carries the inputs of the adapter speed call: the adapter name, the speed and, for the cluster
 * family only, a node name. None of the setters is marked optional. Each field has an annotated
 * setter, a getter and a chaining with-method, and all three fields take part in equality and
 * hashing.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets the speed of a Fibre Channel adapter.
 */
@Api("fcp-adapter-set-speed")
@Family(value = { "ontap-c", "ontap-cluster" }) 
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EADAPTERPARTNER", "EINTERNALERROR", "ENOTSTARTED", "EONTAPI_EINVAL" }) 
public class FcpAdapterSetSpeedRequest implements APIRequest<FcpAdapterSetSpeedResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String fcpAdapter;
	// Its setter alone carries the cluster family tag, which narrows this input while the class as
	// a whole lists both families.
	private String node;
	// Held as text rather than a number; nothing in this class parses or range-checks it.
	private String speed;

	/**
	 * The name of the adapter.
	 */
	@Input("fcp-adapter")
	@Type("string")
	public void setFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
	}

	public String getFcpAdapter() {
		return this.fcpAdapter;
	}

	/**
	 * Sets the value of field {@link #getFcpAdapter} and returns <code>this</code>.
	 */
	public FcpAdapterSetSpeedRequest withFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
		return this;
	}

	/**
	 * The name of the node (cluster only).
	 */
	@Input("node")
	@Type("string")
	@Family("ontap-cluster")
	public void setNode(String node) {
		// Stored whichever family the request targets; nothing in this class clears it for
		// ontap-c.
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	/**
	 * Sets the value of field {@link #getNode} and returns <code>this</code>.
	 */
	public FcpAdapterSetSpeedRequest withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * Adapter speed in Gbits/second.
	 */
	@Input("speed")
	@Type("string")
	@Internable
	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getSpeed() {
		return this.speed;
	}

	/**
	 * Sets the value of field {@link #getSpeed} and returns <code>this</code>.
	 */
	public FcpAdapterSetSpeedRequest withSpeed(String speed) {
		this.speed = speed;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterSetSpeedRequest)) {
			return false;
		}
		FcpAdapterSetSpeedRequest rhs = (FcpAdapterSetSpeedRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.fcpAdapter, rhs.fcpAdapter);
		// Node is compared even though it applies only to the cluster family, so two requests that
		// differ only in node are unequal.
		equalsBuilder.append(this.node, rhs.node);
		equalsBuilder.append(this.speed, rhs.speed);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.fcpAdapter);
		hashCodeBuilder.append(this.node);
		hashCodeBuilder.append(this.speed);
		// With all three fields null the result is ((17*37)*37)*37 = 861101.
		return hashCodeBuilder.toHashCode();
	}
	
}
