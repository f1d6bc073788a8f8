/*
 * Describes one page request for listing subsystem map entries. query and desiredAttributes both
 * take a NvmeTargetSubsystemMapInfo: the first names which entries to return, the second which
 * attributes to fill in. maxRecords bounds the page size, and tag resumes from an earlier page. A
 * caller pages by copying the previous response's next tag into withTag and sending again, leaving
 * tag null on the first call. Every input is marked optional, so an unset field simply stays null.
 */
package com.soltevo.ontap.api.nvme;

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
 * Request arguments for nvme-subsystem-map-get-iter, this API is used to return information about the map of a NVMe
 * subsystem.
 *
 * Return Errno Codes for {@link NvmeSubsystemMapGetIterRequest}: <br>
 * 1.) EINTERNALERROR
 *
 * Returns {@link NvmeSubsystemMapGetIterResponse}
 */
@Api("nvme-subsystem-map-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemMapGetIterRequest implements GetIterAPIRequest<NvmeSubsystemMapGetIterResponse, NvmeTargetSubsystemMapInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Serves as a template of wanted attributes rather than as a filter; null means no such
    // template was given.
    private NvmeTargetSubsystemMapInfo desiredAttributes;

    /**
     * Set desiredAttributes<br><pre>
     * Specify the attributes that should be returned.</pre>
     */
    @Override
    @Input("desired-attributes")
    @Type("nvme-target-subsystem-map-info")
    @Optional
    public void setDesiredAttributes(NvmeTargetSubsystemMapInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NvmeTargetSubsystemMapInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public NvmeSubsystemMapGetIterRequest withDesiredAttributes(NvmeTargetSubsystemMapInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    // The declared range starts at 1, so 0 lies outside it. The field is boxed so that "no page
    // size given" (null) can be told apart from any number.
    private Integer maxRecords;

    /**
     * Set maxRecords<br><pre>
     * The maximum number of records to return in this call.</pre>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    // Overrides a with-method of the iteration interface, while the plain setter and getter do
    // not. Generic paging code can therefore set the page size fluently without knowing this
    // class.
    @Override
    public NvmeSubsystemMapGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }


    private NvmeTargetSubsystemMapInfo query;

    /**
     * Set query<br><pre>
     * A query that specifies which objects to return.</pre>
     */
    @Override
    @Input("query")
    @Type("nvme-target-subsystem-map-info")
    @Optional
    public void setQuery(NvmeTargetSubsystemMapInfo query) {
        this.query = query;
    }

    @Override
    public NvmeTargetSubsystemMapInfo getQuery() {
        return query;
    }

    @Override
    public NvmeSubsystemMapGetIterRequest withQuery(NvmeTargetSubsystemMapInfo query) {
        this.query = query;
        return this;
    }


    // To continue an iteration this must be the next tag taken unchanged from a previous response
    // of this same API; it is left null on the first call.
    private String tag;

    /**
     * Set tag<br><pre>
     * Tag returned as "next-tag" by a previous call, used to continue the iteration.</pre>
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    // Returns this same instance, so a loop may reuse one request and replace only the tag between
    // pages, with the other fields carried over unchanged.
    @Override
    public NvmeSubsystemMapGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NvmeSubsystemMapGetIterRequest)) return false;
        NvmeSubsystemMapGetIterRequest that = (NvmeSubsystemMapGetIterRequest) obj;
        // All four fields take part, so two requests that differ only in tag are unequal. For
        // example, page one with a null tag and page two with a returned tag do not match.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }
}
