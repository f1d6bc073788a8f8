/*
 * Holds the inputs of a query over on-demand scan tasks: an optional filter record, an optional
 * record of wanted attributes, a record cap and a tag string. It implements a generic get-iter
 * request interface typed by its response and record classes, so the with-methods it overrides
 * return this concrete type and chain. Any of the four fields may be null. equals and hashCode
 * cover all four.
 */
package com.soltevo.ontap.api.vscan;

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
 * Gets the information about vscan on-demand tasks.
 */
@Api("vscan-on-demand-task-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNOTFOUND"})
public class VscanOnDemandTaskGetIterRequest implements GetIterAPIRequest<VscanOnDemandTaskGetIterResponse,VscanOnDemandTaskInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Uses the same record class as the query field, so one VscanOnDemandTaskInfo type serves for
    // both the filter and the attribute selection.
    @Override
    @Input("desired-attributes")
    @Type("vscan-on-demand-task-info")
    @Optional
    public void setDesiredAttributes(VscanOnDemandTaskInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
    @Override
    public VscanOnDemandTaskInfo getDesiredAttributes() { return desiredAttributes; }
    @Override
    public VscanOnDemandTaskGetIterRequest withDesiredAttributes(VscanOnDemandTaskInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; return this; }
    private VscanOnDemandTaskInfo desiredAttributes;

    // The declared range is not enforced here; the setter stores zero, a negative number or null
    // exactly as given.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
    public Integer getMaxRecords() { return maxRecords; }
    @Override
    public VscanOnDemandTaskGetIterRequest withMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; return this; }
    private Integer maxRecords;

    @Override
    @Input("query")
    @Type("vscan-on-demand-task-info")
    @Optional
    public void setQuery(VscanOnDemandTaskInfo query) { this.query = query; }
    @Override
    public VscanOnDemandTaskInfo getQuery() { return query; }
    @Override
    public VscanOnDemandTaskGetIterRequest withQuery(VscanOnDemandTaskInfo query) { this.query = query; return this; }
    private VscanOnDemandTaskInfo query;

    // Stored unchanged as a free string; the response class offers a next-tag string of the same
    // type.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) { this.tag = tag; }
    public String getTag() { return tag; }
    @Override
    public VscanOnDemandTaskGetIterRequest withTag(String tag) { this.tag = tag; return this; }
    private String tag;

    // Compares all four fields through EqualsBuilder, and the two record fields rely on
    // VscanOnDemandTaskInfo's own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VscanOnDemandTaskGetIterRequest)) {
            return false;
        }

        VscanOnDemandTaskGetIterRequest that = (VscanOnDemandTaskGetIterRequest) obj;

        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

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
