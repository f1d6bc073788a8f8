/*
 * Holds the result of one snapmirror-policy-get-iter call: a page of policy records, the tag for
 * resuming the listing, and a record count. Annotations on each setter name the output element it
 * fills, with its declared type and range. Setters and fluent with-methods write the same fields,
 * so they can be mixed freely. Equality and hashing are value-based over all three fields.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "snapmirror-policy-get-iter" )
@Family( { "ontap-cluster", "ontap-vserver" } )
@Status( StatusEnum.PUBLIC )
@Errno( { "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" } )
public class SnapmirrorPolicyGetIterResponse implements GetIterAPIResponse<SnapmirrorPolicyGetIterRequest, SnapmirrorPolicyInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Page of matching policies; stays null until set, so callers should not assume an empty list.
    private List<SnapmirrorPolicyInfo> attributesList;
    private String nextTag;
    // Count reported for this page, bounded by the range on its setter.
    private Integer numRecords;

    @Output( "attributes-list" )
    @Type( "snapmirror-policy-info[]" )
    @Optional
    public void setAttributesList( List<SnapmirrorPolicyInfo> attributesList )
    {
        this.attributesList = attributesList;
    }

    public List<SnapmirrorPolicyInfo> getAttributesList()
    {
        return attributesList;
    }

    // Stores the caller's list reference itself, so later changes to that list show up in this
    // response.
    public SnapmirrorPolicyGetIterResponse withAttributesList( List<SnapmirrorPolicyInfo> attributesList )
    {
        this.attributesList = attributesList;
        return this;
    }

    public SnapmirrorPolicyGetIterResponse withAttributesList( SnapmirrorPolicyInfo... attributesList )
    {
        // Copies into a fresh ArrayList so the list is growable and detached from the varargs
        // array; Arrays.asList throws NullPointerException if a null array is passed.
        this.attributesList = new ArrayList<>( Arrays.asList( attributesList ) );
        return this;
    }

    /**
     * <p>
     * The tag element indicates where in the list of snapmirror-policy objects to continue the \'snapmirror-policy-get-iter\' API from the next time it is called.
     * The values are opaque to the client. Pass the \'next-tag\' as an exact input value in the \'tag\' element of the next \'snapmirror-policy-get-iter\' call to continue from where the previous call left off.
     * </p>
     * @param nextTag
     */
    @Output( "next-tag" )
    @Type( "string" )
    @Optional
    public void setNextTag( String nextTag )
    {
        this.nextTag = nextTag;
    }

    public String getNextTag()
    {
        return nextTag;
    }

    public SnapmirrorPolicyGetIterResponse withNextTag( String nextTag )
    {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs this carries no Optional marker, and its range starts at 0, so
    // an empty page reports 0.
    @Output( "num-records" )
    @Type( "integer" )
    @Range( min = "0", max = "2^32-1" )
    public void setNumRecords( Integer numRecords )
    {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords()
    {
        return numRecords;
    }

    public SnapmirrorPolicyGetIterResponse withNumRecords( Integer numRecords )
    {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        if( !( obj instanceof SnapmirrorPolicyGetIterResponse ) )
        {
            return false;
        }
        SnapmirrorPolicyGetIterResponse that = (SnapmirrorPolicyGetIterResponse) obj;
        // Lists compare element by element in order, so the same policies in a different order are
        // unequal; a subclass instance can also compare equal.
        return new EqualsBuilder().append( this.attributesList, that.attributesList ).append( this.nextTag, that.nextTag ).append( this.numRecords, that.numRecords ).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same three fields as equals so equal responses hash alike; a new field must be
        // added to both.
        return new HashCodeBuilder().append( attributesList ).append( nextTag ).append( numRecords ).toHashCode();
    }
}
