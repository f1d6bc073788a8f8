/*
 * Request object for the metrocluster-config-replication-modify call, holding one optional list of
 * aggregate names sent as disallowed-aggregates and typed aggr-name[]. Three writers share the
 * field. The setter and the list overload store the caller's list itself, while the varargs
 * overload stores a fresh ArrayList built from the names. equals and hashCode depend only on that
 * list, so they follow its contents.
 */
package com.soltevo.ontap.api.metrocluster;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-config-replication-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class MetroclusterConfigReplicationModifyRequest implements
		APIRequest<MetroclusterConfigReplicationModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; when set through a list, it is the caller's own list object, so later
	// changes the caller makes to that list show up here and in equals and hashCode.
	private List<String> disallowedAggregates;

	@Input("disallowed-aggregates")
	@Type("aggr-name[]")
	@Optional
	public void setDisallowedAggregates(List<String> disallowedAggregates) {
		this.disallowedAggregates = disallowedAggregates;
	}

	public List<String> getDisallowedAggregates() {
		return this.disallowedAggregates;
	}

	public MetroclusterConfigReplicationModifyRequest withDisallowedAggregates(
			List<String> disallowedAggregates) {
		this.disallowedAggregates = disallowedAggregates;
		return this;
	}

	// Wrapping Arrays.asList in an ArrayList gives a resizable list apart from the passed array.
	// Calling with no names stores an empty list, not null, which is not equal to an unset
	// request.
	public MetroclusterConfigReplicationModifyRequest withDisallowedAggregates(
			String... disallowedAggregates) {
		this.disallowedAggregates = new ArrayList<String>(
				Arrays.asList(disallowedAggregates));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MetroclusterConfigReplicationModifyRequest))
			return false;
		MetroclusterConfigReplicationModifyRequest that = (MetroclusterConfigReplicationModifyRequest) obj;
		// List equality goes element by element in order, so the same names in a different order
		// make two requests unequal.
		return new EqualsBuilder()
				.append(this.disallowedAggregates, that.disallowedAggregates)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.disallowedAggregates)
				.toHashCode();
	}
}
