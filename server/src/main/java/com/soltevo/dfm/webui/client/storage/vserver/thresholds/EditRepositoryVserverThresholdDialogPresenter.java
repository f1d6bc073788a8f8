package com.soltevo.dfm.webui.client.storage.vserver.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.storage.thresholds.EditThresholdDialog;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsViewPresenter;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.storage.StorageCapacityServiceAsync;
import com.soltevo.dfm.webui.shared.threshold.RepositoryVserverThresholdOptions;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

/**
 * Drives the edit-threshold dialog for a repository vserver. After the thresholds load, it fetches
 * the total and snapshot capacity of the InfiniteVol so that size-based fields can show absolute
 * values.
 */
@Singleton
public class EditRepositoryVserverThresholdDialogPresenter {
  private StorageCapacityServiceAsync storageCapacityService;
  private ThresholdsViewPresenter editThresholdPresenter;
  private EditThresholdDialog dialog;
  private EditRepositoryVserverThresholdsEventBus editThresholdEventBus;
  private ThresholdsPanelBuilder panelBuilder;

  /**
   * Id of InfiniteVol
   */
  private Long infiniteVolId;

  /**
   * Creates the edit threshold dialog
   *
   * @param editThresholdEventBus
   * @param dialog
   * @param editThresholdPresenter
   */
  @Inject
  public EditRepositoryVserverThresholdDialogPresenter(EditRepositoryVserverThresholdsEventBus editThresholdEventBus, EditThresholdDialog dialog,
      ThresholdsViewPresenter editThresholdPresenter) {

    // The dialog and the presenter share one event bus, so their events reach the handler that
    // addHandlers registers.
    this.editThresholdEventBus = editThresholdEventBus;
    this.dialog = dialog;
    this.editThresholdPresenter = editThresholdPresenter;
    this.dialog.setEventBus(editThresholdEventBus);
    this.dialog.addHelp(HelpAliases.REPOSITORY_VSERVER_EDIT_THRESHOLD_DIALOG.getValue());
    this.editThresholdPresenter.addEventHandlers(editThresholdEventBus);
  }

  @Inject
  public void setStorageCapacityServiceAsync(StorageCapacityServiceAsync storageCapacityService) {
    this.storageCapacityService = storageCapacityService;
  }

  /**
   * Adds the handlers for the event bus.
   */
  @Inject
  public void addHandlers() {
    // The capacity fetches start only after the threshold options have loaded, so the panel
    // builder already holds the fields they update.
    editThresholdEventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_GET_OPTIONS_SUCCESS, updateRelatedInfo());
  }

  /**
   * Initialize the edit threshold dialog and show it.
   *
   * @param vserver
   * @param vserverId
   * @param infiniteVolId
   */
  public void initialize(String vserver, Long vserverId, Long infiniteVolId) {
    // Stored for the event handler; it must be set before fetchThresholds because the success
    // event triggers the capacity calls.
    this.infiniteVolId = infiniteVolId;

    // The view is set before initialize and createView so the presenter builds into this dialog.
    editThresholdPresenter.setView(dialog);
    // A new panel builder is created on every call and put on the shared bus; the capacity
    // callbacks use whatever builder is current when they run.
    panelBuilder = getThresholdPanelBuilder();
    panelBuilder.setEventBus(editThresholdEventBus);
    editThresholdPresenter.initialize(DomainObjectReferenceDto.asReferenceList(Lists.newArrayList(vserverId), DomainObjectDiscriminator.Vserver),
        panelBuilder, false);
    editThresholdPresenter.createView();
    // This call eventually fires EDIT_THRESHOLD_GET_OPTIONS_SUCCESS, which leads to both capacity
    // requests.
    editThresholdPresenter.fetchThresholds();

    dialog.updateRestoreDefaultButtonText();
    dialog.showDialog();
    updateVserverName(vserver);
  }


  /**
   * Creates the ThresholdsPanelBuilder for repository vserver thresholds.
   *
   * @return ThresholdsPanelBuilder
   */
  @VisibleForTesting
  ThresholdsPanelBuilder getThresholdPanelBuilder() {
    return RepositoryVserverThresholdsPanelBuilder.getThresholdsPanelBuilder();
  }

  /**
   * Method to update the selected object name.
   *
   * @param vserver
   */
  @VisibleForTesting
  void updateVserverName(String vserver) {
    dialog.setResourceToBeDisplayed(vserver);
  }

  /**
   * Fetches the total capacity for the values that rely on it
   *
   * @param infiniteVolId
   */
  private void updateSizeInfo(Long infiniteVolId) {
    UiEventLogger.logWidgetInvoked("Getting Vserver Capacity Info", UiEventLogger.getId(dialog));
    // The capacity is asked for the InfiniteVol, not the vserver id that the thresholds use.
    storageCapacityService.getTotalCapacity(new DomainObjectReferenceDto(infiniteVolId, DomainObjectDiscriminator.InfiniteVol
        .getEntityType()), getTotalCapacityCallback());
  }

  /**
   * Fetches the snapshot size for the values that rely on it
   *
   * @param infiniteVolId
   */
  private void updateSnapshotSizeInfo(Long infiniteVolId) {
    UiEventLogger.logWidgetInvoked("Getting Vserver Snapshot Capacity Info", UiEventLogger.getId(dialog));
    storageCapacityService.getSnapshotCapacity(new DomainObjectReferenceDto(infiniteVolId, DomainObjectDiscriminator.InfiniteVol
        .getEntityType()), getSnapshotCapacityCallback());
  }

  /**
   * Updates the panel builder with the vserver total capacity
   *
   * @return NwfAsyncCallback<Long>
   */
  @VisibleForTesting
  NwfAsyncCallback<Long> getTotalCapacityCallback() {
    // The dialog is passed twice to the callback base class as its two widget arguments.
    return new NwfAsyncCallback<Long>(dialog, dialog) {

      @Override
      public void onSuccess(Long result) {

        // Both space-full and nearly-full thresholds are sized against the same total capacity.
        List<String> propertyNames = Lists.newArrayList(RepositoryVserverThresholdOptions.VSERVER_SPACE_FULL.getThresholdOption(),
            RepositoryVserverThresholdOptions.VSERVER_SPACE_NEARLY_FULL.getThresholdOption());
        panelBuilder.updateSizeInfo(propertyNames, result);
      }
    };
  }

  /**
   * Updates the panel builder with the vserver snapshot capacity
   *
   * @return NwfAsyncCallback<Long>
   */
  @VisibleForTesting
  NwfAsyncCallback<Long> getSnapshotCapacityCallback() {
    return new NwfAsyncCallback<Long>(dialog, dialog) {

      @Override
      public void onSuccess(Long result) {

        // Only the snapshot usage limit depends on snapshot capacity.
        panelBuilder.updateSizeInfo(RepositoryVserverThresholdOptions.VSERVER_SNAPSHOT_USAGE_LIMIT.getThresholdOption(), result);
      }
    };
  }

  /**
   * Handler for fetching capacity data after a get thresholds call is made.
   *
   * @return OnCommandEventHandler
   */
  private OnCommandEventHandler<OnCommandEvent.NoResult> updateRelatedInfo() {
    return new OnCommandEventHandler<OnCommandEvent.NoResult>() {
      @Override
      public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
        // The two requests are independent and may finish in either order; each updates different
        // fields.
        updateSizeInfo(infiniteVolId);
        updateSnapshotSizeInfo(infiniteVolId);
      }
    };
  }
}
