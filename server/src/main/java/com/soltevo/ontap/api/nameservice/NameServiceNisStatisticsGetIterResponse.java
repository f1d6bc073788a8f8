package com.soltevo.ontap.api.nameservice;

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
 * Response of the "name-service-nis-statistics-get-iter" call, one page of NIS statistics with the
 * tag for the following page.
 */
@Api("name-service-nis-statistics-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class NameServiceNisStatisticsGetIterResponse implements GetIterAPIResponse<NameServiceNisStatisticsGetIterRequest, NameserviceNisStatistics>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<NameserviceNisStatistics> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("nameservice-nis-statistics[]")
    @Optional
    public void setAttributesList(List<NameserviceNisStatistics> attributesList) {
        // The list is kept by reference, so changes the caller makes later are seen by this
        // response and change its hash code.
        this.attributesList = attributesList;
    }

    public List<NameserviceNisStatistics> getAttributesList() {
        return this.attributesList;
    }

    public NameServiceNisStatisticsGetIterResponse withAttributesList(List<NameserviceNisStatistics> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public NameServiceNisStatisticsGetIterResponse withAttributesList(NameserviceNisStatistics... attributesList) {
        // The varargs form copies into a new ArrayList, so the result can grow or shrink. Passing
        // no arguments gives an empty list.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag from the previous call that indicates where to start on
     * the next call.
     *
     * @optional true
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // This value is what goes into the next request's tag. Null means there is no further
        // page.
        this.nextTag = nextTag;
    }
    /**
     * The tag from the previous call that indicates where to start on
     * the next call.
     *
     * @optional true
     */
    public String getNextTag() {
        return this.nextTag;
    }
    /**
     * The tag from the previous call that indicates where to start on
     * the next call.
     *
     * @optional true
     */
    public NameServiceNisStatisticsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in the output list.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // The declared maximum, 2^32-1, exceeds what an Integer holds.
        this.numRecords = numRecords;
    }
    /**
     * The number of records in the output list.
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }
    /**
     * The number of records in the output list.
     */
    public NameServiceNisStatisticsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameServiceNisStatisticsGetIterResponse)) {
            return false;
        }
        NameServiceNisStatisticsGetIterResponse that = (NameServiceNisStatisticsGetIterResponse) obj;
        // List comparison is order-sensitive, so the same records in another order make the
        // responses unequal.
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
                .append(numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
