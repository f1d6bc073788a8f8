/*
 * Serves SVM data in two ways: as paged lists read from the database through SVMDao, and as a
 * single SVM built live from its cluster's ONTAP vserver service. getResources rewrites the
 * filters, converts filters and sort into database form with NAME ascending as a default sort, and
 * maps each row to an SvmDto. getResourceByKey splits the key into cluster and SVM UUIDs, loads
 * the cluster, fetches the vserver model, then fills the aggregates before the other fields. The
 * only state between calls is the injected collaborators, and the bean lives for one request.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.svm.SvmDto;
import com.soltevo.datacenter.api.services.SVMService;
import com.soltevo.datacenter.dao.SVMDao;
import com.soltevo.datacenter.model.SVM;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * This Class solely acts as a service provider for retrieving SVM(Vserver)
 * details.
 */
@Named("DatacenterSVMService")
@RequestScoped
public class SVMServiceImpl implements SVMService {

	/**
	 * Used only by the list path; single lookups bypass the database copy of the SVM.
	 */
	@Inject
	private SVMDao svmDao;

	/**
	 * Resolves aggregate names reported by ONTAP to stored non-root aggregates of the same
	 * cluster.
	 */
	@Inject
	private AggregateEntityManager aggregateEntityManager;

	@Inject
	private ClusterEntityManager clusterEntityManager;

	/**
	 * Supplies the vserver service bound to a specific cluster for single-SVM lookups.
	 */
	@Inject
	private OntapOutboundServiceFactory ontapOutboundServiceFactory;

