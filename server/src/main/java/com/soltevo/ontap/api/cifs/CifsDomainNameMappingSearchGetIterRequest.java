/*
 * Carries the inputs of the cifs-domain-name-mapping-search-get-iter call, all optional, as a
 * mutable bean. Each input has a setter tagged with its element name and type, a getter, and a
 * with-method that writes the same field and returns this for chaining. Query and
 * desired-attributes both hold a CifsDomainNameMappingSearch record. The type parameters pair the
 * request with CifsDomainNameMappingSearchGetIterResponse.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-domain-name-mapping-search-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsDomainNameMappingSearchGetIterRequest
    implements GetIterAPIRequest<CifsDomainNameMappingSearchGetIterResponse,CifsDomainNameMappingSearch>, Serializable
{
private static final long serialVersionUID = 1L;

// Same record type as query but sent under the desired-attributes element; the two fields are
// independent and may hold different objects.
private CifsDomainNameMappingSearch desiredAttributes;
private Integer maxRecords;
private CifsDomainNameMappingSearch query;
private String tag;


@Override
@Input("desired-attributes")
@Type("cifs-domain-name-mapping-search")
@Optional
public void setDesiredAttributes(CifsDomainNameMappingSearch desiredAttributes)
{
    this.desiredAttributes = desiredAttributes;
}

@Override
public CifsDomainNameMappingSearch getDesiredAttributes()
{
    return desiredAttributes;
}

// Overrides a GetIterAPIRequest method and narrows its return type to this class, which lets
// chained calls keep the concrete type.
@Override
public CifsDomainNameMappingSearchGetIterRequest withDesiredAttributes(
    CifsDomainNameMappingSearch desiredAttributes
)
{
    this.desiredAttributes = desiredAttributes;
    return this;
}

// The declared range starts at 1, so zero lies outside it; the setter itself stores any value,
// including null and negatives, without checking.
@Input("max-records")
@Type("integer")
@Optional
@Range(min="1", max="2^32-1")
public void setMaxRecords(Integer maxRecords)
{
    this.maxRecords = maxRecords;
}

public Integer getMaxRecords()
{
    return maxRecords;
}

@Override
public CifsDomainNameMappingSearchGetIterRequest withMaxRecords(Integer maxRecords)
{
    this.maxRecords = maxRecords;
    return this;
}

@Override
@Input("query")
@Type("cifs-domain-name-mapping-search")
@Optional
public void setQuery(CifsDomainNameMappingSearch query)
{
    this.query = query;
}

@Override
public CifsDomainNameMappingSearch getQuery()
{
    return query;
}

@Override
public CifsDomainNameMappingSearchGetIterRequest withQuery(CifsDomainNameMappingSearch query)
{
    this.query = query;
    return this;
}

// setTag and getTag carry no Override mark while withTag does, so only withTag is declared by the
// request interface.
@Input("tag")
@Type("string")
@Optional
public void setTag(String tag)
{
    this.tag = tag;
}

public String getTag()
{
    return tag;
}

@Override
public CifsDomainNameMappingSearchGetIterRequest withTag(String tag)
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
    if (!(obj instanceof CifsDomainNameMappingSearchGetIterRequest))
    {
        return false;
    }
    CifsDomainNameMappingSearchGetIterRequest that = (CifsDomainNameMappingSearchGetIterRequest) obj;
    // Compares the four fields through EqualsBuilder, which treats two nulls as equal and
    // otherwise calls equals on each pair; a null argument fails the instanceof check and returns
    // false.
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                              .append(this.maxRecords, that.maxRecords)
                              .append(this.query, that.query)
                              .append(this.tag, that.tag)
                              .isEquals();
}

@Override
public int hashCode()
{
    // Hashes the same fields that equals compares, so equal requests get equal hash codes; any new
    // input must be added to both methods.
    return new HashCodeBuilder().append(desiredAttributes)
                                .append(maxRecords)
                                .append(query)
                                .append(tag)
                                .toHashCode();
}
}
