/*
 * Creates a resource pool from the request's name, description and SnapLock type after checking
 * the type against a fixed set, and answers with the new pool's resource key.
 */
package com.soltevo.dfm.apihandler.resourcepool;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.resourcepool.ResourcePoolCreateRequest;
import com.soltevo.dfm.api.resourcepool.ResourcePoolCreateResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePoolEntityManager;

import jakarta.inject.Inject;

class ResourcePoolCreateHandler implements APIHandler<ResourcePoolCreateRequest, ResourcePoolCreateResponse> {

    @Inject
    private ResourcePoolEntityManager resourcePoolEntityManager;

    @Override
    public ResourcePoolCreateResponse handleRequest(ResourcePoolCreateRequest request) {

        // The SnapLock check runs before create, so an unknown value raises an invalid-input
        // APIException before create is called.
        if (!isResourcePoolSnapLockTypeValid(request.getSnaplockType()))
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.RESOURCEPOOL_SNAPLOCK_TYPE.localize());


        ResourcePool resourcePool = resourcePoolEntityManager.create(request.getName(), request.getDescription(), request.getSnaplockType());
        return new ResourcePoolCreateResponse()
                .withResourceKey(resourcePool.getResourceKey());
    }

    /**
     * Null is allowed; otherwise the value must be Compliance, Enterprise or Non-SnapLock in any
     * letter case, so "enterprise" passes and "Strict" fails.
     */
    private boolean isResourcePoolSnapLockTypeValid(String snaplockType)
    {
        if(snaplockType == null)
            return true;

        return "Compliance".equalsIgnoreCase(snaplockType) || "Enterprise".equalsIgnoreCase(snaplockType) ||
                "Non-SnapLock".equalsIgnoreCase(snaplockType);
    }

}
