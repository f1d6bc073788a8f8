package com.soltevo.ontap.api.qos;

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
 * QoS adaptive policy group get iter<br>
 * 
 * Family: <b>ontap-cluster</b><br>
 * Product: <b>ONTAP API</b>
 */
@Api("qos-adaptive-policy-group-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class QosAdaptivePolicyGroupGetIterRequest
    implements
        GetIterAPIRequest<QosAdaptivePolicyGroupGetIterResponse, QosAdaptivePolicyGroupInfo>,
        Serializable
{
    // Kept at 1 so serialized instances stay readable as long as the field set is unchanged.
    private static final long serialVersionUID = 1L;

    private QosAdaptivePolicyGroupInfo desiredAttributes;
    // Integer cannot hold the declared top of 2^32-1; Java's int tops out at 2^31-1, so values
    // above that cannot be set here.
    private Integer maxRecords;
    private QosAdaptivePolicyGroupInfo query;
    private String tag;

    /**
     * Specify the attributes that should be returned. If not present, all attributes for which information is
     * available will be returned. If present, only the desired attributes listed will be returned.
     * 
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("qos-adaptive-policy-group-info")
    @Optional
    public void setDesiredAttributes(QosAdaptivePolicyGroupInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public QosAdaptivePolicyGroupInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    @Override
    public QosAdaptivePolicyGroupGetIterRequest withDesiredAttributes(QosAdaptivePolicyGroupInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call. Range: [1..2^32-1]
     * 
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
    }

    // This getter has no @Override while withMaxRecords does, so it is not reached through the
    // GetIterAPIRequest type.
    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    @Override
    public QosAdaptivePolicyGroupGetIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return. Use this parameter to filter the list of objects by the specified
     * objects. For example, to find all the objects with policyGroup 'my_adaptive_policy_group,' you specify
     * ''adaptive-policy-group=my_adaptive_policy_group'. If there is more than one field in the query, an AND operation
     * is applied to all the fields listed. The statement containing multiple field-query must be specified within the
     * '<query></query>' element.
     * 
     * @param query
     */
    @Override
    @Input("query")
    @Type("qos-adaptive-policy-group-info")
    @Optional
    public void setQuery(QosAdaptivePolicyGroupInfo query)
    {
        this.query = query;
    }

    @Override
    public QosAdaptivePolicyGroupInfo getQuery()
    {
        return query;
    }

    @Override
    public QosAdaptivePolicyGroupGetIterRequest withQuery(QosAdaptivePolicyGroupInfo query)
    {
        this.query = query;
        return this;
    }

    /**
     * This field is used when a query matches more adaptive QoS policy groups than can be returned in a single
     * iteration. To use this field, set 'max-records' on the initial call, then set the 'next-tag' in the subsequent
     * calls until the returned 'next-tag' is null.
     * 
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        this.tag = tag;
    }

    // Like getMaxRecords, this has no @Override, so generic code sets the tag through withTag and
    // cannot read it back through the interface.
    public String getTag()
    {
        return tag;
    }

    // For paging, pass in the next-tag from the last response; the query and max-records should
    // match the first call.
    @Override
    public QosAdaptivePolicyGroupGetIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }

    // Compares query, attribute template, page size and tag, so two requests for different pages
    // are never equal.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof QosAdaptivePolicyGroupGetIterRequest))
            return false;

        QosAdaptivePolicyGroupGetIterRequest that = (QosAdaptivePolicyGroupGetIterRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();

        builder.append(desiredAttributes, that.desiredAttributes);
        builder.append(maxRecords, that.maxRecords);
        builder.append(query, that.query);
        builder.append(tag, that.tag);

        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(desiredAttributes);
        builder.append(maxRecords);
        builder.append(query);
        builder.append(tag);

        return builder.toHashCode();
    }

}
