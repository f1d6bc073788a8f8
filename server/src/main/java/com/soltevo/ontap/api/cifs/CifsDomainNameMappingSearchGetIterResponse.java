/*
 * Holds the outputs of the cifs-domain-name-mapping-search-get-iter call: the matching
 * CifsDomainNameMappingSearch records, a next-tag string and a record count. Each output has a
 * setter tagged with its element name, a getter and a chaining with-method. The generic parameters
 * pair the class with CifsDomainNameMappingSearchGetIterRequest. The count and the list are set
 * separately, and nothing here checks that they agree.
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

@Api("cifs-domain-name-mapping-search-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsDomainNameMappingSearchGetIterResponse
    implements GetIterAPIResponse<CifsDomainNameMappingSearchGetIterRequest,CifsDomainNameMappingSearch>, Serializable
{
private static final long serialVersionUID = 1L;

private List<CifsDomainNameMappingSearch> attributesList;
private String nextTag;
private Integer numRecords;


@Output("attributes-list")
@Type("cifs-domain-name-mapping-search[]")
@Optional
public void setAttributesList(List<CifsDomainNameMappingSearch> attributesList)
{
    this.attributesList = attributesList;
}

public List<CifsDomainNameMappingSearch> getAttributesList()
{
    return attributesList;
}

// Stores the caller's list itself, so later changes to that list show through getAttributesList
// and change equals and hashCode results.
public CifsDomainNameMappingSearchGetIterResponse withAttributesList(List<CifsDomainNameMappingSearch> attributesList)
{
    this.attributesList = attributesList;
    return this;
}

// Copies the arguments into a new ArrayList; with no arguments the stored list is empty rather
// than null, and it stays mutable.
public CifsDomainNameMappingSearchGetIterResponse withAttributesList(CifsDomainNameMappingSearch... attributesList)
{
    this.attributesList = new ArrayList<CifsDomainNameMappingSearch>(Arrays.asList(attributesList));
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

public CifsDomainNameMappingSearchGetIterResponse withNextTag(String nextTag)
{
    this.nextTag = nextTag;
    return this;
}

// Unlike the other outputs, this one has no Optional tag. Its declared range starts at 0, so zero
// is a valid count.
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

public CifsDomainNameMappingSearchGetIterResponse withNumRecords(Integer numRecords)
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
    if (!(obj instanceof CifsDomainNameMappingSearchGetIterResponse))
    {
        return false;
    }
    CifsDomainNameMappingSearchGetIterResponse that = (CifsDomainNameMappingSearchGetIterResponse) obj;
    // Lists are compared with List.equals, so the same records in another order make two responses
    // unequal.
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
