/*
 * Holds the shelf-environ-channel-list of a storage-shelf-environment-list-info answer, declared
 * as rr-shelf-environ-channel-info elements. Each entry can go to
 * ConverterUtils.convertChannelInfoFormatForRR to become the regular channel type.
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
 * The shelf channels of a 7-Mode system in the RR form.
 */
@Api("storage-shelf-environment-list-info")
@Status(StatusEnum.UNSUPPORTED)
public class RRStorageShelfEnvironmentListInfoResponse implements APIResponse<RRStorageShelfEnvironmentListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No initial value: the list stays null until the setter is called, so callers must check for
     * null before iterating, unlike the adapter response whose list starts empty.
     */
    private List<RRShelfEnvironChannelInfo> shelfEnvironChannelList;

    /**
     * The output name matches the SN response; the two differ only in this declared element type
     * and in the list's element class.
     */
    @Output("shelf-environ-channel-list")
    @Type("rr-shelf-environ-channel-info[]")
    @Optional
    public void setShelfEnvironChannelList(List<RRShelfEnvironChannelInfo> shelfEnvironChannelList) {
        // Stores the given reference as is, null included.
        this.shelfEnvironChannelList = shelfEnvironChannelList;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<RRShelfEnvironChannelInfo> getShelfEnvironChannelList() {
        return shelfEnvironChannelList;
    }
}
