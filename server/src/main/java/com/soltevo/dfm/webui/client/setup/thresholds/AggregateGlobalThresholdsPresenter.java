/*
 * Drives the aggregate global thresholds setup option by binding the aggregate page as the view of
 * a shared ThresholdsViewPresenter. createViewPanel builds the threshold panel, attaches the
 * global thresholds event bus to it and has the view presenter build the view and register its
 * handlers on that bus. fetchOptionData reloads values through the builder stored by
 * createViewPanel, so createViewPanel must run first. Save and factory-default requests leave as
 * events on the same bus, and the save carries the page's current field map.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.storage.aggregate.thresholds.AggregateThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.GlobalThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsViewPresenter;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;

import java.util.Map;

@Singleton
public class AggregateGlobalThresholdsPresenter extends AbstractSetupOptionPresenter {

	private ThresholdsViewPresenter thresholdsViewPresenter;
	private AggregateGlobalThresholdsPage aggregateGlobalThresholdsPage;
	private ThresholdsPanelBuilder thresholdsPanelBuilder;
	private GlobalThresholdsEventBus editThresholdEventBus;

	@Inject
	public AggregateGlobalThresholdsPresenter(AggregateGlobalThresholdsPage aggregateGlobalThresholdsPage, ThresholdsViewPresenter thresholdsViewPresenter) {
		this.aggregateGlobalThresholdsPage = aggregateGlobalThresholdsPage;
		this.thresholdsViewPresenter = thresholdsViewPresenter;
		// Only the constructor arguments are ready here, because the event bus arrives later
		// through method injection, so configure must not touch it.
		configure();
	}
	
	@Inject
	void setEditThresholdEventBus(GlobalThresholdsEventBus editThresholdEventBus) {
		this.editThresholdEventBus = editThresholdEventBus;
	}
	
	@VisibleForTesting
	final void configure() {
		thresholdsViewPresenter.setView(aggregateGlobalThresholdsPage);
	}
	
	String getDisplayName() {
		return SetupPages.Page.AGGR_THRESHOLDS.getDisplayName();
	}
	
	ThresholdsPanelBuilder getThresholdsPanelBuilder() {
		return AggregateThresholdsPanelBuilder.getThresholdsPanelBuilder(true);
	}
	
	@Override
	public void createViewPanel() {
		thresholdsPanelBuilder = getThresholdsPanelBuilder();
		thresholdsPanelBuilder.setEventBus(editThresholdEventBus);
		thresholdsViewPresenter.initialize(null, thresholdsPanelBuilder, true);
		thresholdsViewPresenter.createView();
		thresholdsViewPresenter.addEventHandlers(editThresholdEventBus);
	}

	@Override
	public void submitChanges() {
		// The payload is a snapshot of the page's field values, read through
		// GlobalThresholdsView.getModelData from its panel builder.
		editThresholdEventBus.fireEvent(new OnCommandEvent<Map<String, String>>(OnCommandEvent.EDIT_THRESHOLD_SAVE_GLOBAL_VALUES, aggregateGlobalThresholdsPage.getModelData()));
	}

	@Override
	public SetupOptionView getSetupOptionPage() {
		// Tagging the page with this display name lets GlobalThresholdsView.getPageLabel map it
		// back to SetupPages.Page.AGGR_THRESHOLDS.
		aggregateGlobalThresholdsPage.setResourceToBeDisplayed(getDisplayName());
		return aggregateGlobalThresholdsPage;
	}

	@Override
	public void fetchOptionData() {
		thresholdsViewPresenter.initialize(null, thresholdsPanelBuilder, true);
		thresholdsViewPresenter.fetchThresholds();
	}

	@Override
	public void fetchFactoryDefaults() {
		editThresholdEventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.EDIT_THRESHOLD_GET_GLOBAL_FACTORY_OPTIONS));
	}

}
