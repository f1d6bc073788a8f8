package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * <p>Retrieves one or more of the most recent events logged by the Vscan module that match the input criteria.</p>
 * <p>Involves: cluster</p>
 * <p>Possible errors:</p>
 * <dl>
 *   <dt>EINTERNALERROR
 *   <dd>An internal error occurred</dd>
 *   <dt>EOBJECTNOTFOUND
 *   <dd>The object corresponding to the specified ident was not found</dd>
 * </dl>
 *
 * @ingroup av
 */
@Api("av-get-log")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvGetLogRequest implements APIRequest<AvGetLogResponse>, Serializable {
    // Serialization identity for this request; changing it makes previously serialized instances
    // fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Boxed so that an unset value stays null, distinct from 0; the declared range is 0 to 2^31-1
    // seconds, so 0 selects every logged event.
    private Integer datetime;
    // Null leaves desired-attributes out of the request, since the setter marks it optional.
    private AvEventInfo desiredAttributes;
    // Matched as a case-sensitive substring of each event's vendor string; null leaves the filter
    // out.
    private String vendorString;

    /**
     * <p>Retrieve events that occurred after a specified time as the difference, in seconds, between that time and January 1 1970 (since 00:00:00 UTC).<br/>
     * For example, use 0 to retrieve all log entries.</p>
     *
     * @param datetime Value of the datetime field
     */
    @Input("datetime")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    public void setDatetime(Integer datetime) {
        // No range check happens here; values outside 0 to 2^31-1 are stored as given.
        this.datetime = datetime;
    }

    /**
     * <p>Retrieve events that occurred after a specified time as the difference, in seconds, between that time and January 1 1970 (since 00:00:00 UTC).<br/>
     * For example, use 0 to retrieve all log entries.</p>
     *
     * @return Value of the datetime field
     */
    public Integer getDatetime() {
        return this.datetime;
    }

    /**
     * <p>Retrieve events that occurred after a specified time as the difference, in seconds, between that time and January 1 1970 (since 00:00:00 UTC).<br/>
     * For example, use 0 to retrieve all log entries.</p>
     *
     * @param datetime Value to set in the datetime field
     * @return The current object, for method chaining
     */
    public AvGetLogRequest withDatetime(Integer datetime) {
        // Same assignment as setDatetime, returning this so calls can be chained.
        this.datetime = datetime;
        return this;
    }

    /**
     * <p>Specifies the desired attributes to return as the result of this operation.</p>
     *
     * @param desiredAttributes Value of the desiredAttributes field
     */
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
    public AvEventInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * <p>Specifies the desired attributes to return as the result of this operation.</p>
     *
     * @param desiredAttributes Value to set in the desiredAttributes field
     * @return The current object, for method chaining
     */
    public AvGetLogRequest withDesiredAttributes(AvEventInfo desiredAttributes) {
        // Stores the reference as given, so later changes to the passed object show through this
        // request.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>Returns all events whose vendor strings verbatim-contain the specified string anywhere within the string.<br/>
     * The comparison is case sensitive and ignores '*' wildcards. For example, the pattern 'Dummy Scanner' matches 'A Dummy Scanner Client', 'Dummy Scanner', and 'Another Dummy Scanner Host'.</p>
     *
     * @param vendorString Value of the vendorString field
     */
    @Input("vendor-string")
    @Type("string")
    @Optional
    public void setVendorString(String vendorString) {
        this.vendorString = vendorString;
    }

    /**
     * <p>Returns all events whose vendor strings verbatim-contain the specified string anywhere within the string.<br/>
     * The comparison is case sensitive and ignores '*' wildcards. For example, the pattern 'Dummy Scanner' matches 'A Dummy Scanner Client', 'Dummy Scanner', and 'Another Dummy Scanner Host'.</p>
     *
     * @return Value of the vendorString field
     */
    public String getVendorString() {
        return this.vendorString;
    }

    /**
     * <p>Returns all events whose vendor strings verbatim-contain the specified string anywhere within the string.<br/>
     * The comparison is case sensitive and ignores '*' wildcards. For example, the pattern 'Dummy Scanner' matches 'A Dummy Scanner Client', 'Dummy Scanner', and 'Another Dummy Scanner Host'.</p>
     *
     * @param vendorString Value to set in the vendorString field
     * @return The current object, for method chaining
     */
    public AvGetLogRequest withVendorString(String vendorString) {
        this.vendorString = vendorString;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-cut; also makes equals reflexive without comparing fields.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof AvGetLogRequest)) {
            return false;
        }
        AvGetLogRequest that = (AvGetLogRequest)obj;
        // Compares all three fields, with two nulls counting as equal; keep this field list in
        // step with hashCode.
        return new EqualsBuilder()
            .append(this.datetime, that.datetime)
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.vendorString, that.vendorString)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Must append the same fields as equals so equal requests hash alike; two requests with
        // all fields null still hash identically.
        return new HashCodeBuilder()
            .append(this.datetime)
            .append(this.desiredAttributes)
            .append(this.vendorString)
            .toHashCode();
    }
}
