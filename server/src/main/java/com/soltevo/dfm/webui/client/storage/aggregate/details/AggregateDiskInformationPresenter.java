/*
 * Fills the disk information tab for one aggregate. The summary is handed to the view and the
 * storage pool grid at once, the grid is refreshed with a filter on the aggregate's id, and then
 * separate asynchronous requests go to the disk, storage pool and aggregate services. Each
 * callback passes its result to exactly one view method. No request waits for another, so their
 * callbacks may arrive in any order. The spare cache disk and cache RAID requests are sent only
 * when the aggregate is hybrid enabled.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateRaidDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.DiskDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.StoragePoolDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

import java.util.List;

/**
 * Singleton scope gives one presenter per injector; every call to updateDiskInformationView reuses
 * the same injected view, grid and services.
 */
@Singleton
public class AggregateDiskInformationPresenter {
    /** Aggregate Details Disk Information view. */
    private AggregateDetailsDiskInformationView  aggregateDetailsDiskInformationView;

    /** Aggregate disk information data access service. */
    private DiskDataAccessServiceAsync           aggregateDiskInfoServiceAsync;

    /** Aggregate details storage pool */
    private StoragePoolDataAccessServiceAsync    storagePoolDataAccessService;

    /** Aggregate aggregate data access service */
    private AggregateDataAccessServiceAsync      aggregateDataAccessService;

    /** Aggregate storage pool grid view. */
    private AggregateStoragePoolGridView         aggregateStoragePoolGridView;

    /**
     * Parameterized constructor invoked by GIN.
     * 
     * @param aggregateDetailsDiskInformationView
     * @param aggregateDiskInfoServiceAsync
     * @param aggregateStoragePoolGridView
     */
    @Inject
    public AggregateDiskInformationPresenter(
        AggregateDetailsDiskInformationView aggregateDetailsDiskInformationView,
        DiskDataAccessServiceAsync aggregateDiskInfoServiceAsync,
        AggregateStoragePoolGridView aggregateStoragePoolGridView,
        StoragePoolDataAccessServiceAsync storagePoolDataAccessService,
        AggregateDataAccessServiceAsync aggregateDataAccessService) {
        // The constructor only stores its five collaborators, so creating the presenter sends no
        // requests and touches no widgets.
        this.aggregateDetailsDiskInformationView = aggregateDetailsDiskInformationView;
        this.aggregateDiskInfoServiceAsync = aggregateDiskInfoServiceAsync;
        this.aggregateStoragePoolGridView = aggregateStoragePoolGridView;
        this.storagePoolDataAccessService = storagePoolDataAccessService;
        this.aggregateDataAccessService = aggregateDataAccessService;
    }

