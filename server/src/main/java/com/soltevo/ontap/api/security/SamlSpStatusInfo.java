/*
 * Carries the saml-sp-status-info values as seven optional fields: three BigInteger numbers, an
 * error text, an enabled flag, a node name and a status string. Each field is set through its
 * setter or through a chained with-method that returns this. Getters return null for absent
 * elements. equals and hashCode compare all seven fields.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Converted from saml-sp-status-info typedef.
 */
@Typedef("saml-sp-status-info")
public class SamlSpStatusInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BigInteger because the declared range reaches 2^64-1, one bit beyond a signed long, whose
	 * maximum is 2^63-1.
	 */
	private BigInteger dbEpoch;
	private BigInteger dbTranCount;
	private String errorText;
	private Boolean enabled;
	private BigInteger jobUiId;
	private String node;
	private String status;

	/**
	 * Declares bounds of 0 and 2^64-1, but BigInteger also accepts negatives and larger values,
	 * and the setter stores whatever it is given.
	 */
	@Element("db-epoch")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setDbEpoch(BigInteger dbEpoch) {
		this.dbEpoch = dbEpoch;
	}

	public BigInteger getDbEpoch() {
		return this.dbEpoch;
	}

	public SamlSpStatusInfo withDbEpoch(BigInteger dbEpoch) {
		this.dbEpoch = dbEpoch;
		return this;
	}

	@Element("db-tran-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setDbTranCount(BigInteger dbTranCount) {
		this.dbTranCount = dbTranCount;
	}

	public BigInteger getDbTranCount() {
		return this.dbTranCount;
	}

	public SamlSpStatusInfo withDbTranCount(BigInteger dbTranCount) {
		this.dbTranCount = dbTranCount;
		return this;
	}

	/**
	 * Unlike the three number elements, error-text has no range, so any string or null is stored.
	 */
	@Element("error-text")
	@Type("string")
	@Optional
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public String getErrorText() {
		return this.errorText;
	}

	public SamlSpStatusInfo withErrorText(String errorText) {
		this.errorText = errorText;
		return this;
	}

	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns the boxed flag; unboxing a null result throws NullPointerException.
	 */
	public Boolean isEnabled() {
		return this.enabled;
	}

	public SamlSpStatusInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Element("job-ui-id")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setJobUiId(BigInteger jobUiId) {
		this.jobUiId = jobUiId;
	}

	public BigInteger getJobUiId() {
		return this.jobUiId;
	}

	public SamlSpStatusInfo withJobUiId(BigInteger jobUiId) {
		this.jobUiId = jobUiId;
		return this;
	}

	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public SamlSpStatusInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("status")
	@Type("saml-status-type")
	@Optional
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public SamlSpStatusInfo withStatus(String status) {
		this.status = status;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SamlSpStatusInfo)) {
			return false;
		}
		// Compares the seven fields in declaration order; BigInteger fields match by numeric
		// value, so two separately created BigInteger.valueOf(5) instances are equal here.
		SamlSpStatusInfo that = (SamlSpStatusInfo) obj;
		// @formatter:off
		return new EqualsBuilder()
				.append(this.dbEpoch, that.dbEpoch)
				.append(this.dbTranCount, that.dbTranCount)
				.append(this.errorText, that.errorText)
				.append(this.enabled, that.enabled)
				.append(this.jobUiId, that.jobUiId)
				.append(this.node, that.node)
				.append(this.status, that.status)
				.isEquals();
		// @formatter:on
	}

	/**
	 * Uses the same seven fields as equals, which keeps equal objects on equal hash codes.
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.append(this.dbEpoch)
				.append(this.dbTranCount)
				.append(this.errorText)
				.append(this.enabled)
				.append(this.jobUiId)
				.append(this.node)
				.append(this.status)
				.toHashCode();
		// @formatter:on
	}
}
