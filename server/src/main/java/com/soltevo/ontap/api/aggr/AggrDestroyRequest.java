/*
 * Carries the input of an aggregate-destroy call: an aggregate name, the one input not marked
 * optional, and an optional plex name. Each can be set through the annotated setter or a chained
 * with-method. equals and hashCode use both fields, so two requests naming the same aggregate and
 * plex are equal.
 */
package com.soltevo.ontap.api.aggr;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of the aggr-destroy API.
 *
 * @see AggrDestroyResponse
 */
@Api("aggr-destroy")
@Family(value = {"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EVOLUMENAMEINVALID", "EVOLUMEOFFLINE", "EVOLUME_HAS_VFILER_STORAGE",
	"E_CFT_PRECOMMIT_PHASE", "E_CFT_QUERY_FAIL"})
public class AggrDestroyRequest implements APIRequest<AggrDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null until set; no default is applied.
	private String aggregate;
	// Null means no plex was given; its family annotation lists only ontap-cluster.
	private String plex;

	/**
	 * <p>setter: Name of the aggregate.</p>
	 * <br/>
	 */
	@Input("aggregate")
	@Type("string")
	public void setAggregate(String aggregate) {
		// Stored as passed, with no trimming or format check of the name.
		this.aggregate = aggregate;
	}

	public String getAggregate() {
		return this.aggregate;
	}

	public AggrDestroyRequest withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}

	/**
	 * <p>setter: Name of the plex that needs to be destroyed from the SyncMirror aggregate.</p>
	 * <br/>
	 */
	@Input("plex")
	@Type("string")
	@Optional
	@Family(value = {"ontap-cluster"})
	public void setPlex(String plex) {
		this.plex = plex;
	}

	public String getPlex() {
		return this.plex;
	}

	public AggrDestroyRequest withPlex(String plex) {
		this.plex = plex;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (! (obj instanceof AggrDestroyRequest)) return false;
		AggrDestroyRequest that = (AggrDestroyRequest)obj;
		// Strings compare with String.equals, so case matters: requests for "aggr1" and "AGGR1"
		// are unequal, and a null plex equals only another null plex.
		return new EqualsBuilder()
			.append(this.aggregate, that.aggregate)
			.append(this.plex, that.plex)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Must hash exactly the fields equals compares, so equal requests share a hash code.
		return new HashCodeBuilder()
			.append(this.aggregate)
			.append(this.plex)
			.toHashCode();
	}
}
