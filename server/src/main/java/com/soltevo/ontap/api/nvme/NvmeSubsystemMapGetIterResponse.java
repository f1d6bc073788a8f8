/*
 * Holds one page of subsystem map entries returned for a get-iter request, along with a record
 * count and a tag to resume from. Paging code reads attributesList for the entries and passes
 * nextTag into the next request's withTag. Fields are set through the annotated setters or the
 * fluent with-methods, and equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.nvme;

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
 * Response Attributes for {@link NvmeSubsystemMapGetIterRequest}.
 *
 *
 * Keys (in addition to all default Response Attributes) returned by {@link NvmeSubsystemMapGetIterRequest} operation:
 * @see NvmeSubsystemMapGetIterResponse#getAttributesList attributesList
 * @see NvmeSubsystemMapGetIterResponse#getNumRecords numRecords
 * @see NvmeSubsystemMapGetIterResponse#getNextTag nextTag
 */
@Api("nvme-subsystem-map-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemMapGetIterResponse implements GetIterAPIResponse<NvmeSubsystemMapGetIterRequest, NvmeTargetSubsystemMapInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null when no list was set, which counts as different from an empty list under equals.
    private List<NvmeTargetSubsystemMapInfo> attributesList;

    @Output("attributes-list")
    @Type("nvme-target-subsystem-map-info[]")
    @Optional
    public void setAttributesList(List<NvmeTargetSubsystemMapInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NvmeTargetSubsystemMapInfo> getAttributesList() {
        return attributesList;
    }

    // Stores the given list itself, so later changes the caller makes to that list show through
    // this response.
    public NvmeSubsystemMapGetIterResponse withAttributesList(List<NvmeTargetSubsystemMapInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList because Arrays.asList alone is fixed-size; the
    // stored list accepts add and remove. With no arguments the list is empty rather than null, so
    // withAttributesList() gives size 0.
    public NvmeSubsystemMapGetIterResponse withAttributesList(NvmeTargetSubsystemMapInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }


    // Carries the continuation value for the next request's withTag call; this class never derives
    // it, it only stores what is set.
    private String nextTag;

    /**
     * Set nextTag<br><pre>
     * Tag value to be used for the next call to a get-iter API.</pre>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public NvmeSubsystemMapGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }



    // Set independently of attributesList; nothing here keeps it in step with the list's size.
    private Integer numRecords;

    /**
     * Set numRecords<br><pre>
     * Number of records returned this call.</pre>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public NvmeSubsystemMapGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NvmeSubsystemMapGetIterResponse)) return false;
        NvmeSubsystemMapGetIterResponse that = (NvmeSubsystemMapGetIterResponse) obj;
        // The lists compare through List.equals, element by element in order, so the same entries
        // in a different order make two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
