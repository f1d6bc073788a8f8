/*
 * Holds the three optional inputs of exports-access-cache-all-vservers-modify: a harvest timeout,
 * a negative refresh period and a positive refresh period. Each is a boxed Integer that stays null
 * until set, with a ranged setter, a getter and a with-method that returns this instance. The
 * class pairs with ExportsAccessCacheAllVserversModifyResponse through APIRequest.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("exports-access-cache-all-vservers-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportsAccessCacheAllVserversModifyRequest implements APIRequest<ExportsAccessCacheAllVserversModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed rather than int, so null can mean the input was left out, as the Optional mark allows.
	private Integer harvestTimeout;

	// The range 60 to 2592000 is only declared on the annotation. This setter stores any value, so
	// 59 or a negative number is kept as given.
	@Input("harvest-timeout") @Type("integer") @Optional @Range(min = "60", max = "2592000")
	public void setHarvestTimeout(Integer harvestTimeout) {
		this.harvestTimeout = harvestTimeout;
	}

	public Integer getHarvestTimeout() {
		return this.harvestTimeout;
	}

	public ExportsAccessCacheAllVserversModifyRequest withHarvestTimeout(Integer harvestTimeout) {
		this.harvestTimeout = harvestTimeout;
		return this;
	}

	private Integer refreshPeriodNegative;

	// This field accepts 60 to 86400, while the positive period starts at 300, so 120 is in range
	// here but not for refreshPeriodPositive.
	@Input("refresh-period-negative") @Type("integer") @Optional @Range(min = "60", max = "86400")
	public void setRefreshPeriodNegative(Integer refreshPeriodNegative) {
		this.refreshPeriodNegative = refreshPeriodNegative;
	}

	public Integer getRefreshPeriodNegative() {
		return this.refreshPeriodNegative;
	}

	public ExportsAccessCacheAllVserversModifyRequest withRefreshPeriodNegative(Integer refreshPeriodNegative) {
		this.refreshPeriodNegative = refreshPeriodNegative;
		return this;
	}

	private Integer refreshPeriodPositive;

	@Input("refresh-period-positive") @Type("integer") @Optional @Range(min = "300", max = "86400")
	public void setRefreshPeriodPositive(Integer refreshPeriodPositive) {
		this.refreshPeriodPositive = refreshPeriodPositive;
	}

	public Integer getRefreshPeriodPositive() {
		return this.refreshPeriodPositive;
	}

	public ExportsAccessCacheAllVserversModifyRequest withRefreshPeriodPositive(Integer refreshPeriodPositive) {
		this.refreshPeriodPositive = refreshPeriodPositive;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportsAccessCacheAllVserversModifyRequest))
			return false;
		ExportsAccessCacheAllVserversModifyRequest rhs = (ExportsAccessCacheAllVserversModifyRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
			// Keep the same fields here and in hashCode; a field in one but not the other would
			// let equal requests hash differently.
			equalsBuilder.append(this.harvestTimeout, rhs.harvestTimeout);
			equalsBuilder.append(this.refreshPeriodNegative, rhs.refreshPeriodNegative);
			equalsBuilder.append(this.refreshPeriodPositive, rhs.refreshPeriodPositive);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			hashCodeBuilder.append(this.harvestTimeout);
			hashCodeBuilder.append(this.refreshPeriodNegative);
			hashCodeBuilder.append(this.refreshPeriodPositive);
		return hashCodeBuilder.toHashCode();
	}

}
