/*
 * Holds the inputs of the vscan-on-demand-report-get-iter call: an optional query and a
 * desired-attributes template, plus max-records and tag. The query and the template have the same
 * report record type that the response lists. Each input has a setter, a getter and a fluent with
 * method. The with methods set the field on this object and return it, so calls can be chained
 * while one request is built. All inputs are optional, so an untouched request has every field
 * null. equals and hashCode compare and hash the same four fields.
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
 * The VscanOnDemandReportGetIter call retrieves the on-demand scan job report information.
 *
 */
@Api("vscan-on-demand-report-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNOTFOUND"})
public class VscanOnDemandReportGetIterRequest implements GetIterAPIRequest<VscanOnDemandReportGetIterResponse,VscanOnDemandReportInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // The template record sent as desired-attributes. Null leaves the element unset.
    private VscanOnDemandReportInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("vscan-on-demand-report-info")
    @Optional
    public void setDesiredAttributes(VscanOnDemandReportInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public VscanOnDemandReportInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public VscanOnDemandReportGetIterRequest withDesiredAttributes(VscanOnDemandReportInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Boxed so that null can mean the element is not sent. The annotation declares a lower bound
    // of 1, so zero and negative values fall outside the declared range, though the setter stores
    // them as given.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    // Overrides the interface's fluent setter but returns this concrete type, so chained calls
    // keep access to the other with methods.
    @Override
    public VscanOnDemandReportGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // The query record has the same type as the returned entries. Null leaves the query element
    // unset.
    private VscanOnDemandReportInfo query;

    @Override
    @Input("query")
    @Type("vscan-on-demand-report-info")
    @Optional
    public void setQuery(VscanOnDemandReportInfo query) {
        this.query = query;
    }
    @Override
    public VscanOnDemandReportInfo getQuery() {
        return this.query;
    }
    @Override
    public VscanOnDemandReportGetIterRequest withQuery(VscanOnDemandReportInfo query) {
        this.query = query;
        return this;
    }

    // A string that is stored exactly as given, with no checks or trimming.
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public VscanOnDemandReportGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnDemandReportGetIterRequest)) {
            return false;
        }
        VscanOnDemandReportGetIterRequest that = (VscanOnDemandReportGetIterRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two fresh
        // requests are equal. Any field added to the class must be appended both here and in
        // hashCode.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.desiredAttributes, that.desiredAttributes);
        builder.append(this.maxRecords, that.maxRecords);
        builder.append(this.query, that.query);
        builder.append(this.tag, that.tag);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests hash alike. A
        // null field adds zero to the running total.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.desiredAttributes);
        builder.append(this.maxRecords);
        builder.append(this.query);
        builder.append(this.tag);
        return builder.toHashCode();
    }

}
