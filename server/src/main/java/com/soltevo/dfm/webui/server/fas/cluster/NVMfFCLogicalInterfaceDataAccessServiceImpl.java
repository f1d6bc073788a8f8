/*
 * Read-only service for NVMe-over-FC logical interfaces, built the same way as its Fibre Channel
 * counterpart. For aggregation it resolves the associated domain object and counts linked
 * interfaces with a tuple query restricted by the association manager. It then copies the count
 * into a new DTO through its setter. For summaries it loads one interface by id and maps it with
 * Dozer, or returns null when the id is unknown.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NVMfFCLogicalInterface;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.NVMfFCLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.NVMfFCLogicalInterfceSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NVMfFCLogicalInterfaceDataAccessService;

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
public class NVMfFCLogicalInterfaceDataAccessServiceImpl implements NVMfFCLogicalInterfaceDataAccessService {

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
	public NVMfFCLogicalInterfaceAggregationDto loadAggregationData(DomainObjectReferenceDto associatedDomainObject) {
		// The entity, not the DTO reference, is what the association restriction below needs.
		DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));

		//NVMF FC specific aggregations go here
		CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Tuple> cq = cb.createTupleQuery();
        Root<NVMfFCLogicalInterface> root = cq.from(NVMfFCLogicalInterface.class);

        List<Predicate> predicates = new ArrayList<Predicate>();

        // The association manager adds the predicates linking NVMe-over-FC interfaces to the
        // object. With none added, the count covers all such interfaces.
        associationManager.addAssociationRestriction(cb, root, predicates, object, NVMfFCLogicalInterface.class);

        // The alias "rowCount" must equal the key read back from the tuple below, or the lookup
        // fails. A JPA count always yields a Long, which matches the cast there.
        cq.multiselect(cb.count(root.get("logicalInterfaceId")).alias("rowCount")).where(predicates.toArray(new Predicate[] {}));

        // With no grouping, the count query returns exactly one row, so an object with no linked
        // interfaces produces a count of 0.
        Tuple result = session.createQuery(cq).getSingleResult();

        NVMfFCLogicalInterfaceAggregationDto aggregationDto = new NVMfFCLogicalInterfaceAggregationDto();
        aggregationDto.setRowCount((Long) result.get("rowCount"));

        return aggregationDto;
	}

	@Transactional(readOnly = true)
	@Override
	public NVMfFCLogicalInterfceSummaryDto loadSummary(Long objectId) {
		
		// session.get yields null for an unknown id. That case returns null to the caller instead
		// of an empty summary.
		NVMfFCLogicalInterface nvmfFcLogicalInterface = session.get(NVMfFCLogicalInterface.class, objectId);
		if (nvmfFcLogicalInterface == null) {
			return null;
		}

		return mapper.map(nvmfFcLogicalInterface, NVMfFCLogicalInterfceSummaryDto.class);
	}
}
