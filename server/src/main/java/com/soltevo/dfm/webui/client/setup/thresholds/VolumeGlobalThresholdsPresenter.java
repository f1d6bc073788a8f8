/*
 * Connects the volume global thresholds setup page to a ThresholdsViewPresenter that builds the
 * page's view and fetches its data. The constructor binds the page as that presenter's view.
 * createViewPanel builds a volume thresholds panel builder, hands it the global thresholds event
 * bus, builds the view and registers handlers on that bus. fetchOptionData re-initializes with the
 * same builder and fetches thresholds. Save and restore-to-defaults are sent as events on the bus
 * rather than as direct calls, so the bus must be injected and createViewPanel must run before
 * data is fetched.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.storage.thresholds.GlobalThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsViewPresenter;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.VolumeThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;

/**
 *
 * This is the presenter for the volume global thresholds page in the setup option.
 * The view is constructed by the ThresholdsViewPresenter, which also fetches the global
 * thresholds data.
 *
 */
@Singleton
public class VolumeGlobalThresholdsPresenter extends AbstractSetupOptionPresenter {

   private ThresholdsViewPresenter thresholdsViewPresenter;

   private VolumeGlobalThresholdsPage volumeGlobalThresholdsPage;

   private ThresholdsPanelBuilder thresholdsPanelBuilder;

   private GlobalThresholdsEventBus editThresholdEventBus;

   @Inject
   public VolumeGlobalThresholdsPresenter(VolumeGlobalThresholdsPage volumeGlobalThresholdsPage,
         ThresholdsViewPresenter thresholdsViewPresenter) {
      this.volumeGlobalThresholdsPage = volumeGlobalThresholdsPage;
      this.thresholdsViewPresenter = thresholdsViewPresenter;
      // Because the page is bound here, the threshold presenter already targets this page before
      // createViewPanel or fetchOptionData run.
      configure();
   }

   /**
    * Setter injection runs after the constructor, so configure() cannot use the bus. It must be
    * set before createViewPanel, submitChanges or fetchFactoryDefaults, each of which dereferences
    * it.
    */
   @Inject
   public void setEditThresholdEventBus(GlobalThresholdsEventBus globalThresholdsEventBus) {
      this.editThresholdEventBus = globalThresholdsEventBus;
   }

   // ************************************************************************//
   // **** configure views and event handlers from setup option categories ****//
   // ************************************************************************//

   @VisibleForTesting
   final void configure() {
      thresholdsViewPresenter.setView(volumeGlobalThresholdsPage);
   }

   @VisibleForTesting
   String getDisplayName() {
      return SetupPages.Page.VOLUME_THRESHOLDS.getDisplayName();
   }

   @Override
   public void createViewPanel() {
      // The builder is kept in a field because fetchOptionData passes this same instance back to
      // initialize. Calling fetchOptionData before this method would pass null.
      thresholdsPanelBuilder = getThresholdsPanelBuilder();
      thresholdsPanelBuilder.setEventBus(editThresholdEventBus);
      thresholdsViewPresenter.initialize(null, thresholdsPanelBuilder, true);
      thresholdsViewPresenter.createView();
      // Handlers go on the same bus that submitChanges and fetchFactoryDefaults fire on, so those
      // events reach the threshold presenter only after this registration.
      thresholdsViewPresenter.addEventHandlers(editThresholdEventBus);

   }

   @VisibleForTesting
   ThresholdsPanelBuilder getThresholdsPanelBuilder() {
      // Package-visible and not final, so a test subclass can return its own builder instead of
      // the static factory's.
      return VolumeThresholdsPanelBuilder.getThresholdsPanelBuilder(true, true, true);
   }

   @Override
   public void submitChanges() {
      // Saving fires EDIT_THRESHOLD_SAVE_GLOBAL_VALUES with the page's current model data on the
      // global thresholds bus, where createViewPanel registered the handlers.
      editThresholdEventBus.fireEvent(new OnCommandEvent<>(
            OnCommandEvent.EDIT_THRESHOLD_SAVE_GLOBAL_VALUES, volumeGlobalThresholdsPage
                  .getModelData()));
   }

   @Override
   public SetupOptionView getSetupOptionPage() {
      // The page's resource name is set from the VOLUME_THRESHOLDS display name on every lookup,
      // before the page is returned.
      volumeGlobalThresholdsPage.setResourceToBeDisplayed(getDisplayName());
      return volumeGlobalThresholdsPage;
   }

   @Override
   public void fetchOptionData() {
      // initialize is repeated with the same arguments used in createViewPanel before each fetch.
      thresholdsViewPresenter.initialize(null, thresholdsPanelBuilder, true);
      thresholdsViewPresenter.fetchThresholds();
   }

   @Override
   public void fetchFactoryDefaults() {
      // The request for defaults carries no payload; the event type alone asks for the global
      // factory values.
      this.editThresholdEventBus.fireEvent(new OnCommandEvent<>(
            OnCommandEvent.EDIT_THRESHOLD_GET_GLOBAL_FACTORY_OPTIONS));
   }

}
