/*
 * Serves qtree data for the web UI in read-only transactions: one qtree's summary with derived
 * disk capacity and usage percent, totals and worst health status for the qtrees associated with a
 * domain object, the qtrees on a volume with a full count, and a qtree's name. Entities come from
 * the qtree and domain-object entity managers, and Dozer maps them to DTOs. Aggregate figures come
 * from JPA criteria queries on the injected Hibernate session. The association restriction is
 * applied the same way to the totals query and to the health query, so both cover the same set of
 * qtrees.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTreeEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.QTreeDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class QTreeDataAccessServiceImpl implements QTreeDataAccessService {

	@Inject
	private Session session;

	@Inject
	private QTreeEntityManager qtreeEntityManager;

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private DomainObjectAssociationManager associationManager;

	@Inject
	private Mapper mapper;

	@Inject
	private HealthStatusAggregator healthStatusAggregator;

	@Override
	@Transactional(readOnly = true)
	public QTreeSummaryDto loadSummary(Long objectId) {
		QTree qtree = qtreeEntityManager.findQTreeById(objectId);
		// A missing qtree yields null rather than an exception, so callers must handle a null
		// summary.
		if (qtree == null) {
			return null;
		}
		QTreeSummaryDto qtreeDto = mapper.map(qtree, QTreeSummaryDto.class);

		// With no disk limit, the capacity shown is the containing volume's total size, converted
		// from bytes to kilobytes to match the kilobyte used value. Otherwise the qtree's own
		// kilobyte limit is the total.
		if (qtree.getDiskLimitUnlimited()) {
			qtreeDto.setDiskKbytesTotal(NumberConversions.bytesToKilobytes(qtree.getVolume().getDfBytesTotal()));
		} else {
			qtreeDto.setDiskKbytesTotal(qtree.getDiskKbytesLimit());
		}
		// The percentage reads the DTO's values, so it reflects whichever total was just chosen
		// above.
		qtreeDto.setDiskUsedPercent(NumberUtils.calculatePercent(qtreeDto.getDiskKbytesUsed(),
				qtreeDto.getDiskKbytesTotal()));
		return qtreeDto;
	}

	@Override
	@Transactional(readOnly = true)
	public QTreeAggregationDto loadAggregationData(final DomainObjectReferenceDto associatedDomainObject) {

		DomainObject object = domainObjectEntityManager.findObjectByReference(
				DomainObjectReference.create(associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));

		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Tuple> cq = cb.createTupleQuery();
		Root<QTree> root = cq.from(QTree.class);
		List<Predicate> predicates = new ArrayList<>();
		// The association manager appends predicates that restrict the query to qtrees associated
		// with the referenced object; if it adds none, the query aggregates across every qtree.
		associationManager.addAssociationRestriction(cb, root, predicates, object, QTree.class);
		// The aliases carry Bytes names, but the summed attributes are the kilobyte fields
		// diskKbytesUsed and diskKbytesLimit, and the DTO receives those sums as they are.
		cq.multiselect(cb.count(root.get("qtreeId")).alias("rowCount"),
				cb.sum(root.<Number>get("diskKbytesUsed")).alias("diskBytesUsed"),
				cb.sum(root.<Number>get("diskKbytesLimit")).alias("diskBytesLimit"));
		if (!predicates.isEmpty()) {
			cq.where(cb.and(predicates.toArray(new Predicate[0])));
		}

		Tuple tuple = session.createQuery(cq).uniqueResult();
		QTreeAggregationDto qTreeAggregationDto = new QTreeAggregationDto();
		// SQL SUM over no matching rows returns null, so each value falls back to 0. For example,
		// an object with no qtrees gets rowCount 0 and both disk totals 0.
		if (tuple != null) {
			qTreeAggregationDto.setRowCount(tuple.get("rowCount", Number.class) != null ? 
					tuple.get("rowCount", Number.class).longValue() : 0L);
			qTreeAggregationDto.setDiskBytesUsed(tuple.get("diskBytesUsed", Number.class) != null ? 
					tuple.get("diskBytesUsed", Number.class).longValue() : 0L);
			qTreeAggregationDto.setDiskBytesLimit(tuple.get("diskBytesLimit", Number.class) != null ? 
					tuple.get("diskBytesLimit", Number.class).longValue() : 0L);
		}

		// Health comes from a separate query. The lambda reapplies the same association
		// restriction to that query's own builder and root, because predicates built on this
		// query's root belong to this query.
		qTreeAggregationDto
				.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, QTree.class, (criteriaBuilder,
						rootReference, predicateList) -> associationManager.addAssociationRestriction(criteriaBuilder,
								rootReference, predicateList, object, QTree.class)));

		return qTreeAggregationDto;
	}

	@Override
	@Transactional(readOnly = true)
	public ImpactedObjectsDto getQtreesOnVolume(final Long volumeObjId, int maxResults) {
		ImpactedObjectsDto impactedObjectsDto = new ImpactedObjectsDto();
		ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class,
				volumeObjId);
		// Only FlexVol and FlexGroup volumes are looked up; for any other style the returned DTO
		// has neither objects nor a total count set.
		if (volume.getDerivedStyleEnum() == DerivedStyle.FLEXVOL
				|| volume.getDerivedStyleEnum() == DerivedStyle.FLEXGROUP) {
			List<QTree> qtrees = qtreeEntityManager.findQtreesOnVolume(volume, maxResults);
			// Lists.transform returns a lazy view, so copying it into a new list runs the Dozer
			// mapping for every qtree now, inside the transaction.
			List<ManagedObjectDto> qtreeObjectDtos = Lists
					.newArrayList(Lists.transform(qtrees, new Function<QTree, ManagedObjectDto>() {
						@Override
						public QTreeSummaryDto apply(QTree input) {
							return mapper.map(input, QTreeSummaryDto.class);
						}
					}));

			impactedObjectsDto.setObjects(qtreeObjectDtos);

			CriteriaBuilder cb = session.getCriteriaBuilder();
			CriteriaQuery<Long> cq = cb.createQuery(Long.class);
			Root<QTree> root = cq.from(QTree.class);
			// The count covers every qtree on the volume and does not use maxResults, so
			// totalCount can exceed the size of the objects list whenever that list is capped.
			cq.select(cb.count(root.get("qtreeId"))).where(cb.equal(root.get("volume"), volume));
			Long count = session.createQuery(cq).uniqueResult();
			impactedObjectsDto.setTotalCount(count);
		}
		return impactedObjectsDto;
	}

	@Override
	@Transactional(readOnly = true)
	public String getQtreeName(Long objectId) {
		QTree qtree = qtreeEntityManager.findQTreeById(objectId);
		// Returns null for an unknown id, the same way loadSummary does.
		if (qtree == null) {
			return null;
		}
		return qtree.getName();
	}
}
