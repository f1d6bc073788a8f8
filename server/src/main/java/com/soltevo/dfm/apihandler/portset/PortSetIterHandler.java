/*
 * Fills in the port-set hooks of the generic inventory iteration handler. It fixes which resource
 * types a filter key may have. It converts each PortSet entity to an API PortsetInfo with a single
 * shared stateless function. It also adds fetch joins to the query so that the vserver and
 * initiator groups read during that conversion come back with each port set.
 */
package com.soltevo.dfm.apihandler.portset;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.portset.PortsetIgroup;
import com.soltevo.dfm.api.portset.PortsetInfo;
import com.soltevo.dfm.api.portset.PortsetIterRequest;
import com.soltevo.dfm.api.portset.PortsetIterResponse;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.PortSet;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;

public class PortSetIterHandler
		extends InventoryIterAPIHandler<PortsetIterRequest, PortsetIterResponse, PortsetInfo, PortSet> {

	/**
	 * One stateless instance is shared by every request and exposed to tests.
	 */
	@VisibleForTesting
	static final Function<PortSet, PortsetInfo> PORTSET_TO_PORTSET_INFO = new Function<PortSet, PortsetInfo>() {
		@Override
		public PortsetInfo apply(PortSet portSet) {
			List<PortsetIgroup> portsetIgroups = Lists.newArrayList();
			// Each bound initiator group becomes a key and full-name pair, and a port set with no
			// groups yields an empty list.
			for (InitiatorGroup initiatorGroup : portSet.getInitiatorGroups()) {
				portsetIgroups.add(new PortsetIgroup().withIgroupResourceKey(initiatorGroup.getResourceKey())
						.withIgroupName(initiatorGroup.getFullName()));
			}

			// The vserver must be non-null, because both its name and its key are read.
			return new PortsetInfo().withResourceKey(portSet.getResourceKey()).withPortsetName(portSet.getFullName())
					.withPortsetType(portSet.getType()).withVserverName(portSet.getVserver().getFullName())
					.withVserverResourceKey(portSet.getVserver().getResourceKey())
					.withPortsetMembers(Lists.newArrayList(portSet.getPortNames()))
					.withPortsetIgroups(portsetIgroups);
		}
	};

	@Override
	protected Collection<ResourceType> getFilterTypes() {
		// Cluster, vserver, port-set and initiator-group keys are the filter types accepted.
		return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.PORTSET, ResourceType.IGROUP);
	}

	@Override
	protected Function<PortSet, PortsetInfo> getTransformFunction(PortsetIterRequest request) {
		// The request does not affect the conversion.
		return PORTSET_TO_PORTSET_INFO;
	}

	@Override
	protected void customizeCriteria(final CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
		// LEFT fetch joins load the related rows in the same query and still keep port sets that
		// have no vserver row or no initiator groups.
		root.fetch("vserver", JoinType.LEFT);
		root.fetch("initiatorGroups", JoinType.LEFT);
	}
}
