/*
 * Holds the inputs for net-firewall-config-modify-iter: two NetFirewallConfigInfo values under
 * query and attributes, failure-handling switches, a record limit and a tag. Every field is a
 * nullable wrapper written through an annotated void setter or a chaining with* method, and the
 * generic parameter ties the request to NetFirewallConfigModifyIterResponse. equals and hashCode
 * cover all eight fields, so two requests match only when every input, nested infos included,
 * matches.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-firewall-config-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class NetFirewallConfigModifyIterRequest implements APIRequest<NetFirewallConfigModifyIterResponse>,Serializable{

	private static final long serialVersionUID = 1L;

	// Same type as query and, like query, set without @Optional; the two are separate references,
	// so passing one instance for both makes a later edit through either show up in both.
	private NetFirewallConfigInfo attributes;

	// Null, true and false are three distinct states here; the class keeps null as given and
	// supplies no default.
	private Boolean continueOnFailure;

	// Its declared range of 1 to 2^32-1 excludes zero, and Long is wide enough for the upper bound
	// of 4294967295.
	private Long maxFailureCount;

	private Integer maxRecords;

	private NetFirewallConfigInfo query;

	private Boolean returnFailureList;

	private Boolean returnSuccessList;

	// Stored and returned unchanged; the response type carries a separate next-tag string.
	private String tag;


	@Input("attributes")
	@Type("net-firewall-config-info")
	public void setAttributes(NetFirewallConfigInfo attributes){
		this.attributes = attributes;
	}

    public NetFirewallConfigInfo getAttributes(){
		return attributes;
	}

    // Chaining lets a caller build the whole request in one expression, for example
    // withQuery(q).withAttributes(a).withMaxRecords(100); each call replaces any earlier value.
    public NetFirewallConfigModifyIterRequest withAttributes(NetFirewallConfigInfo attributes){
		this.attributes = attributes;
		return this;
	}

	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure){
		this.continueOnFailure = continueOnFailure;
	}

    public Boolean isContinueOnFailure(){
		return continueOnFailure;
	}

    public NetFirewallConfigModifyIterRequest withContinueOnFailure(Boolean continueOnFailure){
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	@Input("max-failure-count")
	@Type("integer")
	@Optional
    @Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount){
		this.maxFailureCount = maxFailureCount;
	}

    public Long getMaxFailureCount(){
		return maxFailureCount;
	}

    public NetFirewallConfigModifyIterRequest withMaxFailureCount(Long maxFailureCount){
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
    @Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
	}

    public Integer getMaxRecords(){
		return maxRecords;
	}

    public NetFirewallConfigModifyIterRequest withMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("query")
	@Type("net-firewall-config-info")
	public void setQuery(NetFirewallConfigInfo query){
		this.query = query;
	}

    public NetFirewallConfigInfo getQuery(){
		return query;
	}

    public NetFirewallConfigModifyIterRequest withQuery(NetFirewallConfigInfo query){
		this.query = query;
		return this;
	}

	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList){
		this.returnFailureList = returnFailureList;
	}

    public Boolean isReturnFailureList(){
		return returnFailureList;
	}

    public NetFirewallConfigModifyIterRequest withReturnFailureList(Boolean returnFailureList){
		this.returnFailureList = returnFailureList;
		return this;
	}

	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList){
		this.returnSuccessList = returnSuccessList;
	}

    public Boolean isReturnSuccessList(){
		return returnSuccessList;
	}

    public NetFirewallConfigModifyIterRequest withReturnSuccessList(Boolean returnSuccessList){
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag){
		this.tag = tag;
	}

    public String getTag(){
		return tag;
	}

    public NetFirewallConfigModifyIterRequest withTag(String tag){
		this.tag = tag;
		return this;
	}


	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		// instanceof rejects null and other types, while a subclass instance still passes and is
		// compared on these eight fields.
		if (!(object instanceof NetFirewallConfigModifyIterRequest))
			return false;
		
		NetFirewallConfigModifyIterRequest rhs = ((NetFirewallConfigModifyIterRequest) object);
		return new EqualsBuilder()
				.append(attributes, rhs.attributes)
				.append(continueOnFailure, rhs.continueOnFailure)
				.append(maxFailureCount, rhs.maxFailureCount)
				.append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query)
				.append(returnFailureList, rhs.returnFailureList)
				.append(returnSuccessList, rhs.returnSuccessList)
				.append(tag, rhs.tag)
				.isEquals();
	}

	// Mirrors equals field for field, including both nested infos, so requests that are equal
	// under equals hash to the same value.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(attributes)
				.append(continueOnFailure)
				.append(maxFailureCount)
				.append(maxRecords)
				.append(query)
				.append(returnFailureList)
				.append(returnSuccessList)
				.append(tag)
				.toHashCode();
	}
	
}
