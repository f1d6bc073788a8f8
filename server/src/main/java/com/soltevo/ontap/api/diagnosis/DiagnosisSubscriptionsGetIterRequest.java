package com.soltevo.ontap.api.diagnosis;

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
 * get-iter API request<br>
 *   Iterate over a list of given health monitor subscriptions.<br>
 *   Example: diagnosis-subscriptions-get-iter [ -max-records {nn} ] [ -tag text  ] [-query  <diagnosis-subscriptions-info>]  [-desired-attributes  <diagnosis-subscriptions-info>]  
 *   <br>
 */
@Api("diagnosis-subscriptions-get-iter")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisSubscriptionsGetIterRequest implements GetIterAPIRequest<DiagnosisSubscriptionsGetIterResponse, DiagnosisSubscriptionsInfo>, Serializable {

    // Bumping this id makes serialized forms written under the old value unreadable; it must
    // change only when the field set changes incompatibly.
    private static final long serialVersionUID = 1L;

    // All four fields start null, and each is @Optional, so an unset field means the input is left
    // out of the call rather than sent empty.
    private DiagnosisSubscriptionsInfo desiredAttributes;
    private Integer maxRecords;
    private DiagnosisSubscriptionsInfo query;
    private String tag;

    /**
     * Sets the desired-attributes.
     *
     * @param desiredAttributes The desired attributes for the subscription objects that should be returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("diagnosis-subscriptions-info")
    @Optional
    public void setDesiredAttributes(final DiagnosisSubscriptionsInfo desiredAttributes) {
        // The object is stored by reference, not copied, so later changes by the caller to the
        // same instance show up in this request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Returns the desired-attributes.
     *
     * @return The desired attributes for the subscription objects that should be returned.
     */
    @Override
    public DiagnosisSubscriptionsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the desired-attributes.
     *
     * @param desiredAttributes The desired attributes for the subscription objects that should be returned.
     */
    @Override
    public DiagnosisSubscriptionsGetIterRequest withDesiredAttributes(final DiagnosisSubscriptionsInfo desiredAttributes) {
        // Same assignment as the setter; returning this lets a caller chain several with-calls
        // into one request.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the max-records.
     *
     * @param maxRecords The maximum number of subscription objects to return.
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(final Integer maxRecords) {
        // No check happens here: the @Range of 1 to 100 is metadata only, so 0, a negative number
        // or 500 is stored as given and left to whatever reads the annotation or to the server.
        this.maxRecords = maxRecords;
    }

    /**
     * Returns the max-records.
     *
     * @return The maximum number of subscription objects to return.
     *
     */
    public Integer getMaxRecords() {
        // Null means no max-records was set, not zero records.
        return this.maxRecords;
    }

    /**
     * Sets the max-records.
     *
     * @param maxRecords The maximum number of subscription objects to return.
     *
     */
    @Override
    public DiagnosisSubscriptionsGetIterRequest withMaxRecords(final Integer maxRecords) {
        // Bypasses the setter, so the 1 to 100 range is likewise not enforced on this path.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the query.
     *
     * @param query The query parameters. This is used to limit the returned objects.
     */
    @Override
    @Input("query")
    @Type("diagnosis-subscriptions-info")
    @Optional
    public void setQuery(final DiagnosisSubscriptionsInfo query) {
        // Stored by reference; the query object and the desired-attributes object may be the same
        // instance, since nothing here keeps them apart.
        this.query = query;
    }

    /**
     * Returns the query.
     *
     * @return The query parameters. This is used to limit the returned objects.
     */
    @Override
    public DiagnosisSubscriptionsInfo getQuery() {
        return this.query;
    }

    /**
     * Sets the query.
     *
     * @param query The query parameters. This is used to limit the returned objects.
     */
    @Override
    public DiagnosisSubscriptionsGetIterRequest withQuery(final DiagnosisSubscriptionsInfo query) {
        // Chained form of setQuery with the same reference semantics.
        this.query = query;
        return this;
    }

    /**
     * Sets the tag.
     *
     * @param tag This is an API specific tag. If blank, the invocation
     *            fetches the first "max-records" worth of entries.  If
     *            they are not enough to cover all entries for which the
     *            API needs to be invoked, the API returns the parameter
     *            "next-tag" in the body of the output.  A
     *            client may pass this value again to the API,
     *            retrieving another "max-records" worth of entries.  A server can at any time refuse to
     *            honor a "tag", by returning an error.
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        // For a following page the value passed here is the next-tag of the previous response;
        // null or blank asks for the first page.
        this.tag = tag;
    }

    /**
     * Returns the tag.
     *
     * @return This is an API specific tag. If blank, the invocation
     *         fetches the first "max-records" worth of entries.  If
     *         they are not enough to cover all entries for which the
     *         API needs to be invoked, the API returns the parameter
     *         "next-tag" in the body of the output.  A
     *         client may pass this value again to the API,
     *         retrieving another "max-records" worth of entries.  A server can at any time refuse to
     *         honor a "tag", by returning an error.
     *
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Sets the tag.
     *
     * @param tag This is an API specific tag. If blank, the invocation
     *            fetches the first "max-records" worth of entries.  If
     *            they are not enough to cover all entries for which the
     *            API needs to be invoked, the API returns the parameter
     *            "next-tag" in the body of the output.  A
     *            client may pass this value again to the API,
     *            retrieving another "max-records" worth of entries.  A server can at any time refuse to
     *            honor a "tag", by returning an error.
     *
     */
    @Override
    public DiagnosisSubscriptionsGetIterRequest withTag(final String tag) {
        // Chained form of setTag; the tag stays on the request, so reusing one request object
        // without resetting it resumes from that tag.
        this.tag = tag;
        return this;
    }

    // Equality covers all four inputs, so two requests for different pages (different tags) are
    // never equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) { return true;}
        if(!(obj instanceof DiagnosisSubscriptionsGetIterRequest)) { return false;}

        final DiagnosisSubscriptionsGetIterRequest that = (DiagnosisSubscriptionsGetIterRequest) obj;

        // EqualsBuilder treats two nulls as equal, so two empty requests compare equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Hashes the same four fields that equals compares, keeping the equals/hashCode contract; keep
    // both lists in step when a field is added.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
