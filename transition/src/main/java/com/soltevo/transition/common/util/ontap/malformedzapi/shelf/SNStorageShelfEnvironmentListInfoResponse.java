/*
 * Holds the shelf-environ-channel-list of a storage-shelf-environment-list-info answer, declared
 * as sn-shelf-environ-channel-info elements, whose flags and counts arrive as text.
 * ConverterUtils.convertChannelInfoFormatForSN turns each entry into the regular channel type.
 */
package com.soltevo.transition.common.util.ontap.malformedzapi.shelf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.List;

/**
 * The shelf channels of a 7-Mode system in the SN form.
 */
@Api("storage-shelf-environment-list-info")
@Status(StatusEnum.UNSUPPORTED)
public class SNStorageShelfEnvironmentListInfoResponse implements APIResponse<SNStorageShelfEnvironmentListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until the setter runs, so a caller must guard against null before looping over the
     * channels.
     */
    private List<SNShelfEnvironChannelInfo> shelfEnvironChannelList;

    /**
     * Only the declared element type separates this output from the RR response's identically
     * named one.
     */
    @Output("shelf-environ-channel-list")
    @Type("sn-shelf-environ-channel-info[]")
    @Optional
    public void setShelfEnvironChannelList(List<SNShelfEnvironChannelInfo> shelfEnvironChannelList) {
        // Keeps the caller's list reference, null included.
        this.shelfEnvironChannelList = shelfEnvironChannelList;
    }

    public List<SNShelfEnvironChannelInfo> getShelfEnvironChannelList() {
        return shelfEnvironChannelList;
    }
}
