/*
 * Holds one page of adaptive QoS policy groups returned by an iterating query, together with the
 * record count and the tag for fetching the next page. It implements the iterating-response
 * interface typed by its request class and by the record type it lists. Setters carry the
 * annotations for each output element, with-methods assign and return this, and equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.qos;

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
 * QoS adaptive policy group get iter<br>
 * 
 * Family: <b>ontap-cluster</b><br>
 * Product: <b>ONTAP API</b>
 */
@Api("qos-adaptive-policy-group-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class QosAdaptivePolicyGroupGetIterResponse
    implements
        GetIterAPIResponse<QosAdaptivePolicyGroupGetIterRequest, QosAdaptivePolicyGroupInfo>,
        Serializable
{
    private static final long serialVersionUID = 1L;

    // Holds the page's records; numRecords is a separate field and is not derived from this list's
    // size here.
    private List<QosAdaptivePolicyGroupInfo> attributesList;
    private String nextTag;
    // Boxed Integer, so null means the count was never set; its setter carries no @Optional
    // marker, unlike the other two outputs.
    private Integer numRecords;

    /**
     * Adaptive QoS policy groups returned by this call.
     * 
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("qos-adaptive-policy-group-info[]")
    @Optional
    public void setAttributesList(List<QosAdaptivePolicyGroupInfo> attributesList)
    {
        this.attributesList = attributesList;
    }

    public List<QosAdaptivePolicyGroupInfo> getAttributesList()
    {
        return attributesList;
    }

    // Stores the caller's list by reference, so later edits to it show in this response and in its
    // hashCode.
    public QosAdaptivePolicyGroupGetIterResponse withAttributesList(List<QosAdaptivePolicyGroupInfo> attributesList)
    {
        this.attributesList = attributesList;
        return this;
    }

    public QosAdaptivePolicyGroupGetIterResponse withAttributesList(QosAdaptivePolicyGroupInfo... attributesList)
    {
        // Copies the arguments into a new ArrayList in call order; no arguments give an empty
        // list, which equals does not treat as equal to a null list.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * This field is used when a query matches more adaptive QoS policy groups than can be returned in a
     * single call. To use this field, set 'max-records' on the initial call, then set the 'next-tag' in
     * the subsequent calls until the returned 'next-tag' is null.
     * 
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    public String getNextTag()
    {
        return nextTag;
    }

    public QosAdaptivePolicyGroupGetIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records.
     * 
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords()
    {
        return numRecords;
    }

    public QosAdaptivePolicyGroupGetIterResponse withNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof QosAdaptivePolicyGroupGetIterResponse))
            return false;

        QosAdaptivePolicyGroupGetIterResponse that = (QosAdaptivePolicyGroupGetIterResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();

        // Null-safe, order-sensitive comparison of each field; two pages with the same records in
        // a different order are unequal.
        builder.append(attributesList, that.attributesList);
        builder.append(nextTag, that.nextTag);
        builder.append(numRecords, that.numRecords);

        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();

        // Same three fields as equals, keeping the equals-hashCode contract.
        builder.append(attributesList);
        builder.append(nextTag);
        builder.append(numRecords);

        return builder.toHashCode();
    }

}
