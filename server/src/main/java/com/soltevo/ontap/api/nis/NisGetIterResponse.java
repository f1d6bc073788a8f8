package com.soltevo.ontap.api.nis;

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
 * This API retrieves information about NIS domain configurations
 * created for the admin Vserver or other Vservers in a cluster.
 */
@Api("nis-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NisGetIterResponse implements GetIterAPIResponse<NisGetIterRequest, NisDomainConfigInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Can be null when a page returns no records, so check it before iterating.
    private List<NisDomainConfigInfo> attributesList;
    // A null next tag is the usual end-of-iteration signal; feed a non-null one back as the
    // request's tag.
    private String nextTag;
    // Declared as 0 to 2^32-1, yet stored in an Integer; 0 is valid for an empty page.
    private Integer numRecords;

    /**
     * <b>Type</b><br>
     * NisDomainConfigInfo
     * <br>
     * <b>Description</b><br>
     * Network information service (NIS) config details.
     *
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("nis-domain-config-info[]")
    @Optional
    public void setAttributesList(final List<NisDomainConfigInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NisDomainConfigInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * <b>Type</b><br>
     * NisDomainConfigInfo
     * <br>
     * <b>Description</b><br>
     * Network information service (NIS) config details.
     *
     * @param attributesList
     */
    public NisGetIterResponse withAttributesList(final List<NisDomainConfigInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * <b>Type</b><br>
     * NisDomainConfigInfo
     * <br>
     * <b>Description</b><br>
     * Network information service (NIS) config details.
     *
     * @param attributesList
     */
    public NisGetIterResponse withAttributesList(final NisDomainConfigInfo... attributesList) {
        // Wraps the fixed-size Arrays.asList view so the list can grow.
        this.attributesList = new ArrayList<NisDomainConfigInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * Tag for the next iteration. Tags are an
     * opaque NVP used by APIs to store info to remember where they are in a sequence.
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * Tag for the next iteration. Tags are an
     * opaque NVP used by APIs to store info to remember where they are in a sequence.
     *
     * @param nextTag
     */
    public NisGetIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records returned in this iteration by the API.
     *
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(final Integer numRecords) {
        // The count is set on its own and is not derived from or checked against the list size.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records returned in this iteration by the API.
     *
     * @param numRecords
     */
    public NisGetIterResponse withNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Indicates whether the specified object is equal to this one.
     *
     * @param obj
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof NisGetIterResponse) == false) {
            return false;
        }
        NisGetIterResponse rhs = ((NisGetIterResponse) obj);
        // Lists are compared element by element in order, using NisDomainConfigInfo.equals.
        return new EqualsBuilder()
                .append(attributesList, rhs.attributesList)
                .append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords)
                .isEquals();
    }

    /**
     * Returns a hash code for this object.
     *
     */
    @Override
    public int hashCode() {
        // Same three fields as equals.
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }

}
