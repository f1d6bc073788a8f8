/*
 * Carries the single input of storage-adapter-get-adapter-info, the adapter name, and names
 * StorageAdapterGetAdapterInfoResponse as the type its answer is read into.
 */
package com.soltevo.transition.common.util.ontap.malformedzapi.adapter;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * storage-adapter-get-adapter-info of a 7-Mode system, for one adapter.
 */
@Api("storage-adapter-get-adapter-info")
@Status(StatusEnum.UNSUPPORTED)
public class StorageAdapterGetAdapterInfoRequest implements APIRequest<StorageAdapterGetAdapterInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No initial value, so getAdapterName returns null until the setter is called.
     */
    private String adapterName;

    /**
     * The annotations bind this setter to the adapter-name input, declared as a string.
     */
    @Input("adapter-name")
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }
}
