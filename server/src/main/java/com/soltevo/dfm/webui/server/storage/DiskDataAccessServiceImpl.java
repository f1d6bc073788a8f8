/*
 * Provides read-only disk inventory queries for the web UI: disk lists for an associated object by
 * category, summaries of non-failed disks by role, and spare disks that fit an aggregate. Listing
 * is delegated to the inherited getDisksDto with a DiskCategories value. Summaries come from
 * WAFLDiskEntityManager and are shaped into DTOs by WAFLDiskServiceUtils. The spare disk query is
 * built with the JPA Criteria API on the injected Hibernate session, and each public method runs
 * in a read-only transaction.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;
import com.soltevo.dfm.webui.shared.service.storage.DiskDataAccessService;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DiskDataAccessServiceImpl extends AbstractDiskDataAccessServiceImpl implements DiskDataAccessService {

    @Inject
    private Session session;

    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;
    
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
	private WAFLDiskServiceUtils waflDiskServiceUtils;

    /**
     * The three list methods differ only in the category passed: ALL here, DATA for getDisksHDD
     * and CACHE for getDisksSSD.
     */
    @Transactional(readOnly = true)
    public List<DiskDto> getDisks(DomainObjectReferenceDto associatedObjectDto) {
        return super.getDisksDto(associatedObjectDto, DiskCategories.ALL);
    }

    @Transactional(readOnly = true)
    public List<DiskDto> getDisksHDD(DomainObjectReferenceDto associatedObjectDto) {
    	return super.getDisksDto(associatedObjectDto, DiskCategories.DATA);
    }
    
    @Transactional(readOnly = true)
    public List<DiskDto> getDisksSSD(DomainObjectReferenceDto associatedObjectDto) {
    	return super.getDisksDto(associatedObjectDto, DiskCategories.CACHE);
    }

    @Override
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, WAFLDiskEntityManager.DiskSummaryRoleInfo> getDisksSummary(DomainObject associatedObject) {
        // Returns the entity manager's per-role summary map without further shaping.
        return waflDiskEntityManager.findNonFailedDisksSummary(associatedObject);
    }
    
    @Transactional(readOnly = true)
    public DisksAggregationDto getDiskSummaryByDiskCategory(DomainObjectReferenceDto aggreObjectReferenceDto, DiskCategories categories) {   	
 
    	// The aggregate is looked up by the object id carried in the reference DTO.
    	Aggregate aggregate = domainObjectEntityManager.findObjectById(Aggregate.class, aggreObjectReferenceDto.getObjectId());
    	
    	// Only DATA selects the data-disk summary; any other category, including ALL, falls to the
    	// cache summary.
    	EnumMap<WAFLDiskRole, WAFLDiskEntityManager.DiskSummaryRoleInfo> diskRoleMap = categories == DiskCategories.DATA ? 
    			waflDiskEntityManager.findNonFailedDisksUsedForDataSummary(aggregate):
    			waflDiskEntityManager.findNonFailedDisksUsedForCacheSummary(aggregate);

    	DisksAggregationDto diskDetailsDto = waflDiskServiceUtils.loadDiskSummary(diskRoleMap);
    			
    	// SSD types are reported for a Bamboo aggregate whatever the category, and for the CACHE
    	// category; otherwise HDD types are reported. For example, DATA on a non-Bamboo aggregate
    	// reports HDD types.
    	if(aggregate.isBambooAggregate() || categories == DiskCategories.CACHE) {
    		diskDetailsDto.setDiskUsedTypes(waflDiskServiceUtils.getEffectiveSSDDiskTypes(aggregate));
    	} else {
    		diskDetailsDto.setDiskUsedTypes(waflDiskServiceUtils.getEffectiveHDDDiskTypes(aggregate));
    	}
    	
    	return diskDetailsDto;
    	
  	}
    
    @Transactional(readOnly = true)
    public List<SpareDiskDetailsDto> getSpareDiskDetailsForAggregateByCategory(DomainObjectReferenceDto aggreObjectReferenceDto, DiskCategories diskCategory) {
    	
    	Aggregate aggregate = domainObjectEntityManager.findObjectById(Aggregate.class, aggreObjectReferenceDto.getObjectId());
    	
        // The query projects straight into SpareDiskDetailsDto rather than returning WAFLDisk
        // entities.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SpareDiskDetailsDto> cq = cb.createQuery(SpareDiskDetailsDto.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);

        List<Predicate> predicates = new ArrayList<>();
        // The base spare-disk conditions come from WAFLDiskServiceUtils, which receives the query,
        // the root and the shared predicate list; the category branches below only append to that
        // list.
        waflDiskServiceUtils.getCriteriaForSpareDisk(aggregate, cb, cq, root, predicates);
        // DATA adds the inherited aggregate-specific data disk criteria. CACHE adds an SSD type
        // filter only when the aggregate is hybrid, with a null hybrid flag treated as false. Any
        // other case keeps just the base spare criteria.
        if (diskCategory == DiskCategories.DATA) {
        	addCriteriaForDataDisksByAggregate(aggregate, cb, root, predicates);
        }else if((diskCategory == DiskCategories.CACHE) && Unboxer.unbox(aggregate.isHybrid(), false)){
    		Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
    		Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
    		Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
    		Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
    		// The four SSD variants are combined with OR, so a disk matches when its effectiveType
    		// equals any one of them.
    		predicates.add(cb.or(new Predicate[]{ssdPredicate,ssdNvmPredicate,ssdCapPredicate,ssdZnsPredicate} ));
        }
        // All collected predicates are combined with AND; an empty array yields an always-true
        // conjunction.
        cq.where(cb.and(predicates.toArray(new Predicate[]{})));
		return session.createQuery(cq).getResultList();
    }
}
