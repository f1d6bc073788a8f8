package com.soltevo.ontap.api.ntpserver;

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
 * Get the running status for all the NTP servers configured on the cluster.
 *
 */
@Api("ntp-server-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NtpServerStatusGetIterRequest implements GetIterAPIRequest<NtpServerStatusGetIterResponse,NtpServerStatusInfo>, Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible only while the field set below keeps a
     * layout that Java serialization can still read.
     */
    private static final long serialVersionUID = 1L;

    private NtpServerStatusInfo desiredAttributes;
    private Integer maxRecords;
    /**
     * Shares its type with desiredAttributes: the same NtpServerStatusInfo shape acts as a filter
     * here and as a field selector there.
     */
    private NtpServerStatusInfo query;
    /**
     * Opaque paging cursor, copied from the previous response's next-tag; null starts from the
     * first record.
     */
    private String tag;

    /**
     * Specify the fields to return.
     *
     * @param desiredAttributes Desired attributes for Ntp Server Status in the query response.
     */
    @Input("desired-attributes")
    @Type("ntp-server-status-info")
    @Optional
    @Override
    public void setDesiredAttributes(NtpServerStatusInfo desiredAttributes) {
        // Stored by reference with no copy, so later changes to the passed object also change this
        // request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specify the fields to return.
     *
     * @return Desired attributes for Ntp Server Status in the query response.
     */
    @Override
    public NtpServerStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specify the fields to return.
     *
     * @param desiredAttributes Desired attributes for Ntp Server Status in the query response.
     * @return A reference to the current request instance.
     */
    @Override
    public NtpServerStatusGetIterRequest withDesiredAttributes(NtpServerStatusInfo desiredAttributes) {
        // Same assignment as the setter; returning this lets calls be chained, as in new
        // Request().withMaxRecords(10).withTag(t).
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @param maxRecords The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No range check is done here; a value of 0 or a negative number is stored as given, and
        // only the @Range annotation records the allowed 1 to 2^32-1.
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
     * @param maxRecords The maximum number of records to return in this call.
     * @return A reference to the current request instance.
     */
    @Override
    public NtpServerStatusGetIterRequest withMaxRecords(Integer maxRecords) {
        // Same as setMaxRecords, but returns this so calls can be chained.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return. A query against an "-iter" API is a list of attribute names and values. The attribute names are those that are supported by the corresponding "-get-iter" API. If one or more attribute names are given, the response is filtered to include only records that match the specified attribute values. If the attribute contains a /, then the attribute name is must be enclosed in quotes. Attribute values can include the following special characters:   If "<", ">", "{" or "}" are part of the query value, they must be escaped with a back-slash (\).   GT: the '>' can be used followed by a value to return records for which the field's value is greater than the given value.  Example: a query value of ">100" for the size field would return all records for which the size is greater than 100.   LT: the '<' can be used followed by a value to return records for which the field's value is less than the given value.  Example: a query value of "<100" for the size field would return all records for which the size is less than 100.   GTE: the ">=" can be used followed by a value to return records for which the field's value is greater than or equal to the given value.  Example: a query value of ">=100" for the size field would return all records for which the size is greater than or equal to 100.   LTE: the "<=" can be used followed by a value to return records for which the field's value is less than or equal to the given value.  Example: a query value of "<=100" for the size field would return all records for which the size is less than or equal to 100.   RANGE: the '-' character can be used in a value to return records for which the field's value is in the specified inclusive range.  Example: a query value of "2-4" for the size field would return all records for which the size is between 2 and 4, inclusive.   NOT: the '!' character can be used in a value to return records for which the field's value is not equal to subsequent value.  Example: a query value of "!100" for the size field would return all records for which the size is not 100.   OR: the '|' character can be in a value to return records for which the field's value can be one of multiple values.  Example: a query value of "1|5|8" for the size field would return all records for which the size is 1, 5 or 8.  NULL query values have special meaning. For example, queries of the follow format are allowed:  "field=" - returns all records where "field" is NULL  "field=*" - returns all records where "field" is not NULL  "-field=*" - returns all records where "field" is NULL  "field=\*" - returns all records where "field" is "*"  "field=\\\\" - returns all records where "field" is "\\"
     *
     * @param query A query that specifies which objects to return. A query against an "-iter" API is a list of attribute names and values. The attribute names are those that are supported by the corresponding "-get-iter" API. If one or more attribute names are given, the response is filtered to include only records that match the specified attribute values. If the attribute contains a /, then the attribute name is must be enclosed in quotes. Attribute values can include the following special characters:   If "<", ">", "{" or "}" are part of the query value, they must be escaped with a back-slash (\).   GT: the '>' can be used followed by a value to return records for which the field's value is greater than the given value.  Example: a query value of ">100" for the size field would return all records for which the size is greater than 100.   LT: the '<' can be used followed by a value to return records for which the field's value is less than the given value.  Example: a query value of "<100" for the size field would return all records for which the size is less than 100.   GTE: the ">=" can be used followed by a value to return records for which the field's value is greater than or equal to the given value.  Example: a query value of ">=100" for the size field would return all records for which the size is greater than or equal to 100.   LTE: the "<=" can be used followed by a value to return records for which the field's value is less than or equal to the given value.  Example: a query value of "<=100" for the size field would return all records for which the size is less than or equal to 100.   RANGE: the '-' character can be used in a value to return records for which the field's value is in the specified inclusive range.  Example: a query value of "2-4" for the size field would return all records for which the size is between 2 and 4, inclusive.   NOT: the '!' character can be used in a value to return records for which the field's value is not equal to subsequent value.  Example: a query value of "!100" for the size field would return all records for which the size is not 100.   OR: the '|' character can be in a value to return records for which the field's value can be one of multiple values.  Example: a query value of "1|5|8" for the size field would return all records for which the size is 1, 5 or 8.  NULL query values have special meaning. For example, queries of the follow format are allowed:  "field=" - returns all records where "field" is NULL  "field=*" - returns all records where "field" is not NULL  "-field=*" - returns all records where "field" is NULL  "field=\*" - returns all records where "field" is "*"  "field=\\\\" - returns all records where "field" is "\\"
     */
    @Override
    @Input("query")
    @Type("ntp-server-status-info")
    @Optional
    public void setQuery(NtpServerStatusInfo query) {
        // Stored by reference; null leaves the query out, so no records are filtered.
        this.query = query;
    }

    /**
     * A query that specifies which objects to return. A query against an "-iter" API is a list of attribute names and values. The attribute names are those that are supported by the corresponding "-get-iter" API. If one or more attribute names are given, the response is filtered to include only records that match the specified attribute values. If the attribute contains a /, then the attribute name is must be enclosed in quotes. Attribute values can include the following special characters:   If "<", ">", "{" or "}" are part of the query value, they must be escaped with a back-slash (\).   GT: the '>' can be used followed by a value to return records for which the field's value is greater than the given value.  Example: a query value of ">100" for the size field would return all records for which the size is greater than 100.   LT: the '<' can be used followed by a value to return records for which the field's value is less than the given value.  Example: a query value of "<100" for the size field would return all records for which the size is less than 100.   GTE: the ">=" can be used followed by a value to return records for which the field's value is greater than or equal to the given value.  Example: a query value of ">=100" for the size field would return all records for which the size is greater than or equal to 100.   LTE: the "<=" can be used followed by a value to return records for which the field's value is less than or equal to the given value.  Example: a query value of "<=100" for the size field would return all records for which the size is less than or equal to 100.   RANGE: the '-' character can be used in a value to return records for which the field's value is in the specified inclusive range.  Example: a query value of "2-4" for the size field would return all records for which the size is between 2 and 4, inclusive.   NOT: the '!' character can be used in a value to return records for which the field's value is not equal to subsequent value.  Example: a query value of "!100" for the size field would return all records for which the size is not 100.   OR: the '|' character can be in a value to return records for which the field's value can be one of multiple values.  Example: a query value of "1|5|8" for the size field would return all records for which the size is 1, 5 or 8.  NULL query values have special meaning. For example, queries of the follow format are allowed:  "field=" - returns all records where "field" is NULL  "field=*" - returns all records where "field" is not NULL  "-field=*" - returns all records where "field" is NULL  "field=\*" - returns all records where "field" is "*"  "field=\\\\" - returns all records where "field" is "\\"
     *
     * @return A query that specifies which objects to return. A query against an "-iter" API is a list of attribute names and values. The attribute names are those that are supported by the corresponding "-get-iter" API. If one or more attribute names are given, the response is filtered to include only records that match the specified attribute values. If the attribute contains a /, then the attribute name is must be enclosed in quotes. Attribute values can include the following special characters:   If "<", ">", "{" or "}" are part of the query value, they must be escaped with a back-slash (\).   GT: the '>' can be used followed by a value to return records for which the field's value is greater than the given value.  Example: a query value of ">100" for the size field would return all records for which the size is greater than 100.   LT: the '<' can be used followed by a value to return records for which the field's value is less than the given value.  Example: a query value of "<100" for the size field would return all records for which the size is less than 100.   GTE: the ">=" can be used followed by a value to return records for which the field's value is greater than or equal to the given value.  Example: a query value of ">=100" for the size field would return all records for which the size is greater than or equal to 100.   LTE: the "<=" can be used followed by a value to return records for which the field's value is less than or equal to the given value.  Example: a query value of "<=100" for the size field would return all records for which the size is less than or equal to 100.   RANGE: the '-' character can be used in a value to return records for which the field's value is in the specified inclusive range.  Example: a query value of "2-4" for the size field would return all records for which the size is between 2 and 4, inclusive.   NOT: the '!' character can be used in a value to return records for which the field's value is not equal to subsequent value.  Example: a query value of "!100" for the size field would return all records for which the size is not 100.   OR: the '|' character can be in a value to return records for which the field's value can be one of multiple values.  Example: a query value of "1|5|8" for the size field would return all records for which the size is 1, 5 or 8.  NULL query values have special meaning. For example, queries of the follow format are allowed:  "field=" - returns all records where "field" is NULL  "field=*" - returns all records where "field" is not NULL  "-field=*" - returns all records where "field" is NULL  "field=\*" - returns all records where "field" is "*"  "field=\\\\" - returns all records where "field" is "\\"
     */
    @Override
    public NtpServerStatusInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return. A query against an "-iter" API is a list of attribute names and values. The attribute names are those that are supported by the corresponding "-get-iter" API. If one or more attribute names are given, the response is filtered to include only records that match the specified attribute values. If the attribute contains a /, then the attribute name is must be enclosed in quotes. Attribute values can include the following special characters:   If "<", ">", "{" or "}" are part of the query value, they must be escaped with a back-slash (\).   GT: the '>' can be used followed by a value to return records for which the field's value is greater than the given value.  Example: a query value of ">100" for the size field would return all records for which the size is greater than 100.   LT: the '<' can be used followed by a value to return records for which the field's value is less than the given value.  Example: a query value of "<100" for the size field would return all records for which the size is less than 100.   GTE: the ">=" can be used followed by a value to return records for which the field's value is greater than or equal to the given value.  Example: a query value of ">=100" for the size field would return all records for which the size is greater than or equal to 100.   LTE: the "<=" can be used followed by a value to return records for which the field's value is less than or equal to the given value.  Example: a query value of "<=100" for the size field would return all records for which the size is less than or equal to 100.   RANGE: the '-' character can be used in a value to return records for which the field's value is in the specified inclusive range.  Example: a query value of "2-4" for the size field would return all records for which the size is between 2 and 4, inclusive.   NOT: the '!' character can be used in a value to return records for which the field's value is not equal to subsequent value.  Example: a query value of "!100" for the size field would return all records for which the size is not 100.   OR: the '|' character can be in a value to return records for which the field's value can be one of multiple values.  Example: a query value of "1|5|8" for the size field would return all records for which the size is 1, 5 or 8.  NULL query values have special meaning. For example, queries of the follow format are allowed:  "field=" - returns all records where "field" is NULL  "field=*" - returns all records where "field" is not NULL  "-field=*" - returns all records where "field" is NULL  "field=\*" - returns all records where "field" is "*"  "field=\\\\" - returns all records where "field" is "\\"
     *
     * @param query A query that specifies which objects to return. A query against an "-iter" API is a list of attribute names and values. The attribute names are those that are supported by the corresponding "-get-iter" API. If one or more attribute names are given, the response is filtered to include only records that match the specified attribute values. If the attribute contains a /, then the attribute name is must be enclosed in quotes. Attribute values can include the following special characters:   If "<", ">", "{" or "}" are part of the query value, they must be escaped with a back-slash (\).   GT: the '>' can be used followed by a value to return records for which the field's value is greater than the given value.  Example: a query value of ">100" for the size field would return all records for which the size is greater than 100.   LT: the '<' can be used followed by a value to return records for which the field's value is less than the given value.  Example: a query value of "<100" for the size field would return all records for which the size is less than 100.   GTE: the ">=" can be used followed by a value to return records for which the field's value is greater than or equal to the given value.  Example: a query value of ">=100" for the size field would return all records for which the size is greater than or equal to 100.   LTE: the "<=" can be used followed by a value to return records for which the field's value is less than or equal to the given value.  Example: a query value of "<=100" for the size field would return all records for which the size is less than or equal to 100.   RANGE: the '-' character can be used in a value to return records for which the field's value is in the specified inclusive range.  Example: a query value of "2-4" for the size field would return all records for which the size is between 2 and 4, inclusive.   NOT: the '!' character can be used in a value to return records for which the field's value is not equal to subsequent value.  Example: a query value of "!100" for the size field would return all records for which the size is not 100.   OR: the '|' character can be in a value to return records for which the field's value can be one of multiple values.  Example: a query value of "1|5|8" for the size field would return all records for which the size is 1, 5 or 8.  NULL query values have special meaning. For example, queries of the follow format are allowed:  "field=" - returns all records where "field" is NULL  "field=*" - returns all records where "field" is not NULL  "-field=*" - returns all records where "field" is NULL  "field=\*" - returns all records where "field" is "*"  "field=\\\\" - returns all records where "field" is "\\"
     * @return A reference to the current request instance.
     */
    @Override
    public NtpServerStatusGetIterRequest withQuery(NtpServerStatusInfo query) {
        // Same as setQuery, but returns this so calls can be chained.
        this.query = query;
        return this;
    }

    /**
     * Tag from previous call. If this tag is specified, the call continues from the next record after the tag.
     *
     * @param tag Tag from previous call. If this tag is specified, the call continues from the next record after the tag.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Passing the same tag value again asks for the same page; null or an unset tag restarts
        // paging from the beginning.
        this.tag = tag;
    }

    /**
     * Tag from previous call. If this tag is specified, the call continues from the next record after the tag.
     *
     * @return Tag from previous call. If this tag is specified, the call continues from the next record after the tag.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Tag from previous call. If this tag is specified, the call continues from the next record after the tag.
     *
     * @param tag Tag from previous call. If this tag is specified, the call continues from the next record after the tag.
     * @return A reference to the current request instance.
     */
    @Override
    public NtpServerStatusGetIterRequest withTag(String tag) {
        // Same as setTag, but returns this for chaining, e.g.
        // request.withTag(response.getNextTag()) to fetch the next page.
        this.tag = tag;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _that) {
        // Identity check first, which skips the field-by-field comparison when both sides are the
        // same object.
        if (_that == this) {
            return true;
        }
        // instanceof returns false for null, so equals(null) is false; a subclass instance can
        // still compare equal.
        if (!(_that instanceof NtpServerStatusGetIterRequest)) {
            return false;
        }
        NtpServerStatusGetIterRequest _other = ((NtpServerStatusGetIterRequest) _that);
        // All four fields take part, and two nulls count as equal, so two fresh requests are equal
        // to each other.
        return new EqualsBuilder().append(desiredAttributes, _other.desiredAttributes).append(maxRecords, _other.maxRecords).append(query, _other.query).append(tag, _other.tag).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, which keeps equal requests at
        // equal hash codes; a field added to one must be added to the other.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
