/*
 * Models one entry of a metrocluster check as a mutable bean of four optional fields. Each field
 * has a plain setter, a getter and a chaining with-method that sets the same field and returns
 * this instance. The annotated setters carry the element names and wire types, so they are where
 * the mapping to the API is changed. Equality and hashing both cover all four fields in the same
 * order.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/** Holds the status of metrocluster-check */
@Typedef("metrocluster-check-info")
public class MetroclusterCheckInfo implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	/** Additional information */
	private String additionalInfo;

	@Element("additional-info")
	@Type("string")
	@Optional
	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getAdditionalInfo() {
		return this.additionalInfo;
	}

	public MetroclusterCheckInfo withAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
		return this;
	}

	/** Component being checked */
	private String component;

	@Element("component")
	@Type("string")
	@Optional
	@Internable
	public void setComponent(String component) {
		this.component = component;
	}

	public String getComponent() {
		return this.component;
	}

	public MetroclusterCheckInfo withComponent(String component) {
		this.component = component;
		return this;
	}

	/** Check result */
	private String result;

	@Element("result")
	@Type("string")
	@Optional
	@Internable
	public void setResult(String result) {
		this.result = result;
	}

	public String getResult() {
		return this.result;
	}

	public MetroclusterCheckInfo withResult(String result) {
		this.result = result;
		return this;
	}

	/** The time the check was run, in Unix format */
	private DateTime timestamp;

	/**
	 * The wire type is an integer limited to 0 through 2^31-1, while the field holds a Joda
	 * DateTime, so the mapping between the two is not done in this class.
	 */
	@Element("timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
	}

	public DateTime getTimestamp() {
		return this.timestamp;
	}

	public MetroclusterCheckInfo withTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MetroclusterCheckInfo)) {
			return false;
		}

		MetroclusterCheckInfo that = (MetroclusterCheckInfo) obj;

		// Each pair is compared with null-safe equals, so two unset fields count as equal.
		// Timestamps use DateTime equality, which also compares the chronology and zone, so the
		// same instant in two zones does not match.
		return new EqualsBuilder().append(this.additionalInfo, that.additionalInfo)
				.append(this.component, that.component).append(this.result, that.result)
				.append(this.timestamp, that.timestamp).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.additionalInfo).append(this.component).append(this.result)
				.append(this.timestamp).toHashCode();
	}
}
