/*
 * Request to abort an on-demand scan job, carrying only the job id and linked through its generic
 * parameter to the abort response type. Callers fill the id through setId or the chainable withId,
 * and equality and hashing depend on that id alone.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Abort an on-demand task.
 */
@Api("av-on-demand-command-abort")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AvOnDemandCommandAbortRequest implements APIRequest<AvOnDemandCommandAbortResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Long rather than Integer, so the declared range up to 2^32-1 (4294967295) fits, since an int
    // tops out at 2147483647; null means no id has been set.
    private Long id;

    /**
     * Set the id property 
     * On-demand scan job id.
     * @required
     * @range[0,2^32-1]
     */
    @Input("id")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setId(Long id) {
        // Stores the value as given; the annotated range is not checked in this method.
        this.id = id;
    }

    /**
     * Get the id property 
     * On-demand scan job id.
     * @required
     * @range[0,2^32-1]
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the id property 
     * On-demand scan job id.
     * @required
     * @range[0,2^32-1]
     * @return this
     */
    public AvOnDemandCommandAbortRequest withId(Long id) {
        this.id = id;
        // Returning this lets calls chain, for example new
        // AvOnDemandCommandAbortRequest().withId(7L).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof AvOnDemandCommandAbortRequest)) {
            return false;
        }
        AvOnDemandCommandAbortRequest that = (AvOnDemandCommandAbortRequest) obj;
        // EqualsBuilder compares the boxed ids with equals, so two requests whose ids are both
        // null are equal, and an id of 5L matches another 5L.
        return new EqualsBuilder()
            .append(this.id, that.id)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, so any two requests that are equal under equals get the same hash
        // code.
        return new HashCodeBuilder()
            .append(this.id)
            .toHashCode();
    }
}
