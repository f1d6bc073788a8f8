package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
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
 * Request bean for one page of the snapmirror-policy-get-iter call; every input is optional, so a
 * fresh instance with all fields null asks for the first page with no filter and no projection.
 */
@Api( "snapmirror-policy-get-iter" )
@Family( { "ontap-cluster", "ontap-vserver" } )
@Status( StatusEnum.PUBLIC )
@Errno( { "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" } )
public class SnapmirrorPolicyGetIterRequest implements GetIterAPIRequest<SnapmirrorPolicyGetIterResponse, SnapmirrorPolicyInfo>, Serializable
{
    // Fixed serial version, so a field added or removed here changes the serialized form without
    // this number catching it.
    private static final long serialVersionUID = 1L;

    // Both desiredAttributes and query reuse the record type: here a filled-in field means "return
    // this attribute", not a value to match.
    private SnapmirrorPolicyInfo desiredAttributes;
    // Boxed so null can mean "not sent"; declared range is 1 to 2^32-1, which is wider than an
    // Integer holds, so values above Integer.MAX_VALUE cannot be expressed.
    private Integer maxRecords;
    // Only the attributes listed in the setter's doc can be searched; other fields set on this
    // object are not valid filter terms.
    private SnapmirrorPolicyInfo query;
    // Null on the first call; on later calls it must be the previous response's next-tag passed
    // unchanged.
    private String tag;

    /**
     * <p>
     * Specify the snapmirror-policy attributes which should be returned in the response.
     * </p>
     * @param desiredAttributes
     */
    @Override
    @Input( "desired-attributes" )
    @Type( "snapmirror-policy-info" )
    @Optional
    public void setDesiredAttributes( SnapmirrorPolicyInfo desiredAttributes )
    {
        this.desiredAttributes = desiredAttributes;
    }

    // Same field as setDesiredAttributes; the setter and the fluent form differ only in returning
    // this.
    @Override
    public SnapmirrorPolicyInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    // Fluent form for chaining; it returns the same instance, so a shared request object is
    // changed for every holder.
    @Override
    public SnapmirrorPolicyGetIterRequest withDesiredAttributes( SnapmirrorPolicyInfo desiredAttributes )
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * Specify the maximum number of records to return in a single call. Min is set to 1. Max is set to 2^32-1.
     * </p>
     * @param maxRecords
     */
    @Input( "max-records" )
    @Type( "integer" )
    @Optional
    @Range( min = "1", max = "2^32-1" )
    public void setMaxRecords( Integer maxRecords )
    {
        this.maxRecords = maxRecords;
    }

    // Null when the caller left the page size to the server.
    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    // The value is stored as given; the declared minimum of 1 is not checked here, so 0 or a
    // negative number reaches the caller unchanged.
    @Override
    public SnapmirrorPolicyGetIterRequest withMaxRecords( Integer maxRecords )
    {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>
     * This element is a simplified search filter construct containing one or more attributes of snapmirror-policy object which should be used to limit the response to matching
     * instances (if any) which exist. To reduce the complexity of the expression, you can only search by the following attributes:
     * </p>
     * <p>&nbsp;<ul>
     * <li>tries</li>
     * <li>transfer-priority</li>
     * <li>ignore-atime</li>
     * <li>is-network-compression-enabled</li>
     * <li>window-size-for-tdp-mirror</li>
     * <li>vserver-name</li>
     * <li>total-keep</li>
     * <li>policy-name</li>
     * <li>comment</li>
     * <li>owner</li>
     * <li>create-snapshot</li>
     * <li>type</li>
     * <li>restart</li>
     * <li>total-rules</li>
     * <li>discard-configs</li>
     * </ul>&nbsp;</p>
     * @param query
     */
    @Override
    @Input( "query" )
    @Type( "snapmirror-policy-info" )
    @Optional
    public void setQuery( SnapmirrorPolicyInfo query )
    {
        this.query = query;
    }

    @Override
    public SnapmirrorPolicyInfo getQuery()
    {
        return query;
    }

    // Replaces the whole filter object rather than merging with an earlier one.
    @Override
    public SnapmirrorPolicyGetIterRequest withQuery( SnapmirrorPolicyInfo query )
    {
        this.query = query;
        return this;
    }

    /**
     * <p>
     * Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from the 'next-tag' obtained from the previous call.
     * </p>
     * @param tag
     */
    @Input( "tag" )
    @Type( "string" )
    @Optional
    public void setTag( String tag )
    {
        this.tag = tag;
    }

    public String getTag()
    {
        return tag;
    }

    // Passing null resets paging to the first page.
    @Override
    public SnapmirrorPolicyGetIterRequest withTag( String tag )
    {
        this.tag = tag;
        return this;
    }

    // Value equality over all four inputs, so two requests for the same page with the same filter
    // compare equal.
    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        if( !( obj instanceof SnapmirrorPolicyGetIterRequest ) )
        {
            return false;
        }
        SnapmirrorPolicyGetIterRequest that = (SnapmirrorPolicyGetIterRequest) obj;
        // The record type's own equals decides equality of desiredAttributes and query.
        return new EqualsBuilder().append( this.desiredAttributes, that.desiredAttributes ).append( this.maxRecords, that.maxRecords ).append( this.query, that.query )
                .append( this.tag, that.tag ).isEquals();
    }

    // Hashes the same four fields in the same order as equals, keeping equal requests on equal
    // hash codes.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append( desiredAttributes ).append( maxRecords ).append( query ).append( tag ).toHashCode();
    }
}
