/*
 * Carries the job ID passed to aggr-recommendation-configure-progress-get, whose answer comes back
 * as AggrRecommendationConfigureProgressGetResponse. The ID is the only state, and equals and
 * hashCode read nothing else.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-recommendation-configure-progress-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_AGGR_RECOMMEND_JOB_NOT_FOUND", "E_AGGR_RECOMMEND_JOB_WRONG_TYPE" })
public class AggrRecommendationConfigureProgressGetRequest
		implements APIRequest<AggrRecommendationConfigureProgressGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// BigInteger rather than Long because the declared range reaches 2^64-1 =
	// 18446744073709551615, above Long.MAX_VALUE 9223372036854775807. The setters store the value
	// as given, negative or null included.
	private BigInteger configureJobId;

	/*
	 * <p> ID of the aggr-recommendation-configure job.
	 * 
	 * <p>Range : [0..2^64-1]
	 * 
	 */
	@Input("configure-job-id")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setConfigureJobId(BigInteger configureJobId) {
		this.configureJobId = configureJobId;
	}

	/*
	 * <p> ID of the aggr-recommendation-configure job.
	 * 
	 * <p>Range : [0..2^64-1]
	 * 
	 */
	public BigInteger getConfigureJobId() {
		return this.configureJobId;
	}

	/*
	 * <p> ID of the aggr-recommendation-configure job.
	 * 
	 * <p>Range : [0..2^64-1]
	 * 
	 */
	public AggrRecommendationConfigureProgressGetRequest withConfigureJobId(BigInteger configureJobId) {
		this.configureJobId = configureJobId;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (!(obj instanceof AggrRecommendationConfigureProgressGetRequest))
			return false;
		AggrRecommendationConfigureProgressGetRequest rhs = (AggrRecommendationConfigureProgressGetRequest) obj;
		// EqualsBuilder compares BigInteger values with equals, so new BigInteger("5") and
		// BigInteger.valueOf(5) match. A null ID equals only another null ID.
		return new EqualsBuilder().append(this.configureJobId, rhs.configureJobId).isEquals();
	}

	public int hashCode() {
		// Folds the ID into HashCodeBuilder's 17/37 scheme, so equal IDs always give equal hashes,
		// as equals requires.
		return new HashCodeBuilder().append(this.configureJobId).toHashCode();
	}

}
