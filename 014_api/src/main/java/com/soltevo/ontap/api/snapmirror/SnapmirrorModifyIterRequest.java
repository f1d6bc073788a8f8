package com.soltevo.ontap.api.snapmirror;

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

/**
 * snapmirror modify iter request.
 */
@Api("snapmirror-modify-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorModifyIterRequest implements APIRequest<SnapmirrorModifyIterResponse>, Serializable {

	// Bumping this breaks deserialization of requests serialized with the current value.
	private static final long serialVersionUID = 1L;



	// A Boolean rather than boolean so that null can leave the input unset and the server default
	// of false applies.
	private Boolean continueOnFailure;

	/**
	 * Setter for continue-on-failure.<br>
	 * If set to true, processing continues on failure. Default: false
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	/**
	 * Getter for continue-on-failure.<br>
	 * If set to true, processing continues on failure. Default: false
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public Boolean isContinueOnFailure() {
		// Returns the Boolean itself, so unboxing it directly throws when the field was never set.
		return continueOnFailure;
	}

	/**
	 * Setter for continue-on-failure.<br>
	 * If set to true, processing continues on failure. Default: false
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withContinueOnFailure(
		Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}



	// A Long holds the full 1..2^32-1 range; null leaves the server default of 1 in force.
	private Long maxFailureCount;

	/**
	 * Setter for max-failure-count.<br>
	 * Specifies the maximum number of failures allowed before stopping 
the operation. Only applicable when set to false. Must be a 
positive integer. Default: 1
<p>Attribute information:
<ul>
<li>Optional
<li>Range 1..2^32-1
</ul>
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		// No check is made here against the minimum of 1; zero or a negative value is stored as
		// given.
		this.maxFailureCount = maxFailureCount;
	}

	/**
	 * Getter for max-failure-count.<br>
	 * Specifies the maximum number of failures allowed before stopping 
the operation. Only applicable when set to false. Must be a 
positive integer. Default: 1
<p>Attribute information:
<ul>
<li>Optional
<li>Range 1..2^32-1
</ul>
	 */
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}

	/**
	 * Setter for max-failure-count.<br>
	 * Specifies the maximum number of failures allowed before stopping 
the operation. Only applicable when set to false. Must be a 
positive integer. Default: 1
<p>Attribute information:
<ul>
<li>Optional
<li>Range 1..2^32-1
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withMaxFailureCount(
		Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}



	// An Integer is enough for 1..100; values above 100 are not clamped here.
	private Integer maxRecords;

	/**
	 * Setter for max-records.<br>
	 * The maximum number of Snapmirror relationships to change. 
Default: 100, Maximum : 100
<p>Attribute information:
<ul>
<li>Optional
<li>Range 1..100
</ul>
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * Getter for max-records.<br>
	 * The maximum number of Snapmirror relationships to change. 
Default: 100, Maximum : 100
<p>Attribute information:
<ul>
<li>Optional
<li>Range 1..100
</ul>
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Setter for max-records.<br>
	 * The maximum number of Snapmirror relationships to change. 
Default: 100, Maximum : 100
<p>Attribute information:
<ul>
<li>Optional
<li>Range 1..100
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withMaxRecords(
		Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}



	// A Long is needed for the 0..2^32-1 range, and null leaves the input out.
	private Long maxTransferRate;

	/**
	 * Setter for max-transfer-rate.<br>
	 * The maximum transfer rate that can be used for the 
initialization or update.
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..2^32-1
</ul>
	 */
	@Input("max-transfer-rate")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
	}

	/**
	 * Getter for max-transfer-rate.<br>
	 * The maximum transfer rate that can be used for the 
initialization or update.
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..2^32-1
</ul>
	 */
	public Long getMaxTransferRate() {
		return maxTransferRate;
	}

	/**
	 * Setter for max-transfer-rate.<br>
	 * The maximum transfer rate that can be used for the 
initialization or update.
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..2^32-1
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withMaxTransferRate(
		Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
		return this;
	}



	// The declared type is sm-policy, but the value is carried as a plain string.
	private String policy;

	/**
	 * Setter for policy.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("policy")
	@Type("sm-policy")
	@Optional
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	/**
	 * Getter for policy.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public String getPolicy() {
		return policy;
	}

	/**
	 * Setter for policy.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withPolicy(
		String policy) {
		this.policy = policy;
		return this;
	}



	// Selects which relationships the modify applies to; it has no @Optional, unlike the other
	// inputs.
	private SnapmirrorInfo query;

	/**
	 * Setter for query.<br>
	  
 
	 */
	@Input("query")
	@Type("snapmirror-info")
	public void setQuery(SnapmirrorInfo query) {
		// Stored by reference, so later changes to the passed object show through this request.
		this.query = query;
	}

	/**
	 * Getter for query.<br>
	  
 
	 */
	public SnapmirrorInfo getQuery() {
		return query;
	}

	/**
	 * Setter for query.<br>
	  
 
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withQuery(
		SnapmirrorInfo query) {
		this.query = query;
		return this;
	}



	// Null leaves the input out and the server default of true applies.
	private Boolean returnFailureList;

	/**
	 * Setter for return-failure-list.<br>
	 * If set to true, returns the list of failures in the output. 
Default: true
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}

	/**
	 * Getter for return-failure-list.<br>
	 * If set to true, 
returns the list of failures in the output. 
Default: true
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public Boolean isReturnFailureList() {
		// Returns the Boolean itself, so unboxing it directly throws when the field was never set.
		return returnFailureList;
	}

	/**
	 * Setter for return-failure-list.<br>
	 * If set to true, 
returns the list of failures in the output. 
Default: true
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withReturnFailureList(
		Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}



	// Null leaves the input out and the server default of false applies.
	private Boolean returnSuccessList;

	/**
	 * Setter for return-success-list.<br>
	 * If set to true, returns the list of successes in the output. 
Default: false
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}

	/**
	 * Getter for return-success-list.<br>
	 * If set to true, 
returns the list of successes in the output. 
Default: false
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public Boolean isReturnSuccessList() {
		// Returns the Boolean itself, so unboxing it directly throws when the field was never set.
		return returnSuccessList;
	}

	/**
	 * Setter for return-success-list.<br>
	 * If set to true, 
returns the list of successes in the output. 
Default: false
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withReturnSuccessList(
		Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}



	// Carried as a plain string; no format is checked here.
	private String schedule;

	/**
	 * Setter for schedule.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("schedule")
	@Type("string")
	@Optional
	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	/**
	 * Getter for schedule.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public String getSchedule() {
		return schedule;
	}

	/**
	 * Setter for schedule.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withSchedule(
		String schedule) {
		this.schedule = schedule;
		return this;
	}



	// To continue a run, pass the next-tag from the previous response; null starts from the
	// beginning.
	private String tag;

	/**
	 * Setter for tag.<br>
	 * Specify the tag from the previous iteration. It is usually taken from the output 
of the <next-tag> of the previous iteration of this API. Default: empty
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Getter for tag.<br>
	 * Specify the tag from the previous iteration. 
It is usually taken from the output of the &lt;next-tag&gt; 
of the previous iteration of this API. 
Default: empty
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Setter for tag.<br>
	 * Specify the tag from the previous iteration. 
It is usually taken from the output of the &lt;next-tag&gt; 
of the previous iteration of this API. 
Default: empty
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withTag(
		String tag) {
		this.tag = tag;
		return this;
	}



	// Declared as a string type, so it is carried as text rather than a number.
	private String tries;

	/**
	 * Setter for tries.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("tries")
	@Type("string")
	@Optional
	public void setTries(String tries) {
		this.tries = tries;
	}

	/**
	 * Getter for tries.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public String getTries() {
		return tries;
	}

	/**
	 * Setter for tries.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withTries(
		String tries) {
		this.tries = tries;
		return this;
	}



	// Null leaves vserver out of the call.
	private String vserver;

	/**
	 * Setter for vserver.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * Getter for vserver.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public String getVserver() {
		return vserver;
	}

	/**
	 * Setter for vserver.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterRequest withVserver(
		String vserver) {
		this.vserver = vserver;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SnapmirrorModifyIterRequest)) return false;
		SnapmirrorModifyIterRequest rhs = (SnapmirrorModifyIterRequest) obj;
		// Every input field takes part, so two requests are equal only when all twelve match,
		// nulls included.
		return new EqualsBuilder()
			.append(this.continueOnFailure, rhs.continueOnFailure)
			.append(this.maxFailureCount, rhs.maxFailureCount)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.maxTransferRate, rhs.maxTransferRate)
			.append(this.policy, rhs.policy)
			.append(this.query, rhs.query)
			.append(this.returnFailureList, rhs.returnFailureList)
			.append(this.returnSuccessList, rhs.returnSuccessList)
			.append(this.schedule, rhs.schedule)
			.append(this.tag, rhs.tag)
			.append(this.tries, rhs.tries)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append exactly the fields used in equals so equal requests share a hash code.
		return new HashCodeBuilder()
			.append(continueOnFailure)
			.append(maxFailureCount)
			.append(maxRecords)
			.append(maxTransferRate)
			.append(policy)
			.append(query)
			.append(returnFailureList)
			.append(returnSuccessList)
			.append(schedule)
			.append(tag)
			.append(tries)
			.append(vserver)
			.toHashCode();
	}

}
