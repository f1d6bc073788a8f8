/*
 * Read-only service for Fibre Channel logical interfaces with two operations. The first resolves a
 * domain object from its reference and counts the interfaces linked to it, using a JPA criteria
 * count query filtered by the association manager. The second loads one interface by id and maps
 * it to a summary DTO with Dozer. Both run in read-only transactions on the injected Hibernate
 * session, and the bean is recreated for each request.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.FibreChannelLogicalInterface;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.FibreChannelLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.FibreChannelLogicalInterfceSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.FibreChannelLogicalInterfaceDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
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
public class FibreChannelLogicalInterfaceDataAccessServiceImpl implements FibreChannelLogicalInterfaceDataAccessService {
	
	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private Session session;

	@Inject
	private Mapper mapper;
	
	@Inject
	private DomainObjectAssociationManager associationManager;
	
	@Transactional(readOnly = true)
	@Override
	public FibreChannelLogicalInterfaceAggregationDto loadAggregationData(DomainObjectReferenceDto associatedDomainObject) {
		// The association manager works on the resolved entity rather than the DTO reference, so
		// the reference's type and id are first turned back into a domain object.
		DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));

		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<FibreChannelLogicalInterfaceAggregationDto> cq = cb.createQuery(FibreChannelLogicalInterfaceAggregationDto.class);
		Root<FibreChannelLogicalInterface> root = cq.from(FibreChannelLogicalInterface.class);

		// The association manager fills this list with the predicates that tie interfaces to the
		// object. If it stays empty, the where clause has no restriction and every Fibre Channel
		// interface is counted.
		List<Predicate> predicates = new ArrayList<Predicate>();

		associationManager.addAssociationRestriction(cb, root, predicates, object, FibreChannelLogicalInterface.class);

		// The DTO is built inside the query through cb.construct, so it needs a constructor that
		// takes the single Long the count yields. An aggregate without grouping returns one row,
		// so getSingleResult gets a count of 0, not an empty result, when nothing matches.
		cq.select(cb.construct(FibreChannelLogicalInterfaceAggregationDto.class,
				cb.count(root.get("logicalInterfaceId")))).where(predicates.toArray(new Predicate[] {}));

		return session.createQuery(cq).getSingleResult();
	}

	@Transactional(readOnly = true)
	@Override
	public FibreChannelLogicalInterfceSummaryDto loadSummary(Long objectId) {
		// session.get returns null when no row has this id, and the method passes that on as a
		// null result instead of throwing.
		FibreChannelLogicalInterface fibreChannelLogicalInterface = session.get(FibreChannelLogicalInterface.class, objectId);
		if (fibreChannelLogicalInterface == null) {
			return null;
		}

		return mapper.map(fibreChannelLogicalInterface, FibreChannelLogicalInterfceSummaryDto.class);
	}
}
