/*
 * Request for one step of the nfs-stats-top-clients-list iteration. It names the iteration by a
 * tag and caps how many records to return. The start response builds it through
 * createIterNextRequest with only the tag set, so maximum stays null until a caller sets it.
 * Equality and hash cover both fields.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-stats-top-clients-list-iter-next")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class NfsStatsTopClientsListIterNextRequest implements IterNextAPIRequest<NfsStatsTopClientsListIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Declared as an integer input from 0 to 2^32-1; leaving it null means the field is unset.
	@Input("maximum")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setMaximum (Integer maximum) { this.maximum = maximum; };

	public Integer getMaximum () { return this.maximum; };

	private Integer maximum;

	public NfsStatsTopClientsListIterNextRequest withMaximum (Integer maximum) { this.maximum = maximum; return this; };



	@Input("tag")
	@Type("string")
	public void setTag (String tag) { this.tag = tag; };

	public String getTag () { return this.tag; };

	private String tag;

	// Fluent setter that returns this; the start response uses it to copy its tag into a fresh
	// request.
	public NfsStatsTopClientsListIterNextRequest withTag (String tag) { this.tag = tag; return this; };



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatsTopClientsListIterNextRequest)) {
			return false;
		}
		final NfsStatsTopClientsListIterNextRequest other = (NfsStatsTopClientsListIterNextRequest) obj;
		// Fields are compared in the same order that hashCode appends them, so equal requests hash
		// equally; two null tags count as equal.
		final EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.maximum, other.maximum);
		builder.append(this.tag, other.tag);
		return builder.isEquals();
	};
	@Override
	public int hashCode() {
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.maximum);
		builder.append(this.tag);
		return builder.toHashCode();
	};

}
