/*
 * Holds one page of lun-transition-volume-get-iter results: the LunTransitionVolumeInfo records,
 * the count returned and a tag for fetching the next page. The response is typed back to
 * LunTransitionVolumeGetIterRequest, whose tag input takes this nextTag on the following call. The
 * attributes list and nextTag are marked optional while numRecords is not, so a page may carry a
 * count but a null list.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-transition-volume-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class LunTransitionVolumeGetIterResponse
        implements GetIterAPIResponse<LunTransitionVolumeGetIterRequest, LunTransitionVolumeInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<LunTransitionVolumeInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    /**
     * Information about LUN containers(volumes) being currently transitioned.
     *
     * @param attributesList attributesList to set.
     */
    @Output("attributes-list")
    @Type("lun-transition-volume-info[]")
    @Optional
    public void setAttributesList(List<LunTransitionVolumeInfo> attributesList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up in
        // this response and in equals.
        this.attributesList = attributesList;
    }

    public List<LunTransitionVolumeInfo> getAttributesList() {
        return this.attributesList;
    }

    public LunTransitionVolumeGetIterResponse withAttributesList(List<LunTransitionVolumeInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the list can grow and is detached from the
     * array. Called with no arguments it stores an empty list, which is not equal to a response
     * whose list was never set and is still null.
     */
    public LunTransitionVolumeGetIterResponse withAttributesList(LunTransitionVolumeInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag for retrieving next set of lun-transition-volume-info(s).
     *
     * @param nextTag nextTag to set.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public LunTransitionVolumeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of lun-transition-volume-info records returned.
     *
     * @param numRecords numRecords to set.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Returns null until set; it is a separate field, not derived from the size of attributesList,
     * so the two values can disagree.
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    public LunTransitionVolumeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunTransitionVolumeGetIterResponse)) {
            return false;
        }
        LunTransitionVolumeGetIterResponse rhs = ((LunTransitionVolumeGetIterResponse) obj);
        // Lists compare element by element through List.equals and LunTransitionVolumeInfo.equals,
        // so two pages holding the same records in a different order are not equal.
        return new EqualsBuilder()
                .append(attributesList, rhs.attributesList)
                .append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }

}
