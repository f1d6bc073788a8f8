package com.soltevo.ontap.api.metrocluster;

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
 * This API is used to list Metrocluster Operation Execution History
 */
@Api("metrocluster-operation-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterOperationGetIterResponse implements GetIterAPIResponse<MetroclusterOperationGetIterRequest, MetroclusterOperationInfo>,
                                                             Serializable {

    /**
     * Changing this value makes previously serialized responses fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is null when the response had no attributes-list element, which is distinct from an
     * empty list. Callers should check for null before iterating.
     */
    private List<MetroclusterOperationInfo> attributesList;
    /**
     * A null value here signals that no further page is available. Otherwise, pass it as the tag
     * of the next request.
     */
    private String nextTag;
    /**
     * This element is not marked optional, unlike the other two. It is held as Integer although
     * its declared range reaches 2^32-1.
     */
    private Integer numRecords;

    /**
     * Returns the <code>attributes-list</code> element
     *
     * Information about the Metrocluster Operation
     *
     * @return <code>attributes-list</code> element
     */
    public List<MetroclusterOperationInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Sets the <code>attributes-list</code> element
     *
     * Information about the Metrocluster Operation
     *
     * @param attributesList <code>attributes-list</code> element
     */
    @Output("attributes-list")
    @Type("metrocluster-operation-info[]")
    @Optional
    public void setAttributesList(List<MetroclusterOperationInfo> attributesList) {
        // The caller's list is stored by reference. Later changes to that list, or to the list
        // returned by the getter, alter this response.
        this.attributesList = attributesList;
    }

    /**
     * Sets the <code>attributes-list</code> element
     *
     * Information about the Metrocluster Operation
     *
     * @param attributesList <code>attributes-list</code> element
     * @return this object
     */
    public MetroclusterOperationGetIterResponse withAttributesList(List<MetroclusterOperationInfo> attributesList) {
        // The list is stored by reference, as with the setter.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the <code>attributes-list</code> element.
     *
     * Information about the Metrocluster Operation
     *
     * @param attributesList Zero or more <code>attributes-list</code>  elements
     * @return {@code this}
     */
    public MetroclusterOperationGetIterResponse withAttributesList(MetroclusterOperationInfo... attributesList) {
        // The fixed-size Arrays.asList view is wrapped in a new ArrayList so the stored list can
        // grow or shrink. For example, calling with no arguments yields an empty, modifiable list,
        // not null. Passing a null array throws NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Returns the <code>next-tag</code> element
     *
     * Contains the last metrocluster-operation identifier pulled from the table. To be used on a subsequent metrocluster-operation-get-iter call to continue
     * where it left off.
     *
     * @return <code>next-tag</code> element
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Sets the <code>next-tag</code> element
     *
     * Contains the last metrocluster-operation identifier pulled from the table. To be used on a subsequent metrocluster-operation-get-iter call to continue
     * where it left off.
     *
     * @param nextTag <code>next-tag</code> element
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // The value is stored as given, with no check on its format.
        this.nextTag = nextTag;
    }

    /**
     * Sets the <code>next-tag</code> element
     *
     * Contains the last metrocluster-operation identifier pulled from the table. To be used on a subsequent metrocluster-operation-get-iter call to continue
     * where it left off.
     *
     * @param nextTag <code>next-tag</code> element
     * @return this object
     */
    public MetroclusterOperationGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Returns the <code>num-records</code> element
     *
     * Number of metrocluster-operation records in the response
     *
     * @return <code>num-records</code> element
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Sets the <code>num-records</code> element
     *
     * Number of metrocluster-operation records in the response
     *
     * @param numRecords <code>num-records</code> element
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // This value is not checked against attributesList.size(), so the two can disagree.
        this.numRecords = numRecords;
    }

    /**
     * Sets the <code>num-records</code> element
     *
     * Number of metrocluster-operation records in the response
     *
     * @param numRecords <code>num-records</code> element
     * @return this object
     */
    public MetroclusterOperationGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Indicates whether some other object is equal to this one, comparing all elements.
     *
     * @param obj the reference object with which to compare
     * @return {@code true} if this object is equal to the argument; {@code false} otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // A same-reference check returns early.
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and foreign types, but accepts subclasses.
        if (!(obj instanceof MetroclusterOperationGetIterResponse)) {
            return false;
        }
        MetroclusterOperationGetIterResponse that = (MetroclusterOperationGetIterResponse) obj;
        // List equality depends on element order, so the same records in a different order make
        // two responses unequal. A null list and an empty list are also unequal.
        return new EqualsBuilder()
                   .append(attributesList, that.attributesList)
                   .append(nextTag, that.nextTag)
                   .append(numRecords, that.numRecords)
                   .isEquals();
    }

    /**
     * Returns a hash code value for the object.  This method is supported for the benefit of hash tables
     * 
     * @return a hash code value for this object
     */
    @Override
    public int hashCode() {
        // This must use the same fields as equals. The list hash depends on element order,
        // matching the equality rule.
        return new HashCodeBuilder()
                   .append(attributesList)
                   .append(nextTag)
                   .append(numRecords)
                   .toHashCode();
    }
}
