/*
 * Drives the qtree global thresholds setup option by binding the qtree page as the view of a
 * shared ThresholdsViewPresenter. createViewPanel obtains a QtreeThresholdsPanelBuilder, attaches
 * the global thresholds event bus to it and has the view presenter build the view and register its
 * handlers on that bus. fetchOptionData reuses the builder stored by createViewPanel, so
 * createViewPanel must have run first. Save and factory-default requests are fired on the same
 * bus.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.storage.qtree.thresholds.QtreeThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.GlobalThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsViewPresenter;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;

import java.util.Map;

@Singleton
public class QtreeGlobalThresholdsPresenter extends AbstractSetupOptionPresenter {

	private ThresholdsViewPresenter thresholdsViewPresenter;
	private QtreeGlobalThresholdsPage qtreeGlobalThresholdsPage;
	private ThresholdsPanelBuilder thresholdsPanelBuilder;
	private GlobalThresholdsEventBus editThresholdEventBus;

	@Inject
	public QtreeGlobalThresholdsPresenter(QtreeGlobalThresholdsPage qtreeGlobalThresholdsPage, ThresholdsViewPresenter thresholdsViewPresenter) {
		this.qtreeGlobalThresholdsPage = qtreeGlobalThresholdsPage;
		this.thresholdsViewPresenter = thresholdsViewPresenter;
		// Runs during construction, before method injection supplies the event bus, which is why
		// configure uses only the page and the view presenter.
		configure();
	}

	@Inject
	public void setEditThresholdEventBus(GlobalThresholdsEventBus globalThresholdsEventBus) {
		editThresholdEventBus = globalThresholdsEventBus;

	}

	@VisibleForTesting
	final void configure() {
		thresholdsViewPresenter.setView(qtreeGlobalThresholdsPage);
	}

	@VisibleForTesting
	String getDisplayName() {
		return SetupPages.Page.QTREE_THRESHOLDS.getDisplayName();
	}

	@Override
	public void createViewPanel() {
		thresholdsPanelBuilder = getThresholdsPanelBuilder();
		// editThresholdEventBus is filled by method injection after construction, so this is the
		// earliest point the builder can receive it.
		thresholdsPanelBuilder.setEventBus(editThresholdEventBus);
		thresholdsViewPresenter.initialize(null, thresholdsPanelBuilder, true);
		thresholdsViewPresenter.createView();
		thresholdsViewPresenter.addEventHandlers(editThresholdEventBus);
	}

	@VisibleForTesting
	ThresholdsPanelBuilder getThresholdsPanelBuilder() {
		return QtreeThresholdsPanelBuilder.getThresholdsPanelBuilder();
	}

	@Override
	public void submitChanges() {
		editThresholdEventBus.fireEvent(new OnCommandEvent<Map<String, String>>(OnCommandEvent.EDIT_THRESHOLD_SAVE_GLOBAL_VALUES, qtreeGlobalThresholdsPage.getModelData()));
	}

	@Override
	public SetupOptionView getSetupOptionPage() {
		qtreeGlobalThresholdsPage.setResourceToBeDisplayed(getDisplayName());
		// Tagging the page with the qtree display name lets getPageLabel in GlobalThresholdsView
		// resolve it to SetupPages.Page.QTREE_THRESHOLDS.
		return qtreeGlobalThresholdsPage;
	}

	@Override
	public void fetchOptionData() {
		// Passes the builder stored by createViewPanel; before that call the field is still null.
		thresholdsViewPresenter.initialize(null, thresholdsPanelBuilder, true);
		thresholdsViewPresenter.fetchThresholds();
	}

	@Override
	public void fetchFactoryDefaults() {
		editThresholdEventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.EDIT_THRESHOLD_GET_GLOBAL_FACTORY_OPTIONS));
	}

}
