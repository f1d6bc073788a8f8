/*
 * Holds the reply to the aggr-mediascrub-list-info call as one list of media scrub detail records,
 * whose type comes from the volume package. It is linked to AggrMediascrubListInfoRequest through
 * its generic parameter and repeats that request's call name, families and error codes.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.volume.MediascrubDetailInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-mediascrub-list-info")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrMediascrubListInfoResponse implements APIResponse<AggrMediascrubListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<MediascrubDetailInfo> mediascrubDetails;

    /**
     * Media scrub details.
     * 
     * @return Output(mediascrub-details), Type(mediascrub-detail-info[])
     */
    @Output("mediascrub-details")
    @Type("mediascrub-detail-info[]")
    public void setMediascrubDetails(List<MediascrubDetailInfo> mediascrubDetails) {
        // Stores the list reference passed in; the getter hands back that same list, so edits made
        // through either side are shared.
        this.mediascrubDetails = mediascrubDetails;
    }

    public List<MediascrubDetailInfo> getMediascrubDetails() {
        return mediascrubDetails;
    }

    public AggrMediascrubListInfoResponse withMediascrubDetails(List<MediascrubDetailInfo> mediascrubDetails) {
        this.mediascrubDetails = mediascrubDetails;
        return this;
    }

    public AggrMediascrubListInfoResponse withMediascrubDetails(MediascrubDetailInfo... mediascrubDetails) {
        // Arrays.asList alone would give a fixed-size view over the argument array; wrapping it in
        // a new ArrayList gives an independent, resizable list, and no arguments give an empty
        // one.
        this.mediascrubDetails = new ArrayList<MediascrubDetailInfo>(Arrays.asList(mediascrubDetails));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrMediascrubListInfoResponse))
            return false;
        AggrMediascrubListInfoResponse that = (AggrMediascrubListInfoResponse) obj;
        // Two responses match only when their lists hold equal elements in the same order; a null
        // list equals only another null list.
        return new EqualsBuilder().append(this.mediascrubDetails, that.mediascrubDetails)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.mediascrubDetails)
                                    .toHashCode();
    }
}
