package com.soltevo.transition.common.util.ontap.malformedzapi.shelf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * storage-shelf-environment-list-info of a 7-Mode system, read in the SN form
 * ({@link SNStorageShelfEnvironmentListInfoResponse}); it asks for every channel.
 */
@Api("storage-shelf-environment-list-info")
@Status(StatusEnum.UNSUPPORTED)
public class SNStorageShelfEnvironmentListInfoRequest implements APIRequest<SNStorageShelfEnvironmentListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;
}
