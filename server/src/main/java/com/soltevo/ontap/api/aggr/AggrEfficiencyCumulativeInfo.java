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
 * Value object for the ZAPI typedef "aggr-efficiency-cumulative-info"; all three elements are
 * optional and may be null.
 */
@Typedef("aggr-efficiency-cumulative-info")
public class AggrEfficiencyCumulativeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed so a missing element is distinguishable from a reported zero.
	 */
	private Long totalLogicalUsed;
	private Long totalPhysicalUsed;
	/**
	 * Stored as the string from the response; callers wanting a number must parse it and handle
	 * null.
	 */
	private String totalStorageEfficiencyRatio;

	/**
	 * Range 0 to 2^63-1 is declared metadata only; this setter stores whatever it is given.
	 */
	@Element("total-logical-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setTotalLogicalUsed(Long totalLogicalUsed) {
		this.totalLogicalUsed = totalLogicalUsed;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the value
	 */
	public Long getTotalLogicalUsed() {
		return this.totalLogicalUsed;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param totalLogicalUsed the totalLogicalUsed to set
	 * @return this instance
	 */
	public AggrEfficiencyCumulativeInfo withTotalLogicalUsed(Long totalLogicalUsed) {
		this.totalLogicalUsed = totalLogicalUsed;
		return this;
	}

	@Element("total-physical-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setTotalPhysicalUsed(Long totalPhysicalUsed) {
		this.totalPhysicalUsed = totalPhysicalUsed;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the value
	 */
	public Long getTotalPhysicalUsed() {
		return this.totalPhysicalUsed;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param totalPhysicalUsed the totalPhysicalUsed to set
	 * @return this instance
	 */
	public AggrEfficiencyCumulativeInfo withTotalPhysicalUsed(Long totalPhysicalUsed) {
		this.totalPhysicalUsed = totalPhysicalUsed;
		return this;
	}

	@Element("total-storage-efficiency-ratio")
	@Type("string")
	@Optional
	public void setTotalStorageEfficiencyRatio(String totalStorageEfficiencyRatio) {
		this.totalStorageEfficiencyRatio = totalStorageEfficiencyRatio;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the value
	 */
	public String getTotalStorageEfficiencyRatio() {
		return this.totalStorageEfficiencyRatio;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param totalStorageEfficiencyRatio the totalStorageEfficiencyRatio to set
	 * @return this instance
	 */
	public AggrEfficiencyCumulativeInfo withTotalStorageEfficiencyRatio(String totalStorageEfficiencyRatio) {
		this.totalStorageEfficiencyRatio = totalStorageEfficiencyRatio;
		return this;
	}

	/**
	 * Compares all three fields null-safely; any field added must also go into hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrEfficiencyCumulativeInfo)) {
			return false;
		}
		
		AggrEfficiencyCumulativeInfo that = (AggrEfficiencyCumulativeInfo) obj;
		return new EqualsBuilder().append(this.totalLogicalUsed, that.totalLogicalUsed)
				.append(this.totalPhysicalUsed, that.totalPhysicalUsed)
				.append(this.totalStorageEfficiencyRatio, that.totalStorageEfficiencyRatio)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields as equals, keeping the equals/hashCode contract.
		return new HashCodeBuilder().append(totalLogicalUsed).append(totalPhysicalUsed).append(totalStorageEfficiencyRatio)
		.toHashCode();
	}
}
