/*
 * Read-only queries about storage pools. loadSummary maps one pool to a summary DTO with the Dozer
 * mapper, then attaches two allocation lists built by the private helpers: the units and capacity
 * each aggregate uses from the pool, and the spare units and size for each node.
 * loadAggregationData goes the other way: from one aggregate, it counts the pools that contain it
 * and sums only the capacity those pools give to that aggregate. Each list entry holds a mapped
 * object reference, a size and a unit count.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePool;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePoolAggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePoolAvailable;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePoolEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolAllocationsDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolSummaryDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.storage.StoragePoolDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Encapsulates all of the data access logic related to Storage Pool.
 */
@Named @RequestScoped
public class StoragePoolDataAccessServiceImpl implements StoragePoolDataAccessService
{
    @Inject
    private StoragePoolEntityManager storagePoolEntityManager;

    @Inject
    private Mapper mapper;
    
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    @Override
    @Transactional(readOnly=true)
    public StoragePoolSummaryDto loadSummary(Long objectId) throws ObjectNotFoundException
    {
        // A null result means no pool has this id, and it is reported as ObjectNotFoundException
        // rather than an empty summary.
        StoragePool storagePool = storagePoolEntityManager.findStoragePoolById(objectId);
        if(storagePool == null)
        {
            throw new ObjectNotFoundException();
        }
        
        // The mapper fills the general summary fields first. The two allocation lists are set
        // afterwards, replacing whatever the mapping put in those fields.
        StoragePoolSummaryDto storagePoolSummaryDto = mapper.map(storagePool, StoragePoolSummaryDto.class);
        storagePoolSummaryDto.setUsedAllocationsDetails(getAggregateAllocationUnitAndSizeInStoragePool(storagePool));
        storagePoolSummaryDto.setAvailableAllocationsDetails(getSpareAllocationUnitAndSizeForNodeByStoragePool(storagePool));
        
        return storagePoolSummaryDto;
    }

    /**
     * One entry per spare record of the pool, giving the cluster node, its available size and its
     * count of spare allocation units.
     */
    private List<StoragePoolAllocationsDetailsDto> getSpareAllocationUnitAndSizeForNodeByStoragePool(StoragePool storagePool)
    {
        List<StoragePoolAllocationsDetailsDto> availableAllocationsDetailsDtos = Lists.newArrayList();
        for(StoragePoolAvailable storagePoolAvailable : storagePool.getStoragePoolSpares())
        {
            StoragePoolAllocationsDetailsDto availableAllocationsDetailsDto = new StoragePoolAllocationsDetailsDto();
            ManagedObjectReferenceDto nodeDto = mapper.map(storagePoolAvailable.getClusterNode(), 
                    ManagedObjectReferenceDto.class);
            
            availableAllocationsDetailsDto.setManagedObjectreference(nodeDto);
            availableAllocationsDetailsDto.setTotalAllocationSize(storagePoolAvailable.getAvailableSize());
            // The unit count is narrowed from Long to int.
            availableAllocationsDetailsDto.setTotalAllocationUnits(storagePoolAvailable.getAllocationUnitCount().intValue());
            availableAllocationsDetailsDtos.add(availableAllocationsDetailsDto);
        }
        return availableAllocationsDetailsDtos;
    }

    /**
     * One entry per aggregate that draws from the pool, giving the aggregate, the capacity it uses
     * and its allocated unit count.
     */
    private List<StoragePoolAllocationsDetailsDto> 
        getAggregateAllocationUnitAndSizeInStoragePool(StoragePool storagePool)
    {
        List<StoragePoolAllocationsDetailsDto> usedAllocationsDetailsDtos = Lists.newArrayList();
        for(StoragePoolAggregate storagePoolAggregate : storagePool.getStoragePoolAggregates())
        {
            StoragePoolAllocationsDetailsDto usedAllocationsDetailsDto = new StoragePoolAllocationsDetailsDto();
            ManagedObjectReferenceDto aggregateReferenceDto = mapper.map(storagePoolAggregate.getAggregate(), 
                    ManagedObjectReferenceDto.class);
            usedAllocationsDetailsDto.setManagedObjectreference(aggregateReferenceDto);
            usedAllocationsDetailsDto.setTotalAllocationSize(storagePoolAggregate.getUsedCapacity());
            usedAllocationsDetailsDto.setTotalAllocationUnits(storagePoolAggregate.getAllocatedUnitCount().intValue());
            usedAllocationsDetailsDtos.add(usedAllocationsDetailsDto);
        }
        return usedAllocationsDetailsDtos;
    }

    @Override
    @Transactional(readOnly = true)
    public AggregateStoragePoolDetailsDto loadAggregationData(
            DomainObjectReferenceDto associatedDomainObject)
    {
        Aggregate aggregate = 
                domainObjectEntityManager.findObjectById(Aggregate.class, associatedDomainObject.getObjectId());
        
        AggregateStoragePoolDetailsDto aggregateStoragePoolDetailsDto = new AggregateStoragePoolDetailsDto();
        // Looks up the pools for a one-element list holding just this aggregate.
        List<StoragePool> storagePools = storagePoolEntityManager.findStoragePoolByAggregates(Lists.newArrayList(aggregate));
        
        // No pools means a count of 0 and a used size of 0, rather than nulls.
        if(storagePools.isEmpty())
        {
            aggregateStoragePoolDetailsDto.setStoragePoolCount(0);
            aggregateStoragePoolDetailsDto.setStoragePoolTotalUsedSize(0L);
        }
        else
        {
            aggregateStoragePoolDetailsDto.setStoragePoolCount(storagePools.size());
            // Running total over all pools found for the aggregate.
            Long storagePoolTotalUsedSize = 0L;
            for(StoragePool storagePool : storagePools)
            {
                for(StoragePoolAggregate storagePoolAggregate : storagePool.getStoragePoolAggregates())
                {
                    // A pool lists every aggregate that uses it, so only entries for the requested
                    // aggregate are added. For example, if one pool gives A 10 and B 20, and a
                    // second pool gives A 5, then querying A yields a count of 2 and a used size
                    // of 15.
                    storagePoolTotalUsedSize = storagePoolTotalUsedSize + (
                            (storagePoolAggregate.getAggregate().getObjectId().equals(aggregate.getObjectId())) ? 
                                    storagePoolAggregate.getUsedCapacity() : 0);
                }
            }
            aggregateStoragePoolDetailsDto.setStoragePoolTotalUsedSize(storagePoolTotalUsedSize);
        }
        
        return aggregateStoragePoolDetailsDto;
    }
}
