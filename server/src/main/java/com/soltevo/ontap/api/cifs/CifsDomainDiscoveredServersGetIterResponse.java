/*
 * Holds the outputs of the cifs-domain-discovered-servers-get-iter call: a list of records, a
 * next-tag string and a record count. Each output has a setter tagged with its output element
 * name, a getter and a chaining with-method. The generic parameters pair the class with
 * CifsDomainDiscoveredServersGetIterRequest and the CifsDomainDiscoveredServers record type.
 * Nothing here keeps numRecords in step with the list size, because each value is set separately.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-domain-discovered-servers-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsDomainDiscoveredServersGetIterResponse
    implements GetIterAPIResponse<CifsDomainDiscoveredServersGetIterRequest,CifsDomainDiscoveredServers>, Serializable
{
private static final long serialVersionUID = 1L;

private List<CifsDomainDiscoveredServers> attributesList;
private String nextTag;
private Integer numRecords;


@Output("attributes-list")
@Type("cifs-domain-discovered-servers[]")
@Optional
public void setAttributesList(List<CifsDomainDiscoveredServers> attributesList)
{
    this.attributesList = attributesList;
}

public List<CifsDomainDiscoveredServers> getAttributesList()
{
    return attributesList;
}

// Stores the caller's list itself, so later changes to that list show through getAttributesList
// and affect equals and hashCode.
public CifsDomainDiscoveredServersGetIterResponse withAttributesList(List<CifsDomainDiscoveredServers> attributesList)
{
    this.attributesList = attributesList;
    return this;
}

// Copies the arguments into a new ArrayList, so the stored list can grow or shrink and is not tied
// to the array; calling it with no arguments stores an empty list, not null.
public CifsDomainDiscoveredServersGetIterResponse withAttributesList(CifsDomainDiscoveredServers... attributesList)
{
    this.attributesList = new ArrayList<CifsDomainDiscoveredServers>(Arrays.asList(attributesList));
    return this;
}

@Output("next-tag")
@Type("string")
@Optional
public void setNextTag(String nextTag)
{
    this.nextTag = nextTag;
}

public String getNextTag()
{
    return nextTag;
}

public CifsDomainDiscoveredServersGetIterResponse withNextTag(String nextTag)
{
    this.nextTag = nextTag;
    return this;
}

// Unlike the other outputs, this one carries no Optional tag. Its declared range starts at 0, so
// zero is a valid count.
@Output("num-records")
@Type("integer")
@Range(min="0", max="2^32-1")
public void setNumRecords(Integer numRecords)
{
    this.numRecords = numRecords;
}

public Integer getNumRecords()
{
    return numRecords;
}

public CifsDomainDiscoveredServersGetIterResponse withNumRecords(Integer numRecords)
{
    this.numRecords = numRecords;
    return this;
}

@Override
public boolean equals(Object obj)
{
    if (obj == this)
    {
        return true;
    }
    if (!(obj instanceof CifsDomainDiscoveredServersGetIterResponse))
    {
        return false;
    }
    CifsDomainDiscoveredServersGetIterResponse that = (CifsDomainDiscoveredServersGetIterResponse) obj;
    // Lists are compared with List.equals, so two responses holding the same records in a
    // different order are not equal.
    return new EqualsBuilder().append(this.attributesList, that.attributesList)
                              .append(this.nextTag, that.nextTag)
                              .append(this.numRecords, that.numRecords)
                              .isEquals();
}

@Override
public int hashCode()
{
    return new HashCodeBuilder().append(attributesList)
                                .append(nextTag)
                                .append(numRecords)
                                .toHashCode();
}
}
