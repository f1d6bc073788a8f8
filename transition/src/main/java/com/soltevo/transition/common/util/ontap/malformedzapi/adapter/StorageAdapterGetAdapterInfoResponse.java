/*
 * Holds the adapter-details list of a storage-adapter-get-adapter-info answer; each class names
 * the other through its type parameter, which pairs the two.
 */
package com.soltevo.transition.common.util.ontap.malformedzapi.adapter;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapters storage-adapter-get-adapter-info of a 7-Mode system reports.
 */
@Api("storage-adapter-get-adapter-info")
@Status(StatusEnum.UNSUPPORTED)
public class StorageAdapterGetAdapterInfoResponse implements APIResponse<StorageAdapterGetAdapterInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when no setter
     * call is made; passing null to the setter replaces it with null.
     */
    private List<AdapterDetailInfo> adapterDetails = new ArrayList<AdapterDetailInfo>();

    /**
     * The output is marked optional and declared as an array of adapter-detail-info.
     */
    @Output("adapter-details")
    @Type("adapter-detail-info[]")
    @Optional
    public void setAdapterDetails(List<AdapterDetailInfo> adapterDetails) {
        // Keeps the caller's list reference itself, not a copy.
        this.adapterDetails = adapterDetails;
    }

    /**
     * Returns the held list itself, so a caller's changes to it change this response.
     */
    public List<AdapterDetailInfo> getAdapterDetails() {
        return adapterDetails;
    }
}
