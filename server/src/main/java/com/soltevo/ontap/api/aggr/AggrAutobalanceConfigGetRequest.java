/*
 * Models the input of aggr-autobalance-config-get, which takes only an optional desiredAttributes
 * template of type AggrAutobalanceConfig. The APIRequest type parameter ties this request to
 * AggrAutobalanceConfigGetResponse. The class has no query, tag or record limit, so this call does
 * not page. Its @Errno lists EOBJECTNOTFOUND besides EINTERNALERROR.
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
 * <p>
 * Describes the configuration of automatic aggregate balancing in the cluster. It contains the configuration
 * parameters related to aggregate autobalance. 
 */
@Api(value = "aggr-autobalance-config-get")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AggrAutobalanceConfigGetRequest implements APIRequest<AggrAutobalanceConfigGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Stays null until set, since nothing here gives it a default.
	private AggrAutobalanceConfig desiredAttributes;

	/**
	 * <p>
	 * Aggr autobalance config parameters
	 */
	@Input(value = "desired-attributes")
	@Type(value = "aggr-autobalance-config")
	@Optional
	public void setDesiredAttributes(AggrAutobalanceConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public AggrAutobalanceConfig getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public AggrAutobalanceConfigGetRequest withDesiredAttributes(AggrAutobalanceConfig desiredAttributes) {
		// Returns this so calls can chain onto construction, for example new
		// AggrAutobalanceConfigGetRequest().withDesiredAttributes(c).
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object that) {
		if (that == this) {
			return true;
		}
		if (!(that instanceof AggrAutobalanceConfigGetRequest)) {
			return false;
		}
		AggrAutobalanceConfigGetRequest rhs = ((AggrAutobalanceConfigGetRequest) that);
		// Equality rests on the single field, so two requests with null desiredAttributes are
		// equal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares.
		return new HashCodeBuilder().append(this.desiredAttributes).toHashCode();
	}

}
