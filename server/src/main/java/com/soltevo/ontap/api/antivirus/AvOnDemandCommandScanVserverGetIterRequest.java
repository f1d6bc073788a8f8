package com.soltevo.ontap.api.antivirus;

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
 * AntiVirus  &#45;  on-demand commands
 * 
 */

@Api("av-on-demand-command-scan-vserver-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandCommandScanVserverGetIterRequest
    implements
        GetIterAPIRequest<AvOnDemandCommandScanVserverGetIterResponse, AvOnDemandCommandScanVserverInfo>,
        Serializable {

    // The serial form covers the four paging and filtering fields below.
    private static final long serialVersionUID = 1L;

    private AvOnDemandCommandScanVserverInfo desiredAttributes;
    // Null leaves the page size to the storage system; when set it is declared to fall within 1 to
    // 100.
    private Integer maxRecords;
    private AvOnDemandCommandScanVserverInfo query;
    // Null on the first call starts from the beginning; later calls carry the next-tag of the
    // previous response to continue.
    private String tag;

    /**
     * If specified, the data returned by the system will be limited
     * to only the specified desired information. If unspecified,
     * all information will be returned.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("av-on-demand-command-scan-vserver-info")
    @Optional
    public void setDesiredAttributes(AvOnDemandCommandScanVserverInfo desiredAttributes) {
        // Acts as a template: only attributes present in this object are asked for, and null asks
        // for all of them.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * If specified, the data returned by the system will be limited
     * to only the specified desired information. If unspecified,
     * all information will be returned.
     * 
     */
    @Override
    public AvOnDemandCommandScanVserverInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * If specified, the data returned by the system will be limited
     * to only the specified desired information. If unspecified,
     * all information will be returned.
     * 
     */
    @Override
    public AvOnDemandCommandScanVserverGetIterRequest withDesiredAttributes(AvOnDemandCommandScanVserverInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return per call.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // The 1 to 100 range is only declared here; values outside it are passed on unchecked.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return per call.
     * 
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return per call.
     * 
     */
    @Override
    public AvOnDemandCommandScanVserverGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * If specified, only the on-demand scan command that matches
     * this information will be returned.
     * 
     */
    @Override
    @Input("query")
    @Type("av-on-demand-command-scan-vserver-info")
    @Optional
    public void setQuery(AvOnDemandCommandScanVserverInfo query) {
        // Acts as a filter: only commands matching the set attributes are returned, and null
        // returns every command.
        this.query = query;
    }

    /**
     * If specified, only the on-demand scan command that matches
     * this information will be returned.
     * 
     */
    @Override
    public AvOnDemandCommandScanVserverInfo getQuery() {
        return query;
    }

    /**
     * If specified, only the on-demand scan command that matches
     * this information will be returned.
     * 
     */
    @Override
    public AvOnDemandCommandScanVserverGetIterRequest withQuery(AvOnDemandCommandScanVserverInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Specify the tag from the last call. It is usually not
     * specified for the first call. For subsequent calls, copy
     * values from the &quot;next-tag&quot; obtained from the previous call.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the previous response's next-tag unchanged; altering it does not refer to a valid
        // position in the listing.
        this.tag = tag;
    }

    /**
     * Specify the tag from the last call. It is usually not
     * specified for the first call. For subsequent calls, copy
     * values from the &quot;next-tag&quot; obtained from the previous call.
     * 
     */
    public String getTag() {
        return tag;
    }

    /**
     * Specify the tag from the last call. It is usually not
     * specified for the first call. For subsequent calls, copy
     * values from the &quot;next-tag&quot; obtained from the previous call.
     * 
     */
    @Override
    public AvOnDemandCommandScanVserverGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Two requests are equal when filter, attribute template, page size and tag all match, so the
    // same query on a different page differs by tag.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanVserverGetIterRequest)) {
            return false;
        }
        AvOnDemandCommandScanVserverGetIterRequest rhs = ((AvOnDemandCommandScanVserverGetIterRequest) obj);
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
    }

    // Hashes the same four fields that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
