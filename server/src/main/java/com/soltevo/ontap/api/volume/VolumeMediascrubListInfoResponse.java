/*
 * Output of the volume-mediascrub-list-info call: a list of mediascrub detail records. The list
 * can be supplied as a List or as varargs. The List setter and the List overload of
 * withMediascrubDetails keep the caller's list object, while the varargs overload copies the
 * values into a new ArrayList. Equality and hash code depend only on the list.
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

@Api("volume-mediascrub-list-info")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeMediascrubListInfoResponse implements APIResponse<VolumeMediascrubListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until it is set; callers reading it should be ready for null.
     */
    private List<MediascrubDetailInfo> mediascrubDetails; // type: mediascrub-detail-info[]

    @Output("mediascrub-details")
    @Type("mediascrub-detail-info[]")
    /**
     * All external mediascrub details for this volume.
     */
    public void setMediascrubDetails(List<MediascrubDetailInfo> mediascrubDetails) {
        this.mediascrubDetails = mediascrubDetails;
    }

    /**
     * All external mediascrub details for this volume.
     */
    public List<MediascrubDetailInfo> getMediascrubDetails() {
        return this.mediascrubDetails;
    }

    /**
     * All external mediascrub details for this volume.
     */
    public VolumeMediascrubListInfoResponse withMediascrubDetails(List<MediascrubDetailInfo> mediascrubDetails) {
        // Keeps the caller's list itself, so later changes to that list show up in this response.
        this.mediascrubDetails = mediascrubDetails;
        return this;
    }

    /**
     * All external mediascrub details for this volume.
     */
    public VolumeMediascrubListInfoResponse withMediascrubDetails(MediascrubDetailInfo... mediascrubDetails) {
        // Arrays.asList returns a fixed-size view, and copying it into an ArrayList gives a
        // growable list that is independent of the array. For example, passing (a, b) yields a
        // two-element list, and passing no arguments yields an empty list. An explicit null array
        // throws NullPointerException.
        this.mediascrubDetails = new ArrayList<MediascrubDetailInfo>(Arrays.asList(mediascrubDetails));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeMediascrubListInfoResponse)) {
            return false;
        }
        VolumeMediascrubListInfoResponse that = (VolumeMediascrubListInfoResponse)obj;
        EqualsBuilder eb = new EqualsBuilder();
        // Lists are compared element by element in order, so the same details in a different order
        // are not equal.
        eb.append(this.mediascrubDetails, that.mediascrubDetails);
        return eb.isEquals();
    }

    /**
     * Hashes the list, which matches the order-sensitive comparison in equals.
     */
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.mediascrubDetails);
        return hb.toHashCode();
    }

}
