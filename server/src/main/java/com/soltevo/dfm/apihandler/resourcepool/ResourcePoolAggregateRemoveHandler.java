/*
 * Detaches an aggregate from a resource pool: both request keys are type-checked, the pool and
 * aggregate are looked up, and removeAggregate is called, all in one Spring transaction. Unlike
 * the add path, no SnapLock comparison is made, so any aggregate key of the right type is passed
 * through.
 */
package com.soltevo.dfm.apihandler.resourcepool;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.resourcepool.ResourcePoolAggregateRemoveRequest;
import com.soltevo.dfm.api.resourcepool.ResourcePoolAggregateRemoveResponse;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePoolEntityManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

class ResourcePoolAggregateRemoveHandler implements APIHandler<ResourcePoolAggregateRemoveRequest, ResourcePoolAggregateRemoveResponse> {

    @Inject
    private ResourcePoolEntityManager resourcePoolEntityManager;
    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;
    
    @Override
    @Transactional
    public ResourcePoolAggregateRemoveResponse handleRequest(ResourcePoolAggregateRemoveRequest request) {
        // Type checks run first, so the lookups only see keys of the expected kind.
        APIHandlerValidate.validateType(request.getResourcePool(), ResourceType.RESOURCE_POOL);
        APIHandlerValidate.validateType(request.getAggregate(), ResourceType.AGGREGATE);
        
        ResourcePool resourcePool = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getResourcePool());
        Aggregate aggregate = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getAggregate());
        
        // The transaction keeps both lookups and the removal in one unit of work; the response
        // carries no data.
        resourcePoolEntityManager.removeAggregate(resourcePool, aggregate);
        return new ResourcePoolAggregateRemoveResponse();
    }
}
