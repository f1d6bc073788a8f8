/*
 * Holds one page of ems-mail-history-get-iter results: the records, their count and a tag for the
 * following page. It implements GetIterAPIResponse over the EmsMailHistoryInfo element type, and
 * its first type parameter pairs it with EmsMailHistoryGetIterRequest. A caller pages by copying
 * nextTag into the tag of the next request, as the API description sets out. Every field has a
 * setter with wire metadata, a getter and chainable with-methods, and equals and hashCode span all
 * three fields.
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

/**
 * Get entries from the mail history
 *
 *
 * <p>The "ems-mail-history-get-iter" API gets the entire mail history or optionally only specific mail history entries that have been filtered. If more records are present than can fit in the max-records field, there will be a tag returned for the next set. To retrieve the next set of records, the next-tag field is passed in as the tag field.</p>
 */

@Api("ems-mail-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsMailHistoryGetIterResponse implements GetIterAPIResponse<EmsMailHistoryGetIterRequest, EmsMailHistoryInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Optional, so this may be null; callers should not assume a list is present.
     */
    private List<EmsMailHistoryInfo> attributesList;

    @Output("attributes-list")
    @Type("ems-mail-history-info[]")
    @Optional
    public void setAttributesList(List<EmsMailHistoryInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<EmsMailHistoryInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public EmsMailHistoryGetIterResponse withAttributesList(List<EmsMailHistoryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies into a new ArrayList; calling it with zero arguments gives an empty list.
     */
    public EmsMailHistoryGetIterResponse withAttributesList(EmsMailHistoryInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Per the API description, this is returned only when more records remain than fit in
     * max-records.
     */
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public EmsMailHistoryGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public EmsMailHistoryGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMailHistoryGetIterResponse)) {
            return false;
        }

        EmsMailHistoryGetIterResponse that = (EmsMailHistoryGetIterResponse) obj;

        // Lists compare element by element in order, so the same records in a different order make
        // two responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields in the same order as equals.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
