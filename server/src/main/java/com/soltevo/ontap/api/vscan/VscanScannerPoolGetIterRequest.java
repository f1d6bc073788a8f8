/*
 * Carries the inputs of the vscan-scanner-pool-get-iter call: a query and a desired-attributes
 * value, both of the pool record type VscanScannerPoolInfo, plus a max-records count and a tag
 * string. Each input has a setter whose annotations give its wire name, type and optional marker,
 * a getter, and a with-method that stores the same field and returns this for chaining. All four
 * fields start null and none is checked on assignment. equals and hashCode use all four fields, so
 * two requests match only when every input matches.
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

@Api("vscan-scanner-pool-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "E_SCANNER_POOL_NOT_FOUND" })
public class VscanScannerPoolGetIterRequest
implements GetIterAPIRequest<VscanScannerPoolGetIterResponse, VscanScannerPoolInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private VscanScannerPoolInfo desiredAttributes;
    // Boxed so an unset count stays null instead of defaulting to 0 as a primitive int would.
    private Integer maxRecords;
    private VscanScannerPoolInfo query;
    private String tag;


    @Override
    @Input(value = "desired-attributes")
    @Type(value = "vscan-scanner-pool-info")
    @Optional
    public void setDesiredAttributes(VscanScannerPoolInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * @return The 'desired-attributes' attribute wrapped inside this object
     */
    @Override
    public VscanScannerPoolInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Lets a request be built in one expression, e.g. new
    // VscanScannerPoolGetIterRequest().withQuery(q).withMaxRecords(50) sets two fields and leaves
    // desired-attributes and tag null.
    @Override
    public VscanScannerPoolGetIterRequest withDesiredAttributes(VscanScannerPoolInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The annotated range starts at 1, so 0 lies outside it; the setter itself stores any value,
    // null included.
    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * @return The 'max-records' attribute wrapped inside this object
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public VscanScannerPoolGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input(value = "query")
    @Type(value = "vscan-scanner-pool-info")
    @Optional
    public void setQuery(VscanScannerPoolInfo query) {
        this.query = query;
    }

    /**
     * @return The 'query' attribute wrapped inside this object
     */
    @Override
    public VscanScannerPoolInfo getQuery() {
        return query;
    }

    @Override
    public VscanScannerPoolGetIterRequest withQuery(VscanScannerPoolInfo query) {
        this.query = query;
        return this;
    }

    @Input(value = "tag")
    @Type(value = "string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * @return The 'tag' attribute wrapped inside this object
     */
    public String getTag() {
        return tag;
    }

    @Override
    public VscanScannerPoolGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VscanScannerPoolGetIterRequest)) {
            return false;
        }

        VscanScannerPoolGetIterRequest that = (VscanScannerPoolGetIterRequest) obj;
        // EqualsBuilder treats two nulls as equal and otherwise calls equals on each pair, so the
        // query and desired-attributes comparisons rely on VscanScannerPoolInfo.equals.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals so equal requests hash alike; a null
        // field adds a fixed value instead of throwing.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }


}
