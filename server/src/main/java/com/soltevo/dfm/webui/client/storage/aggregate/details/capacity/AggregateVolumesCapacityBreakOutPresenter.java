/*
 * Keeps the volume capacity chart of one aggregate in step with the user's sort, thin-provisioned
 * and vserver choices. load resets the filters and issues two async requests: one fills the view's
 * vserver selector, the other stores the aggregate's volumes and draws the first chart. Handlers
 * registered on the event bus in the constructor update the shared sort criterion, thin flag or
 * vserver-filtered list. They then redraw through updateVolumeCapacityChart, which sorts with the
 * single ChartComparator and hands the view all volumes or only thin-provisioned ones. The view
 * and both services must be injected before load is called.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details.capacity;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeCapacityChartDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The class is presenter class to update the charts and sub views when a user selects the the filter criteria in the ui.
 *
 */
@Singleton
public class AggregateVolumesCapacityBreakOutPresenter {

	private AggregateVolumesCapacityBreakOutView aggregateVolumesCapacityBreakOutView;
	private VolumeDataAccessServiceAsync volumeDataAccessService;
	private VserverDataAccessServiceAsync vserverDataAccessService;
	/**
	 * Every volume returned for the aggregate; vserver filtering always selects from this list.
	 */
	private List<VolumeCapacityChartDto> volumeCapacityChartDtoList;
	private ChartComparator chartComparator = new ChartComparator();
	/**
	 * When true, the chart shows only what VserverUtils.filterThinProvisioned returns; load sets
	 * it back to true on each call.
	 */
	private boolean isThinProvisionedFilter = true;
	protected AggregateVolumesCapacityBreakOutPanel.SortCriteriaEnum sortCriteria;
	/**
	 * The list that is sorted and drawn. After a volume load it is the same object as
	 * volumeCapacityChartDtoList, so sorting it reorders that list too.
	 */
	protected List<VolumeCapacityChartDto> volumeWithVserver;
    /**
     * Non-null only while its request is in flight, because onSuccess sets it back to null; the
     * volume callback below follows the same rule.
     */
    private OnCommandAsyncCallback<List<ManagedObjectReferenceDto>> vserversByAggregateCallback;
    private OnCommandAsyncCallback<List<VolumeCapacityChartDto>> volumeCapacityChartDtoByAggregateCallback;

	@Inject
	public AggregateVolumesCapacityBreakOutPresenter(final AggregateVolumesCapacityEventBus aggregateVolumesCapacityEventBus) {
		registerEvents(aggregateVolumesCapacityEventBus);
	}

	@Inject
	public void setAggregateVolumesCapacityBreakOutView(
			final AggregateVolumesCapacityBreakOutView aggregateVolumesCapacityBreakOutView) {
		this.aggregateVolumesCapacityBreakOutView = aggregateVolumesCapacityBreakOutView;
	}

	@Inject
	public void setVolumeDataAccessService(final VolumeDataAccessServiceAsync volumeDataAccessService) {
		this.volumeDataAccessService = volumeDataAccessService;
	}

	@Inject
	public void setVserverDataAccessService(final VserverDataAccessServiceAsync vserverDataAccessService) {
		this.vserverDataAccessService = vserverDataAccessService;
	}

	public void setVolumeCapacityChartDtoList(
			final List<VolumeCapacityChartDto> volumeCapacityChartDtoList) {
		this.volumeCapacityChartDtoList = volumeCapacityChartDtoList;
	}

	@VisibleForTesting
	void setThinProvisionedFilter(final boolean thinProvisionedFilter) {
		this.isThinProvisionedFilter = thinProvisionedFilter;
	}

	/**
	 * Must run after the view and both services are injected, since it uses all three. The two
	 * requests are independent and may finish in either order.
	 */
	public void load(final AggregateSummaryDto aggregateSummaryDto){
		isThinProvisionedFilter = true;
		// Default order puts the volumes with the most used bytes first.
		sortCriteria = AggregateVolumesCapacityBreakOutPanel.SortCriteriaEnum.LARGEST_USED;
		aggregateVolumesCapacityBreakOutView.resetField();

        // If a vserver request from an earlier load is still pending, cancel is called on it
        // before its callback is replaced.
        if (null != vserversByAggregateCallback) {
            vserversByAggregateCallback.cancel();
        }
        vserversByAggregateCallback = new OnCommandAsyncCallback<List<ManagedObjectReferenceDto>>(aggregateVolumesCapacityBreakOutView, aggregateVolumesCapacityBreakOutView) {
			@Override
			public void onSuccess(final List<ManagedObjectReferenceDto> svmList) {
				aggregateVolumesCapacityBreakOutView.updateSelectorSVMList(svmList);
                vserversByAggregateCallback = null;
			}
		};
		vserverDataAccessService.getNonRespositoryVserversByAggregate(aggregateSummaryDto.asReference(), vserversByAggregateCallback);

        if (null != volumeCapacityChartDtoByAggregateCallback) {
            volumeCapacityChartDtoByAggregateCallback.cancel();
        }
        volumeCapacityChartDtoByAggregateCallback =
                new OnCommandAsyncCallback<List<VolumeCapacityChartDto>>(aggregateVolumesCapacityBreakOutView, aggregateVolumesCapacityBreakOutView) {
			@Override
			public void onSuccess(final List<VolumeCapacityChartDto> result) {
				volumeCapacityChartDtoList = result;
				// There is no vserver filter at first, so the full list is drawn until a
				// FILTER_BY_VSERVER_SELECTED event arrives.
				volumeWithVserver = volumeCapacityChartDtoList;
				updateVolumeCapacityChart();
                volumeCapacityChartDtoByAggregateCallback = null;
			}
		};
		volumeDataAccessService.getVolumeCapacityChartDtoByAggregate(aggregateSummaryDto.asReference(), volumeCapacityChartDtoByAggregateCallback);
	}

