/*
 * Builds the list of aggregates affected by an object store in a given cluster, mapped to
 * ManagedObjectDto for display, inside a read-only transaction.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.storage.ObjectStoreDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ObjectStoreDataAccessServiceImpl implements ObjectStoreDataAccessService {

	@Inject
	private AggregateEntityManager aggrEntityManager;

	@Inject
	private Mapper mapper;

	@Inject
	private Session session;

	@Override
	@Transactional(readOnly = true)
	public ImpactedObjectsDto getAggregatesOfObjectStore(long objectStoreId, long clusterId) {
		ImpactedObjectsDto impactedObjDto = new ImpactedObjectsDto();
		// The entity manager returns a Set, so each aggregate appears once and the output order
		// follows that set's iteration order.
		Set<Aggregate> aggrList = aggrEntityManager.getAffectedAggregatesByObjectStoreAndCluster(objectStoreId,
				clusterId);
		List<ManagedObjectDto> aggregateManagedObjectDtos = Lists.newArrayList();
		// Each aggregate is loaded again by object id through the Hibernate session and only then
		// mapped with Dozer, so the DTO is built from the session's instance of that aggregate.
		for (Aggregate aggr : aggrList) {
			aggregateManagedObjectDtos.add(
					mapper.map(session.get(Aggregate.class, aggr.getObjectId()), ManagedObjectDto.class));
		}
		// The total count is just the number of mapped aggregates, so it always equals the size of
		// the objects list; an empty set yields a count of zero and an empty list.
		impactedObjDto.setTotalCount((long) aggregateManagedObjectDtos.size());
		impactedObjDto.setObjects(aggregateManagedObjectDtos);
		return impactedObjDto;
	}
}
