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
 * Paged query request: it returns records that match the query, limited to maxRecords per call,
 * starting from a tag returned by an earlier response.
 */
@Api("vscan-active-scanner-pool-get-iter")
@Family(value = {
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVSERVERNOTFOUND"
})
public class VscanActiveScannerPoolGetIterRequest implements GetIterAPIRequest<VscanActiveScannerPoolGetIterResponse, VscanActiveScannerPoolInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    // Used as a template whose populated fields select which attributes come back; null asks for
    // the default set.
    private VscanActiveScannerPoolInfo desiredAttributes;
    // Range allows up to 2^32-1, but an Integer holds at most 2^31-1, so the upper part of the
    // range cannot be expressed here.
    private Integer maxRecords;
    private VscanActiveScannerPoolInfo query;
    private String tag;

    /**
     * Specify the fields to return.
     */
    @Override
    @Input("desired-attributes")
    @Type("vscan-active-scanner-pool-info")
    @Optional
    public void setDesiredAttributes(VscanActiveScannerPoolInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specify the fields to return.
     */
    @Override
    public VscanActiveScannerPoolInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specify the fields to return.
     *
     * @param desiredAttributes Specify the fields to return.    
     */
    @Override
    public VscanActiveScannerPoolGetIterRequest withDesiredAttributes(VscanActiveScannerPoolInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Null omits the optional element; the declared lower bound of 1 is not enforced in this
        // setter.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        // Not marked Override, unlike withMaxRecords, so the shared request interface exposes only
        // the fluent form.
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @param maxRecords The maximum number of records to return in this call.    
     */
    @Override
    public VscanActiveScannerPoolGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * A query can be specified on any number of attributes in the resource.
     */
    @Override
    @Input("query")
    @Type("vscan-active-scanner-pool-info")
    @Optional
    public void setQuery(VscanActiveScannerPoolInfo query) {
        this.query = query;
    }

    /**
     * A query that specifies which objects to return.
     * A query can be specified on any number of attributes in the resource.
     */
    @Override
    public VscanActiveScannerPoolInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return.
     * A query can be specified on any number of attributes in the resource.
     *
     * @param query A query that specifies which objects to return.
     * A query can be specified on any number of attributes in the resource.    
     */
    @Override
    public VscanActiveScannerPoolGetIterRequest withQuery(VscanActiveScannerPoolInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous call that indicates where to begin listing records from.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the nextTag from the previous response to resume paging; null starts from the first
        // record.
        this.tag = tag;
    }

    /**
     * Tag from a previous call that indicates where to begin listing records from.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Tag from a previous call that indicates where to begin listing records from.
     *
     * @param tag Tag from a previous call that indicates where to begin listing records from.    
     */
    @Override
    public VscanActiveScannerPoolGetIterRequest withTag(String tag) {
        // Chaining withTag(response.getNextTag()) onto the same request object reuses its query
        // and limits for the next page.
        this.tag = tag;
        return this;
    }

    /**
     * Standard implementation of <code>Object.equals</code>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanActiveScannerPoolGetIterRequest)) {
            return false;
        }
        VscanActiveScannerPoolGetIterRequest that = (VscanActiveScannerPoolGetIterRequest) obj;
        // Compares the nested info objects with their own equals, so request equality depends on
        // how that type defines it.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    /**
     * Standard implementation of <code>Object.hashCode</code>.
     */
    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
