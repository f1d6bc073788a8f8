package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Returns attributes of performance archive data storage.</p>
 *
 * <p>
 *   The class contains the following XML elements:
 *   <ul>
 *     <li>{@link #setAgeFilter(String) age-filter} ({@link String} { type=perf-archive-datafile-age-filter isOptional=true })</li>
 *     <li>{@link #setDesiredAttributes(PerfArchiveDatastoreInfo) desired-attributes} ({@link PerfArchiveDatastoreInfo} { type=perf-archive-datastore-info isOptional=true }) If specified, only return the attributes specified in desired-attributes. If this element is empty, no attributes are returned.</li>
 *     <li>{@link #setPartialShown(Boolean) is-partial-shown} ({@link Boolean} { type=boolean isOptional=true })</li>
 *     <li>{@link #setMaxRecords(Integer) max-records} ({@link Integer} { type=integer isOptional=true range=[1,2^32-1] }) The maximum number of records to return in this call.</li>
 *     <li>{@link #setQuery(PerfArchiveDatastoreInfo) query} ({@link PerfArchiveDatastoreInfo} { type=perf-archive-datastore-info isOptional=true }) A query that specifies which objects to return. A query could be specified on any number of attributes. If this element is empty, all objects are returned.</li>
 *     <li>{@link #setTag(String) tag} ({@link String} { type=string isOptional=true }) Tag from an earlier call. Specify this value to retrieve the next batch of attributes from a previous call.</li>
 *   </ul>
 * </p>
 */
@Api("perf-archive-datastore-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfArchiveDatastoreGetIterRequest implements GetIterAPIRequest<PerfArchiveDatastoreGetIterResponse, PerfArchiveDatastoreInfo>, Serializable {
    /**
     * Field order has no effect on serialization of the request elements; only the annotations
     * name them.
     */
    private static final long serialVersionUID = 1L;
    private String ageFilter;
    private PerfArchiveDatastoreInfo desiredAttributes;
    private Boolean partialShown;
    private Integer maxRecords;
    private PerfArchiveDatastoreInfo query;
    private String tag;

    @Input("age-filter")
    @Type("perf-archive-datafile-age-filter")
    @Optional
    public void setAgeFilter(String ageFilter) {
        // The perf-archive-datafile-age-filter type is passed through as a raw string with no
        // checking here.
        this.ageFilter = ageFilter;
    }

    public String getAgeFilter() {
        return ageFilter;
    }

    /**
     * <p>This is a fluent style method.</p>
     *
     * @param ageFilter the age filter
     * @return This {@link PerfArchiveDatastoreGetIterRequest} object
     *
     * @see #getAgeFilter()
     */
    public PerfArchiveDatastoreGetIterRequest withAgeFilter(String ageFilter) {
        this.ageFilter = ageFilter;
        return this;
    }

    /**
     * If specified, only return the attributes specified in desired-attributes.
     * If this element is empty, no attributes are returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("perf-archive-datastore-info")
    @Optional
    public void setDesiredAttributes(PerfArchiveDatastoreInfo desiredAttributes) {
        // A desired-attributes value with no fields set asks for no attributes at all, which
        // differs from leaving this field null.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * If specified, only return the attributes specified in desired-attributes.
     * If this element is empty, no attributes are returned.
     *
     * @return If specified, only return the attributes specified in desired-attributes. If this element is empty, no attributes are returned.
     */
    @Override
    public PerfArchiveDatastoreInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * If specified, only return the attributes specified in desired-attributes.
     * If this element is empty, no attributes are returned.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param desiredAttributes If specified, only return the attributes specified in desired-attributes. If this element is empty, no attributes are returned.
     * @return This {@link PerfArchiveDatastoreGetIterRequest} object
     *
     * @see #getDesiredAttributes()
     */
    @Override
    public PerfArchiveDatastoreGetIterRequest withDesiredAttributes(PerfArchiveDatastoreInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("is-partial-shown")
    @Type("boolean")
    @Optional
    public void setPartialShown(Boolean partialShown) {
        // Boxed so that null sends no is-partial-shown element and leaves the server default in
        // effect.
        this.partialShown = partialShown;
    }

    public Boolean isPartialShown() {
        return partialShown;
    }

    /**
     * <p>This is a fluent style method.</p>
     *
     * @param partialShown the is-partial-shown flag
     * @return This {@link PerfArchiveDatastoreGetIterRequest} object
     *
     * @see #isPartialShown()
     */
    public PerfArchiveDatastoreGetIterRequest withPartialShown(Boolean partialShown) {
        this.partialShown = partialShown;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared maximum is 2^32-1, but an Integer holds at most 2^31-1, so the upper half
        // of that range cannot be set.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @return The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param maxRecords The maximum number of records to return in this call.
     * @return This {@link PerfArchiveDatastoreGetIterRequest} object
     *
     * @see #getMaxRecords()
     */
    @Override
    public PerfArchiveDatastoreGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return. A query could be
     * specified on any number of attributes. If this element is empty, all
     * objects are returned.
     */
    @Override
    @Input("query")
    @Type("perf-archive-datastore-info")
    @Optional
    public void setQuery(PerfArchiveDatastoreInfo query) {
        // An empty query object returns every record, just as a null query does.
        this.query = query;
    }

    /**
     * A query that specifies which objects to return. A query could be
     * specified on any number of attributes. If this element is empty, all
     * objects are returned.
     *
     * @return A query that specifies which objects to return. A query could be specified on any number of attributes. If this element is empty, all objects are returned.
     */
    @Override
    public PerfArchiveDatastoreInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return. A query could be
     * specified on any number of attributes. If this element is empty, all
     * objects are returned.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param query A query that specifies which objects to return. A query could be specified on any number of attributes. If this element is empty, all objects are returned.
     * @return This {@link PerfArchiveDatastoreGetIterRequest} object
     *
     * @see #getQuery()
     */
    @Override
    public PerfArchiveDatastoreGetIterRequest withQuery(PerfArchiveDatastoreInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from an earlier call. Specify this value to retrieve the next batch
     * of attributes from a previous call.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next-tag from the previous response to resume paging; leave it null on the
        // first call.
        this.tag = tag;
    }

    /**
     * Tag from an earlier call. Specify this value to retrieve the next batch
     * of attributes from a previous call.
     *
     * @return Tag from an earlier call. Specify this value to retrieve the next batch of attributes from a previous call.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Tag from an earlier call. Specify this value to retrieve the next batch
     * of attributes from a previous call.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param tag Tag from an earlier call. Specify this value to retrieve the next batch of attributes from a previous call.
     * @return This {@link PerfArchiveDatastoreGetIterRequest} object
     *
     * @see #getTag()
     */
    @Override
    public PerfArchiveDatastoreGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    /**
     * Two requests are equal only when query and desired-attributes are also equal under their own
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveDatastoreGetIterRequest)) {
            return false;
        }
        PerfArchiveDatastoreGetIterRequest that = (PerfArchiveDatastoreGetIterRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.ageFilter, that.ageFilter);
        builder.append(this.desiredAttributes, that.desiredAttributes);
        builder.append(this.partialShown, that.partialShown);
        builder.append(this.maxRecords, that.maxRecords);
        builder.append(this.query, that.query);
        builder.append(this.tag, that.tag);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.ageFilter);
        builder.append(this.desiredAttributes);
        builder.append(this.partialShown);
        builder.append(this.maxRecords);
        builder.append(this.query);
        builder.append(this.tag);
        return builder.toHashCode();
    }

}
