/*
 * Holds the reply to volume-scrub-list-info as a list of ScrubDetailInfo entries. The list can be
 * set from a List, whose reference is kept as is, or from varargs, which are copied into a fresh
 * ArrayList. equals and hashCode delegate to the list, so both the order and every element count.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-scrub-list-info")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
/**
 * <p/>
 * Returns information for all scrubs on the system or information about a particular scrub identified by its name.
 *
 */
public class VolumeScrubListInfoResponse implements APIResponse<VolumeScrubListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p/>
     * Information about the various scrubs in progress.
     *
     */
    private List<ScrubDetailInfo> scrubDetails;

    /**
     * <p/>
     * Information about the various scrubs in progress.
     *
     */
    @Output("scrub-details")
    @Type("scrub-detail-info[]")
    public void setScrubDetails(List<ScrubDetailInfo> scrubDetails) {
        // Keeps the caller's list object itself, so later changes to that list show up in this
        // reply. A null list is stored too.
        this.scrubDetails = scrubDetails;
    }

    public List<ScrubDetailInfo> getScrubDetails() {
        return scrubDetails;
    }

    public VolumeScrubListInfoResponse withScrubDetails(List<ScrubDetailInfo> scrubDetails) {
        this.scrubDetails = scrubDetails;
        return this;
    }

    public VolumeScrubListInfoResponse withScrubDetails(ScrubDetailInfo... scrubDetails) {
        // Copies the arguments into a new ArrayList, so the result can grow and does not depend on
        // the array. For example, withScrubDetails(a, b) gives [a, b] and a call with no arguments
        // gives an empty list, but an explicit null array makes Arrays.asList throw
        // NullPointerException.
        this.scrubDetails = new ArrayList<ScrubDetailInfo>(Arrays.asList(scrubDetails));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeScrubListInfoResponse)) {
            return false;
        }
        VolumeScrubListInfoResponse that = (VolumeScrubListInfoResponse) obj;
        // List equality is checked element by element in order, so [a, b] and [b, a] differ. Two
        // null lists match.
        return new EqualsBuilder()
            .append(this.scrubDetails, that.scrubDetails)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(scrubDetails)
            .toHashCode();
    }

}