	@Override
	@Transactional(readOnly = true)
	public PaginatedGridData<SvmDto> getResources(List<FilterParameter> filters, SortParameter sort, String search,
			int offset, int limit) {
		// Runs before conversion so the database filters reflect any change it makes to the list.
		updateFilters(filters);
		PaginatedGridData<SVM> paginatedGridData = svmDao.getResource(convertFilterToDatabaseFiltering(filters),
				addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC,
						convertSortToDatabaseSorting(sort)),
				search, offset, limit);
		List<SvmDto> svmList = new ArrayList<>();
		for (SVM svm : paginatedGridData.getPaginatedElementData()) {
			svmList.add(SvmDto.SVMDtoBuilder.build(svm));
		}
		// Reuses the database page's pagination metadata, so totals and offsets describe the same
		// rows as the mapped DTOs.
		return new PaginatedGridData(svmList, paginatedGridData.getPaginationMetaData());
	}

	@Override
	@Transactional(readOnly = true)
	public SvmDto getResourceByKey(String svmKey) {
		// Returns null when the cluster is unknown or ONTAP reports no vserver with that UUID.
		SVM svm = populateSvmFromZapi(svmKey);
		if (svm == null) {
			return null;
		}
		return SvmDto.SVMDtoBuilder.build(svm);
	}

	/**
	 * The SVM key carries both the cluster UUID and the SVM UUID, which the two helper calls
	 * extract.
	 */
	private SVM populateSvmFromZapi(String svmKey) {
		// Getting cluster from cluster Uuid
		String clusterUUID = getClusterUuid(svmKey);
		Cluster cluster = clusterEntityManager.findByUuid(clusterUUID);
		if (Objects.isNull(cluster)) {
			return null;
		}
		SVM svm = null;
		String svmUuid = getResourceUuid(svmKey);

		// The service is obtained for this particular cluster on every call rather than cached.
		IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));

		SvmModel vserverInfo = ontapVserverService.getVserverByUuid(cluster, svmUuid);
		if (vserverInfo != null) {
			svm = new SVM();
			svm.setKey(svmKey);
			populateAggrgatesForSvm(svm, cluster, vserverInfo);
			populateFromOntap(svm, vserverInfo, cluster);
		}
		return svm;
	}

	public void populateFromOntap(SVM svm, SvmModel vserverInfo, Cluster cluster) {
		// populating cluster object from DB cluster
		svm.setCluster(new NestedObjectModel(
				cluster.getResourceKey().toCanonicalForm(), cluster.getUuid(), cluster.getName()));
		svm.setLanguage(vserverInfo.getLanguage().getValue());
		svm.setLdapEnabled(vserverInfo.getLdap() != null);
		svm.setName(vserverInfo.getName());
		svm.setState(vserverInfo.getState() == null ? null : vserverInfo.getState().getValue());
		svm.setSubType(vserverInfo.getSubtype() == null ? null : vserverInfo.getSubtype().getValue());
		svm.setUuid(vserverInfo.getUuid());
		// Only the first namemap entry is used; its values are joined with commas.
		svm.setNsSwitch(vserverInfo.getNsswitch() != null
				? String.join(",", vserverInfo.getNsswitch().getNamemap().get(0).getValue())
				: null);
		// CIFS settings is available only when svm having CIFS protocol management in
		// it
		svm.setCifsDomainNames(vserverInfo.getCifs() != null && vserverInfo.getCifs().getAdDomain() != null
				? vserverInfo.getCifs().getAdDomain().getFqdn()
				: null);
		// Protocol flags stay null, not false, when ONTAP omits that protocol's section, so "not
		// reported" stays distinct from "disabled".
		svm.setCifsEnabled(vserverInfo.getCifs() == null ? null : vserverInfo.getCifs().isEnabled());
		svm.setCifsServers(vserverInfo.getCifs() == null ? null : vserverInfo.getCifs().getName());
		svm.setNfsEnabled(vserverInfo.getNfs() == null ? null : vserverInfo.getNfs().isEnabled());
		svm.setFcpEnabled(vserverInfo.getFcp() == null ? null : vserverInfo.getFcp().isEnabled());
		svm.setIscsiEnabled(vserverInfo.getIscsi() == null ? null : vserverInfo.getIscsi().isEnabled());
		svm.setNvmeEnabled(vserverInfo.getNvme() == null ? null : vserverInfo.getNvme().isEnabled());
		svm.setNisEnabled(vserverInfo.getNis() == null ? null : vserverInfo.getNis().isEnabled());
		svm.setActiveNisDomainNames(vserverInfo.getNis() == null ? null : vserverInfo.getNis().getDomain());
		// Null when either the NIS section or its server list is missing; otherwise a list such as
		// ["a", "b"] becomes "a,b". The DNS fields below follow the same pattern.
		svm.setActiveNisServers(vserverInfo.getNis() != null ? vserverInfo.getNis().getServers() != null
				? String.join(",", vserverInfo.getNis().getServers())
				: null : null);
		svm.setDnsDomainNames(vserverInfo.getDns() != null ? vserverInfo.getDns().getDomains() != null
				? String.join(",", vserverInfo.getDns().getDomains())
				: null : null);
		svm.setDnsServers(vserverInfo.getDns() != null
				? vserverInfo.getDns().getServers() != null ? String.join(",", vserverInfo.getDns().getServers())
						: null
				: null);
		svm.setDnsEnabled(vserverInfo.getDnsEnabled());
		if (Objects.nonNull(vserverInfo.getIpspace())) {
			// The IP space key is its UUID followed by ":type=network_ip_space", so a UUID of "u1"
			// gives "u1:type=network_ip_space".
			String ipSpacekey = new StringBuilder().append(vserverInfo.getIpspace().getUuid())
					.append(":type=network_ip_space").toString();
			svm.setIspace(new NestedObjectModel(ipSpacekey,
					vserverInfo.getIpspace() == null ? null : vserverInfo.getIpspace().getUuid(),
					vserverInfo.getIpspace() == null ? null : vserverInfo.getIpspace().getName()));
		}

		if (vserverInfo.getSnapshotPolicy() != null) {
			// The key uses the cluster UUID as domain and puts the snapshot policy's own UUID
			// under the "vserver_uuid" property along with the policy name.
			ResourceKey snapShotPolicyResourceKey = new ResourceKey.Builder().withDomain(cluster.getUuid())
					.withResourceType(ResourceType.SNAPSHOT_POLICY)
					.withProperty("vserver_uuid", vserverInfo.getSnapshotPolicy().getUuid())
					.withProperty("name", vserverInfo.getSnapshotPolicy().getName()).build();
			String snapShotPolicyKey = snapShotPolicyResourceKey.toCanonicalForm();
			if (!StringUtils.isEmpty(snapShotPolicyKey)) {
				// The nested policy object carries only the key and name, with no UUID.
				svm.setSnapshotPolicy(new NestedObjectModel(snapShotPolicyKey, null,
						vserverInfo.getSnapshotPolicy().getName()));
			}
		}
	}

	private void populateAggrgatesForSvm(SVM svm, Cluster cluster, SvmModel vserverInfo) {
		// Collected into a set, so the aggregate list has no order.
		Set<NestedObjectModel> aggrSet = new HashSet<NestedObjectModel>();
		// Fetching all non root aggregates for svm
		if (vserverInfo.getAggregates() != null && !vserverInfo.getAggregates().isEmpty()) {
			vserverInfo.getAggregates().forEach(item -> {
				Aggregate aggregate = aggregateEntityManager.findNonRootAggregateInClusterByName(item.getName(),
						cluster);
				if (aggregate == null) {
					// Skips only this name, so aggregates that are not stored, or that are root
					// aggregates, are silently left out.
					return;
				}
				NestedObjectModel aggrObj = new NestedObjectModel(aggregate.getResourceKey().toCanonicalForm(),
						aggregate.getUuid(), aggregate.getName());
				aggrSet.add(aggrObj);
			});
		} else {
			List<Aggregate> aggrList = aggregateEntityManager.findNonRootAggregatesByCluster(cluster);
			aggrList.forEach(item -> {
				NestedObjectModel aggrObj = new NestedObjectModel(item.getResourceKey().toCanonicalForm(),
						item.getUuid(), item.getName());
				aggrSet.add(aggrObj);
			});
		}
		// Always sets a set, which is empty when nothing matched rather than null.
		svm.setAggregateList(aggrSet);
	}
}
