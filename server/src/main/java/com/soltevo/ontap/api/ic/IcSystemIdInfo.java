package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Interconnect information for a remote node.
 *
 */
@Typedef("ic-system-id-info")
public class IcSystemIdInfo implements Serializable {
	/**
	 * The Boolean wrapper allows three states, true, false and null for not reported, so callers
	 * must check for null before unboxing.
	 */
	private static final long serialVersionUID = 1L;
	private Boolean connectionInitiator;
	private String node;
	/**
	 * BigInteger is used because an unsigned 64-bit ID above 2^63-1 does not fit in a signed long.
	 * For example, 2^64-1 = 18446744073709551615 needs BigInteger.
	 */
	private BigInteger systemId;

	/**
	 * Set whether the local node is the initiator of connection
	 * establishment on the interconnect.
	 *
	 * @param connectionInitiator
	 *            true for the initiator of connection establishment, false
	 *            for the receiver.
	 */
	@Element("is-connection-initiator")
	@Type("boolean")
	public void setConnectionInitiator(Boolean connectionInitiator) {
		this.connectionInitiator = connectionInitiator;
	}

	/**
	 * Returns whether the local node is the initiator of connection
	 * establishment on the interconnect.
	 *
	 * @return true for the initiator of connection establishment, false for
	 *         the receiver.
	 */
	public Boolean isConnectionInitiator() {
		return connectionInitiator;
	}

	/**
	 * Set whether the local node is the initiator of connection
	 * establishment on the interconnect.
	 *
	 * @param connectionInitiator
	 *            true for the initiator of connection establishment, false
	 *            for the receiver.
	 */
	public IcSystemIdInfo withConnectionInitiator(Boolean connectionInitiator) {
		this.connectionInitiator = connectionInitiator;
		return this;
	}

	/**
	 * Set the node name.
	 *
	 * @param node
	 *            the node name.
	 */
	@Element("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * Returns the node name.
	 *
	 * @return the node name.
	 */
	public String getNode() {
		return node;
	}

	/**
	 * Set the node name.
	 *
	 * @param node
	 *            the node name.
	 */
	public IcSystemIdInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * Set the system ID of a remote node.
	 *
	 * @param systemId
	 *            the system ID of a remote node. This value is a 64-bit
	 *            unsigned integer value.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	@Element("system-id")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSystemId(BigInteger systemId) {
		this.systemId = systemId;
	}

	/**
	 * Returns the system ID of a remote node.
	 *
	 * @return the system ID of a remote node. This value is a 64-bit
	 *         unsigned integer value.
	 * 
	 *         <p>
	 *         <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	public BigInteger getSystemId() {
		return systemId;
	}

	/**
	 * Set the system ID of a remote node.
	 *
	 * @param systemId
	 *            the system ID of a remote node. This value is a 64-bit
	 *            unsigned integer value.
	 * 
	 *            <p>
	 *            <em>Range:</em> [0..2<sup>64</sup>-1].
	 */
	public IcSystemIdInfo withSystemId(BigInteger systemId) {
		this.systemId = systemId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IcSystemIdInfo)) {
			return false;
		}
		IcSystemIdInfo rhs = ((IcSystemIdInfo) obj);
		// All three fields must match. BigInteger compares by value here, so 5 and a separately
		// built 5 are equal.
		return new EqualsBuilder().append(connectionInitiator, rhs.connectionInitiator).append(node, rhs.node)
				.append(systemId, rhs.systemId).isEquals();
	}

	/**
	 * Hashes the same three fields as equals, in the same order, so the contract between the two
	 * methods holds.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(connectionInitiator).append(node).append(systemId).toHashCode();
	}

}
