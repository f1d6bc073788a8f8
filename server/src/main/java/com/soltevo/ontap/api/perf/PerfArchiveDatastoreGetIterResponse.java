package com.soltevo.ontap.api.perf;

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
 * <p>Returns attributes of performance archive data storage.</p>
 *
 * <p>
 *   The class contains the following XML elements:
 *   <ul>
 *     <li>{@link #setAttributesList(List) attributes-list} (array of {@link PerfArchiveDatastoreInfo} { type=perf-archive-datastore-info[] isOptional=true })</li>
 *     <li>{@link #setNextTag(String) next-tag} ({@link String} { type=string isOptional=true })</li>
 *     <li>{@link #setNumRecords(Integer) num-records} ({@link Integer} { type=integer range=[0,2^32-1] })</li>
 *   </ul>
 * </p>
 */
@Api("perf-archive-datastore-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfArchiveDatastoreGetIterResponse implements GetIterAPIResponse<PerfArchiveDatastoreGetIterRequest, PerfArchiveDatastoreInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * May be null when no records come back, even when num-records is 0; check for null before
     * iterating.
     */
    private List<PerfArchiveDatastoreInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("perf-archive-datastore-info[]")
    @Optional
    public void setAttributesList(List<PerfArchiveDatastoreInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<PerfArchiveDatastoreInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * <p>This is a fluent style method.</p>
     *
     * @param attributesList the returned records
     * @return This {@link PerfArchiveDatastoreGetIterResponse} object
     *
     * @see #getAttributesList()
     */
    public PerfArchiveDatastoreGetIterResponse withAttributesList(List<PerfArchiveDatastoreInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * <p>This is a fluent style method.</p>
     *
     * @param attributesList the returned records
     * @return This {@link PerfArchiveDatastoreGetIterResponse} object
     *
     * @see #getAttributesList()
     */
    public PerfArchiveDatastoreGetIterResponse withAttributesList(PerfArchiveDatastoreInfo... attributesList) {
        // Copies into a resizable ArrayList; a null varargs array throws a NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * A null next-tag ends the iteration; a non-null value goes into the next request's tag.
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

    /**
     * <p>This is a fluent style method.</p>
     *
     * @param nextTag the tag for the next batch
     * @return This {@link PerfArchiveDatastoreGetIterResponse} object
     *
     * @see #getNextTag()
     */
    public PerfArchiveDatastoreGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Not marked optional, so num-records is expected in every reply. Its declared maximum,
     * 2^32-1, is larger than an Integer can hold.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * <p>This is a fluent style method.</p>
     *
     * @param numRecords the number of records
     * @return This {@link PerfArchiveDatastoreGetIterResponse} object
     *
     * @see #getNumRecords()
     */
    public PerfArchiveDatastoreGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    /**
     * Compares the records list, next tag and count together, so the same records with a different
     * tag make two responses unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveDatastoreGetIterResponse)) {
            return false;
        }
        PerfArchiveDatastoreGetIterResponse that = (PerfArchiveDatastoreGetIterResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.attributesList, that.attributesList);
        builder.append(this.nextTag, that.nextTag);
        builder.append(this.numRecords, that.numRecords);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.attributesList);
        builder.append(this.nextTag);
        builder.append(this.numRecords);
        return builder.toHashCode();
    }

}
