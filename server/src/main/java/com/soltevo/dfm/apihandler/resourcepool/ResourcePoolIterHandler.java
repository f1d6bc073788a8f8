/*
 * Lists resource pools through DomainObjectIterAPIHandler by supplying three overrides: a mapping
 * from pool entity to ResourcePoolInfo, an optional key filter added to the query predicates, and
 * an eager left-join fetch of each pool's aggregates. The fetch lets the mapping read the
 * aggregate collection from the same query results.
 */
package com.soltevo.dfm.apihandler.resourcepool;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.resourcepool.ResourcePoolInfo;
import com.soltevo.dfm.api.resourcepool.ResourcePoolIterRequest;
import com.soltevo.dfm.api.resourcepool.ResourcePoolIterResponse;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

class ResourcePoolIterHandler extends DomainObjectIterAPIHandler<ResourcePoolIterRequest, ResourcePoolIterResponse, ResourcePoolInfo, ResourcePool> {
    /**
     * A single shared, stateless mapping. The aggregates collection becomes a list of their
     * resource keys via KeyedResource.KEY_SELECTOR, and the capacity totals are copied as the
     * entity reports them.
     */
    private static final Function<ResourcePool, ResourcePoolInfo> TRANSFORM_FUNCTION = new Function<ResourcePool, ResourcePoolInfo>() {
        @Override
        public ResourcePoolInfo apply(ResourcePool input) {
            return new ResourcePoolInfo().withResourceKey(input.getResourceKey()).withName(input.getName())
                    .withDescription(input.getDescription()).withCapacityTotal(input.getCapacityTotal())
                    .withCapacityUsed(input.getCapacityUsed()).withCapacityAvailable(input.getCapacityAvailable())
                    .withAggregates(CollectionUtils.transformIntoList(input.getAggregates(), KeyedResource.KEY_SELECTOR));
        }
    };

    @Override
    protected Function<ResourcePool, ResourcePoolInfo> getTransformFunction(ResourcePoolIterRequest request) {
        return TRANSFORM_FUNCTION;
    }

    @Override
    protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, ResourcePoolIterRequest request) {
        ResourceKey filterResourceKey = request.getResourceFilter();
        // A null filter adds no predicate, so every pool is listed. A given filter must be a
        // resource-pool key and limits the result to that one pool.
        if (filterResourceKey != null) {
            APIHandlerValidate.validateType(filterResourceKey, ResourceType.RESOURCE_POOL);

            predicates.add(cb.equal(root.get("resourceKey"), filterResourceKey));
        }
    }

    @Override
    protected void customizeCriteria(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        // A LEFT join, rather than an inner join, keeps pools that have no aggregates in the
        // result.
        root.fetch("aggregates", JoinType.LEFT);
    }

}
