/*
 * Builds the complete list of port-set records for the start of an iteration. It queries PortSet
 * entities through the Hibernate session, and when a filter key is given, restricts them by
 * association to the object that key resolves to. Each entity is mapped to a PortsetInfo holding
 * its key, name, type, port names and bound initiator groups; this mapping sets no vserver name or
 * key. The filter key must have one of four resource types. Checked exceptions raised while
 * building the criteria are wrapped in RuntimeException, and unchecked ones propagate unchanged.
 */
package com.soltevo.dfm.apihandler.portset;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.portset.PortsetIgroup;
import com.soltevo.dfm.api.portset.PortsetInfo;
import com.soltevo.dfm.api.portset.PortsetListInfoIterStartRequest;
import com.soltevo.dfm.api.portset.PortsetListInfoIterStartResponse;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.TransactionalIterStartAPIHandler;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.PortSet;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResource;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;

class PortSetListInfoIterStartHandler extends TransactionalIterStartAPIHandler
		<PortsetListInfoIterStartRequest, PortsetListInfoIterStartResponse, PortsetInfo> {
	/**
	 * These are the only resource types allowed for the filter key, and they are checked before
	 * any lookup.
	 */
	private static final Set<ResourceType> FILTER_TYPES = ImmutableSet.of(ResourceType.CLUSTER, ResourceType.VSERVER,
			ResourceType.PORTSET, ResourceType.IGROUP);

	@Inject
	private Session session;
	@Inject
	private DomainObjectAssociationManager domainObjectAssociationManager;
	@Inject
	protected KeyedResourceEntityManager keyedResourceEntityManager;

	@VisibleForTesting
	static final ImmutableList<Class<? extends NamedResource>> PORTSET_SELECTION_TYPES = ImmutableList.<Class<? extends NamedResource>>of(
			Cluster.class, Vserver.class, InitiatorGroup.class, PortSet.class);

	private static final Function<PortSet, PortsetInfo> PORTSET_TO_PORTSET_INFO = new Function<PortSet, PortsetInfo>() {
		@Override
		public PortsetInfo apply(PortSet portSet) {
			List<String> portSetMembers = Lists.newArrayList();
			// Port names are copied into a new mutable list for the response.
			portSetMembers.addAll(portSet.getPortNames());

			List<PortsetIgroup> portsetIgroups = Lists.newArrayList();

			// A port set with no bound initiator groups yields an empty list.
			for (InitiatorGroup initiatorGroup : portSet.getInitiatorGroups()) {
				portsetIgroups.add(new PortsetIgroup().withIgroupResourceKey(initiatorGroup.getResourceKey())
						.withIgroupName(initiatorGroup.getFullName()));
			}

			return new PortsetInfo()
					.withResourceKey(portSet.getResourceKey())
					.withPortsetName(portSet.getFullName())
					.withPortsetType(portSet.getType())
					.withPortsetMembers(portSetMembers)
					.withPortsetIgroups(portsetIgroups);
		}
	};

	@Override
	protected List<PortsetInfo> getRecordList(PortsetListInfoIterStartRequest request) {
		// A null filter returns every port set.
		List<PortSet> portSets = findIgroupsByResourceKey(request.getResourceFilter());

		return CollectionUtils.transformIntoList(portSets, PORTSET_TO_PORTSET_INFO);
	}

	private List<PortSet> findIgroupsByResourceKey(ResourceKey filterResourceKey) {
		CriteriaBuilder cb = session.getCriteriaBuilder();

		CriteriaQuery<PortSet> cq = cb.createQuery(PortSet.class);
		Root<PortSet> root = cq.from(PortSet.class);
		// distinct(true) asks for each PortSet at most once in the results.
		cq.distinct(true);

		List<Predicate> predicates = new ArrayList<Predicate>();

		try {
			if (filterResourceKey != null) {
				// A key of any other type is rejected here, before the object is looked up.
				APIHandlerValidate.validateType(filterResourceKey, FILTER_TYPES);

				// An IGROUP key is resolved to its initiator group and matched through the association
				// to its bound port sets; a missing initiator group fails with EOBJECTNOTFOUND.
				if (ResourceType.IGROUP == filterResourceKey.getResourceType()) {
					KeyedResource igroupObject = keyedResourceEntityManager
							.findRequiredObjectByResourceKey(filterResourceKey, ErrorEnum.EOBJECTNOTFOUND);
					domainObjectAssociationManager.addAssociationRestriction(cb, root, predicates,
							igroupObject, PortSet.class);
				} else {
					// Cluster, vserver and port-set keys are resolved the same way, with
					// EOBJECTNOTFOUND for a missing object. They then restrict port sets by
					// association to that object.
					KeyedResource filterObject = keyedResourceEntityManager
							.findRequiredObjectByResourceKey(filterResourceKey, ErrorEnum.EOBJECTNOTFOUND);
					domainObjectAssociationManager.addAssociationRestriction(cb, root, predicates,
							filterObject, PortSet.class);
				}
			}

			// With no filter there are no predicates, so no where clause is set and all port sets
			// match.
			if (!predicates.isEmpty()) {
				cq.where(cb.and(predicates.toArray(new Predicate[0])));
			}
		} catch (Exception e) {
			// Unchecked exceptions, including lookup and validation failures, are rethrown as they
			// are. Only checked ones are wrapped.
			Throwables.throwIfUnchecked(e);
			throw new RuntimeException(e);
		}

		// The query runs outside the try, so its exceptions are not wrapped.
		return session.createQuery(cq).getResultList();
	}
}
