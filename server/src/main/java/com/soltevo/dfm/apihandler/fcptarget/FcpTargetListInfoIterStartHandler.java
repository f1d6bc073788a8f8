/*
 * Builds the record list for an FCP target list iteration by running a JPA criteria query over FCP
 * targets, with their nodes fetched, and mapping each result to TargetInfo. An optional single
 * resource-key filter narrows the query. An FCP_PORT key is matched against the target's own key,
 * a cluster or node key is resolved to its object and turned into an association restriction, and
 * with no filter every FCP target is returned.
 */
package com.soltevo.dfm.apihandler.fcptarget;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.fcptarget.FcpTargetListInfoIterStartRequest;
import com.soltevo.dfm.api.fcptarget.FcpTargetListInfoIterStartResponse;
import com.soltevo.dfm.api.fcptarget.TargetInfo;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.TransactionalIterStartAPIHandler;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;

public class FcpTargetListInfoIterStartHandler extends
		TransactionalIterStartAPIHandler<FcpTargetListInfoIterStartRequest, FcpTargetListInfoIterStartResponse, TargetInfo> {

	/**
	 * Hibernate session that supplies the criteria builder and runs the query.
	 */
	@Inject
	private Session session;

	/**
	 * Adds the predicates that tie FCP targets to a cluster or node filter object.
	 */
	@Inject
	private DomainObjectAssociationManager associationManager;

	/**
	 * Resolves a non-port filter key to its domain object, failing when it does not exist.
	 */
	@Inject
	private KeyedResourceEntityManager keyedResourceEntityManager;

	/**
	 * The only filter types accepted; a key of any other type is checked against this set before
	 * it is used.
	 */
	static final Set<ResourceType> FCP_TARGET_SELECTION_TYPES = ImmutableSet
			.of(ResourceType.CLUSTER, ResourceType.CLUSTER_NODE, ResourceType.FCP_PORT);

	public FcpTargetListInfoIterStartHandler() {
	}

	/**
	 * Queries the matching targets and maps each one to TargetInfo in the order the query returns
	 * them.
	 */
	@Override
	protected List<TargetInfo> getRecordList(FcpTargetListInfoIterStartRequest request) {
		final List<FcpTarget> fcptargets = findFcpTargetsByResourceKey(request.getResourceFilter());
		return CollectionUtils.transformIntoList(fcptargets, new Function<FcpTarget, TargetInfo>() {
			@Override
			public TargetInfo apply(FcpTarget fcpTarget) {
				// The target name is prefixed with its node name and a colon, e.g. node "n1" and
				// target "0a" give "n1:0a"; WWPN fills the port name and WWNN the node name, and
				// the node must be non-null since it is dereferenced three times.
				return new TargetInfo().withTargetResourceKey(fcpTarget.getResourceKey()).
																						  withTargetName(fcpTarget.getNode().getName() + ":" + fcpTarget.getName()).																					  
																						  withTargetPortName(fcpTarget.getWwpn()).
								                                                          withTargetNodeName(fcpTarget.getWwnn()).
                                                                                          withTargetStatus(fcpTarget.getStatus()).
								                                                          withTargetState(fcpTarget.getState()).
								                                                          withNodeResourceKey(fcpTarget.getNode().getResourceKey()).
								                                                          withNodeName(fcpTarget.getNode().getName()).
																						  withSwitchPort(fcpTarget.getSwitchPort()).
																						  withDataLinkRate(fcpTarget.getDataLinkRate()).
																						  withSpeed(fcpTarget.getSpeed()).
																						  withMaxSpeed(fcpTarget.getMaxSpeed());
			}
		});
	}

	private List<FcpTarget> findFcpTargetsByResourceKey(ResourceKey filterResourceKey) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<FcpTarget> cq = cb.createQuery(FcpTarget.class);
		Root<FcpTarget> root = cq.from(FcpTarget.class);
		// The node is fetch-joined because the mapping reads it for every target; LEFT keeps
		// targets with no node in the result.
		root.fetch("node", JoinType.LEFT);

		List<Predicate> predicates = new ArrayList<Predicate>();
		// A null filter adds no predicate, so the query is left unrestricted.
		if (filterResourceKey != null) {
			APIHandlerValidate.validateType(filterResourceKey, FCP_TARGET_SELECTION_TYPES);

			// For an FCP_PORT key the target's own resource key is compared directly, so no lookup
			// of the filter object is needed.
			if (ResourceType.FCP_PORT.equals(filterResourceKey.getResourceType())) {
				predicates.add(KeyedResourceEntityManager.EntityRestrictions.hasResourceKey(cb, root,
						filterResourceKey));
			} else {
				// Cluster and node keys must name an existing object; otherwise the lookup fails
				// with EOBJECTNOTFOUND before any query runs.
				final DomainObject filterObject = keyedResourceEntityManager.findRequiredObjectByResourceKey(
						filterResourceKey, ErrorEnum.EOBJECTNOTFOUND);
				associationManager.addAssociationRestriction(cb, root, predicates, filterObject, FcpTarget.class);
			}
		}

		// The where clause is added only when a predicate exists, so an unfiltered request selects
		// every FCP target.
		if (!predicates.isEmpty()) {
			cq.where(cb.and(predicates.toArray(new Predicate[0])));
		}

		// Runs the built query in the injected session and returns all matching targets at once.
		return session.createQuery(cq).getResultList();
	}

}
