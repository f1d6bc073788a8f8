/*
 * Holds the reply of the aggr-scrub-list-info call: an optional list of ScrubDetailInfo entries.
 * The list can be given whole, or built from separate entries with the varargs with-method. equals
 * and hashCode follow the list's contents.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.volume.ScrubDetailInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-scrub-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrScrubListInfoResponse implements APIResponse<AggrScrubListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null when no list was set, and a null list is not equal to an empty one in equals.
    private List<ScrubDetailInfo> scrubDetails;

    /*
     * Details of the reported scrubs.
     */
    @Output("scrub-details") @Type("scrub-detail-info[]") @Optional
    public void setScrubDetails (List<ScrubDetailInfo> scrubDetails) {
        // Stores the caller's list itself, so later changes to that list show up in this response.
        this.scrubDetails = scrubDetails;
    }

    public List<ScrubDetailInfo> getScrubDetails() {
        return this.scrubDetails;
    }

    public AggrScrubListInfoResponse withScrubDetails (List<ScrubDetailInfo> scrubDetails) {
        this.scrubDetails = scrubDetails;
        return this;
    }

    public AggrScrubListInfoResponse withScrubDetails (ScrubDetailInfo ...scrubDetails) {
        // Copies into a new ArrayList, so the result can grow and is not tied to the array; with
        // no arguments it yields an empty list, not null.
        this.scrubDetails = new ArrayList<ScrubDetailInfo>(Arrays.asList(scrubDetails));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof AggrScrubListInfoResponse)) {
            return false;
        }
        AggrScrubListInfoResponse rhs = ((AggrScrubListInfoResponse) o);
        // List equality compares elements in order, so the same details in a different order make
        // two responses unequal.
        return new EqualsBuilder()
            .append(scrubDetails, rhs.scrubDetails)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(scrubDetails)
            .toHashCode();
    }

}
