/*
 * Empty response type for system-sleep, paired with SystemSleepRequest through its generic type.
 * It is marked unsupported and declares no error code.
 */
package com.soltevo.dfm.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * The answer of "system-sleep"; it carries no outputs.
 */
@Api("system-sleep")
@Status(StatusEnum.UNSUPPORTED)
public class SystemSleepResponse implements APIResponse<SystemSleepRequest>, Serializable {

	private static final long serialVersionUID = 1L;
}
