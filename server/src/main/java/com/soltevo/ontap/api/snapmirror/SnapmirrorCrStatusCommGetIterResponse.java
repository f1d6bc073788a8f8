package com.soltevo.ontap.api.snapmirror;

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
 * SnapmirrorCrStatusCommGetIterResponse is a wrapper for the response of the
 * 'snapmirror-cr-status-comm-get-iter' API.
 */
@Api("snapmirror-cr-status-comm-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapmirrorCrStatusCommGetIterResponse implements GetIterAPIResponse<SnapmirrorCrStatusCommGetIterRequest, SnapmirrorCrStatusCommInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null means the attributes-list element was absent; that can be when no records matched, so
    // check for null before iterating.
    private List<SnapmirrorCrStatusCommInfo> attributesList;

    // A null nextTag marks the last page; a non-null value goes into the tag of the next request.
    private String nextTag;

    // num-records has no @Optional, unlike the other outputs, but a null is still accepted if the
    // element is missing.
    private Integer numRecords;

    /**
     * Sets the attributesList field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param attributesList The attributesList field of the 'snapmirror-cr-status-comm-get-iter' API
     */
    @Output("attributes-list")
    @Type("snapmirror-cr-status-comm-info[]")
    @Optional
    public void setAttributesList(List<SnapmirrorCrStatusCommInfo> attributesList) {
        this.attributesList = attributesList;
    }
    /**
     * Gets the attributesList field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @return attributesList : The attributesList field of the 'snapmirror-cr-status-comm-get-iter' API.
     */
    public List<SnapmirrorCrStatusCommInfo> getAttributesList() {
        return attributesList;
    }
    /**
     * Sets the attributesList field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param attributesList The attributesList field of the 'snapmirror-cr-status-comm-get-iter' API
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommGetIterResponse withAttributesList(List<SnapmirrorCrStatusCommInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    /**
     * Sets the value of attributesList
     * Returns self to allow method chaining.
     *
     * This method will create a new instance of {@link java.util.List} with the passed arguments.
     *
     * @param attributesList : New value for attributesList
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommGetIterResponse withAttributesList(SnapmirrorCrStatusCommInfo... attributesList) {
        // Copies the varargs into a list that can grow; with no arguments the list is empty, not
        // null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the nextTag field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param nextTag The nextTag field of the 'snapmirror-cr-status-comm-get-iter' API
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    /**
     * Gets the nextTag field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @return nextTag : The nextTag field of the 'snapmirror-cr-status-comm-get-iter' API.
     */
    public String getNextTag() {
        return nextTag;
    }
    /**
     * Sets the nextTag field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param nextTag The nextTag field of the 'snapmirror-cr-status-comm-get-iter' API
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the numRecords field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param numRecords The numRecords field of the 'snapmirror-cr-status-comm-get-iter' API
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    /**
     * Gets the numRecords field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @return numRecords : The numRecords field of the 'snapmirror-cr-status-comm-get-iter' API.
     */
    public Integer getNumRecords() {
        return numRecords;
    }
    /**
     * Sets the numRecords field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param numRecords The numRecords field of the 'snapmirror-cr-status-comm-get-iter' API
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCrStatusCommGetIterResponse)) {
            return false;
        }

        SnapmirrorCrStatusCommGetIterResponse that = ((SnapmirrorCrStatusCommGetIterResponse) obj);
        // The list is compared element by element with each info's equals, in order.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    /**
     * Generates a hash code based on the fields.
     * @return hashCode : Hash code for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields as equals.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
