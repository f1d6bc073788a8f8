/*
 * Holds the outputs of aggr-recommendation-configure-progress-get: the per-aggregate progress
 * list, the job's completion text, state and status code, and the UUID of the recommendation being
 * applied. Each field has a plain setter, a getter, and a with-method that sets the field and
 * returns this for chaining; the list also has a varargs form. equals and hashCode cover all five
 * fields in the same order, so two responses match only when every field matches.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-recommendation-configure-progress-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_AGGR_RECOMMEND_JOB_NOT_FOUND", "E_AGGR_RECOMMEND_JOB_WRONG_TYPE" })
public class AggrRecommendationConfigureProgressGetResponse
		implements APIResponse<AggrRecommendationConfigureProgressGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// The setter and the List-typed with-method keep the caller's list itself, so later edits to
	// that list show through this response and change its hash.
	private List<AggrConfigProgress> configAggrConfigProgress;

	/*
	 * <p> Aggregate configuration progress info list
	 * 
	 */
	@Output("config-aggr-config-progress")
	@Type("aggr-config-progress[]")
	public void setConfigAggrConfigProgress(List<AggrConfigProgress> configAggrConfigProgress) {
		this.configAggrConfigProgress = configAggrConfigProgress;
	}

	/*
	 * <p> Aggregate configuration progress info list
	 * 
	 */
	public List<AggrConfigProgress> getConfigAggrConfigProgress() {
		return this.configAggrConfigProgress;
	}

	/*
	 * <p> Aggregate configuration progress info list
	 * 
	 */
	public AggrRecommendationConfigureProgressGetResponse withConfigAggrConfigProgress(
			List<AggrConfigProgress> configAggrConfigProgress) {
		this.configAggrConfigProgress = configAggrConfigProgress;
		return this;
	}

	/*
	 * <p> Aggregate configuration progress info list
	 * 
	 */
	public AggrRecommendationConfigureProgressGetResponse withConfigAggrConfigProgress(
			AggrConfigProgress... configAggrConfigProgress) {
		// Copies the varargs array into a new ArrayList, so the list can grow and is not tied to
		// the array. Calling with no arguments stores an empty list rather than null, and passing
		// a null array throws NullPointerException.
		this.configAggrConfigProgress = new ArrayList<AggrConfigProgress>(Arrays.asList(configAggrConfigProgress));
		return this;
	}

	private String configJobCompletion;

	/*
	 * <p> Completion of the configure job
	 * 
	 */
	@Output("config-job-completion")
	@Type("string")
	public void setConfigJobCompletion(String configJobCompletion) {
		this.configJobCompletion = configJobCompletion;
	}

	/*
	 * <p> Completion of the configure job
	 * 
	 */
	public String getConfigJobCompletion() {
		return this.configJobCompletion;
	}

	/*
	 * <p> Completion of the configure job
	 * 
	 */
	public AggrRecommendationConfigureProgressGetResponse withConfigJobCompletion(String configJobCompletion) {
		this.configJobCompletion = configJobCompletion;
		return this;
	}

	// Kept as the raw string typed job-state; nothing here limits it to particular values.
	private String configJobState;

	/*
	 * <p> Status of configure job
	 * 
	 */
	@Output("config-job-state")
	@Type("job-state")
	public void setConfigJobState(String configJobState) {
		this.configJobState = configJobState;
	}

	/*
	 * <p> Status of configure job
	 * 
	 */
	public String getConfigJobState() {
		return this.configJobState;
	}

	/*
	 * <p> Status of configure job
	 * 
	 */
	public AggrRecommendationConfigureProgressGetResponse withConfigJobState(String configJobState) {
		this.configJobState = configJobState;
		return this;
	}

	// BigInteger because the range tops out at 2^64-1, which does not fit a signed long.
	private BigInteger configJobStatusCode;

	/*
	 * <p> Job error status code.
	 * 
	 * <p>Range : [0..2^64-1]
	 * 
	 */
	@Output("config-job-status-code")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setConfigJobStatusCode(BigInteger configJobStatusCode) {
		this.configJobStatusCode = configJobStatusCode;
	}

	/*
	 * <p> Job error status code.
	 * 
	 * <p>Range : [0..2^64-1]
	 * 
	 */
	public BigInteger getConfigJobStatusCode() {
		return this.configJobStatusCode;
	}

	/*
	 * <p> Job error status code.
	 * 
	 * <p>Range : [0..2^64-1]
	 * 
	 */
	public AggrRecommendationConfigureProgressGetResponse withConfigJobStatusCode(BigInteger configJobStatusCode) {
		this.configJobStatusCode = configJobStatusCode;
		return this;
	}

	// Stored as a String though typed uuid; no parsing or format check happens in this class.
	private String configRecommendationUuid;

	/*
	 * <p> Recommendation UUID currently being applied
	 * 
	 */
	@Output("config-recommendation-uuid")
	@Type("uuid")
	public void setConfigRecommendationUuid(String configRecommendationUuid) {
		this.configRecommendationUuid = configRecommendationUuid;
	}

	/*
	 * <p> Recommendation UUID currently being applied
	 * 
	 */
	public String getConfigRecommendationUuid() {
		return this.configRecommendationUuid;
	}

	/*
	 * <p> Recommendation UUID currently being applied
	 * 
	 */
	public AggrRecommendationConfigureProgressGetResponse withConfigRecommendationUuid(
			String configRecommendationUuid) {
		this.configRecommendationUuid = configRecommendationUuid;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (!(obj instanceof AggrRecommendationConfigureProgressGetResponse))
			return false;
		AggrRecommendationConfigureProgressGetResponse rhs = (AggrRecommendationConfigureProgressGetResponse) obj;
		// Lists compare through List.equals, so order matters: progress entries [a, b] and [b, a]
		// make two responses unequal even when every other field matches. A null list and an empty
		// list also differ.
		return new EqualsBuilder().append(this.configAggrConfigProgress, rhs.configAggrConfigProgress)
				.append(this.configJobCompletion, rhs.configJobCompletion)
				.append(this.configJobState, rhs.configJobState)
				.append(this.configJobStatusCode, rhs.configJobStatusCode)
				.append(this.configRecommendationUuid, rhs.configRecommendationUuid).isEquals();
	}

	// Appends the fields in the same order as equals. HashCodeBuilder starts at 17 and multiplies
	// by 37 for each field, so a response with all five fields null hashes to 17·37^5 =
	// 1178847269.
	public int hashCode() {
		return new HashCodeBuilder().append(this.configAggrConfigProgress).append(this.configJobCompletion)
				.append(this.configJobState).append(this.configJobStatusCode)
				.append(this.configRecommendationUuid).toHashCode();
	}

}
