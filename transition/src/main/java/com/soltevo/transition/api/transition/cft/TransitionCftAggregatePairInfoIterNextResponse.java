package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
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
 * iterator next api.
 */
@Api("transition-cft-aggregate-pair-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_INVALID_TAG")
public class TransitionCftAggregatePairInfoIterNextResponse implements IterNextAPIResponse<TransitionCftAggregatePairInfoIterNextRequest, TransitionCftAggregatePairInfo>, Serializable {
    /**
     * Response page of an iteration: the records plus a count of them.
     */
    private static final long serialVersionUID = 1L;
    private List<TransitionCftAggregatePairInfo> aggregatePairInfoRecords;
    /**
     * Set independently of the list; nothing here keeps it equal to the list size.
     */
    private Integer records;


    /**
     * Sets transition cft aggregate pair information.
     * <p>
     *
     *
     * @param aggregatePairInfoRecords transition cft aggregate pair
     * information.
     */
    @Output("aggregate-pair-info-records")
    @Type("transition-cft-aggregate-pair-info[]")
    public void setAggregatePairInfoRecords(List<TransitionCftAggregatePairInfo> aggregatePairInfoRecords) {
        // Keeps the caller's list reference; later changes to that list show through this
        // response.
        this.aggregatePairInfoRecords = aggregatePairInfoRecords;
    }

    /**
     * Retrieves transition cft aggregate pair information.
     * <p>
     *
     *
     * @return aggregatePairInfoRecords transition cft aggregate pair
     * information.
     */
    public List<TransitionCftAggregatePairInfo> getAggregatePairInfoRecords() {
        return this.aggregatePairInfoRecords;
    }

    /**
     * Setter method for aggregatePairInfoRecords, with common return type to make
     * request building easier.
     *
     * @see #setAggregatePairInfoRecords
     */
    public TransitionCftAggregatePairInfoIterNextResponse withAggregatePairInfoRecords(List<TransitionCftAggregatePairInfo> aggregatePairInfoRecords) {
        // Same aliasing as the setter: the list is stored, not copied.
        this.aggregatePairInfoRecords = aggregatePairInfoRecords;
        return this;
    }

    /**
     * Varargs form; copies into a new ArrayList, so the result can grow, unlike the fixed-size
     * view Arrays.asList returns. For example, two records give a list of size 2. A null array
     * argument throws NullPointerException in Arrays.asList.
     */
    public TransitionCftAggregatePairInfoIterNextResponse withAggregatePairInfoRecords(TransitionCftAggregatePairInfo... aggregatePairInfoRecords) {
        this.aggregatePairInfoRecords = new ArrayList<>(Arrays.asList(aggregatePairInfoRecords));
        return this;
    }


    /**
     * Sets count of records returned in next iteration
     * <p>
     *
     *
     * @param records count of records returned in next iteration
     */
    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Retrieves count of records returned in next iteration
     * <p>
     *
     *
     * @return records count of records returned in next iteration
     */
    public Integer getRecords() {
        return this.records;
    }

    /**
     * Setter method for records, with common return type to make
     * request building easier.
     *
     * @see #setRecords
     */
    public TransitionCftAggregatePairInfoIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftAggregatePairInfoIterNextResponse)) {
            return false;
        }
        TransitionCftAggregatePairInfoIterNextResponse other = (TransitionCftAggregatePairInfoIterNextResponse) obj;
        // Lists compare element by element in order, so the same records in another order are not
        // equal.
        return new EqualsBuilder()
                .append(this.aggregatePairInfoRecords, other.aggregatePairInfoRecords)
                .append(this.records, other.records)
                .isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Hashes the list contents and the count, matching equals.
        return new HashCodeBuilder()
                .append(this.aggregatePairInfoRecords)
                .append(this.records)
                .toHashCode();
    }

    /**
     * Record list accessors, backed by aggregatePairInfoRecords.
     */
    public List<TransitionCftAggregatePairInfo> getRecordList() {
        // Generic record accessor for iteration callers; returns the same list as
        // getAggregatePairInfoRecords.
        return getAggregatePairInfoRecords();
    }

    /**
     * Replaces the record list only; the records count is left unchanged.
     */
    public void setRecordList(List<TransitionCftAggregatePairInfo> records) {
        setAggregatePairInfoRecords(records);
    }
}
