/*
 * Empty request type for system-about, paired with SystemAboutResponse through its generic type.
 * Its annotations require the Storage.Operate privilege and mark the API public.
 */
package com.soltevo.dfm.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * The request of "system-about"; it takes no inputs.
 */
@Api("system-about")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
public class SystemAboutRequest implements APIRequest<SystemAboutResponse>, Serializable {

	private static final long serialVersionUID = 1L;
}
