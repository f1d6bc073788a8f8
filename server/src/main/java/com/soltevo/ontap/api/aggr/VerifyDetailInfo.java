package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for the ZAPI typedef verify-detail-info. Unlike the other fields here, is-suspended and
 * name carry no Optional annotation, yet nothing in this class rejects null for them.
 */
@Typedef("verify-detail-info")
public class VerifyDetailInfo implements Serializable

{
	private static final long serialVersionUID = 1L;

	/**
	 * The field is named suspended while its element is is-suspended, and the getter is
	 * isSuspended, giving a bean property named suspended.
	 */
	private Boolean suspended;

	/**
	 * Attribute setter as a Boolean: isSuspended / is-suspended<br>
	 * Indicates whether verification is suspended.
	 * 
	 */
	@Element("is-suspended")
	@Type("boolean")
	public void setSuspended(Boolean suspended) {
		this.suspended = suspended;
	}

	public Boolean isSuspended() {
		return suspended;
	}

	public VerifyDetailInfo withSuspended(Boolean suspended) {
		this.suspended = suspended;
		return this;
	}

	private String name;

	/**
	 * Attribute setter as a String: name / name<br>
	 * Name of the verification process.
	 * 
	 */
	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public VerifyDetailInfo withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Progress as text, kept apart from the whole-number percentageComplete; nothing here checks
	 * that the two agree.
	 */
	private String pctWithPrecision;

	/**
	 * Attribute setter as a String: pctWithPrecision / pct-with-precision<br>
	 * Percentage complete of this verification process, as a string.
	 * 
	 */
	@Element("pct-with-precision")
	@Type("string")
	@Optional
	public void setPctWithPrecision(String pctWithPrecision) {
		this.pctWithPrecision = pctWithPrecision;
	}

	public String getPctWithPrecision() {
		return pctWithPrecision;
	}

	public VerifyDetailInfo withPctWithPrecision(String pctWithPrecision) {
		this.pctWithPrecision = pctWithPrecision;
		return this;
	}

	/**
	 * Declared range 0 to 100; the setter stores any Integer as given, so the range is not
	 * enforced by this class.
	 */
	private Integer percentageComplete;

	/**
	 * Attribute setter as a Integer: percentageComplete / percentage-complete<br>
	 * Percentage complete of this verification process. This percentage number is a
	 * whole number.
	 * 
	 */
	@Element("percentage-complete")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setPercentageComplete(Integer percentageComplete) {
		this.percentageComplete = percentageComplete;
	}

	public Integer getPercentageComplete() {
		return percentageComplete;
	}

	public VerifyDetailInfo withPercentageComplete(Integer percentageComplete) {
		this.percentageComplete = percentageComplete;
		return this;
	}

	/**
	 * All four fields compared, nulls included.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VerifyDetailInfo)) {
			return false;
		}
		VerifyDetailInfo rhs = ((VerifyDetailInfo) obj);
		return new EqualsBuilder().append(this.suspended, rhs.suspended).append(this.name, rhs.name)
				.append(this.pctWithPrecision, rhs.pctWithPrecision)
				.append(this.percentageComplete, rhs.percentageComplete).isEquals();
	}

	/**
	 * Hash built from the same four fields as equals; keep the two lists in step when adding
	 * fields.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(suspended).append(name).append(pctWithPrecision).append(percentageComplete)
				.toHashCode();
	}

}
