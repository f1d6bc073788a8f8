/*
 * Describes one paged request for the all-connection status listing, built like the
 * extended-statistics request but typed on VscanConnectionStatusAllInfo. query and
 * desiredAttributes both take that record, maxRecords caps the page, and tag resumes an earlier
 * listing. It is the GetIterAPIRequest paired with VscanConnectionStatusAllGetIterResponse, its
 * with-methods return this for chaining, and equals and hashCode read all four fields.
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

@Api("vscan-connection-status-all-get-iter")
@Family({"ontap-cluster",
        "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENODENOTFOUND",
        "EVSERVERNOTFOUND",
        "E_SCANNER_POOL_NOT_FOUND"})
public class VscanConnectionStatusAllGetIterRequest implements
        GetIterAPIRequest<VscanConnectionStatusAllGetIterResponse, VscanConnectionStatusAllInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    private VscanConnectionStatusAllInfo desiredAttributes;

    // These @Override markers, together with those on withMaxRecords, withQuery and withTag, show
    // the methods that GetIterAPIRequest requires; getMaxRecords, setMaxRecords, getTag and setTag
    // carry no such marker.
    @Override
    @Input("desired-attributes")
    @Type("vscan-connection-status-all-info")
    @Optional
    public void setDesiredAttributes(VscanConnectionStatusAllInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VscanConnectionStatusAllInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    @Override
    public VscanConnectionStatusAllGetIterRequest withDesiredAttributes(VscanConnectionStatusAllInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Null when unset. The declared minimum is 1, so a request for zero records falls outside the
    // range.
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
    public VscanConnectionStatusAllGetIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    // A VscanConnectionStatusAllInfo used as a filter template. The class holds the reference as
    // given, so changing that object after setting it also changes this request and its hash.
    private VscanConnectionStatusAllInfo query;

    @Override
    @Input("query")
    @Type("vscan-connection-status-all-info")
    @Optional
    public void setQuery(VscanConnectionStatusAllInfo query)
    {
        this.query = query;
    }

    @Override
    public VscanConnectionStatusAllInfo getQuery()
    {
        return query;
    }

    @Override
    public VscanConnectionStatusAllGetIterRequest withQuery(VscanConnectionStatusAllInfo query)
    {
        this.query = query;
        return this;
    }

    // Stored and compared as an opaque string; this class never inspects it.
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
    public VscanConnectionStatusAllGetIterRequest withTag(String tag)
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
        if (!(obj instanceof VscanConnectionStatusAllGetIterRequest)) {
            return false;
        }
        VscanConnectionStatusAllGetIterRequest that = (VscanConnectionStatusAllGetIterRequest) obj;
        // Two requests match only when all four fields match; query and desiredAttributes are
        // compared using VscanConnectionStatusAllInfo's own equals.
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes)
                                  .append(maxRecords, that.maxRecords)
                                  .append(query, that.query)
                                  .append(tag, that.tag)
                                  .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Feeds the fields in the same order as equals, so equal requests produce equal hash
        // codes.
        return new HashCodeBuilder().append(desiredAttributes)
                                    .append(maxRecords)
                                    .append(query)
                                    .append(tag)
                                    .toHashCode();
    }
}
