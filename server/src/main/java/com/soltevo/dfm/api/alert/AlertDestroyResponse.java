/*
 * Empty response type for alert-destroy, paired with AlertDestroyRequest through its generic type.
 * Its annotations mark it unsupported and declare EALERTDOESNOTEXIST as its error.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * The answer of "alert-destroy"; it carries no outputs.
 */
@Api("alert-destroy")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EALERTDOESNOTEXIST")
public class AlertDestroyResponse implements APIResponse<AlertDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;
}
