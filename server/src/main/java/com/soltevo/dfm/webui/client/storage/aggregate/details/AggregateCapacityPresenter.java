/*
 * Drives the capacity tab of the aggregate details page. updateAggregateDetailsCapacityView starts
 * independent loads for the volume move panel, the threshold options and the volumes breakout, and
 * each one fills its part of AggregateDetailsCapacityView when it returns. Threshold percentages
 * become AggregateThresholdData; updateThresholdRelatedView then fetches the option access
 * indicator and re-binds the threshold anchor click, which opens the edit dialog. When the
 * threshold event bus fires, the options are fetched again for the aggregate stored by the last
 * update call.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.storage.aggregate.details.capacity.AggregateVolumesCapacityBreakOutPresenter;
import com.soltevo.dfm.webui.client.storage.aggregate.model.AggregateThresholdData;
import com.soltevo.dfm.webui.client.storage.aggregate.thresholds.EditAggregateThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.aggregate.thresholds.EditAggregateThresholdsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.options.OptionChainValueAccessDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.AggregateVolumeMoveDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.threshold.AggregateThresholdOptions;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Singleton
public class AggregateCapacityPresenter {

    private AggregateDetailsCapacityView aggregateDetailsCapacityView;

    private OptionServiceAsync optionService;

    private AggregateVolumeMoveDataAccessServiceAsync volumeMoveDataAccessService;

    private EditAggregateThresholdDialogPresenter aggregateThresholdDialogPresenter;

    /**
     * Static, so one registration is shared by every instance of this class. Each rebind removes
     * the previous handler first, so a click only ever opens the dialog for the latest aggregate.
     */
    private static HandlerRegistration aggregateThresholdAnchorClickHandler;

    /**
     * The aggregate last shown. The threshold event handler reads it to know which aggregate to
     * reload.
     */
    private AggregateSummaryDto aggregateSummaryDto;

    private AggregateVolumesCapacityBreakOutPresenter aggregateVolumesCapacityBreakOutPresenter;

    @Inject
    public AggregateCapacityPresenter(AggregateDetailsCapacityView aggregateDetailsCapacityView,
            OptionServiceAsync optionService, AggregateVolumeMoveDataAccessServiceAsync volumeMoveDataAccessService,
            AggregateVolumesCapacityBreakOutPresenter aggregateVolumesCapacityBreakOutPresenter,
            EditAggregateThresholdDialogPresenter aggregateThresholdDialogPresenter) {
        this.aggregateDetailsCapacityView = aggregateDetailsCapacityView;
        this.optionService = optionService;
        this.volumeMoveDataAccessService = volumeMoveDataAccessService;
        this.aggregateVolumesCapacityBreakOutPresenter = aggregateVolumesCapacityBreakOutPresenter;
        this.aggregateThresholdDialogPresenter = aggregateThresholdDialogPresenter;
    }

    /**
     * Stores the aggregate before any async call starts, so a threshold event arriving later
     * refers to this aggregate.
     */
    @VisibleForTesting
    void setDto(AggregateSummaryDto aggregateSummaryDto) {
        this.aggregateSummaryDto = aggregateSummaryDto;
    }

    /**
     * The three loads are started without waiting for each other. The breakout load runs before
     * the threshold options return, so the panels can fill in any order.
     */
    public void updateAggregateDetailsCapacityView(final AggregateSummaryDto aggregateSummaryDto,
            boolean areThresholdsEnabled) {
        setDto(aggregateSummaryDto);
        UiEventLogger.logWidgetInvoked("aggregateDetailsCapacityView",
                UiEventLogger.getId(aggregateDetailsCapacityView.getView()));
        updateVolumeMovePanel(aggregateSummaryDto);
        // When thresholds are disabled the option RPC is skipped. An empty AggregateThresholdData
        // marked disabled makes the view render without thresholds and without the anchor handler.
        if (areThresholdsEnabled) {
            optionService.getOptions(aggregateSummaryDto.asReference(), getAggregateThresholdOptionList(),
                    new NwfAsyncCallback<Map<String, String>>(aggregateDetailsCapacityView, aggregateDetailsCapacityView.getView()) {
                @Override
                public void onSuccess(Map<String, String> thresholdOptions) {
                    updateThresholdRelatedView(aggregateSummaryDto, constructAggregateThresholdPojo(aggregateSummaryDto, thresholdOptions));
                }
            });
        } else {
            AggregateThresholdData aggregateThresholdData = new AggregateThresholdData();
            aggregateThresholdData.setThresholdsEnabled(false);
            updateThresholdRelatedView(aggregateSummaryDto, aggregateThresholdData);
        }
        // Runs on both branches, independent of the threshold result.
        aggregateVolumesCapacityBreakOutPresenter.load(aggregateSummaryDto);
    }

    /**
     * Fills the summary part of the volume move panel at once; the move statistics follow when
     * loadSummary returns.
     */
    private void updateVolumeMovePanel(final AggregateSummaryDto aggregateSummaryDto) {
        aggregateDetailsCapacityView.updateVolumeMoveAggregateSummaryData(aggregateSummaryDto);
        volumeMoveDataAccessService.loadSummary(aggregateSummaryDto.getId(), // SUPPRESS CHECKSTYLE
                new NwfAsyncCallback<AggregateVolumeMoveSummaryDto>(aggregateDetailsCapacityView, aggregateDetailsCapacityView.getView()) {
            @Override
            public void onSuccess(AggregateVolumeMoveSummaryDto aggregateVolumeMoveSummaryDto) {
                aggregateDetailsCapacityView.updateVolumeMoveData(aggregateVolumeMoveSummaryDto);
            }
        });
    }

    /*
     * Registers a handler on the threshold event bus that reloads the threshold options of the current aggregate
     * and refreshes the threshold related views when UPDATE_CALLER_OBJECT_THRESHOLD_DATA is fired.
     */
    @Inject
    public void addThresholdEventHandler(EditAggregateThresholdsEventBus thresholdEventBus) {
        // Guice calls this method once after construction, so the handler is registered once. It
        // reads the stored aggregate, so updateAggregateDetailsCapacityView must have run before
        // the event fires.
        thresholdEventBus.addHandler(OnCommandEvent.UPDATE_CALLER_OBJECT_THRESHOLD_DATA,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                optionService.getOptions(aggregateSummaryDto.asReference(), getAggregateThresholdOptionList(),
                        new NwfAsyncCallback<Map<String, String>>(aggregateDetailsCapacityView, aggregateDetailsCapacityView.getView()) {
                    @Override
                    public void onSuccess(Map<String, String> thresholdOptions) {
                        updateThresholdRelatedView(aggregateSummaryDto, constructAggregateThresholdPojo(aggregateSummaryDto, thresholdOptions));
                    }
                });
            }
        });
    }

    /**
     * Builds a new set of the five aggregate threshold option names on each call, so callers may
     * change the result freely.
     */
    public static Set<String> getAggregateThresholdOptionList() {
        Set<String> options = new HashSet<String>();
        options.add(AggregateThresholdOptions.AGGR_SPACE_NEARLY_FULL.getThresholdOption());
        options.add(AggregateThresholdOptions.AGGR_SPACE_FULL.getThresholdOption());
        options.add(AggregateThresholdOptions.AGGR_OVER_COMMITTED.getThresholdOption());
        options.add(AggregateThresholdOptions.AGGR_NEARLY_OVER_COMMITTED.getThresholdOption());
        options.add(AggregateThresholdOptions.AGGR_SNAPSHOT_FULL.getThresholdOption());
        return options;
    }

    /**
     * Turns each percentage option into an absolute size. For example, a total data capacity of
     * 1000 and a nearly-full value of "80" give 1000 * 80 / 100 = 800. A missing option leaves
     * that field unset. A null capacity counts as 0, so the sizes are 0 but the percentages are
     * still stored. A value that is not numeric makes Double.parseDouble throw
     * NumberFormatException.
     */
    public static AggregateThresholdData constructAggregateThresholdPojo(AggregateSummaryDto aggregateSummaryDto,
            Map<String, String> thresholdOptions) {
        AggregateThresholdData aggregateThresholdData = new AggregateThresholdData();
        String nearlyFullPercentage = thresholdOptions.get(AggregateThresholdOptions.AGGR_SPACE_NEARLY_FULL.getThresholdOption());
        // Threshold sizes are computed against the total data capacity of the aggregate.
        Double totalDataCapacity = aggregateSummaryDto.getTotalDataCapacity() == null ? 0 : aggregateSummaryDto.getTotalDataCapacity().doubleValue();
        if (nearlyFullPercentage != null) {
            aggregateThresholdData.setNearlyFullThresholdSize(totalDataCapacity * Double.parseDouble(nearlyFullPercentage) / 100);
            aggregateThresholdData.setNearlyFullThresholdPercent(nearlyFullPercentage);
        }
        String fullPercentage = thresholdOptions.get(AggregateThresholdOptions.AGGR_SPACE_FULL.getThresholdOption());
        if (fullPercentage != null) {
            aggregateThresholdData.setFullThresholdSize(totalDataCapacity * Double.parseDouble(fullPercentage) / 100);
            aggregateThresholdData.setFullThresholdPercent(fullPercentage);
        }
        String nearlyOverCommittedPercentage = thresholdOptions.get(AggregateThresholdOptions.AGGR_NEARLY_OVER_COMMITTED
                .getThresholdOption());
        if (nearlyOverCommittedPercentage != null) {
            aggregateThresholdData.setNearlyOvercommittedThresholdSize(totalDataCapacity * Double.parseDouble(nearlyOverCommittedPercentage) / 100);
            aggregateThresholdData.setNearlyOvercommittedThresholdPercent(nearlyOverCommittedPercentage);
        }
        String overCommittedPercentage = thresholdOptions.get(AggregateThresholdOptions.AGGR_OVER_COMMITTED.getThresholdOption());
        if (overCommittedPercentage != null) {
            aggregateThresholdData.setOvercommittedThresholdSize(totalDataCapacity * Double.parseDouble(overCommittedPercentage) / 100);
            aggregateThresholdData.setOvercommittedThresholdPercent(overCommittedPercentage);
        }
        // The snapshot threshold is measured against the snapshot reserve total, not the data
        // capacity. Only its size is stored, not the percentage.
        String snapshotFullThresholdSize = thresholdOptions.get(AggregateThresholdOptions.AGGR_SNAPSHOT_FULL.getThresholdOption());
        if (snapshotFullThresholdSize != null) {
            Double snapshotReserveCapacity = aggregateSummaryDto.getDfSnapshotBytesTotal() == null ? 0 : aggregateSummaryDto.getDfSnapshotBytesTotal().doubleValue();
            aggregateThresholdData.setSnapshotFullThresholdSize(snapshotReserveCapacity * Double.parseDouble(snapshotFullThresholdSize)
                    / 100);
        }
        return aggregateThresholdData;
    }

    /**
     * The space breakout is always updated first. The capacity details and the anchor handler then
     * wait for the access indicator, unless thresholds are disabled.
     */
    public void updateThresholdRelatedView(final AggregateSummaryDto aggregateSummaryDto, final AggregateThresholdData aggregateThresholdData) {
        // Space Break out Panel
        aggregateDetailsCapacityView.updateSpaceBreakoutData(aggregateSummaryDto, aggregateThresholdData);
        // Disabled case: the indicator is null, and passing false to the rebind call removes any
        // old anchor handler without adding a new one.
        if (!aggregateThresholdData.areThresholdsEnabled()) {
            aggregateDetailsCapacityView.setCapacityDetailsPojo(aggregateSummaryDto, aggregateThresholdData, null);
            addThresholdClickHandlerForCapacityView(aggregateSummaryDto.getId(), aggregateThresholdData.areThresholdsEnabled());
            return;
        }
        // Only the access indicator for THRESHOLD_AGGR_SPACE_FULL is requested; it stands for the
        // whole capacity category in the details view.
        Set<String> optionNamesFromCapacityCategory = new HashSet<String>();
        optionNamesFromCapacityCategory.add(OptionName.THRESHOLD_AGGR_SPACE_FULL.getName());
        DomainObjectReferenceDto dto = new DomainObjectReferenceDto(aggregateSummaryDto.getId(),
                DomainObjectDiscriminator.Aggregate.getEntityType());
        optionService.getOptionChainValueAccessService(dto, ResourceType.AGGREGATE, optionNamesFromCapacityCategory,
                getOptionChainValueAccessDtoCallback(aggregateSummaryDto, aggregateThresholdData));
    }

    /**
     * Both outcomes fill the capacity details and rebind the anchor, so the panel is completed
     * even when the access lookup fails.
     */
    private NwfAsyncCallback<OptionChainValueAccessDto> getOptionChainValueAccessDtoCallback(final AggregateSummaryDto aggregateSummaryDto,
            final AggregateThresholdData aggregateThresholdData) {
        return new NwfAsyncCallback<OptionChainValueAccessDto>(aggregateDetailsCapacityView, aggregateDetailsCapacityView.getView()) {
            @Override
            public void onSuccess(OptionChainValueAccessDto result) {
                OptionChainValueAccessEnum categoryIndicator = result
                        .getOptionChainValueAccessIndicator().get(OptionName.THRESHOLD_AGGR_SPACE_FULL.getName());
                // categoryIndicator is null if the result map has no entry for the option name.
                aggregateDetailsCapacityView.setCapacityDetailsPojo(aggregateSummaryDto, aggregateThresholdData, categoryIndicator);
                addThresholdClickHandlerForCapacityView(aggregateSummaryDto.getId(), aggregateThresholdData.areThresholdsEnabled());
            }

            @Override
            public void onFailure(Throwable caught) {
                // Treat this as global access and set the indicator as null
                aggregateDetailsCapacityView.setCapacityDetailsPojo(aggregateSummaryDto, aggregateThresholdData, null);
                addThresholdClickHandlerForCapacityView(aggregateSummaryDto.getId(), aggregateThresholdData.areThresholdsEnabled());
            }
        };
    }

    /**
     * Removal happens before the enabled check, so disabling thresholds also detaches an earlier
     * handler.
     */
    @VisibleForTesting
    void addThresholdClickHandlerForCapacityView(final Long aggrId, final boolean areThresholdsEnabled) {
        if (aggregateThresholdAnchorClickHandler != null) {
            aggregateThresholdAnchorClickHandler.removeHandler();
        }
        if (!areThresholdsEnabled) {
            return;
        }
        // aggrId is captured per registration; the click passes a one-element id list to the
        // threshold dialog.
        aggregateThresholdAnchorClickHandler = aggregateDetailsCapacityView.addThresholdAnchorClickHandler(new ClickHandler() {
            public void onClick(ClickEvent event) {
                List<Long> selectedIds = new ArrayList<Long>();
                selectedIds.add(aggrId);
                aggregateThresholdDialogPresenter.initialize(selectedIds);
            }
        });
    }

    /**
     * Shows the view's error dialog for aggregates where thresholds do not apply.
     */
    void showMessageForDisabledThresholds() {
        aggregateDetailsCapacityView.showDisabledThresholdsMessage();
    }
}
