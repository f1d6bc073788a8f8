/*
 * Carries the inputs of the cifs-domain-discovered-servers-get-iter call as a mutable bean. Each
 * of the four optional inputs has a setter tagged with its element name and type, a getter, and a
 * with-method that sets the same field and returns this so calls can be chained. Because setters
 * and with-methods write the same field, whichever runs last wins. The generic parameters tie this
 * request to CifsDomainDiscoveredServersGetIterResponse and to the record type used by both query
 * and desired-attributes.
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

@Api("cifs-domain-discovered-servers-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsDomainDiscoveredServersGetIterRequest
    implements GetIterAPIRequest<CifsDomainDiscoveredServersGetIterResponse,CifsDomainDiscoveredServers>, Serializable
{
// Changing this value makes instances serialized under the old value fail to deserialize.
private static final long serialVersionUID = 1L;

// Same record type as query but sent under the desired-attributes element; the two fields are
// independent and may hold different objects.
private CifsDomainDiscoveredServers desiredAttributes;
private Integer maxRecords;
private CifsDomainDiscoveredServers query;
private String tag;


@Override
@Input("desired-attributes")
@Type("cifs-domain-discovered-servers")
@Optional
public void setDesiredAttributes(CifsDomainDiscoveredServers desiredAttributes)
{
    this.desiredAttributes = desiredAttributes;
}

@Override
public CifsDomainDiscoveredServers getDesiredAttributes()
{
    return desiredAttributes;
}

@Override
public CifsDomainDiscoveredServersGetIterRequest withDesiredAttributes(CifsDomainDiscoveredServers desiredAttributes)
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

// Unlike getMaxRecords and setMaxRecords, this method overrides the request interface, so its
// signature must stay in step with that interface.
@Override
public CifsDomainDiscoveredServersGetIterRequest withMaxRecords(Integer maxRecords)
{
    this.maxRecords = maxRecords;
    return this;
}

@Override
@Input("query")
@Type("cifs-domain-discovered-servers")
@Optional
public void setQuery(CifsDomainDiscoveredServers query)
{
    this.query = query;
}

@Override
public CifsDomainDiscoveredServers getQuery()
{
    return query;
}

@Override
public CifsDomainDiscoveredServersGetIterRequest withQuery(CifsDomainDiscoveredServers query)
{
    this.query = query;
    return this;
}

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
public CifsDomainDiscoveredServersGetIterRequest withTag(String tag)
{
    this.tag = tag;
    return this;
}

// Compares field by field through EqualsBuilder, which treats two nulls as equal and otherwise
// calls equals on each pair; the instanceof check also returns false for a null argument.
@Override
public boolean equals(Object obj)
{
    if (obj == this)
    {
        return true;
    }
    if (!(obj instanceof CifsDomainDiscoveredServersGetIterRequest))
    {
        return false;
    }
    CifsDomainDiscoveredServersGetIterRequest that = (CifsDomainDiscoveredServersGetIterRequest) obj;
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                              .append(this.maxRecords, that.maxRecords)
                              .append(this.query, that.query)
                              .append(this.tag, that.tag)
                              .isEquals();
}

// Hashes the same four fields as equals, which keeps equal requests at equal hash codes; add any
// new input to both methods together.
@Override
public int hashCode()
{
    return new HashCodeBuilder().append(desiredAttributes)
                                .append(maxRecords)
                                .append(query)
                                .append(tag)
                                .toHashCode();
}
}
