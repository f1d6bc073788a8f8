/*
 * Serves initiator groups (igroups) to the REST layer by two routes: list pages come from the
 * local datacenter database through the DAO, while a single igroup is fetched live from the ONTAP
 * cluster that owns it. The single lookup works out the cluster UUID from the key and loads the
 * Cluster entity. It then asks the outbound service factory for an igroup service and a vserver
 * service bound to that cluster, and builds the DTO from both answers. validateKey checks a key's
 * format and reports any failure as a resource that is not found.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.igroup.IgroupDTO;
import com.soltevo.datacenter.api.services.IgroupService;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.api.utils.IgroupUtils;
import com.soltevo.datacenter.dao.IgroupDao;
import com.soltevo.datacenter.model.Igroup;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapIgroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.InitiatorGroupModel;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.resource.IgroupInitiatorListItem;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterIgroupService")
@RequestScoped
public class IgroupServiceImpl implements IgroupService {

  /**
   * Used only by the paginated list path; the lookup by key bypasses it.
   */
  @Inject private IgroupDao dcIgroupDao;
  @Inject private ClusterEntityManager clusterEntityManager;
  /**
   * Each getServiceByType call below gets a service built around a new ClusterInfo for the
   * resolved cluster.
   */
  @Inject private OntapOutboundServiceFactory ontapOutboundServiceFactory;

  @Override
  @Transactional(readOnly = true)
  public PaginatedGridData<IgroupDTO> getResources(
      List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {
    // As in the other list services, filters are updated in place before conversion, and NAME
    // ascending is given as the default sort.
    updateFilters(filters);
    PaginatedGridData<Igroup> paginatedGridData =
        dcIgroupDao.getResource(
            convertFilterToDatabaseFiltering(filters),
            addDefaultSortToDatabaseSorting(
                AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)),
            search,
            offset,
            limit);
    List<IgroupDTO> iGroupList = new ArrayList<>();
    for (Igroup iGroup : paginatedGridData.getPaginatedElementData()) {
      iGroupList.add(IgroupDTO.IgroupListDtoBuilder.build(iGroup));
    }

    return new PaginatedGridData<>(iGroupList, paginatedGridData.getPaginationMetaData());
  }

  /**
   * Unlike the list path, this method has no transactional annotation; it reads the cluster entity
   * and then queries ONTAP directly.
   */
  @Override
  public IgroupDTO getResourceByKey(String igroupKey) {
    String clusterUUID = getClusterUuid(igroupKey);
    Cluster cluster = clusterEntityManager.findByUuid(clusterUUID);
    // An unknown cluster returns null rather than throwing, so callers must treat null as not
    // found.
    if (Objects.isNull(cluster)) {
      return null;
    }

    String igroupUuid = getResourceUuid(igroupKey);
    // The cast depends on the factory returning an igroup service for IGROUP_SERVICE.
    IOntapIgroupService ontapIgroupService =
        (IOntapIgroupService)
            ontapOutboundServiceFactory.getServiceByType(
                ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
    InitiatorGroupModel igroupFromOntap = ontapIgroupService.getIgroupByUuid(cluster, igroupUuid);
    // Null is also returned when ONTAP has no igroup with the UUID taken from the key.
    if (igroupFromOntap == null) {
      return null;
    }
    IgroupDTO igroupDTO = new IgroupDTO();

    // The cluster reference carries the cluster's canonical resource key, its UUID and its name.
    NestedObjectDTO clusterObj =
        new NestedObjectDTO(
            cluster.getResourceKey().toCanonicalForm(), cluster.getUuid(), cluster.getName());
    igroupDTO.setCluster(clusterObj);

    List<IgroupInitiatorListItem> initiatorInfoList = igroupFromOntap.getInitiators();
    // Only initiator names are collected and passed to IgroupUtils; when ONTAP returns no
    // initiator list, the DTO's initiators stay unset.
    if (initiatorInfoList != null) {
      List<String> initiatorNames = new ArrayList<>();
      for (IgroupInitiatorListItem initatorInfo : initiatorInfoList) {
        initiatorNames.add(initatorInfo.getName());
      }
      igroupDTO.setInitiators(IgroupUtils.addInitiators(initiatorNames));
    }

    // The key is stored as given, and the UUID is taken from the key itself rather than from the
    // ONTAP response.
    igroupDTO.setKey(igroupKey);
    igroupDTO.setUuid(DataCenterUtil.extractUUIDFromKey(igroupKey));
    igroupDTO.setName(igroupFromOntap != null ? igroupFromOntap.getName() : null);
    // Protocol and OS type are copied as their string values, or null when ONTAP leaves them out.
    igroupDTO.setProtocol(
        igroupFromOntap.getProtocol() != null ? igroupFromOntap.getProtocol().getValue() : null);
    igroupDTO.setOsName(
        igroupFromOntap.getOsType() != null ? igroupFromOntap.getOsType().getValue() : null);
    IOntapVserverService ontapVserverService =
        (IOntapVserverService)
            ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
    // The SVM is looked up by the name in the igroup's SVM reference; only the first match is
    // used, and with no match the DTO's svm stays unset.
    List<SvmModel> svmList =
        ontapVserverService.getVserverByName(cluster, igroupFromOntap.getSvm().getName());
    if (!CollectionUtils.isEmpty(svmList)) {
      SvmModel vserver = svmList.get(0);
      // The SVM key uses the cluster UUID as its domain, VSERVER as its type and the vserver UUID
      // as its uuid property.
      String svmResourceKey =
          new ResourceKey.Builder()
              .withDomain(cluster.getUuid())
              .withResourceType(ResourceType.VSERVER)
              .withProperty("uuid", vserver.getUuid())
              .build()
              .toCanonicalForm();

      NestedObjectDTO svmModel = new NestedObjectDTO(svmResourceKey, vserver.getUuid(), vserver.getName());
      igroupDTO.setSvm(svmModel);
    }
    return igroupDTO;
  }

  @Override
  public void validateKey(String igroupKey) throws ResourceUnavailableException {
    try {
      DataCenterUtil.validateResourceKeyFormat(igroupKey, ResourceType.IGROUP);
    } catch (Exception e) {
      // Any exception from format validation becomes the same not-found error against the "key"
      // field, and the original exception is dropped.
      throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
    }
  }
}
