/*
 * Links an aggregate to a resource pool inside one Spring transaction. Both request keys are
 * type-checked and both objects are looked up. The link is made only when the aggregate's SnapLock
 * type agrees with the pool's; otherwise an invalid-input APIException is raised. The private
 * matcher is the only rule applied beyond the key checks.
 */
package com.soltevo.dfm.apihandler.resourcepool;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.resourcepool.ResourcePoolAggregateAddRequest;
import com.soltevo.dfm.api.resourcepool.ResourcePoolAggregateAddResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePoolEntityManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

class ResourcePoolAggregateAddHandler implements
        APIHandler<ResourcePoolAggregateAddRequest, ResourcePoolAggregateAddResponse> {

    @Inject
    private ResourcePoolEntityManager resourcePoolEntityManager;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Override
    @Transactional
    public ResourcePoolAggregateAddResponse handleRequest(ResourcePoolAggregateAddRequest request) {
        // Both keys are type-checked before any lookup, so a key of the wrong kind never reaches
        // the entity manager.
        APIHandlerValidate.validateType(request.getResourcePool(), ResourceType.RESOURCE_POOL);
        APIHandlerValidate.validateType(request.getAggregate(), ResourceType.AGGREGATE);

        ResourcePool resourcePool = keyedResourceEntityManager
                .findRequiredObjectByResourceKey(request.getResourcePool());
        Aggregate aggregate = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getAggregate());

        // Checked before addAggregate, so a mismatched pair is rejected before addAggregate is
        // ever called.
        if (!doesAggregateMatchWithResourcePoolSnapLockType(resourcePool, aggregate)) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.RESOURCEPOOL_AGGREGATE_ADD_SNAPLOCK_TYPE.localize());
        }

        resourcePoolEntityManager.addAggregate(resourcePool, aggregate);
        return new ResourcePoolAggregateAddResponse();
    }

    /**
     * A pool with a null SnapLock type or the non-SnapLock value accepts only aggregates whose
     * type is also null or non-SnapLock. Any other pool type needs a case-insensitive match, so a
     * pool "Compliance" accepts an aggregate "compliance" but rejects a null aggregate type,
     * because equalsIgnoreCase(null) is false. A null pool or aggregate yields false.
     */
    private boolean doesAggregateMatchWithResourcePoolSnapLockType(ResourcePool resourcePool, Aggregate aggregate) {
        if (resourcePool == null || aggregate == null) {
            return false;
        }

        if (resourcePool.getSnapLockType() == null
                || SnapLockType.NON_SNAPLOCK.toOntapValue().equalsIgnoreCase(resourcePool.getSnapLockType())) {
            return aggregate.getSnapLockType() == null
                    || SnapLockType.NON_SNAPLOCK.toOntapValue().equalsIgnoreCase(aggregate.getSnapLockType());
        }

        return resourcePool.getSnapLockType().equalsIgnoreCase(aggregate.getSnapLockType());
    }

}
