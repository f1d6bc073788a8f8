/*
 * Opens the edit-thresholds dialog for one or more aggregates. One injected event bus is shared:
 * the constructor attaches it to the dialog and to the shared threshold presenter, and initialize
 * attaches it to a freshly built panel builder. initialize passes the aggregate references,
 * builder and dialog to the threshold presenter, builds the view, loads thresholds and shows the
 * dialog. Only when exactly one aggregate id is given does it then ask two async services for that
 * aggregate's name and total capacity.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.storage.thresholds.AggregateAndVolumeThresholdPresenter;
import com.soltevo.dfm.webui.client.storage.thresholds.EditThresholdDialog;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.StorageCapacityServiceAsync;
import com.soltevo.dfm.webui.shared.threshold.AggregateThresholdOptions;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Presenter for {@link EditThresholdDialog}
 */
@Singleton
public class EditAggregateThresholdDialogPresenter {
    private static final Logger logger = Logger.getLogger(EditAggregateThresholdDialogPresenter.class.getName());
    private AggregateDataAccessServiceAsync aggregateDataAccessService;
    private StorageCapacityServiceAsync storageCapacityService;
    private AggregateAndVolumeThresholdPresenter editThresholdPresenter;
    private EditThresholdDialog dialog;
    private EditAggregateThresholdsEventBus editThresholdEventBus;
    private ThresholdsPanelBuilder panelBuilder;

    /**
     * Handlers are added to the bus once, here at construction, not on each initialize call.
     */
    @Inject
    public EditAggregateThresholdDialogPresenter(EditAggregateThresholdsEventBus editThresholdEventBus,
            EditThresholdDialog dialog, AggregateAndVolumeThresholdPresenter editThresholdPresenter) {
        this.editThresholdEventBus = editThresholdEventBus;
        this.dialog = dialog;
        this.editThresholdPresenter = editThresholdPresenter;
        this.dialog.setEventBus(editThresholdEventBus);
        this.editThresholdPresenter.addEventHandlers(editThresholdEventBus);
    }

    /**
     * The services arrive through setter injection, which Guice runs after the constructor. Both
     * must be set before initialize is called with a single id.
     */
    @Inject
    public void setAggregateDataAccessServiceAsync(AggregateDataAccessServiceAsync aggregateDataAccessService) {
        this.aggregateDataAccessService = aggregateDataAccessService;
    }

    @Inject
    public void setStorageCapacityServiceAsync(StorageCapacityServiceAsync storageCapacityService) {
        this.storageCapacityService = storageCapacityService;
    }

    /**
     * Each call replaces panelBuilder, and the capacity callback below reads this field.
     */
    public void initialize(List<Long> aggregateIds) {
        panelBuilder = getThresholdPanelBuilder();
        panelBuilder.setEventBus(editThresholdEventBus);
        editThresholdPresenter.initialize(
                DomainObjectReferenceDto.asReferenceList(aggregateIds, DomainObjectDiscriminator.Aggregate),
                panelBuilder, dialog);
        editThresholdPresenter.createView();
        editThresholdPresenter.fetchThresholds();
        dialog.showDialog();
        // The name and size lookups start only after the dialog is shown, and their replies arrive
        // asynchronously. With zero ids or several ids, both lookups do nothing.
        updateAggregateName(aggregateIds);
        updateSizeInfo(aggregateIds);

    }

    @VisibleForTesting
    ThresholdsPanelBuilder getThresholdPanelBuilder() {

        return AggregateThresholdsPanelBuilder.getThresholdsPanelBuilder(false);
    }

    @VisibleForTesting
    void updateAggregateName(List<Long> aggregateIds) {
        if (aggregateIds.size() == 1) {
            aggregateDataAccessService.getAggregateName(aggregateIds.get(0), getAggregateNameCallBack());
        }
    }

    @VisibleForTesting
    AsyncCallback<String> getAggregateNameCallBack() {
        return new AsyncCallback<String>() {
            public void onSuccess(String result) {
                // A null name leaves the dialog's resource text unchanged.
                if (result != null) {
                    dialog.setResourceToBeDisplayed(result);
                }
            }

            public void onFailure(Throwable caught) {
                // A failure is only logged, and the dialog stays open without the name.
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
            }
        };
    }

    @VisibleForTesting
    void updateSizeInfo(List<Long> aggregateIds) {
        if (aggregateIds.size() == 1) {
            storageCapacityService.getTotalCapacity(new DomainObjectReferenceDto(aggregateIds.get(0),
                    DomainObjectDiscriminator.Aggregate.getEntityType()), getTotalCapacityCallback());
        }
    }

    @VisibleForTesting
    AsyncCallback<Long> getTotalCapacityCallback() {
        return new AsyncCallback<Long>() {

            @Override
            public void onSuccess(Long result) {
                // The callback uses whichever panelBuilder the field holds when the reply arrives.
                // The full and nearly-full options both receive the same total capacity value.
                panelBuilder.updateSizeInfo(AggregateThresholdOptions.AGGR_SPACE_FULL.getThresholdOption(), result);
                panelBuilder.updateSizeInfo(AggregateThresholdOptions.AGGR_SPACE_NEARLY_FULL.getThresholdOption(),
                        result);
            }

            @Override
            public void onFailure(Throwable caught) {
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
            }
        };
    }

    @VisibleForTesting
    Logger getLogger() {
        return logger;
    }
}
