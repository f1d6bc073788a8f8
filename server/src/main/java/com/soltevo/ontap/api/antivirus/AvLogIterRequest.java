package com.soltevo.ontap.api.antivirus;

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
 * <p>Retrieves all of the events logged by the Vscan module.</p>
 * <p>Possible errors:</p>
 * <dl>
 *   <dt>EINTERNALERROR
 *   <dd>An internal error occurred</dd>
 * </dl>
 *
 * @ingroup av
 */
@Api("av-log-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AvLogIterRequest implements GetIterAPIRequest<AvLogIterResponse, AvEventInfo>, Serializable {
    // Serialization identity; changing it breaks deserialization of stored requests.
    private static final long serialVersionUID = 1L;
    private AvEventInfo desiredAttributes;
    // Boxed so null leaves the field out; the declared range is 1 to 100 and the documented
    // default is 20 when absent.
    private Integer maxRecords;
    // Null leaves the query out; matching events are returned only up to maxRecords per call.
    private AvEventInfo query;
    // Must be the next-tag value from the previous response, never built by hand; null starts from
    // the first record.
    private String tag;

    /**
     * <p>Specifies the desired attributes to return as the result of this operation.</p>
     *
     * @param desiredAttributes Value of the desiredAttributes field
     */
    @Override
    @Input("desired-attributes")
    @Type("av-event-info")
    @Optional
    public void setDesiredAttributes(AvEventInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>Specifies the desired attributes to return as the result of this operation.</p>
     *
     * @return Value of the desiredAttributes field
     */
    @Override
    public AvEventInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * <p>Specifies the desired attributes to return as the result of this operation.</p>
     *
     * @param desiredAttributes Value to set in the desiredAttributes field
     * @return The current object, for method chaining
     */
    @Override
    public AvLogIterRequest withDesiredAttributes(AvEventInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>The maximum number of records to return in a single call. Default: 20</p>
     *
     * @param maxRecords Value of the maxRecords field
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // No range check here; a value outside 1 to 100 is stored and sent as given.
        this.maxRecords = maxRecords;
    }

    /**
     * <p>The maximum number of records to return in a single call. Default: 20</p>
     *
     * @return Value of the maxRecords field
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * <p>The maximum number of records to return in a single call. Default: 20</p>
     *
     * @param maxRecords Value to set in the maxRecords field
     * @return The current object, for method chaining
     */
    @Override
    public AvLogIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>A query that specifies which objects to return.<br/>
     * A query could be specified on any number of attributes in the av-event-info object.<br/>
     * All av-event-info objects matching this query up to 'max-records' will be returned.</p>
     *
     * @param query Value of the query field
     */
    @Override
    @Input("query")
    @Type("av-event-info")
    @Optional
    public void setQuery(AvEventInfo query) {
        this.query = query;
    }

    /**
     * <p>A query that specifies which objects to return.<br/>
     * A query could be specified on any number of attributes in the av-event-info object.<br/>
     * All av-event-info objects matching this query up to 'max-records' will be returned.</p>
     *
     * @return Value of the query field
     */
    @Override
    public AvEventInfo getQuery() {
        return this.query;
    }

    /**
     * <p>A query that specifies which objects to return.<br/>
     * A query could be specified on any number of attributes in the av-event-info object.<br/>
     * All av-event-info objects matching this query up to 'max-records' will be returned.</p>
     *
     * @param query Value to set in the query field
     * @return The current object, for method chaining
     */
    @Override
    public AvLogIterRequest withQuery(AvEventInfo query) {
        this.query = query;
        return this;
    }

    /**
     * <p>Tag returned from the previous call. DO NOT CONSTRUCT ON YOUR OWN! Always get the tag value via the
     * next-tag output parameter.</p>
     *
     * @param tag Value of the tag field
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Copy this from AvLogIterResponse.getNextTag to fetch the following page.
        this.tag = tag;
    }

    /**
     * <p>Tag returned from the previous call. DO NOT CONSTRUCT ON YOUR OWN! Always get the tag value via the
     * next-tag output parameter.</p>
     *
     * @return Value of the tag field
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * <p>Tag returned from the previous call. DO NOT CONSTRUCT ON YOUR OWN! Always get the tag value via the
     * next-tag output parameter.</p>
     *
     * @param tag Value to set in the tag field
     * @return The current object, for method chaining
     */
    @Override
    public AvLogIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-cut before the type test.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof AvLogIterRequest)) {
            return false;
        }
        AvLogIterRequest that = (AvLogIterRequest)obj;
        // Compares all four fields, with two nulls counting as equal; keep this list in step with
        // hashCode.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Appends the same four fields as equals so equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