	/**
	 * Runs once, from the constructor. Each handler stores the new choice and redraws from the
	 * lists already held, without a new server request.
	 */
	private void registerEvents(final AggregateVolumesCapacityEventBus aggregateVolumesCapacityEventBus) {
		aggregateVolumesCapacityEventBus.addHandler(OnCommandEvent.SORT_BY_FILTER_SELECTED, new OnCommandEventHandler<AggregateVolumesCapacityBreakOutPanel.SortCriteriaEnum>() {
			@Override
			public void onEvent(final OnCommandEvent<AggregateVolumesCapacityBreakOutPanel.SortCriteriaEnum> event) {
				sortCriteria = event.getResult();
				updateVolumeCapacityChart();
			}
		});

		aggregateVolumesCapacityEventBus.addHandler(OnCommandEvent.THIN_PROVISIONED_ONLY, new OnCommandEventHandler<Boolean>() {
			@Override
			public void onEvent(final OnCommandEvent<Boolean> event) {
				isThinProvisionedFilter = event.getResult();
				updateVolumeCapacityChart();
			}
		});

		aggregateVolumesCapacityEventBus.addHandler(OnCommandEvent.FILTER_BY_VSERVER_SELECTED,
				new OnCommandEventHandler<SVMModelData>() {
					@Override
					public void onEvent(final OnCommandEvent<SVMModelData> event) {
						// Filters from the full list each time, so picking another vserver does
						// not narrow an earlier selection.
						volumeWithVserver = getVolumeWithVserver(event.getResult());
						updateVolumeCapacityChart();
					}
		});
	}

	/**
	 * volumeWithVserver must already be set, which first happens when the volume request succeeds.
	 * The comparator is given sortCriteria on every call, so it always sorts by the latest choice.
	 */
	private void updateVolumeCapacityChart(){
		chartComparator.setSortCriteria(sortCriteria);
		// Sorts in place, before any thin-provisioned filtering, so the stored list keeps the
		// chosen order when the flag is later turned off.
		Collections.sort(volumeWithVserver, chartComparator);

		if (isThinProvisionedFilter) {
			aggregateVolumesCapacityBreakOutView.updateVolumeCapacityChart(VserverUtils.filterThinProvisioned(volumeWithVserver));
		} else {
			aggregateVolumesCapacityBreakOutView.updateVolumeCapacityChart(volumeWithVserver);
		}
	}

	/**
	 * Returns a new list holding the volumes whose vserver id equals the selected one; volumes
	 * with no vserver are skipped.
	 */
	private List<VolumeCapacityChartDto> getVolumeWithVserver(final SVMModelData result){
		List<VolumeCapacityChartDto> volumeWithVserverList = new ArrayList<VolumeCapacityChartDto>();

		// An id of -1 makes the result the full volume list object itself rather than a new list.
		if(result.getId() == -1){
			volumeWithVserverList=volumeCapacityChartDtoList;
		}
		for(final VolumeCapacityChartDto volume : volumeCapacityChartDtoList){
			// Long ids are compared with equals, so they match by value.
			if(volume.getVserver()!=null && volume.getVserver().getId().equals(result.getId())){
				volumeWithVserverList.add(volume);

			}
		}
		return volumeWithVserverList;
	}

	/**
	 * Basic comparator to compare the DTOs that sorts according to the values given by the user in the UI
	 */
	private static class ChartComparator implements Comparator<VolumeCapacityChartDto>, Serializable {
		private AggregateVolumesCapacityBreakOutPanel.SortCriteriaEnum sortCritera;

