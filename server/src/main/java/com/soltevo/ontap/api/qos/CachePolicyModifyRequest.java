package com.soltevo.ontap.api.qos;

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
 * This API is used to modify a cache policy. 
 */
@Api("cache-policy-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CachePolicyModifyRequest implements APIRequest<CachePolicyModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Carries no Optional annotation, unlike is-default, so this element is required.
	private String cachePolicyName;

	// Boxed so that null can mean the optional is-default element is left out of the request,
	// apart from an explicit false.
	private Boolean zapiDefault;

	/**
	 * Sets the cache-policy-name element.
	 *
	 * @param cachePolicyName
	 *            <br>
	 *            The name of the QoS cache policy.
	 */
	@Input("cache-policy-name")
	@Type("string")
	public void setCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
	}

	/**
	 * Gets the cache-policy-name element.
	 *
	 * @return The name of the QoS cache policy.
	 */
	public String getCachePolicyName() {
		return cachePolicyName;
	}

	/**
	 * Sets the cache-policy-name element.
	 *
	 * @param cachePolicyName
	 *            <br>
	 *            The name of the QoS cache policy.
	 */
	public CachePolicyModifyRequest withCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
		return this;
	}

	/**
	 * Sets the is-default element.
	 *
	 * @param zapiDefault
	 *            <br>
	 *            Denotes a qos-cache-policy is default or not.
	 */
	@Input("is-default")
	@Type("boolean")
	@Optional
	public void setZapiDefault(Boolean zapiDefault) {
		this.zapiDefault = zapiDefault;
	}

	/**
	 * Gets the is-default element.
	 *
	 * @return Denotes a qos-cache-policy is default or not.
	 */
	public Boolean isZapiDefault() {
		return zapiDefault;
	}

	/**
	 * Sets the is-default element.
	 *
	 * @param zapiDefault
	 *            <br>
	 *            Denotes a qos-cache-policy is default or not.
	 */
	public CachePolicyModifyRequest withZapiDefault(Boolean zapiDefault) {
		this.zapiDefault = zapiDefault;
		return this;
	}

	/**
	 *
	 * @return true if all non-transient members are equal; false otherwise.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		if (!(other instanceof CachePolicyModifyRequest)) {
			return false;
		}

		CachePolicyModifyRequest that = (CachePolicyModifyRequest) other;
		// Both fields take part in equality, and null on both sides counts as equal.
		return new EqualsBuilder().append(this.cachePolicyName, that.cachePolicyName)
			.append(this.zapiDefault, that.zapiDefault)
			.isEquals();
	}

	/**
	 *
	 * @return a hash code value for non-transient members
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals so that equal requests hash alike.
		return new HashCodeBuilder().append(cachePolicyName)
			.append(zapiDefault)
			.toHashCode();
	}
}
