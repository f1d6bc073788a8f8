/*
 * Drives the capacity tab of a volume details page. Given a volume summary, it fills the
 * configuration panel and the move history anchor at once. Over async RPCs it also fetches the
 * threshold options and the last volume move, plus the space-at-risk events for thin provisioned
 * volumes, and passes each result to the view. The current DTO is stored first, and callbacks that
 * check it drop results that were issued for a DTO no longer current. Threshold results lead to an
 * option-chain lookup whose answer sets the capacity details and rebinds the threshold anchor,
 * which opens the threshold editor. Threshold edits published on the event bus trigger a refetch
 * and redraw of the same data.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeProtectionGraphPanelPresenter;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.EditVolumeThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.EditVolumeThresholdsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.options.OptionChainValueAccessDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Singleton
public class VolumeDetailsCapacityPresenter {

    private VolumeDetailsCapacityView volumeDetailsCapacityView;

    private EditVolumeThresholdDialogPresenter volumeThresholdDialogPresenter;
    private VolumeMoveHistoryDialogPresenter volMoveDialogPresenter;
    private OptionServiceAsync optionService;
    private VolumeDataAccessServiceAsync volumeDataAccessService;
    private EventDataAccessServiceAsync eventDataAccessService;
    /**
     * The volume currently shown. It is set by setDto before any request starts, and the RPC
     * callbacks compare their captured DTO with it by identity to discard late answers for a
     * volume the user has left.
     */
    private VolumeSummaryDto volumeSummaryDto;
    private VolumeDetailsLabels volLabels;
    /**
     * A provider, so the protection graph presenter is obtained only when a threshold edit needs
     * to push new limits to it.
     */
    private Provider<VolumeProtectionGraphPanelPresenter> protectionGraphPanelPresenterProvider;
    /**
     * Static, so this registration is shared by every instance of the class. It holds the one
     * threshold anchor click handler so that handler can be removed before a new one is added.
     */
    private static HandlerRegistration volumeThresholdAnchorClickHandler;
    /**
     * Static like the threshold registration. It holds the move history anchor click handler so
     * that handler can be removed when another volume is shown.
     */
    private static HandlerRegistration volumeMoveHistoryHandler;

    @Inject
    public VolumeDetailsCapacityPresenter(VolumeDetailsCapacityView volumeDetailsCapacityView, OptionServiceAsync optionService,
            VolumeDataAccessServiceAsync volumeDataAccessService, EditVolumeThresholdDialogPresenter volumeThresholdDialogPresenter,
            VolumeDetailsLabels volLabels,
            Provider<VolumeProtectionGraphPanelPresenter> protectionGraphPanelPresenterProvider,
            EventDataAccessServiceAsync eventDataAccessService) {

        this.volumeDetailsCapacityView = volumeDetailsCapacityView;
        this.optionService = optionService;
        this.volumeDataAccessService = volumeDataAccessService;
        this.volumeThresholdDialogPresenter = volumeThresholdDialogPresenter;
        this.volLabels = volLabels;
        this.protectionGraphPanelPresenterProvider = protectionGraphPanelPresenterProvider;
        this.eventDataAccessService = eventDataAccessService;
    }

    /**
     * Method injection: Guice calls this after construction, so the move history dialog presenter
     * is not yet set while the constructor runs.
     */
    @Inject
    public void setVolMoveDialogPresenter(VolumeMoveHistoryDialogPresenter volMoveDialogPresenter) {
        this.volMoveDialogPresenter = volMoveDialogPresenter;
    }

    /**
     * Entry point for showing a volume. setDto must run first, because the asynchronous callbacks
     * started by the following calls compare their captured DTO with the stored one. The
     * configuration panel and move history anchor update synchronously, while the threshold and
     * move panels update when their RPCs return.
     */
    public void updateCapacityView(final VolumeSummaryDto volumeSummaryDto) {
        UiEventLogger.logWidgetInvoked("VolumeDetailsCapacityTab", UiEventLogger.getId(volumeDetailsCapacityView.getView()));
        setDto(volumeSummaryDto);
        updateCapacityThresholdPanel(volumeSummaryDto);
        updateCapacityConfigurationPanel(volumeSummaryDto);
        updateVolumeMoveHistoryAnchor(volumeSummaryDto);
        updateVolumeMovePanel(volumeSummaryDto);
    }

    @VisibleForTesting
    void setDto(VolumeSummaryDto volumeSummaryDto) {
        this.volumeSummaryDto = volumeSummaryDto;
    }

    private void updateCapacityConfigurationPanel(final VolumeSummaryDto volumeSummaryDto) {
        volumeDetailsCapacityView.updateVolumeCapacityConfigurationData(volumeSummaryDto);
    }

    @VisibleForTesting
    void updateVolumeMoveHistoryAnchor(final VolumeSummaryDto volumeSummaryDto) {
        // the anchor is only active when the volume has move history records
        Integer count = volumeSummaryDto.getNumberOfVolumeMoveHistories();
        // A missing count is treated as zero, so the anchor is disabled and its text shows a count
        // of 0.
        if (null == count) {
            count = 0;
        }
        volumeDetailsCapacityView.setVolumeMoveHistoryAnchorEnable(!(count == 0));
        volumeDetailsCapacityView.updateVolumeMoveHistoryAnchorText(volLabels.volumeMoveHistoryWithCount(count));
        // Remove the previous volume's handler before possibly adding a new one, so clicks never
        // act on an earlier volume. The field is cleared, so a zero count leaves no handler at
        // all.
        if (volumeMoveHistoryHandler != null) {
            volumeMoveHistoryHandler.removeHandler();
            volumeMoveHistoryHandler = null;
        }
        // Example: a count of 3 enables the anchor, labels it with 3 and binds a handler that
        // refreshes the dialog grid for this volume's id. A count of 0 binds nothing.
        if (count != 0) {
            volumeMoveHistoryHandler = volumeDetailsCapacityView.addVolumeMoveHistoryAnchorClickHandler(new ClickHandler() {
                @Override
                public void onClick(ClickEvent event) {
                    if (volumeSummaryDto.getNumberOfVolumeMoveHistories() > 0) {
                        // refresh grid on the dialog
                        volMoveDialogPresenter.refreshVolumeMoveHistoryGridPanel(volumeSummaryDto.getId());
                    } else {
                        DialogFactory.createAlertDialog(volLabels.noVolumeMoveHistoryFound(), new CloseButton()).show();
                    }
                }
            });
        }
    }

    @VisibleForTesting
    void updateVolumeMovePanel(final VolumeSummaryDto volumeSummaryDto) {
        // Busy is set before the request and turned off in onSuccess after the move data is drawn.
        volumeDetailsCapacityView.setBusy(true);
        volumeDataAccessService.loadLastVolumeMoveSummary(volumeSummaryDto.getId(),
                new NwfAsyncCallback<VolumeMoveHistoryDto>(volumeDetailsCapacityView.getCapacityTabBusyPresenter(),
                        volumeDetailsCapacityView.getView()) {
                    @Override
                    public void onSuccess(VolumeMoveHistoryDto dto) {
                        // Identity check: if another DTO was set while this request was pending,
                        // the reply is dropped without touching the view.
                        if (VolumeDetailsCapacityPresenter.this.volumeSummaryDto != volumeSummaryDto) {
                            return;
                        }
                        volumeDetailsCapacityView.updateVolumeMoveData(volumeSummaryDto, dto);
                        volumeDetailsCapacityView.setBusy(false);
                    }

                });
    }

    @VisibleForTesting
    void updateCapacityThresholdPanel(final VolumeSummaryDto volumeSummaryDto) {
        // Fetches the volume threshold option values for this volume's reference. The returned map
        // is merged with the DTO into threshold data, which then drives the space breakout and
        // capacity details.
        volumeDetailsCapacityView.setBusy(true);
        optionService.getOptions(volumeSummaryDto.asReference(), StorageUtils.getVolumeThresholdOptionList(),
                new NwfAsyncCallback<Map<String, String>>(volumeDetailsCapacityView.getCapacityTabBusyPresenter(),
                        volumeDetailsCapacityView.getView()) {
                    @Override
                    public void onSuccess(Map<String, String> options) {
                        if (VolumeDetailsCapacityPresenter.this.volumeSummaryDto != volumeSummaryDto) {
                            return;
                        }

                        VolumeThresholdData volumeThresdholdData = StorageUtils.constructVolumeThresholdDataPojo(volumeSummaryDto,
                                options);
                        updateThresholdRelatedView(volumeSummaryDto, volumeThresdholdData);
                        volumeDetailsCapacityView.setBusy(false);
                    }
                });
    }

    /**
     * Method injection registers this handler once on the threshold event bus. When an edit
     * publishes UPDATE_CALLER_OBJECT_THRESHOLD_DATA, the options are refetched for the volume held
     * in the field at event time, not at registration. The threshold view and the protection graph
     * are then refreshed.
     */
    @Inject
    public void addThresholdEventHandler(EditVolumeThresholdsEventBus editVolumeThresholdsEventBus) {
        editVolumeThresholdsEventBus.addHandler(OnCommandEvent.UPDATE_CALLER_OBJECT_THRESHOLD_DATA,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        optionService.getOptions(volumeSummaryDto.asReference(), StorageUtils.getVolumeThresholdOptionList(),
                                new NwfAsyncCallback<Map<String, String>>() {
                                    @Override
                                    public void onSuccess(Map<String, String> options) {
                                        VolumeThresholdData volumeThresdholdData = StorageUtils.constructVolumeThresholdDataPojo(
                                                volumeSummaryDto, options);
                                        updateThresholdRelatedView(volumeSummaryDto, volumeThresdholdData);
                                        // Pushes the new nearly-full and full percentages to the
                                        // protection graph, keyed by the volume's object id.
                                        protectionGraphPanelPresenterProvider.get().updateVolumeCapacityThresholds(
                                                volumeSummaryDto.getObjectId(), volumeThresdholdData.getNearlyFullThresholdPercent(),
                                                volumeThresdholdData.getFullThresholdPercent());
                                    }
                                });
                    }
                });
    }

    /**
     * Applies option values pushed from elsewhere only when they belong to the displayed volume.
     * For example, with a current object id of 42, a call for 42 rebuilds the threshold data and
     * the view. A call for 7, or any call before a volume is set, does nothing.
     */
    public void updateThresholdRelatedView(Long volumeId, Map<String, String> options) {
        if (volumeSummaryDto != null && volumeSummaryDto.getObjectId() != null
                && volumeSummaryDto.getObjectId().equals(volumeId)) {
            VolumeThresholdData volumeThresdholdData = StorageUtils.constructVolumeThresholdDataPojo(volumeSummaryDto, options);
            updateThresholdRelatedView(volumeSummaryDto, volumeThresdholdData);
        }
    }

    @VisibleForTesting
    void updateThresholdRelatedView(final VolumeSummaryDto volumeSummaryDto, final VolumeThresholdData volumeThresdholdData) {
        // Thin provisioned volumes need the space-at-risk events before the breakout can be drawn,
        // so that branch is asynchronous. A null or false flag takes the synchronous branch with
        // no events.
        if (volumeSummaryDto.isThinProvisioned() != null && volumeSummaryDto.isThinProvisioned()) {
            //if thin provisioned, we need to call event's resource which return a list of events.
            List<String> eventCatList = new ArrayList<String>();
            eventCatList.add(EventTypeEnum.THIN_PROVISIONED_VOLUME_SPACE_AT_RISK.getType());
            eventDataAccessService.findEventsOnSourceObject(volumeSummaryDto.asReference(), eventCatList,
                    new OnCommandAsyncCallback<List<EventDto>>(volumeDetailsCapacityView.getCapacityTabBusyPresenter(),
                            volumeDetailsCapacityView.getView()) {
                        @Override
                        public void onSuccess(List<EventDto> result) {
                            if (VolumeDetailsCapacityPresenter.this.volumeSummaryDto != volumeSummaryDto) {
                                return;
                            }
                            volumeDetailsCapacityView.updateSpaceBreakoutData(volumeSummaryDto, volumeThresdholdData, result);
                            // A non-empty event list marks unusable space in the capacity details;
                            // a null or empty list does not.
                            setCategoryIndicatorForFullAndNearlyFullThresholds(volumeSummaryDto, volumeThresdholdData, result != null
                                    && !result.isEmpty());
                        }
                    });
        } else {
            volumeDetailsCapacityView.updateSpaceBreakoutData(volumeSummaryDto, volumeThresdholdData);
            // In this branch unusable space is always reported as false.
            setCategoryIndicatorForFullAndNearlyFullThresholds(volumeSummaryDto, volumeThresdholdData, false);

        }

    }

    /**
     * Looks up how the full-space threshold value is resolved along the option chain for this
     * volume. It uses a reference typed as FlexVol or FlexGroup from the derived style; for any
     * other style the reference stays null.
     */
    private void setCategoryIndicatorForFullAndNearlyFullThresholds(final VolumeSummaryDto volumeSummaryDto,
            final VolumeThresholdData volumeThresdholdData, final boolean isUnusableSpace) {

        Set<String> reqOptionNames = new HashSet<String>();
        reqOptionNames.add(OptionName.THRESHOLD_VOLUME_SPACE_FULL.getName());

        DomainObjectReferenceDto dto = null;
        if (volumeSummaryDto.getDerivedStyle().equals(DerivedStyle.FLEXVOL.toOntapValue())) {
            dto = new DomainObjectReferenceDto(volumeSummaryDto.getId(), DomainObjectDiscriminator.FlexVol.getEntityType());
        } else if (volumeSummaryDto.getDerivedStyle().equals(DerivedStyle.FLEXGROUP.toOntapValue())) {
            dto = new DomainObjectReferenceDto(volumeSummaryDto.getId(), DomainObjectDiscriminator.FlexGroup.getEntityType());
        }

        optionService.getOptionChainValueAccessService(dto, ResourceType.VOLUME, reqOptionNames,
                getOptionChainValueAccessDtoCallback(volumeSummaryDto, volumeThresdholdData, isUnusableSpace));
    }

    private NwfAsyncCallback<OptionChainValueAccessDto> getOptionChainValueAccessDtoCallback(final VolumeSummaryDto volumeSummaryDto,
            final VolumeThresholdData volumeThresholdData, final boolean isUnusableSpace) {
        return new NwfAsyncCallback<OptionChainValueAccessDto>(volumeDetailsCapacityView.getCapacityTabBusyPresenter(),
                volumeDetailsCapacityView.getView()) {

            @Override
            public void onSuccess(OptionChainValueAccessDto result) {
                if (VolumeDetailsCapacityPresenter.this.volumeSummaryDto != volumeSummaryDto) {
                    return;
                }
                // The indicator for the full threshold option is read from the returned map by
                // option name and handed to the capacity details view with the threshold data.
                OptionChainValueAccessEnum categoryIndicator = result.getOptionChainValueAccessIndicator().get(
                        OptionName.THRESHOLD_VOLUME_SPACE_FULL.getName());

                volumeDetailsCapacityView.setCapacityDetailsPojo(volumeSummaryDto, volumeThresholdData, isUnusableSpace,
                        categoryIndicator);
                addThresholdClickHandlerForCapacityView(volumeSummaryDto.getId());
            }

            @Override
            public void onFailure(Throwable caught) {
                if (VolumeDetailsCapacityPresenter.this.volumeSummaryDto != volumeSummaryDto) {
                    return;
                }
                volumeDetailsCapacityView.setCapacityDetailsPojo(volumeSummaryDto, volumeThresholdData, isUnusableSpace, null);
                addThresholdClickHandlerForCapacityView(volumeSummaryDto.getId());
            }
        };

    }

    @VisibleForTesting
    void addThresholdClickHandlerForCapacityView(final Long volumeId) {
        // Only one threshold anchor handler is kept: the old one is removed before the handler for
        // this volume is registered.
        if (volumeThresholdAnchorClickHandler != null) {
            volumeThresholdAnchorClickHandler.removeHandler();
        }
        volumeThresholdAnchorClickHandler = volumeDetailsCapacityView.addThresholdAnchorClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                // The threshold dialog takes a list of volume ids; here it gets just this one, and
                // initialize is called with it before updateDialog.
                List<Long> volumeIds = new ArrayList<Long>();
                volumeIds.add(volumeId);
                volumeThresholdDialogPresenter.initialize(volumeIds);
                volumeThresholdDialogPresenter.updateDialog();
            }
        });

    }

}
