/*
 * Holds the result of "autosupport-history-get-iter": a list of AutosupportHistoryInfo records, a
 * record count and an optional next tag. It is paired with AutosupportHistoryGetIterRequest
 * through its GetIterAPIResponse type parameters. The list can be given as a List, which is stored
 * as that same reference, or as varargs, which are copied into a new ArrayList. equals and
 * hashCode cover all three fields, and lists compare element by element in order.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportHistoryGetIterResponse implements GetIterAPIResponse<AutosupportHistoryGetIterRequest, AutosupportHistoryInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<AutosupportHistoryInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Output("attributes-list")
    @Type("autosupport-history-info[]")
    @Optional
    public void setAttributesList(List<AutosupportHistoryInfo> attributesList) {
        // Keeps the caller's list reference, so later edits to that list show through
        // getAttributesList and change equals and hashCode; serializing this response needs that
        // list to be Serializable.
        this.attributesList = attributesList;
    }

    public List<AutosupportHistoryInfo> getAttributesList() {
        return attributesList;
    }

    public AutosupportHistoryGetIterResponse withAttributesList(List<AutosupportHistoryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public AutosupportHistoryGetIterResponse withAttributesList(AutosupportHistoryInfo... attributesList) {
        // The ArrayList copy separates the stored list from the argument array and allows it to
        // grow. A call with no arguments gives an empty list, while a null array reference throws
        // NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public AutosupportHistoryGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Min: 0
     * Max: 2^32-1
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Set separately from attributesList; nothing here keeps this count equal to the list
        // size.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public AutosupportHistoryGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportHistoryGetIterResponse)) return false;
        AutosupportHistoryGetIterResponse that = (AutosupportHistoryGetIterResponse) obj;
        // List equality depends on order: the same records in a different order make two responses
        // unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // The list's hashCode also depends on element order, matching equals.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
        .toHashCode();
    }
}
