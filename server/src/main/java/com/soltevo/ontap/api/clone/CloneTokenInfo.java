/*
 * Describes one clone token record with expiry limit, node, reserve size, time left and token
 * UUID. It is used as the result of clone-token-get, as the list element of clone-token-get-iter,
 * and as that call's query and desired-attributes inputs. Every element is @Optional, so any
 * subset of fields may be filled. Equality and hash code cover all five fields.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "clone-token-info")
public class CloneTokenInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * BigInteger is used for expiryLimit and timeLeft because their declared range reaches 2^64-1,
	 * above Long's maximum of 2^63-1.
	 */
	private BigInteger expiryLimit;
	private String node;
	private Long reserveSize;
	private BigInteger timeLeft;
	private String tokenUuid;

	/**
	 * This is a BigInteger, while CloneTokenCreateRequest holds expiry-limit as a Long, so values
	 * must be converted between the two.
	 */
	@Element(value = "expiry-limit")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setExpiryLimit(BigInteger expiryLimit) {
		this.expiryLimit = expiryLimit;
	}
	
	public BigInteger getExpiryLimit() {
			return this.expiryLimit;
	}

	public CloneTokenInfo withExpiryLimit(BigInteger expiryLimit) {
		this.expiryLimit = expiryLimit;
		return this;
	}

	@Element(value = "node")
	@Type(value = "node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
			return this.node;
	}

	public CloneTokenInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * Reserve-size uses a Long with no declared range, matching the Long in
	 * CloneTokenCreateRequest.
	 */
	@Element(value = "reserve-size")
	@Type(value = "size")
	@Optional
	public void setReserveSize(Long reserveSize) {
		this.reserveSize = reserveSize;
	}
	
	public Long getReserveSize() {
			return this.reserveSize;
	}

	public CloneTokenInfo withReserveSize(Long reserveSize) {
		this.reserveSize = reserveSize;
		return this;
	}

	@Element(value = "time-left")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setTimeLeft(BigInteger timeLeft) {
		this.timeLeft = timeLeft;
	}
	
	public BigInteger getTimeLeft() {
			return this.timeLeft;
	}

	public CloneTokenInfo withTimeLeft(BigInteger timeLeft) {
		this.timeLeft = timeLeft;
		return this;
	}

	@Element(value = "token-uuid")
	@Type(value = "string")
	@Optional
	public void setTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
	}
	
	public String getTokenUuid() {
			return this.tokenUuid;
	}

	public CloneTokenInfo withTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneTokenInfo)) {
			return false;
		}
		CloneTokenInfo rhs = ((CloneTokenInfo) obj);
		// BigInteger.equals compares numeric value, so two separately built BigIntegers holding
		// 300 are equal.
		return new EqualsBuilder().append(this.expiryLimit, rhs.expiryLimit).append(this.node, rhs.node).append(this.reserveSize, rhs.reserveSize).append(this.timeLeft, rhs.timeLeft).append(this.tokenUuid, rhs.tokenUuid).isEquals();
	}

	public int hashCode() {
		// Hashing follows the same five-field order as equals, so equal records share a hash code.
		return new HashCodeBuilder().append(this.expiryLimit).append(this.node).append(this.reserveSize).append(this.timeLeft).append(this.tokenUuid).toHashCode();
	}
}
