/*
 * Updates a resource pool's name, description and SnapLock type in one transaction. The pool key
 * is type-checked and the SnapLock value is checked against a fixed set. The pool is then looked
 * up and passed with the new values to the entity manager's modify.
 */
package com.soltevo.dfm.apihandler.resourcepool;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.resourcepool.ResourcePoolModifyRequest;
import com.soltevo.dfm.api.resourcepool.ResourcePoolModifyResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePoolEntityManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

class ResourcePoolModifyHandler implements APIHandler<ResourcePoolModifyRequest, ResourcePoolModifyResponse> {

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;
    @Inject
    private ResourcePoolEntityManager resourcePoolEntityManager;

    @Override
    @Transactional
    public ResourcePoolModifyResponse handleRequest(ResourcePoolModifyRequest request) {
        APIHandlerValidate.validateType(request.getResourcePool(), ResourceType.RESOURCE_POOL);

        // Both checks come before the lookup, so bad input fails with an invalid-input
        // APIException before any entity is read or changed.
        if (!isResourcePoolSnapLockTypeValid(request.getSnaplockType()))
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.RESOURCEPOOL_SNAPLOCK_TYPE.localize());

        ResourcePool resourcePool = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getResourcePool());
        // Null name, description or type values are passed straight through; how modify treats
        // them is decided by the entity manager.
        resourcePoolEntityManager.modify(resourcePool, request.getName(), request.getDescription(), request.getSnaplockType());
        return new ResourcePoolModifyResponse();
    }

    /**
     * Same accepted set as on create: null, or Compliance, Enterprise or Non-SnapLock ignoring
     * case, so "COMPLIANCE" passes.
     */
    private boolean isResourcePoolSnapLockTypeValid(String snaplockType)
    {
        return snaplockType == null ||
                "Compliance".equalsIgnoreCase(snaplockType) || "Enterprise".equalsIgnoreCase(snaplockType) ||
                "Non-SnapLock".equalsIgnoreCase(snaplockType);
    }
}
