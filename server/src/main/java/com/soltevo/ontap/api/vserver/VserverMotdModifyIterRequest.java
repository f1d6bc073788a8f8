/*
 * Holds the inputs of a vserver-motd-modify-iter call as a mutable, serializable bean. A required
 * VserverMotdInfo query sits beside message-text and cluster-message-flag inputs. Alongside them
 * are run controls: continue on failure, a maximum failure count, a record limit, a tag, and
 * whether to return success and failure lists. Each field has an annotated setter, a getter and a
 * with method that mutates this object and returns it. The generic parameter ties the request to
 * VserverMotdModifyIterResponse, and equals and hashCode cover all nine fields.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-motd-modify-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVSERVERNOTFOUND","E_MOTD_CANNOT_UPDATE_IS_CLUSTER_MESSAGE_ENABLED"})
public class VserverMotdModifyIterRequest implements APIRequest<VserverMotdModifyIterResponse>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Every Boolean input here is boxed and null until set, so a caller must check for null before
	// unboxing, or a NullPointerException follows.
	private Boolean continueOnFailure;
	private Boolean clusterMessageEnabled;
	// Being a Long, it holds the whole declared range of 1 to 2^32-1.
	private Long maxFailureCount;
	private Integer maxRecords;
	private String message;
	private VserverMotdInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;

    @Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(final Boolean continueOnFailure)
	{
		this.continueOnFailure = continueOnFailure;
	}
	// Returns the stored boxed value as it is, null when unset; no default is supplied here.
	public Boolean isContinueOnFailure()
	{
		return this.continueOnFailure;
	}
	public VserverMotdModifyIterRequest withContinueOnFailure(final Boolean continueOnFailure)
	{
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	@Input("is-cluster-message-enabled")
	@Type("boolean")
	@Optional
	public void setClusterMessageEnabled(final Boolean clusterMessageEnabled)
	{
		this.clusterMessageEnabled = clusterMessageEnabled;
	}
	public Boolean isClusterMessageEnabled()
	{
		return this.clusterMessageEnabled;
	}
	public VserverMotdModifyIterRequest withClusterMessageEnabled(final Boolean clusterMessageEnabled)
	{
		this.clusterMessageEnabled = clusterMessageEnabled;
		return this;
	}


    @Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxFailureCount(final Long maxFailureCount)
	{
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount()
	{
		return this.maxFailureCount;
	}
	public VserverMotdModifyIterRequest withMaxFailureCount(final Long maxFailureCount)
	{
		this.maxFailureCount = maxFailureCount;
		return this;
	}


    @Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(final Integer maxRecords)
	{
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}
	public VserverMotdModifyIterRequest withMaxRecords(final Integer maxRecords)
	{
		this.maxRecords = maxRecords;
		return this;
	}


    // The declared range is 0 to 2048, but the setter stores any string without checking.
    @Input("message")
	@Type("string")
	@Optional
	@Range(min="0",max="2048")
	public void setMessage(final String message)
	{
		this.message = message;
	}
	public String getMessage()
	{
		return this.message;
	}
	public VserverMotdModifyIterRequest withMessage(final String message)
	{
		this.message = message;
		return this;
	}

	// This is the only input here with no Optional annotation, and the only field of
	// VserverMotdInfo type; the setter still accepts null.
	@Input("query")
	@Type("vserver-motd-info")
	public void setQuery(final VserverMotdInfo query)
	{
		this.query = query;
	}
	public VserverMotdInfo getQuery()
	{
		return this.query;
	}
	// Stores the given VserverMotdInfo by reference, so changing that object afterwards also
	// changes this request's query and its hash.
	public VserverMotdModifyIterRequest withQuery(final VserverMotdInfo query)
	{
		this.query = query;
		return this;
	}

	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(final Boolean returnFailureList)
	{
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList()
	{
		return this.returnFailureList;
	}
	public VserverMotdModifyIterRequest withReturnFailureList(final Boolean returnFailureList)
	{
		this.returnFailureList = returnFailureList;
		return this;
	}

	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(final Boolean returnSuccessList)
	{
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList()
	{
		return this.returnSuccessList;
	}
	public VserverMotdModifyIterRequest withReturnSuccessList(final Boolean returnSuccessList)
	{
		this.returnSuccessList = returnSuccessList;
		return this;
	}


    @Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag)
	{
		this.tag = tag;
	}
	public String getTag()
	{
		return this.tag;
	}
	public VserverMotdModifyIterRequest withTag(final String tag)
	{
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this)
        {
            return true;
        }
    	if (!(obj instanceof VserverMotdModifyIterRequest))
    	{
        	return false;
    	}

    	final VserverMotdModifyIterRequest that = (VserverMotdModifyIterRequest) obj;

        // All nine fields are compared, and a single difference, including null against a value,
        // makes two requests unequal.
        return new EqualsBuilder()
                .append(continueOnFailure, that.continueOnFailure)
                .append(clusterMessageEnabled, that.clusterMessageEnabled)
                .append(maxFailureCount, that.maxFailureCount)
                .append(maxRecords, that.maxRecords)
                .append(message, that.message)
                .append(query, that.query)
                .append(returnFailureList, that.returnFailureList)
                .append(returnSuccessList, that.returnSuccessList)
                .append(tag, that.tag)
            .isEquals();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same nine fields as equals, so equal requests always get the same hash, and
		// two empty requests give the same hash.
		return new HashCodeBuilder()
        .append(continueOnFailure)
        .append(clusterMessageEnabled)
        .append(maxFailureCount)
        .append(maxRecords)
        .append(message)
        .append(query)
        .append(returnFailureList)
        .append(returnSuccessList)
        .append(tag)
        .toHashCode();
	}
}
