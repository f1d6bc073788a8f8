/*
 * Empty response type for alert-test, paired with AlertTestRequest through its generic type. Its
 * annotations mark the API unsupported and declare EALERTDOESNOTEXIST as its error.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * The answer of "alert-test"; it carries no outputs.
 */
@Api("alert-test")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EALERTDOESNOTEXIST")
public class AlertTestResponse implements APIResponse<AlertTestRequest>, Serializable {

	private static final long serialVersionUID = 1L;
}
