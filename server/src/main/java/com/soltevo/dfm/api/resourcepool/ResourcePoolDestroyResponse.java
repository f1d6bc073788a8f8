/*
 * Empty response type for resource-pool-destroy, paired with ResourcePoolDestroyRequest through
 * its generic type. Its annotations mark it public and list EOBJECTNOTFOUND as its one error.
 */
package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * The answer of "resource-pool-destroy"; it carries no outputs.
 */
@Api("resource-pool-destroy")
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND"})
public class ResourcePoolDestroyResponse implements APIResponse<ResourcePoolDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;
}
