package com.soltevo.ontap.api.snapmirror;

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
 * SnapmirrorCrStatusCommGetIterRequest is a wrapper for the request of the
 * 'snapmirror-cr-status-comm-get-iter' API.
 */
@Api("snapmirror-cr-status-comm-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapmirrorCrStatusCommGetIterRequest implements GetIterAPIRequest<SnapmirrorCrStatusCommGetIterResponse, SnapmirrorCrStatusCommInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // For a get-iter call, desiredAttributes limits which fields come back, and query filters
    // which records match; both take the same info type.
    private SnapmirrorCrStatusCommInfo desiredAttributes;

    // @Range gives 1 to 2^32-1, which is 4294967295, but Integer stops at 2147483647, so the upper
    // part of that range cannot be stored here.
    private Integer maxRecords;

    private SnapmirrorCrStatusCommInfo query;

    // The tag is what a caller passes back from a previous response's next-tag to go on from where
    // that page ended.
    private String tag;

    /**
     * Sets the desiredAttributes field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param desiredAttributes The desiredAttributes field of the 'snapmirror-cr-status-comm-get-iter' API
     */
    @Override
    @Input("desired-attributes")
    @Type("snapmirror-cr-status-comm-info")
    @Optional
    public void setDesiredAttributes(SnapmirrorCrStatusCommInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * Gets the desiredAttributes field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @return desiredAttributes : The desiredAttributes field of the 'snapmirror-cr-status-comm-get-iter' API.
     */
    @Override
    public SnapmirrorCrStatusCommInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    /**
     * Sets the desiredAttributes field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param desiredAttributes The desiredAttributes field of the 'snapmirror-cr-status-comm-get-iter' API
     * @return This object, to facilitate chaining.
     */
    @Override
    public SnapmirrorCrStatusCommGetIterRequest withDesiredAttributes(SnapmirrorCrStatusCommInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the maxRecords field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param maxRecords The maxRecords field of the 'snapmirror-cr-status-comm-get-iter' API
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Null leaves max-records out of the request, so the server default applies.
        this.maxRecords = maxRecords;
    }
    /**
     * Gets the maxRecords field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @return maxRecords : The maxRecords field of the 'snapmirror-cr-status-comm-get-iter' API.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }
    /**
     * Sets the maxRecords field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param maxRecords The maxRecords field of the 'snapmirror-cr-status-comm-get-iter' API
     * @return This object, to facilitate chaining.
     */
    @Override
    public SnapmirrorCrStatusCommGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the query field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param query The query field of the 'snapmirror-cr-status-comm-get-iter' API
     */
    @Override
    @Input("query")
    @Type("snapmirror-cr-status-comm-info")
    @Optional
    public void setQuery(SnapmirrorCrStatusCommInfo query) {
        this.query = query;
    }
    /**
     * Gets the query field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @return query : The query field of the 'snapmirror-cr-status-comm-get-iter' API.
     */
    @Override
    public SnapmirrorCrStatusCommInfo getQuery() {
        return query;
    }
    /**
     * Sets the query field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param query The query field of the 'snapmirror-cr-status-comm-get-iter' API
     * @return This object, to facilitate chaining.
     */
    @Override
    public SnapmirrorCrStatusCommGetIterRequest withQuery(SnapmirrorCrStatusCommInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the tag field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param tag The tag field of the 'snapmirror-cr-status-comm-get-iter' API
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    /**
     * Gets the tag field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @return tag : The tag field of the 'snapmirror-cr-status-comm-get-iter' API.
     */
    public String getTag() {
        return tag;
    }
    /**
     * Sets the tag field of the 'snapmirror-cr-status-comm-get-iter' API.
     * @param tag The tag field of the 'snapmirror-cr-status-comm-get-iter' API
     * @return This object, to facilitate chaining.
     */
    @Override
    public SnapmirrorCrStatusCommGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four inputs, so two requests for different pages, with different tags, are not
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCrStatusCommGetIterRequest)) {
            return false;
        }

        SnapmirrorCrStatusCommGetIterRequest that = ((SnapmirrorCrStatusCommGetIterRequest) obj);
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Generates a hash code based on the fields.
     * @return hashCode : Hash code for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in the same order.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
