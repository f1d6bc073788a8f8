/*
 * Holds one page of results from the av-on-demand-command-scan-vserver-get-iter call: the matched
 * command records, their count, and a tag for fetching the next page. The caller reads nextTag and
 * copies it into the tag field of the next AvOnDemandCommandScanVserverGetIterRequest to continue
 * the listing. The three fields are set independently, and numRecords is not derived from the
 * list's size. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.antivirus;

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

/**
 * AntiVirus  &#45;  on-demand commands
 * 
 */

@Api("av-on-demand-command-scan-vserver-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandCommandScanVserverGetIterResponse
    implements
        GetIterAPIResponse<AvOnDemandCommandScanVserverGetIterRequest, AvOnDemandCommandScanVserverInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // May be null when the reply has no records, since the setter is marked optional.
    private List<AvOnDemandCommandScanVserverInfo> attributesList;
    // Value to pass back as the request's tag on the following call.
    private String nextTag;
    // Annotated with range 0 to 100, the same ceiling as the request's maxRecords, and not marked
    // optional.
    private Integer numRecords;

    /**
     * attributes-list
     * 
     */
    @Output("attributes-list")
    @Type("av-on-demand-command-scan-vserver-info[]")
    @Optional
    public void setAttributesList(List<AvOnDemandCommandScanVserverInfo> attributesList) {
        // Keeps the caller's list itself, so changes made to it afterward are seen here.
        this.attributesList = attributesList;
    }

    /**
     * attributes-list
     * 
     */
    public List<AvOnDemandCommandScanVserverInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * attributes-list
     * 
     */
    public AvOnDemandCommandScanVserverGetIterResponse withAttributesList(List<AvOnDemandCommandScanVserverInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * attributes-list
     * 
     */
    public AvOnDemandCommandScanVserverGetIterResponse withAttributesList(AvOnDemandCommandScanVserverInfo... attributesList) {
        // Copies into a new ArrayList because Arrays.asList alone is a fixed-size view backed by
        // the array. For example, withAttributesList(a, b) yields the resizable list [a, b], and a
        // call with no arguments yields an empty list rather than null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag for the next set of records
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Tag for the next set of records
     * 
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Tag for the next set of records
     * 
     */
    public AvOnDemandCommandScanVserverGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // The setter stores any value; the 0 to 100 range exists only as an annotation.
        this.numRecords = numRecords;
    }

    /**
     * Number of records
     * 
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records
     * 
     */
    public AvOnDemandCommandScanVserverGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanVserverGetIterResponse)) {
            return false;
        }
        AvOnDemandCommandScanVserverGetIterResponse rhs = ((AvOnDemandCommandScanVserverGetIterResponse) obj);
        // List equality compares elements in order, so the same records in a different order are
        // not equal.
        return new EqualsBuilder()
            .append(attributesList, rhs.attributesList)
            .append(nextTag, rhs.nextTag)
            .append(numRecords, rhs.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, in the same order, keeping the hash consistent
        // with equality.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
