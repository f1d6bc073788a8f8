/*
 * Holds the inputs of the metrocluster-config-diff-get-iter call, whose records are
 * ConfigClusterDiffInfo objects. Through the GetIterAPIRequest interface, generic code can set and
 * read the desired attributes and query, and apply max records and tag with the chained
 * with-methods, which change this instance and return it. All four fields stay null until set, and
 * nothing here validates them. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-config-diff-get-iter")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVERNOTFOUND"})
public class MetroclusterConfigDiffGetIterRequest implements GetIterAPIRequest<MetroclusterConfigDiffGetIterResponse,ConfigClusterDiffInfo>, Serializable {

private static final long serialVersionUID = 1L;

    // Both desiredAttributes and query are held by reference, so later changes a caller makes to
    // the passed ConfigClusterDiffInfo objects are seen here, including by equals and hashCode.
    private ConfigClusterDiffInfo desiredAttributes;
    private Integer maxRecords;
    private ConfigClusterDiffInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("config-cluster-diff-info")
    @Optional
    public void setDesiredAttributes(ConfigClusterDiffInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public ConfigClusterDiffInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public MetroclusterConfigDiffGetIterRequest withDesiredAttributes(ConfigClusterDiffInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range starts at 1, so zero records lies outside it; the setter itself stores
    // whatever it is given, including null.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public MetroclusterConfigDiffGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("config-cluster-diff-info")
    @Optional
    public void setQuery(ConfigClusterDiffInfo query) {
        this.query = query;
    }
    @Override
    public ConfigClusterDiffInfo getQuery() {
        return this.query;
    }
    @Override
    public MetroclusterConfigDiffGetIterRequest withQuery(ConfigClusterDiffInfo query) {
        this.query = query;
        return this;
    }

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
    public MetroclusterConfigDiffGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Identity short-circuits to true; null or an object of another class returns false. Query and
    // desired attributes are compared through ConfigClusterDiffInfo.equals via EqualsBuilder.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterConfigDiffGetIterRequest)) {
            return false;
        }
        MetroclusterConfigDiffGetIterRequest rhs = (MetroclusterConfigDiffGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    // Hashes the same four fields in the same order as equals, keeping equal requests on equal
    // hash codes; with all fields null the result is 17 multiplied by 37 four times, that is
    // 31860737.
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