		/**
		 * A negative result places o1 first. The LARGEST and FASTEST cases compare o2 against o1
		 * to give descending order, while the SMALLEST and SLOWEST cases compare o1 against o2 for
		 * ascending order. A null value on the other volume counts as 0.
		 */
		@Override
		public int compare(final VolumeCapacityChartDto o1, final VolumeCapacityChartDto o2) {
			int result = 0;
			switch (sortCritera) {
				case LARGEST_USED:
					if (o2.getDfBytesUsed() != null) {
						// Example: o1 used 10 and o2 used 30 gives 30 compared to 10, a positive
						// result, so o2 is placed before o1.
						result = o2.getDfBytesUsed().compareTo(o1.getDfBytesUsed() == null ? 0 : o1.getDfBytesUsed());
					} else {
						// When the leading volume has no value, the result is -1, which puts o1
						// first.
						result = -1;
					}
					break;

				case LARGEST_PROVISIONED:
					if (o2.getDfBytesTotal() != null) {
						result = o2.getDfBytesTotal().compareTo(o1.getDfBytesTotal() == null ? 0 : o1.getDfBytesTotal());
					} else {
						result = -1;
					}
					break;

				case LARGEST_FREE:
					if (o2.getDfBytesTotal() != null) {
						// Free space is provisioned minus used, with a missing used value taken as
						// 0.
						long o2free = o2.getDfBytesTotal() - (o2.getDfBytesUsed() == null ? 0 : o2.getDfBytesUsed());
						long o1free = (o1.getDfBytesTotal() == null ? 0 : o1.getDfBytesTotal()) - (o1.getDfBytesUsed() == null ? 0 : o1.getDfBytesUsed());
						// Example: o2 total 100 used 40 gives 60, and o1 total 50 used 0 gives 50;
						// since 60 > 50 the result is 1, so o2 comes first.
						result = o2free < o1free ? -1 : o2free == o1free ? 0 : 1;
					} else {
						result = -1;
					}
					break;

				case SMALLEST_USED:
					if (o1.getDfBytesUsed() != null) {
						result = o1.getDfBytesUsed().compareTo(o2.getDfBytesUsed() == null ? 0 : o2.getDfBytesUsed());
					} else {
						result = -1;
					}
					break;

				case SMALLEST_PROVISIONED:
					if (o1.getDfBytesTotal() != null) {
						result = o1.getDfBytesTotal().compareTo(o2.getDfBytesTotal() == null ? 0 : o2.getDfBytesTotal());
					} else {
						result = -1;
					}
					break;

				case SMALLEST_FREE:
					if (o1.getDfBytesTotal() != null) {
						long o1free = o1.getDfBytesTotal() - (o1.getDfBytesUsed() == null ? 0 : o1.getDfBytesUsed());
						long o2free = (o2.getDfBytesTotal() == null ? 0 : o2.getDfBytesTotal()) - (o2.getDfBytesUsed() == null ? 0 : o2.getDfBytesUsed());
						result = o1free < o2free ? -1 : o1free == o2free ? 0 : 1;
					} else {
						result = -1;
					}
					break;

				case FASTEST_GROWTH_RATE_7D:
					if (o2.getSevenDaysGrowth() != null) {
						result = o2.getSevenDaysGrowth().compareTo(o1.getSevenDaysGrowth() == null ? 0 : o1.getSevenDaysGrowth());
					} else {
						result = -1;
					}
					break;

				case FASTEST_GROWTH_RATE_30:
					if (o2.getThirtyDaysGrowth() != null) {
						result = o2.getThirtyDaysGrowth().compareTo(o1.getThirtyDaysGrowth() == null ? 0 : o1.getThirtyDaysGrowth());
					} else {
						result = -1;
					}
					break;

				case SLOWEST_GROWTH_RATE_7D:
					if (o1.getSevenDaysGrowth() != null) {
						result = o1.getSevenDaysGrowth().compareTo(o2.getSevenDaysGrowth() == null ? 0 : o2.getSevenDaysGrowth());
					} else {
						result = -1;
					}
					break;

				case SLOWEST_GROWTH_RATE_30:
					if (o1.getThirtyDaysGrowth() != null) {
						result = o1.getThirtyDaysGrowth().compareTo(o2.getThirtyDaysGrowth() == null ? 0 : o2.getThirtyDaysGrowth());
					} else {
						result = -1;
					}
					break;

				// Any other criterion leaves every pair equal, so the stable Collections.sort
				// keeps the existing order.
				default:
					result = 0;
			}
			return result;
		}

		/**
		 * Set before each sort by updateVolumeCapacityChart; the one comparator instance is reused
		 * for every sort.
		 */
		public void setSortCriteria(final AggregateVolumesCapacityBreakOutPanel.SortCriteriaEnum sortCritera) {
			this.sortCritera = sortCritera;
		}
	}
}
