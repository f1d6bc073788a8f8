/*
 * Serves aggregate capability data for the V2 API by combining datacenter aggregate records with
 * the storage service levels that match each aggregate's expected latency. A read takes aggregates
 * from AggregateDao, loads the matching inventory entities by id through AggregateEntityManager,
 * and derives their PSL info. It then looks up PSLs in a map that the storage service level
 * service buckets by expected latency. Each aggregate goes to AggregateCapabilitiesDtoBuilder with
 * a PSL list that may be null, and both reads run in read-only transactions.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.datacenter.dao.AggregateDao;
import com.soltevo.datacenter.model.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.provision.rest.dto.v2.AggregateCapabilitiesDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Named("AggregateCapabilitiesInventoryServiceV2")
@RequestScoped
public class AggregateCapabilitiesInventoryService
    implements IAggregateCapabilitiesInventoryService {

  private static final Logger LOG =
      LoggerFactory.getLogger(AggregateCapabilitiesInventoryService.class);

  /**
   * Source of the datacenter model aggregates and their pagination. These are distinct from the
   * inventory entity aggregates loaded through aggregateEntityManager.
   */
  @Inject private AggregateDao datacenterAggregateDao;

  @Inject private AggregateEntityManager aggregateEntityManager;

  @Inject private IStorageServiceLevelService storageServiceLevelService;

  @Override
  @Transactional(readOnly = true)
  public PaginatedGridData<AggregateCapabilitiesDto> getAllAggregateCapabilities(
      List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {

    // The caller's sort is kept, with name ascending added as the default sort.
    PaginatedGridData<Aggregate> paginatedGridData =
        datacenterAggregateDao.getResource(
            FilterParameterUtils.convertFilterParamToFilterCriterion(
                filters, RestUnitConverter.INSTANCE),
            FilterParameterUtils.addDefaultSortToDatabaseSorting(
                AttributeType.NAME,
                SortOrder.ASC,
                FilterParameterUtils.convertSortToDatabaseSorting(sort)),
            search,
            offset,
            limit);

    // An empty page returns null rather than an empty page, which also keeps the inventory queries
    // below from running with no ids.
    if (paginatedGridData == null
        || CollectionUtils.isEmpty(paginatedGridData.getPaginatedElementData())) {
      LOG.debug("Unable to fetch the records as there are no aggregates in the repository");
      return null;
    }
    List<Aggregate> dcAggregateList = paginatedGridData.getPaginatedElementData();

    // Only the ids of this page are used, so the entity and PSL queries are bounded by the page
    // size.
    List<Long> aggrIds =
        dcAggregateList.stream().map(aggr -> aggr.getId()).collect(Collectors.toList());

    List<com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate> aggrList =
        aggregateEntityManager.findAggregateByIds(aggrIds);

    // PSL info is keyed by aggregate id and the buckets are keyed by expected latency. The buckets
    // are fetched once for the whole page.
    Map<Long, AggregateEntityManager.AggregatePSLInfo> aggrPslInfo =
        aggregateEntityManager.findAggregatePSLInfo(aggrList);
    Map<Float, List<StorageServiceLevel>> pslBuckets =
        storageServiceLevelService.getAllPSLsBucketedByExpectedLatency();

    List<AggregateCapabilitiesDto> aggregateCapabilitiesList =
        dcAggregateList.stream()
            .map(
                aggregate -> {
                  AggregateEntityManager.AggregatePSLInfo pslInfo =
                      aggrPslInfo.get(aggregate.getId());
                  // psls stays null when an aggregate has no PSL info or when no bucket matches
                  // its latency. For example, info with expected latency 2.0 picks the list under
                  // key 2.0f, and the Float key must be exactly equal.
                  List<StorageServiceLevel> psls = null;
                  if (Objects.nonNull(pslInfo)) {
                    psls = pslBuckets.get(pslInfo.getExpectedLatency());
                  }
                  return AggregateCapabilitiesDto.AggregateCapabilitiesDtoBuilder.build(
                      aggregate, psls);
                })
            .collect(Collectors.toList());
    return new PaginatedGridData(
        aggregateCapabilitiesList, paginatedGridData.getPaginationMetaData());
  }

  @Override
  @Transactional(readOnly = true)
  public AggregateCapabilitiesDto getAggregateCapabilitiesByKey(String aggregateKey) {
    Aggregate aggregate = datacenterAggregateDao.getResourceByKey(aggregateKey);
    if (Objects.isNull(aggregate)) {
      LOG.debug("Unable to fetch the record for the provided key");
      return null;
    }
    com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate aggrEntity =
        aggregateEntityManager.findAggregateById(aggregate.getId());
    AggregateEntityManager.AggregatePSLInfo aggrPSLInfo =
        aggregateEntityManager.findAggregatePSLInfo(aggrEntity);
    List<StorageServiceLevel> psls = null;
    // The bucket map is fetched only when PSL info exists, and an empty map leaves psls null, so
    // the builder receives null in every no-match case.
    if (aggrPSLInfo != null) {
      Map<Float, List<StorageServiceLevel>> pslBuckets =
          storageServiceLevelService.getAllPSLsBucketedByExpectedLatency();
      if (!MapUtils.isEmpty(pslBuckets)) {
        psls = pslBuckets.get(aggrPSLInfo.getExpectedLatency());
      }
    }
    return AggregateCapabilitiesDto.AggregateCapabilitiesDtoBuilder.build(aggregate, psls);
  }
}
