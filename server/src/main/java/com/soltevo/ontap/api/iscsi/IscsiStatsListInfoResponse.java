/*
 * Holds the single output of the "iscsi-stats-list-info" call, a list of IscsiStatsInfo records,
 * and is paired with IscsiStatsListInfoRequest through APIResponse.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-stats-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiStatsListInfoResponse implements APIResponse<IscsiStatsListInfoRequest>, Serializable{
	private static final long serialVersionUID = 1L;
	private List<IscsiStatsInfo> iscsiStats;
	
	// Unlike attributes-list in the get-iter response, this output has no @Optional marker.
	@Output("iscsi-stats")
	@Type("iscsi-stats-info[]")
	public void setIscsiStats(List<IscsiStatsInfo> iscsiStats) {
		this.iscsiStats = iscsiStats;
	}
	
	public List<IscsiStatsInfo> getIscsiStats() {
		return iscsiStats;
	}	
	
	// Stores the caller's list without copying it, so later changes to that list show through
	// getIscsiStats.
	public IscsiStatsListInfoResponse withIscsiStats(List<IscsiStatsInfo> iscsiStats) {
		this.iscsiStats = iscsiStats;
		return this;
	}
	
	// Arrays.asList returns a fixed-size list, so the varargs are copied into a new ArrayList to
	// keep the stored list growable. No arguments give an empty list, and a null array throws
	// NullPointerException.
	public IscsiStatsListInfoResponse withIscsiStats(IscsiStatsInfo... iscsiStats) {
		this.iscsiStats = new ArrayList<>(Arrays.asList(iscsiStats));
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof IscsiStatsListInfoResponse))
			return false;

		IscsiStatsListInfoResponse that = (IscsiStatsListInfoResponse) obj;

		// Lists are compared element by element in order, so the same records in a different order
		// are not equal.
		return new EqualsBuilder()
					.append(this.iscsiStats, that.iscsiStats)				
					.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
					.append(this.iscsiStats)				
					.toHashCode();
	}
}
