/*
 * Carries the two inputs of the partner-setting call, the adapter and its partner adapter, both
 * declared as string inputs whose setters are not marked optional. Each field has a setter bearing
 * its wire name, a getter and a chaining with-method. Equality and hashing cover both fields in
 * the same order.
 */
package com.soltevo.ontap.api.fcp;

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
 * Sets the partner adapter of a Fibre Channel adapter.
 */
@Api("fcp-adapter-set-partner")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOPNOTSUPPORTED" }) // Not supported
public class FcpAdapterSetPartnerRequest implements APIRequest<FcpAdapterSetPartnerResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Neither this field nor partnerAdapter is checked here; either may remain null until it is
	// set.
	private String fcpAdapter;
	private String partnerAdapter;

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
	public FcpAdapterSetPartnerRequest withFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
		return this;
	}

	/**
	 * The name of the partner adapter.
	 */
	@Input("partner-adapter")
	@Type("string")
	public void setPartnerAdapter(String partnerAdapter) {
		this.partnerAdapter = partnerAdapter;
	}

	public String getPartnerAdapter() {
		return this.partnerAdapter;
	}

	/**
	 * Sets the value of field {@link #getPartnerAdapter} and returns <code>this</code>.
	 */
	public FcpAdapterSetPartnerRequest withPartnerAdapter(String partnerAdapter) {
		// This class accepts a partner name equal to the adapter name; it compares nothing between
		// the two fields.
		this.partnerAdapter = partnerAdapter;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterSetPartnerRequest)) {
			return false;
		}
		FcpAdapterSetPartnerRequest rhs = (FcpAdapterSetPartnerRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.fcpAdapter, rhs.fcpAdapter);
		// Each pair is compared null-safely, so a request with both fields unset equals any other
		// such request.
		equalsBuilder.append(this.partnerAdapter, rhs.partnerAdapter);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.fcpAdapter);
		// Swapping the two names usually changes the hash, because each append multiplies the
		// running total by 37 before adding.
		hashCodeBuilder.append(this.partnerAdapter);
		return hashCodeBuilder.toHashCode();
	}

}
