/*
 * Handles resource pool changes (create, modify, delete, adding and removing aggregates) and looks
 * up the pool that holds an aggregate. Each public method runs in a transaction. Entities are
 * loaded through the injected Hibernate session, and changes go through the resource pool entity
 * manager. Ids that do not resolve are skipped, reported back or raised as an error, depending on
 * the method.
 */
package com.soltevo.dfm.webui.server.resourcepool;

import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePoolEntityManager;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolActionService;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolCreateResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class ResourcePoolActionServiceImpl implements ResourcePoolActionService {
    @Inject
    private ResourcePoolEntityManager resourcePoolEntityManager;

    @Inject
    private Session session;

    @Inject
    private Mapper mapper;

    /**
     * Ids without a matching pool are skipped silently, so deleting an already removed pool is not
     * an error.
     */
    @Transactional
    @Override
    public void delete(Set<Long> resourcePoolIds) {
        for (Long id : resourcePoolIds) {
            ResourcePool resourcePool = session.get(ResourcePool.class, id);
            if (resourcePool != null) {
                resourcePoolEntityManager.delete(resourcePool);
            }
        }
    }

    @Transactional
    @Override
    public Long getAggrCountOfSelectedResourcePool(Long resourcePoolId) {
        return resourcePoolEntityManager.getAggrCountOfSelectedResourcePool(resourcePoolId);
    }

    /**
     * Fails only when the pool itself is missing; aggregate ids that do not exist or are not in
     * this pool are ignored.
     */
    @Transactional
    @Override
    public void removeAggregates(Long resourcePoolId, Set<Long> aggrIds) {
        ResourcePool resourcePool = session.get(ResourcePool.class, resourcePoolId);
        if (resourcePool == null) {
            throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.RESOURCEPOOL_DOESNOTEXIST.localize());
        }
        for (Long id : aggrIds) {
            Aggregate aggr = session.get(Aggregate.class, id);
            if (aggr != null && resourcePool.getAggregates().contains(aggr)) {
                resourcePoolEntityManager.removeAggregate(resourcePool, aggr);
            }
        }
    }

    /**
     * Returns one failure entry per aggregate that could not be added; an empty list means every
     * id was added or was already in this pool.
     */
    @Transactional
    @Override
    public List<FailureSourceAndReason> addAggregates(Long resourcePoolId, Set<Long> aggrIds) {

        ResourcePool resourcePool = session.get(ResourcePool.class, resourcePoolId);
        if (resourcePool == null) {
            throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.RESOURCEPOOL_DOESNOTEXIST.localize());
        }
        List<FailureSourceAndReason> returnedList = new ArrayList<FailureSourceAndReason>();
        for (Long id : aggrIds) {
            Aggregate aggr = session.get(Aggregate.class, id);
            // An unknown id does not stop the loop; it becomes a failure entry that names the id,
            // and the remaining ids are still processed.
            if (aggr == null) {
                returnedList.add(new FailureSourceAndReason(MsgKey.RESOURCEPOOL_AGGRDOESNOTEXIST.localize(),
                        MsgKey.RESOURCEPOOL_AGGREGATEWITHID.localize(id)));
                continue;
            } else if (!resourcePool.getAggregates().contains(aggr)) {

                ResourcePool containingResourcePool = resourcePoolEntityManager.findResourcePoolContaining(aggr);

                // An aggregate may belong to at most one pool: it is added only when no pool holds
                // it, otherwise the failure names the pool that already holds it.
                if (containingResourcePool == null) {
                    resourcePoolEntityManager.addAggregate(resourcePool, aggr);
                } else {
                    returnedList.add(new FailureSourceAndReason(
                            MsgKey.RESOURCE_POOL_AGGREGATE_ALREADY_CONTAINED.localize(aggr.getName(),
                                    containingResourcePool.getName()), aggr.getFullName()));
                }

            }
        }
        return returnedList;
    }

    /**
     * Creates the pool first, then adds the aggregates to it in the same transaction. The pool is
     * kept even when some or all aggregates fail, and those failures come back alongside its new
     * id.
     */
    @Transactional
    @Override
    public ResourcePoolCreateResponse create(String name, String description, String snapLockType, Set<Long> aggrIds) {
        ResourcePool rp = resourcePoolEntityManager.create(name, description, snapLockType);
        return new ResourcePoolCreateResponse(rp.getObjectId(), addAggregates(rp.getObjectId(), aggrIds));
    }

    @Transactional
    @Override
    public void modify(Long resourcePoolId, String name, String description, String snapLockType) {
        ResourcePool resourcePool = session.get(ResourcePool.class, resourcePoolId);
        if (resourcePool == null) {
            throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.RESOURCEPOOL_DOESNOTEXIST.localize());
        }
        resourcePoolEntityManager.modify(resourcePool, name, description, snapLockType);
    }

    /**
     * Returns null when the aggregate does not exist or belongs to no pool; otherwise the holding
     * pool is mapped to a list DTO.
     */
    @Transactional(readOnly = true)
    @Override
    public ResourcePoolLiveListDto fetchResourcePoolByAggr(Long aggrId) {

        ResourcePoolLiveListDto returnedResourcePool = null;

        Aggregate aggr = session.get(Aggregate.class, aggrId);
        if (aggr != null) {
            ResourcePool resourcePool = resourcePoolEntityManager.findResourcePoolContaining(aggr);
            if (resourcePool != null) {
                returnedResourcePool = mapper.map(resourcePool, ResourcePoolLiveListDto.class);
            }
        }
        return returnedResourcePool;
    }

}
