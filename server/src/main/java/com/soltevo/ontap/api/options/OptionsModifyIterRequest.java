/*
 * Carries the inputs of the options-modify-iter call. attributes and query are both OptionInfo and
 * are the only inputs not marked @Optional; the rest are flags and limits. The boolean inputs use
 * isX getters that return Boolean, and every field stays null until set. The class implements
 * APIRequest typed with OptionsModifyIterResponse. equals and hashCode cover all eight fields in
 * the same order.
 */
package com.soltevo.ontap.api.options;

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

@Api("options-modify-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class OptionsModifyIterRequest implements APIRequest<OptionsModifyIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;

    // attributes and query share the OptionInfo type, so the same setters and with-methods build
    // both. A request given one OptionInfo object for both holds a single shared instance.
    private OptionInfo attributes;
	private Boolean continueOnFailure;
	// Long rather than Integer because its declared range reaches 2^32-1, which is 4294967295,
	// more than an Integer holds.
	private Long maxFailureCount;
	// Same declared range of 1 to 100 as max-records in OptionsGetIterRequest.
	private Integer maxRecords;
	private OptionInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;

	@Input("attributes")
	@Type("option-info")
	public void setAttributes(OptionInfo attributes) {
		this.attributes = attributes;
	}

	public OptionInfo getAttributes() {
		return attributes;
	}

	public OptionsModifyIterRequest withAttributes(OptionInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	// Returns null when the input was never set. A caller writing if (req.isContinueOnFailure())
	// would then throw NullPointerException on unboxing.
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}

	public OptionsModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}

	public Long getMaxFailureCount() {
		return maxFailureCount;
	}

	public OptionsModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	public OptionsModifyIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("query")
	@Type("option-info")
	public void setQuery(OptionInfo query) {
		this.query = query;
	}

	public OptionInfo getQuery() {
		return query;
	}

	public OptionsModifyIterRequest withQuery(OptionInfo query) {
		this.query = query;
		return this;
	}

	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}

	// The same null rule as isContinueOnFailure applies to this getter and to isReturnSuccessList.
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}

	public OptionsModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}

	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}

	public OptionsModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public OptionsModifyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} if(!(obj instanceof OptionsModifyIterRequest)) {
			return false;
		}
		OptionsModifyIterRequest that = (OptionsModifyIterRequest)obj;
		// Boolean fields are compared with equals, so null and Boolean.FALSE differ. A request
		// with continue-on-failure unset is not equal to one where it is set to false.
		return new EqualsBuilder().append(this.attributes, that.attributes).append(this.continueOnFailure, that.continueOnFailure).append(this.maxFailureCount, that.maxFailureCount).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.returnFailureList, that.returnFailureList).append(this.returnSuccessList, that.returnSuccessList).append(this.tag, that.tag).isEquals();
	}

	public int hashCode() {
		// Must append the same fields in the same order as equals, so that equal requests keep
		// equal hashes.
		return new HashCodeBuilder().append(this.attributes).append(this.continueOnFailure).append(this.maxFailureCount).append(this.maxRecords).append(this.query).append(this.returnFailureList).append(this.returnSuccessList).append(this.tag).toHashCode();
	}
}
