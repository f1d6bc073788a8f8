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
 * <p>Retrieves all of the events logged by the Vscan module.</p>
 *
 * @see AvLogIterRequest
 * @ingroup av
 */
@Api("av-log-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AvLogIterResponse implements GetIterAPIResponse<AvLogIterRequest, AvEventInfo>, Serializable {
    // Serialization identity; changing it breaks deserialization of stored responses.
    private static final long serialVersionUID = 1L;
    // Optional, so this may be null when no records came back; callers must check for null before
    // iterating.
    private List<AvEventInfo> attributesList;
    // Null when there are no further pages; otherwise pass it back as the request tag.
    private String nextTag;
    // Declared range is 0 to 100, matching the request's max-records upper limit.
    private Integer numRecords;

    /**
     * <p>State The list of attributes</p>
     *
     * @param attributesList Value of the attributesList field
     */
    @Output("attributes-list")
    @Type("av-event-info[]")
    @Optional
    public void setAttributesList(List<AvEventInfo> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
    }

    /**
     * <p>State The list of attributes</p>
     *
     * @return Value of the attributesList field
     */
    public List<AvEventInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * <p>State The list of attributes</p>
     *
     * @param attributesList Value to set in the attributesList field
     * @return This object, for method chaining
     */
    public AvLogIterResponse withAttributesList(List<AvEventInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * <p>State The list of attributes</p>
     *
     * @param attributesList Value to set in the attributesList field
     * @return This object, for method chaining
     */
    public AvLogIterResponse withAttributesList(AvEventInfo... attributesList) {
        // Copied into a new ArrayList, so the list can grow and later changes to the varargs array
        // do not affect it; passing a null array throws NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <p>State If present, specifies the next tag to continue retrieving objects</p>
     *
     * @param nextTag Value of the nextTag field
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * <p>State If present, specifies the next tag to continue retrieving objects</p>
     *
     * @return Value of the nextTag field
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * <p>State If present, specifies the next tag to continue retrieving objects</p>
     *
     * @param nextTag Value to set in the nextTag field
     * @return This object, for method chaining
     */
    public AvLogIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>State Number of Attributes returned</p>
     *
     * @param numRecords Value of the numRecords field
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * <p>State Number of Attributes returned</p>
     *
     * @return Value of the numRecords field
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * <p>State Number of Attributes returned</p>
     *
     * @param numRecords Value to set in the numRecords field
     * @return This object, for method chaining
     */
    public AvLogIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvLogIterResponse)) {
            return false;
        }
        AvLogIterResponse that = (AvLogIterResponse)obj;
        // List equality is ordered, so the same events in a different order are unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Appends the same three fields as equals so equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
