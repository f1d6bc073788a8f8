/*
 * Describes a paged lun-transition-volume-get-iter query over volumes whose LUNs are being
 * transitioned. Through the GetIterAPIRequest generics it is paired with
 * LunTransitionVolumeGetIterResponse and LunTransitionVolumeInfo records. The query and the
 * desired attributes are both LunTransitionVolumeInfo objects, so they are built with the same
 * with-methods as a returned record. maxRecords caps one page, and tag carries the next-tag of an
 * earlier response so the following call resumes the fetch. All four inputs carry @Optional, and
 * each one left unset stays null.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-transition-volume-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class LunTransitionVolumeGetIterRequest
        implements GetIterAPIRequest<LunTransitionVolumeGetIterResponse, LunTransitionVolumeInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private LunTransitionVolumeInfo desiredAttributes;

    private Integer maxRecords;

    private LunTransitionVolumeInfo query;

    private String tag;

    /**
     * Attributes of LUN containers(volumes) being currently transitioned.
     *
     * @param desiredAttributes desiredAttributes to set.
     */
    @Override
    @Input("desired-attributes")
    @Type("lun-transition-volume-info")
    @Optional
    public void setDesiredAttributes(LunTransitionVolumeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public LunTransitionVolumeInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public LunTransitionVolumeGetIterRequest withDesiredAttributes(LunTransitionVolumeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Maximum number of lun-transition-volume-info(s) to return in ONTAPI
     * call.
     *
     * @param maxRecords maxRecords to set.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The value is stored as given and this setter does not check it against the declared
        // @Range, so 0 or a negative number is kept unchanged.
        this.maxRecords = maxRecords;
    }

    /**
     * Returns null when no limit was set, so callers must check it before unboxing it to int.
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public LunTransitionVolumeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * LUN container(volume) attribute specifying query.Specifies attributes
     * of LUN containers(volumes) being currently transitioned.
     *
     * @param query query to set.
     */
    @Override
    @Input("query")
    @Type("lun-transition-volume-info")
    @Optional
    public void setQuery(LunTransitionVolumeInfo query) {
        this.query = query;
    }

    @Override
    public LunTransitionVolumeInfo getQuery() {
        return this.query;
    }

    @Override
    public LunTransitionVolumeGetIterRequest withQuery(LunTransitionVolumeInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from previous lun-transition-volume-get-iter ONTAPI call.
     * Can be used to resume the fetch operation if previous call
     * did not complete in a single fetch.
     *
     * @param tag tag to set.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Leave tag null for the first page; for each later page set it to getNextTag() from the
        // previous LunTransitionVolumeGetIterResponse.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public LunTransitionVolumeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunTransitionVolumeGetIterRequest)) {
            return false;
        }
        LunTransitionVolumeGetIterRequest rhs = ((LunTransitionVolumeGetIterRequest) obj);
        // All four fields take part, so a first-page request and a resumed request for the same
        // query differ only by tag and are not equal.
        return new EqualsBuilder()
                .append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords)
                .append(query, rhs.query)
                .append(tag, rhs.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, so requests that are equal
        // always hash alike; a null field still advances the running total.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }

}
