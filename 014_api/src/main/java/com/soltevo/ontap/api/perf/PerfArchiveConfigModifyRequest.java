/*
 * Carries the optional inputs of the perf-archive-config-modify call and names
 * PerfArchiveConfigModifyResponse as its reply type through the APIRequest generic. Every field is
 * a boxed type, so each can be left null, which matches the @Optional marker on each setter. The
 * @Range markers record the permitted bounds, but the setters and with-methods here store any
 * value given without checking it. equals and hashCode span all four fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Modify archive configuration details
 */
@Api("perf-archive-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class PerfArchiveConfigModifyRequest implements APIRequest<PerfArchiveConfigModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Boxed Integer rather than int means an unset value is null instead of 0. A 0 would fall
    // outside the declared 1..120 range for rotation and the 1..365 range for retention.
    private Integer datastoreFileRotation;
    private Integer datastoreMaxPercent;
    private Integer datastoreMaxRetention;
    private Boolean enabled;

    /**
     * Maximum time to span in a file, <em>Range:</em>
     * [1..120]
     */
    @Input("datastore-file-rotation")
    @Type("integer")
    @Optional
    @Range(min="1",max="120")
    public void setDatastoreFileRotation(Integer datastoreFileRotation) {
        this.datastoreFileRotation = datastoreFileRotation;
    }

    public Integer getDatastoreFileRotation() {
        return this.datastoreFileRotation;
    }

    public PerfArchiveConfigModifyRequest withDatastoreFileRotation(Integer datastoreFileRotation) {
        this.datastoreFileRotation = datastoreFileRotation;
        return this;
    }

    /**
     * Maximum Filesystem usage in percentage
     */
    @Input("datastore-max-percent")
    @Type("integer")
    @Optional
    @Range(min="0",max="100")
    public void setDatastoreMaxPercent(Integer datastoreMaxPercent) {
        // The permitted span here starts at 0, unlike rotation (1..120) and retention (1..365), so
        // 0 is a legal percentage and 100 is the top.
        this.datastoreMaxPercent = datastoreMaxPercent;
    }

    public Integer getDatastoreMaxPercent() {
        return this.datastoreMaxPercent;
    }

    public PerfArchiveConfigModifyRequest withDatastoreMaxPercent(Integer datastoreMaxPercent) {
        this.datastoreMaxPercent = datastoreMaxPercent;
        return this;
    }

    /**
     * Maximum Retention Period, <em>Range:</em> [1..365]
     */
    @Input("datastore-max-retention")
    @Type("integer")
    @Optional
    @Range(min="1",max="365")
    public void setDatastoreMaxRetention(Integer datastoreMaxRetention) {
        this.datastoreMaxRetention = datastoreMaxRetention;
    }

    public Integer getDatastoreMaxRetention() {
        return this.datastoreMaxRetention;
    }

    public PerfArchiveConfigModifyRequest withDatastoreMaxRetention(Integer datastoreMaxRetention) {
        this.datastoreMaxRetention = datastoreMaxRetention;
        return this;
    }

    /**
     * Is perf-archive enabled
     */
    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    // Returns the boxed field, which is null when never set. A caller writing if (req.isEnabled())
    // then gets a NullPointerException from unboxing, so Boolean.TRUE.equals(req.isEnabled()) is
    // the null-tolerant test.
    public Boolean isEnabled() {
        return this.enabled;
    }

    // Mutates and returns this same request, so chained calls accumulate on one object.
    public PerfArchiveConfigModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveConfigModifyRequest)) {
            return false;
        }
        PerfArchiveConfigModifyRequest rhs = (PerfArchiveConfigModifyRequest)obj;
        // Integer and Boolean fields compare by value through equals, and a null matches only
        // another null.
        return new EqualsBuilder()
                           .append(this.datastoreFileRotation, rhs.datastoreFileRotation)
                           .append(this.datastoreMaxPercent, rhs.datastoreMaxPercent)
                           .append(this.datastoreMaxRetention, rhs.datastoreMaxRetention)
                           .append(this.enabled, rhs.enabled)
                           .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, so equal requests always get
        // equal hashes.
        return new HashCodeBuilder()
                                   .append(this.datastoreFileRotation)
                                   .append(this.datastoreMaxPercent)
                                   .append(this.datastoreMaxRetention)
                                   .append(this.enabled)
                                   .toHashCode();
    }
}
