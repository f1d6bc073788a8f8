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
 * Request for one page of performance object instances; the caller pages by copying the response
 * next-tag into tag for the next call. The field set here must stay in step with equals and
 * hashCode below.
 */
@Api(value = "perf-object-instance-list-info-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class PerfObjectInstanceListInfoIterRequest implements GetIterAPIRequest<PerfObjectInstanceListInfoIterResponse, InstanceInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private InstanceInfo desiredAttributes;
    private String filterData;
    // Null leaves max-records out of the request; when set, the Range annotation bounds it from 1
    // to 100, so 0 or 101 falls outside the declared range.
    private Integer maxRecords;
    // Objectname carries no Optional annotation, unlike every other input here, so each call needs
    // it.
    private String objectname;
    private InstanceInfo query;
    private String tag;

    /**
     * This element contains the information about an instance within an object.
     */
    @Override
    @Input(value = "desired-attributes")
    @Type(value = "instance-info")
    @Optional
    public void setDesiredAttributes(InstanceInfo desiredAttributes) {
        // Desired-attributes and query share the instance-info type and are stored as given, so
        // later changes to the passed object show up in this request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    @Override
    public InstanceInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    @Override
    public PerfObjectInstanceListInfoIterRequest withDesiredAttributes(InstanceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Defines the filter for searching instance in the cluster.
     */
    @Input(value = "filter-data")
    @Type(value = "string")
    @Optional
    public void setFilterData(String filterData) {
        this.filterData = filterData;
    }

    /**
     * Defines the filter for searching instance in the cluster.
     */
    public String getFilterData() {
        return filterData;
    }

    /**
     * Defines the filter for searching instance in the cluster.
     */
    public PerfObjectInstanceListInfoIterRequest withFilterData(String filterData) {
        this.filterData = filterData;
        return this;
    }

    /**
     * The maximum number of instances to retrieve from the object data cache.  The maximum allowed value is 100.
     */
    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of instances to retrieve from the object data cache.  The maximum allowed value is 100.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of instances to retrieve from the object data cache.  The maximum allowed value is 100.
     */
    @Override
    public PerfObjectInstanceListInfoIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The data object to use into which one counter table instances table will be obtained.
     */
    @Input(value = "objectname")
    @Type(value = "string")
    public void setObjectname(String objectname) {
        this.objectname = objectname;
    }

    /**
     * The data object to use into which one counter table instances table will be obtained.
     */
    public String getObjectname() {
        return objectname;
    }

    /**
     * The data object to use into which one counter table instances table will be obtained.
     */
    public PerfObjectInstanceListInfoIterRequest withObjectname(String objectname) {
        this.objectname = objectname;
        return this;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    @Override
    @Input(value = "query")
    @Type(value = "instance-info")
    @Optional
    public void setQuery(InstanceInfo query) {
        this.query = query;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    @Override
    public InstanceInfo getQuery() {
        return query;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    @Override
    public PerfObjectInstanceListInfoIterRequest withQuery(InstanceInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous call that indicates where to begin listing. You can use this to form a cursor over the list.
     */
    @Input(value = "tag")
    @Type(value = "string")
    @Optional
    public void setTag(String tag) {
        // Null leaves tag out, which starts listing from the beginning; a value from an earlier
        // response resumes from where that page ended.
        this.tag = tag;
    }

    /**
     * Tag from a previous call that indicates where to begin listing. You can use this to form a cursor over the list.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Tag from a previous call that indicates where to begin listing. You can use this to form a cursor over the list.
     */
    @Override
    public PerfObjectInstanceListInfoIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfObjectInstanceListInfoIterRequest)) {
            return false;
        }
        PerfObjectInstanceListInfoIterRequest that = (PerfObjectInstanceListInfoIterRequest) obj;
        // Every field takes part in equality, so two requests that differ only in tag are
        // different pages and are not equal.
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(filterData, that.filterData).append(maxRecords, that.maxRecords).append(objectname, that.objectname).append(query, that.query).append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal requests always hash alike; a
        // field added to one method must be added to the other.
        return new HashCodeBuilder().append(desiredAttributes).append(filterData).append(maxRecords).append(objectname).append(query).append(tag).toHashCode();
    }
}
