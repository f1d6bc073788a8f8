/*
 * Holds the record count for the budget query and compares responses by that number. Unlike the
 * records of the lookup responses, the count has no optional marker, and its declared range
 * reaches beyond a signed long.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "autosupport-budget-get-total-records": the number of records, in the count element.
 */
@Api("autosupport-budget-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class AutosupportBudgetGetTotalRecordsResponse implements APIResponse<AutosupportBudgetGetTotalRecordsRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BigInteger because the upper bound 2^64-1, which is 18446744073709551615, exceeds
	 * Long.MAX_VALUE, 9223372036854775807.
	 */
	private BigInteger count;

	/**
	 * The range is declared on the annotation only; the setter itself stores any value it is
	 * given, including null or a negative number.
	 */
	@Output("count")
	@Type("integer")
	@Range(min="0", max="2^64-1")
	public void setCount(BigInteger count) {
		this.count = count;
	}

	public BigInteger getCount() {
		return this.count;
	}

	public AutosupportBudgetGetTotalRecordsResponse withCount(BigInteger count) {
		this.count = count;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportBudgetGetTotalRecordsResponse)) {
			return false;
		}
		AutosupportBudgetGetTotalRecordsResponse that = (AutosupportBudgetGetTotalRecordsResponse) obj;
		// BigInteger.equals compares numeric value, so two counts of 5 built separately are equal.
		return new EqualsBuilder()
			.append(this.count, that.count)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// BigInteger hashes by value, so equal counts give equal hashes.
		return new HashCodeBuilder()
			.append(this.count)
			.toHashCode();
	}
}
