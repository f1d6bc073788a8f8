/*
 * Carries the outputs of one event-log-get-iter call: the returned EventLogInfo records, a
 * continuation tag and a record count. Its generic types pair it with EventLogGetIterRequest, and
 * its annotations repeat the request's api name, family, status and errno. Values are set through
 * setters or chained with-methods returning this object, and equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.ems;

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

@Api("event-log-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class EventLogGetIterResponse implements GetIterAPIResponse<EventLogGetIterRequest, EventLogInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EventLogGetIterResponse)) {
            return false;
        }

        EventLogGetIterResponse that = (EventLogGetIterResponse) obj;

        // The record lists compare by List.equals, so two responses holding the same EventLogInfo
        // items in a different order are not equal.
        return new EqualsBuilder()
                .append(attributesList, that.attributesList)
                .append(nextTag, that.nextTag)
                .append(numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {

        return
            new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }

    /*
     * Attributes of the matching EventLogInfo objects.
     */

    private List<EventLogInfo> attributesList;
    @Output("attributes-list")
    @Type("event-log-info[]")
    @Optional
    public void setAttributesList(List<EventLogInfo> attributesList) {
        // numRecords is a separate field and is not derived from this list, so a response can hold
        // three items while numRecords says 5; nothing here keeps the two in step.
        this.attributesList = attributesList;
    }
    public List<EventLogInfo> getAttributesList() {
        return this.attributesList;
    }
    public EventLogGetIterResponse withAttributesList(List<EventLogInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public EventLogGetIterResponse withAttributesList(EventLogInfo... attributesList) {
        // Copies the array into a new ArrayList; calling with no arguments stores an empty list
        // rather than null.
        this.attributesList = new ArrayList<EventLogInfo>(Arrays.asList(attributesList));
        return this;
    }

    /*
     * Used for continuing an iteration over a large number of records.
     */

    private String nextTag;
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A caller continuing the iteration hands this String to EventLogGetIterRequest.withTag;
        // the response itself does not check or change it.
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public EventLogGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /*
     * Number of records returned.
     */

    private Integer numRecords;
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public EventLogGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
}
