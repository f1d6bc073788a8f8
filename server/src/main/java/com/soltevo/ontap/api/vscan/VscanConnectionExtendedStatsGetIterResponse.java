/*
 * Carries one page of results for the connection extended statistics call: the list of
 * VscanConnectionExtendedStatsInfo records, the tag to continue from, and the count of records
 * returned. It is tied to VscanConnectionExtendedStatsGetIterRequest through GetIterAPIResponse,
 * and all three fields take part in equals and hashCode.
 */
package com.soltevo.ontap.api.vscan;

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

@Api("vscan-connection-extended-stats-get-iter")
@Family({"ontap-cluster",
        "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENODENOTFOUND",
        "EVSERVERNOTFOUND",
        "E_SCANNER_POOL_NOT_FOUND"})
public class VscanConnectionExtendedStatsGetIterResponse implements
        GetIterAPIResponse<VscanConnectionExtendedStatsGetIterRequest, VscanConnectionExtendedStatsInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Keeps the caller's list reference when set from a List. The varargs with-method instead
    // copies the records into a new ArrayList, but the record objects themselves are shared, not
    // cloned.
    private List<VscanConnectionExtendedStatsInfo> attributesList;

    @Output("attributes-list")
    @Type("vscan-connection-extended-stats-info[]")
    @Optional
    public void setAttributesList(List<VscanConnectionExtendedStatsInfo> attributesList)
    {
        this.attributesList = attributesList;
    }

    public List<VscanConnectionExtendedStatsInfo> getAttributesList()
    {
        return attributesList;
    }

    public VscanConnectionExtendedStatsGetIterResponse withAttributesList(List<VscanConnectionExtendedStatsInfo> attributesList)
    {
        this.attributesList = attributesList;
        return this;
    }

    public VscanConnectionExtendedStatsGetIterResponse withAttributesList(VscanConnectionExtendedStatsInfo... attributesList)
    {
        this.attributesList = new ArrayList<VscanConnectionExtendedStatsInfo>(Arrays.asList(attributesList));
        return this;
    }

    // Stored and returned unchanged, for the caller to place in the tag of the next request.
    private String nextTag;

    /**
     * 
     * Tag from a previous call has a value used to retrieve the
     * object from where it left off. <br>
     * <br>
     * 
     */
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

    public VscanConnectionExtendedStatsGetIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    // The only output here not marked @Optional. It is set independently of attributesList, so
    // nothing keeps it equal to that list's size; for example, a page of three records with
    // numRecords 2 is accepted as is.
    private Integer numRecords;

    /**
     * 
     * Number of records returned. Max limit length is 2^32-1.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords()
    {
        return numRecords;
    }

    public VscanConnectionExtendedStatsGetIterResponse withNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanConnectionExtendedStatsGetIterResponse)) {
            return false;
        }
        VscanConnectionExtendedStatsGetIterResponse that = (VscanConnectionExtendedStatsGetIterResponse) obj;
        // An empty attributesList and a null one compare unequal, so a page built with
        // withAttributesList() and no arguments differs from one that never set the list.
        return new EqualsBuilder().append(attributesList, that.attributesList)
                                  .append(nextTag, that.nextTag)
                                  .append(numRecords, that.numRecords)
                                  .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same three fields, in the same order as equals, so equal responses hash alike.
        return new HashCodeBuilder().append(attributesList)
                                    .append(nextTag)
                                    .append(numRecords)
                                    .toHashCode();
    }
}
