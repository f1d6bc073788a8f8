/*
 * One page of results from the "service-processor-get-iter" call: a list of ServiceProcessorInfo
 * records, a tag for resuming, and the count of records in this page. It is paired with
 * ServiceProcessorGetIterRequest through GetIterAPIResponse. Per that request's own documentation,
 * the caller copies nextTag into the request's tag to fetch the following page. The setters carry
 * the @Output mappings for each field, and the with-methods offer a chainable way to build the
 * same state. equals and hashCode cover all three fields in the same order.
 */
package com.soltevo.ontap.api.serviceprocessor;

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

@Api("service-processor-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class ServiceProcessorGetIterResponse implements GetIterAPIResponse<ServiceProcessorGetIterRequest, ServiceProcessorInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Records of this page; null when no "attributes-list" output was set, which is distinct from
    // an empty list.
    private List<ServiceProcessorInfo> attributesList;
    // Resume point for the next call; optional, so it may be null.
    private String nextTag;
    // Count of records in this call, with 0 allowed by the declared range; unlike the other two
    // outputs it is not marked optional.
    private Integer numRecords;

    /**
     * Attributes of node Service Processor
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Optional:</b> true</li>
     *  <li><b>Type:</b> service-processor-info[]</li>
     * </ul>
     */
    @Output("attributes-list")
    @Type("service-processor-info[]")
    @Optional
    public void setAttributesList(List<ServiceProcessorInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<ServiceProcessorInfo> getAttributesList() {
        return this.attributesList;
    }

    // Stores the caller's list by reference, so later edits to that list show through
    // getAttributesList.
    public ServiceProcessorGetIterResponse withAttributesList(List<ServiceProcessorInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Replaces the current list with a new list holding the given elements.
     */
    public ServiceProcessorGetIterResponse withAttributesList(ServiceProcessorInfo... attributesList) {
        // Arrays.asList gives a fixed-size view backed by the array; copying it into an ArrayList
        // yields a resizable list detached from the arguments. For example, withAttributesList(a,
        // b) stores a new two-element list, and calling it with no arguments stores an empty list,
        // not null. Passing an explicit null array makes Arrays.asList throw NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag to resume iteration at the next object.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Optional:</b> true</li>
     *  <li><b>Type:</b> string</li>
     * </ul>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    // Chainable setter returning this; used together with the other with-methods to build a full
    // page in one expression.
    public ServiceProcessorGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records returned in this call.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Type:</b> integer</li>
     *  <li><b>Range:</b> 0 .. 2^32-1</li>
     * </ul>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    // Chainable setter for the record count; the value is stored as given and not checked against
    // the size of attributesList.
    public ServiceProcessorGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorGetIterResponse)) {
            return false;
        }
        ServiceProcessorGetIterResponse it = (ServiceProcessorGetIterResponse) obj;
        // List equality is element by element in order, so the same records in a different order
        // make two responses unequal; null lists match only each other.
        return new EqualsBuilder().append(this.attributesList, it.attributesList).append(this.nextTag, it.nextTag).append(this.numRecords, it.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals compares them, so equal responses hash
        // alike.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
