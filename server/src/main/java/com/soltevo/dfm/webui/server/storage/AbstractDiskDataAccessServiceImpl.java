/*
 * Shared disk queries for the web UI over WAFLDisk rows linked to one domain object through the
 * association manager. A DTO reference is first resolved to its domain object. Criteria predicates
 * are then collected in a list, filtered by effective disk type for the data or cache views,
 * combined with AND and run through the injected Hibernate session. The aggregation summary joins
 * the per-role info that each subclass supplies through getDisksSummary with the distinct
 * effective disk types found for the object.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractDiskDataAccessServiceImpl {

	@Inject
	private Session session;

	@Inject
	private DomainObjectAssociationManager associationManager;

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private WAFLDiskServiceUtils waflDiskUtils;
	
	@Inject
	protected Mapper mapper;

	
	@Transactional(readOnly = true)
	public DisksAggregationDto loadAggregationData(DomainObjectReferenceDto associatedObjectDto) {
		
		// Resolves the entity class from the DTO's type name and loads the object by id before
		// summarising it.
		DomainObject associatedObject = domainObjectEntityManager.findRequiredObjectById(DomainObjectUtils.getObjectClass(associatedObjectDto.getObjectType()),
				associatedObjectDto.getObjectId());
		return loadDisksAggregationSummary(associatedObject);
	}

	/**
	 * Returns the object's disks for one category, sorted ascending by the type attribute. DATA
	 * narrows by SSD kind, and CACHE is served only for hybrid aggregates, where it returns just
	 * the SSD kinds. ALL applies only the association restriction, and any other case returns an
	 * empty list without running a query.
	 */
	@Transactional(readOnly = true)
	public List<DiskDto> getDisksDto(DomainObjectReferenceDto associatedObjectDto,
			DiskCategories category) {
		DomainObject associatedObject = domainObjectEntityManager.findRequiredObjectById(DomainObjectUtils.getObjectClass(associatedObjectDto.getObjectType()),
				associatedObjectDto.getObjectId());
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
		Root<WAFLDisk> root = cq.from(WAFLDisk.class);

		List<Predicate> predicates = new ArrayList<>();
		// Only a branch that built a filter sets this flag. It gates the query, so an unsupported
		// category never runs an unfiltered select of every disk.
		boolean isCacheDataEnable = false;

		if (category == DiskCategories.DATA) {
			addCriteriaForDataDisksByAggregate(associatedObject, cb, root, predicates);
			associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, WAFLDisk.class);
			isCacheDataEnable = true;
		} else if (category == DiskCategories.CACHE && associatedObject instanceof Aggregate
				&& Unboxer.unbox(((Aggregate) associatedObject).isHybrid(), false)) {
			Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
			Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
			Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
			Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
			// A disk with any of the four SSD effective types counts as a cache disk.
			Predicate anySsdPredicate = cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate);
			predicates.add(anySsdPredicate);
			associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, WAFLDisk.class);
			isCacheDataEnable = true;
		} else if (category == DiskCategories.ALL) {
			associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, WAFLDisk.class);
			isCacheDataEnable = true;
		}
		
		List<DiskDto> diskDtos = new ArrayList<DiskDto>();
		if (isCacheDataEnable) {
			cq.where(cb.and(predicates.toArray(new Predicate[0])));
			cq.orderBy(cb.asc(root.get("type")));
			List<WAFLDisk> disks = session.createQuery(cq).getResultList();
			for (WAFLDisk disk : disks) {
				diskDtos.add(mapper.map(disk, DiskDto.class));
			}
		}
		return diskDtos;
	}

	/**
	 * Appends the type filter for data disks: a bamboo aggregate keeps only the four SSD types,
	 * and any other object keeps everything but them.
	 */
	protected void addCriteriaForDataDisksByAggregate(DomainObject domainObject, CriteriaBuilder cb,
			Root<WAFLDisk> root, List<Predicate> predicates) {
		if (domainObject instanceof Aggregate && ((Aggregate) domainObject).isBambooAggregate()) {
			Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
			Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
			Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
			Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
			Predicate anySsdPredicate = cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate);
			predicates.add(anySsdPredicate);
		} else {
			// In SQL a not-equal test on a null effectiveType is not true, so disks with no
			// effective type also fall out of this filter.
			Predicate notSsdPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
			Predicate notSsdNvmPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
			Predicate notSsdCapPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
			Predicate notSsdZnsPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
			Predicate noSsdPredicate = cb.and(notSsdPredicate, notSsdNvmPredicate, notSsdCapPredicate, notSsdZnsPredicate);
			predicates.add(noSsdPredicate);
		}
	}

	/**
	 * Adds the same any-SSD filter as the CACHE branch of getDisksDto, but only for a hybrid
	 * aggregate. For anything else the list is left as it was, so the caller's query is not
	 * narrowed by type.
	 */
	public void getCriteriaForCacheDisksByAggregate(DomainObject domainObject, CriteriaBuilder cb,
			Root<WAFLDisk> root, List<Predicate> predicates) {
		if (domainObject instanceof Aggregate && Unboxer.unbox(((Aggregate) domainObject).isHybrid(), false)) {
			Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
			Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
			Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
			Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
			Predicate anySsdPredicate = cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate);
			predicates.add(anySsdPredicate);
		}
	}

	@Transactional(readOnly = true)
	public List<String> getEffectiveDiskTypes(DomainObject associatedObject) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<String> cq = cb.createQuery(String.class);
		Root<WAFLDisk> root = cq.from(WAFLDisk.class);

		List<Predicate> predicates = new ArrayList<>();
		predicates.add(cb.isNotNull(root.get("effectiveType")));
		associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, WAFLDisk.class);

		cq.select(root.get("effectiveType"))
			.where(cb.and(predicates.toArray(new Predicate[0])))
			.groupBy(root.get("effectiveType"));

		return session.createQuery(cq).getResultList();
	}
	
	protected DisksAggregationDto loadDisksAggregationSummary(DomainObject associatedObject) {
		// Runs the subclass role summary and the effective-type query against the same object,
		// then puts both on one DTO built by WAFLDiskServiceUtils.
		EnumMap<WAFLDiskRole, WAFLDiskEntityManager.DiskSummaryRoleInfo> diskRoleMap = getDisksSummary(associatedObject);
		DisksAggregationDto diskDetailsDto = waflDiskUtils.loadDiskSummary(diskRoleMap);
		diskDetailsDto.setDiskUsedTypes(getEffectiveDiskTypes(associatedObject));
		return diskDetailsDto;
	}
	
	/**
	 * Subclasses supply the per-role summary info for the object, keyed by WAFLDiskRole, which
	 * loadDiskSummary turns into the aggregation DTO.
	 */
	@Transactional(readOnly = true)
	public abstract EnumMap<WAFLDiskRole, WAFLDiskEntityManager.DiskSummaryRoleInfo> getDisksSummary(DomainObject associatedObject); 

}
