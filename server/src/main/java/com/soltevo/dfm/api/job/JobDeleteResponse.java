/*
 * Empty response type for job-delete, paired with JobDeleteRequest through its generic type. Its
 * annotations mark the API public and declare EJOBDOESNOTEXIST as its error.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * The answer of "job-delete"; it carries no outputs.
 */
@Api("job-delete")
@Status(StatusEnum.PUBLIC)
@Errno("EJOBDOESNOTEXIST")
public class JobDeleteResponse implements APIResponse<JobDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;
}
