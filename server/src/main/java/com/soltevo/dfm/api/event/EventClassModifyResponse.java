/*
 * Empty response type for event-class-modify, paired with EventClassModifyRequest through its
 * generic type. Its annotations mark it public and declare ENOSUCHEVENTCLASS as its error.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * The answer of "event-class-modify"; it carries no outputs.
 */
@Api("event-class-modify")
@Status(StatusEnum.PUBLIC)
@Errno("ENOSUCHEVENTCLASS")
public class EventClassModifyResponse implements APIResponse<EventClassModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;
}
