/*
 * Describes one paged request for connection extended statistics. query and desiredAttributes both
 * take a VscanConnectionExtendedStatsInfo, maxRecords caps the page size, and tag carries the
 * position to resume from. Each field is an optional value whose setter carries the input name and
 * declared type. The with-methods return this, so a request can be built in one chain and handed
 * on as the GetIterAPIRequest whose response type is VscanConnectionExtendedStatsGetIterResponse.
 */
package com.soltevo.ontap.api.vscan;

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

@Api("vscan-connection-extended-stats-get-iter")
@Family({"ontap-cluster",
        "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENODENOTFOUND",
        "EVSERVERNOTFOUND",
        "E_SCANNER_POOL_NOT_FOUND"})
public class VscanConnectionExtendedStatsGetIterRequest implements
        GetIterAPIRequest<VscanConnectionExtendedStatsGetIterResponse, VscanConnectionExtendedStatsInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Uses the same type as the result rows, so one record class serves as filter, attribute
    // selection and result.
    private VscanConnectionExtendedStatsInfo desiredAttributes;

    // The @Override markers here, and on the with-methods for maxRecords, query and tag, mark the
    // methods that GetIterAPIRequest requires, so renaming any of them breaks the interface
    // contract.
    @Override
    @Input("desired-attributes")
    @Type("vscan-connection-extended-stats-info")
    @Optional
    public void setDesiredAttributes(VscanConnectionExtendedStatsInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VscanConnectionExtendedStatsInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    @Override
    public VscanConnectionExtendedStatsGetIterRequest withDesiredAttributes(VscanConnectionExtendedStatsInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Null when unset. The declared range starts at 1, so a page size of zero falls outside it.
    private Integer maxRecords;

    /**
     * 
     * Max limit length is 2^32-1.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    @Override
    public VscanConnectionExtendedStatsGetIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    private VscanConnectionExtendedStatsInfo query;

    @Override
    @Input("query")
    @Type("vscan-connection-extended-stats-info")
    @Optional
    public void setQuery(VscanConnectionExtendedStatsInfo query)
    {
        this.query = query;
    }

    @Override
    public VscanConnectionExtendedStatsInfo getQuery()
    {
        return query;
    }

    @Override
    public VscanConnectionExtendedStatsGetIterRequest withQuery(VscanConnectionExtendedStatsInfo query)
    {
        this.query = query;
        return this;
    }

    // Pairs with the next-tag output of VscanConnectionExtendedStatsGetIterResponse. Both are
    // plain strings, and neither class reads or parses the value.
    private String tag;

    /**
     * 
     * Tag from a previous call has a value used to retrieve the
     * object from where it left off. <br>
     * <br>
     * 
     */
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
    public VscanConnectionExtendedStatsGetIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanConnectionExtendedStatsGetIterRequest)) {
            return false;
        }
        VscanConnectionExtendedStatsGetIterRequest that = (VscanConnectionExtendedStatsGetIterRequest) obj;
        // Compares all four fields through EqualsBuilder, so two requests with the same query but
        // different tags, such as a first page and a second page, are unequal.
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes)
                                  .append(maxRecords, that.maxRecords)
                                  .append(query, that.query)
                                  .append(tag, that.tag)
                                  .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same four fields, in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(desiredAttributes)
                                    .append(maxRecords)
                                    .append(query)
                                    .append(tag)
                                    .toHashCode();
    }
}
