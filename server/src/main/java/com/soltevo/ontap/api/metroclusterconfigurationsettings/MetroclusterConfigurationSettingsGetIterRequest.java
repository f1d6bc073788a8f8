package com.soltevo.ontap.api.metroclusterconfigurationsettings;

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
 * Retrieves status of the MetroCluster configuration change progress. The MetroCluster configuration changes are issued from the source cluster.<br>
 */
@Api("metrocluster-configuration-settings-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterConfigurationSettingsGetIterRequest implements GetIterAPIRequest<MetroclusterConfigurationSettingsGetIterResponse, MetroclusterConfigurationSettingsInfo>,
        Serializable {
    /**
     * Version 1 is fixed; changing a field's type without bumping it breaks deserialization of
     * instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Null means the element is omitted from the call, since it is marked optional; a non-null
     * instance acts as a template of which fields to return.
     */
    private MetroclusterConfigurationSettingsInfo desiredAttributes;
    /**
     * Boxed so that null can mean "not sent"; a set value must lie in 1 to 2^32-1, but the setter
     * does not check it, and values above Integer.MAX_VALUE cannot be held here.
     */
    private Integer maxRecords;
    /**
     * The same info type serves as a filter template: each non-null field becomes one condition,
     * and null fields do not constrain the query.
     */
    private MetroclusterConfigurationSettingsInfo query;
    /**
     * Null on the first call; afterwards it must be the next-tag from the previous response,
     * unchanged.
     */
    private String tag;

    /**
     * The desired-attributes field allows you to specify which child elements of the metrocluster-configuration-settings-info instance you want returned from
     * metrocluster-configuration-settings-get-iter.
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("metrocluster-configuration-settings-info")
    @Optional
    public void setDesiredAttributes(MetroclusterConfigurationSettingsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * The desired-attributes field allows you to specify which child elements of the metrocluster-configuration-settings-info instance you want returned from
     * metrocluster-configuration-settings-get-iter.
     * @return desiredAttributes
     */
    @Override
    public MetroclusterConfigurationSettingsInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The desired-attributes field allows you to specify which child elements of the metrocluster-configuration-settings-info instance you want returned from
     * metrocluster-configuration-settings-get-iter.
     * @see #setDesiredAttributes(MetroclusterConfigurationSettingsInfo)
     */
    @Override
    public MetroclusterConfigurationSettingsGetIterRequest withDesiredAttributes(MetroclusterConfigurationSettingsInfo desiredAttributes) {
        // Same assignment as the setter, but it returns this so that calls can be chained; the
        // value is stored by reference, not copied.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No range check happens here, so 0 or a negative value is passed on as is.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * @see #setMaxRecords(Integer)
     */
    @Override
    public MetroclusterConfigurationSettingsGetIterRequest withMaxRecords(Integer maxRecords) {
        // Fluent twin of setMaxRecords, implementing the iterator request contract.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return. A query is specified in the form of "attribute=value", or "attribute=query_operatorquery_value". An attribute
     * can be any valid API element returned from metrocluster-configuration-settings-get-iter. The query_operator can be one of: &lt;, &gt;, &lt;=, &gt;=, &lt;&gt;,
     * or =. The query_value is the value that the attribute is compared with. The query_operator and query_value are optional. The default operator is "=". If the
     * query value contains a special character, that character must be escaped. The following lists the special characters:<br> &nbsp;* - any string of characters
     * except &lt;newline&gt;<br> &nbsp;^* - any string of characters starting with the following substring<br>
     * &nbsp;$ - at the end of query_value matches the end of the attribute value<br> &nbsp;+ - add a previous expression<br> &nbsp;, (comma) - logical OR<br>
     * &nbsp;Think of this as similar to the SQL "WHERE" clause:<br> &nbsp;query="cluster=cluster1" is like "WHERE cluster=cluster1"<br>
     * &nbsp;query="cluster like 'cluster1%' and cluster like '%2'" is like "WHERE cluster LIKE cluster1%' AND cluster like '%2'"<br>
     * @param query
     */
    @Override
    @Input("query")
    @Type("metrocluster-configuration-settings-info")
    @Optional
    public void setQuery(MetroclusterConfigurationSettingsInfo query) {
        this.query = query;
    }

    /**
     * A query that specifies which objects to return. A query is specified in the form of "attribute=value", or "attribute=query_operatorquery_value". An attribute
     * can be any valid API element returned from metrocluster-configuration-settings-get-iter. The query_operator can be one of: &lt;, &gt;, &lt;=, &gt;=, &lt;&gt;,
     * or =. The query_value is the value that the attribute is compared with. The query_operator and query_value are optional. The default operator is "=". If the
     * query value contains a special character, that character must be escaped. The following lists the special characters:<br> &nbsp;* - any string of characters
     * except &lt;newline&gt;<br> &nbsp;^* - any string of characters starting with the following substring<br>
     * &nbsp;$ - at the end of query_value matches the end of the attribute value<br> &nbsp;+ - add a previous expression<br> &nbsp;, (comma) - logical OR<br>
     * &nbsp;Think of this as similar to the SQL "WHERE" clause:<br> &nbsp;query="cluster=cluster1" is like "WHERE cluster=cluster1"<br>
     * &nbsp;query="cluster like 'cluster1%' and cluster like '%2'" is like "WHERE cluster LIKE cluster1%' AND cluster like '%2'"<br>
     * @return query
     */
    @Override
    public MetroclusterConfigurationSettingsInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return. A query is specified in the form of "attribute=value", or "attribute=query_operatorquery_value". An attribute
     * can be any valid API element returned from metrocluster-configuration-settings-get-iter. The query_operator can be one of: &lt;, &gt;, &lt;=, &gt;=, &lt;&gt;,
     * or =. The query_value is the value that the attribute is compared with. The query_operator and query_value are optional. The default operator is "=". If the
     * query value contains a special character, that character must be escaped. The following lists the special characters:<br> &nbsp;* - any string of characters
     * except &lt;newline&gt;<br> &nbsp;^* - any string of characters starting with the following substring<br>
     * &nbsp;$ - at the end of query_value matches the end of the attribute value<br> &nbsp;+ - add a previous expression<br> &nbsp;, (comma) - logical OR<br>
     * &nbsp;Think of this as similar to the SQL "WHERE" clause:<br> &nbsp;query="cluster=cluster1" is like "WHERE cluster=cluster1"<br>
     * &nbsp;query="cluster like 'cluster1%' and cluster like '%2'" is like "WHERE cluster LIKE cluster1%' AND cluster like '%2'"<br>
     * @see #setQuery(MetroclusterConfigurationSettingsInfo)
     */
    @Override
    public MetroclusterConfigurationSettingsGetIterRequest withQuery(MetroclusterConfigurationSettingsInfo query) {
        // Stores the caller's object by reference, so later changes to it alter this request.
        this.query = query;
        return this;
    }

    /**
     * The tag is an opaque value used to indicate the next record to display. To get the first record, do not supply the tag. To get the rest of the records,
     * call this system API, with the tag value returned from the previous call. The following calls will return new tags. Keep executing in a loop, providing
     * the new tag from the previous call to get the next record, until the tag is not set.
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The tag is an opaque value used to indicate the next record to display. To get the first record, do not supply the tag. To get the rest of the records,
     * call this system API, with the tag value returned from the previous call. The following calls will return new tags. Keep executing in a loop, providing
     * the new tag from the previous call to get the next record, until the tag is not set.
     * @return tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * The tag is an opaque value used to indicate the next record to display. To get the first record, do not supply the tag. To get the rest of the records,
     * call this system API, with the tag value returned from the previous call. The following calls will return new tags. Keep executing in a loop, providing
     * the new tag from the previous call to get the next record, until the tag is not set.
     * @see #setTag(String)
     */
    @Override
    public MetroclusterConfigurationSettingsGetIterRequest withTag(String tag) {
        // Callers that page through results set this from getNextTag of the previous response,
        // looping until that response returns null.
        this.tag = tag;
        return this;
    }

    /**
     * Compares all four inputs, so two requests for different pages (different tags) are not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if(!(obj instanceof MetroclusterConfigurationSettingsGetIterRequest)) {
            return false;
        }
        MetroclusterConfigurationSettingsGetIterRequest that= ((MetroclusterConfigurationSettingsGetIterRequest)obj);
        // EqualsBuilder treats two null fields as equal, so a fresh request equals any other fresh
        // one.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    /**
     * Built from the same fields as equals, keeping equal objects' hash codes identical; any field
     * added to one must be added to the other.
     */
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