    /**
     * Update the disk information tab for the given aggregate.
     * 
     * @param aggregateSummaryPojo
     *            , an aggregate POJO.
     */
    public void updateDiskInformationView(final AggregateSummaryDto aggregateSummaryPojo) {
        // The invocation is logged under the view's widget id before any data is set or requested.
        UiEventLogger.logWidgetInvoked("aggregateDetailsDiskInformationView",
            UiEventLogger.getId(aggregateDetailsDiskInformationView.getView()));
        // The summary goes to the view synchronously, before any request is sent, so it does not
        // depend on any server reply.
        aggregateDetailsDiskInformationView.setRaidPojo(aggregateSummaryPojo);
        // add filter to grid as "id"="Selected aggregate object id"
        final CriteriaList filterList = new CriteriaList();
        final NumberFilterCriteria aggregateFilter =
            new NumberFilterCriteria("id", aggregateSummaryPojo.getObjectId(), Long.MAX_VALUE,
                Long.MAX_VALUE);

        filterList.add(aggregateFilter);

        // The grid is given the current summary before it is refreshed, so the refresh runs for
        // the aggregate now selected.
        aggregateStoragePoolGridView.setAggregateSummaryDto(aggregateSummaryPojo);

        // The second criteria list is empty, so the id filter built above is the only criterion
        // passed to the grid.
        aggregateStoragePoolGridView.refresh(filterList, new CriteriaList());

        // Every request below uses the reference from asReference on the same summary, so all
        // results belong to the one aggregate.
        aggregateDiskInfoServiceAsync.getDiskSummaryByDiskCategory(aggregateSummaryPojo.asReference(),
            DiskCategories.DATA, new NwfAsyncCallback<DisksAggregationDto>(aggregateDetailsDiskInformationView,
                aggregateDetailsDiskInformationView.getView()) {

                @Override
                public void onSuccess(final DisksAggregationDto result) {
                    // The result is passed to the view unchanged; this presenter does no null or
                    // empty check on it.
                    aggregateDetailsDiskInformationView.setDataDisksUsedPojo(result);
                }

            });

        // The cache disk summary is requested for every aggregate, unlike the spare cache and
        // cache RAID requests, which depend on the hybrid flag.
        aggregateDiskInfoServiceAsync.getDiskSummaryByDiskCategory(aggregateSummaryPojo.asReference(),
            DiskCategories.CACHE, new NwfAsyncCallback<DisksAggregationDto>(aggregateDetailsDiskInformationView,
                aggregateDetailsDiskInformationView.getView()) {

                @Override
                public void onSuccess(final DisksAggregationDto result) {
                    aggregateDetailsDiskInformationView.setSSDCacheDisksUsedPojo(result);
                }

            });

        // Spare data disks are requested for every aggregate, whether hybrid or not.
        aggregateDiskInfoServiceAsync.getSpareDiskDetailsForAggregateByCategory(aggregateSummaryPojo.asReference(),
            DiskCategories.DATA, new NwfAsyncCallback<List<SpareDiskDetailsDto>>(aggregateDetailsDiskInformationView,
                aggregateDetailsDiskInformationView.getView()) {

                @Override
                public void onSuccess(final List<SpareDiskDetailsDto> spareDisksPojoList) {
                    aggregateDetailsDiskInformationView.setSpareDataDisksPojo(spareDisksPojoList);
                }

            });

        // When the aggregate is not hybrid enabled, setSpareSsdCacheDisksPojo is not called during
        // this update.
        if (aggregateSummaryPojo.getIsHybridEnabled()) {
            aggregateDiskInfoServiceAsync.getSpareDiskDetailsForAggregateByCategory(
                aggregateSummaryPojo.asReference(), DiskCategories.CACHE,
                new NwfAsyncCallback<List<SpareDiskDetailsDto>>(aggregateDetailsDiskInformationView,
                    aggregateDetailsDiskInformationView.getView()) {

                    @Override
                    public void onSuccess(final List<SpareDiskDetailsDto> spareCacheDiskDetailsList) {
                        aggregateDetailsDiskInformationView.setSpareSsdCacheDisksPojo(spareCacheDiskDetailsList);
                    }
                });
        }

        // load HDD disks belong to an aggregate
        aggregateDiskInfoServiceAsync.getDisksHDD(aggregateSummaryPojo.asReference(),
            new NwfAsyncCallback<List<DiskDto>>(aggregateDetailsDiskInformationView, aggregateDetailsDiskInformationView
                .getView()) {
                @Override
                public void onSuccess(final List<DiskDto> hddDisks) {
                    // HDD disks go to the data disk list, while the SSD list below goes to the SSD
                    // cache disk list.
                    aggregateDetailsDiskInformationView.setDataDisksList(hddDisks);
                }
            });

        // load SSD disks belong to an aggregate
        aggregateDiskInfoServiceAsync.getDisksSSD(aggregateSummaryPojo.asReference(),
            new NwfAsyncCallback<List<DiskDto>>(aggregateDetailsDiskInformationView, aggregateDetailsDiskInformationView
                .getView()) {
                @Override
                public void onSuccess(final List<DiskDto> ssdDisks) {
                    aggregateDetailsDiskInformationView.setSSDCacheDisksList(ssdDisks);
                }
            });

        // The storage pool request uses OnCommandAsyncCallback rather than NwfAsyncCallback, but
        // it receives the same view and widget arguments.
        storagePoolDataAccessService.loadAggregationData(aggregateSummaryPojo.asReference(),
            new OnCommandAsyncCallback<AggregateStoragePoolDetailsDto>(aggregateDetailsDiskInformationView,
                aggregateDetailsDiskInformationView.getView()) {

                @Override
                public void onSuccess(final AggregateStoragePoolDetailsDto aggregateDetailsPojo) {
                    // This reply is passed to the view's shared SSD cache update and has no effect
                    // on the disk lists set above.
                    aggregateDetailsDiskInformationView.updateSharedSSSDCachePojo(aggregateDetailsPojo);
                }

            });

        // load the data disks's raid information
        aggregateDataAccessService.getAggregateRaidDetails(aggregateSummaryPojo.asReference(), DiskCategories.DATA,
            new OnCommandAsyncCallback<AggregateRaidDetailsDto>(aggregateDetailsDiskInformationView,
                aggregateDetailsDiskInformationView.getView()) {
                @Override
                public void onSuccess(final AggregateRaidDetailsDto aggregateRaidDetailsPOJO) {
                    // Data RAID details are requested for every aggregate; the cache RAID request
                    // below is only sent for hybrid aggregates.
                    aggregateDetailsDiskInformationView.updateDataDisksRaidPojo(aggregateRaidDetailsPOJO);
                }

            });

        // load the ssd cache disks' raid information
        if (aggregateSummaryPojo.getIsHybridEnabled()) {
            // The hybrid flag is read again here rather than reused from the earlier check, so
            // both cache-only requests depend on it.
            aggregateDataAccessService.getAggregateRaidDetails(aggregateSummaryPojo.asReference(),
                DiskCategories.CACHE, new OnCommandAsyncCallback<AggregateRaidDetailsDto>(
                    aggregateDetailsDiskInformationView, aggregateDetailsDiskInformationView.getView()) {

                    @Override
                    public void onSuccess(final AggregateRaidDetailsDto aggregateRaidDetails) {
                        // Cache RAID details go to a different view method from the data RAID
                        // details, so the two replies update separate parts of the view.
                        aggregateDetailsDiskInformationView.updateSsdCacheDisksRaidPojo(aggregateRaidDetails);
                    }
                });
        }

    }
}
