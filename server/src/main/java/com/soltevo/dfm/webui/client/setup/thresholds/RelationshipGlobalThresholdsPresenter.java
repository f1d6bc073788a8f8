/*
 * Drives the relationship global thresholds setup option. Each time createViewPanel runs, it gets
 * the panel builder from an injected RelationshipThresholdsPanelBuilderUIUtil and gives that
 * builder the global thresholds event bus. It then hands the builder, with the relationship page
 * as view, to a shared ThresholdsViewPresenter. fetchOptionData reinitializes the view presenter
 * with the builder saved by createViewPanel, so it depends on that call coming first. Saves send
 * the page's field map and factory-default requests fire an event, both on the same bus.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.relationship.thresholds.RelationshipThresholdsPanelBuilderUIUtil;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.storage.thresholds.GlobalThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsViewPresenter;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;

import java.util.Map;

@Singleton
public class RelationshipGlobalThresholdsPresenter extends AbstractSetupOptionPresenter {

	private ThresholdsViewPresenter thresholdsViewPresenter;
	private RelationshipGlobalThresholdsPage relationshipGlobalThresholdsPage;
	/**
	 * Source of the panel builder: each createViewPanel call asks it for a builder and keeps the
	 * result in thresholdsPanelBuilder.
	 */
	private RelationshipThresholdsPanelBuilderUIUtil thresholdsPanelBuilderUIUtil;
	private ThresholdsPanelBuilder thresholdsPanelBuilder;
	private GlobalThresholdsEventBus editThresholdEventBus;

	@Inject
	public RelationshipGlobalThresholdsPresenter(RelationshipGlobalThresholdsPage relationshipGlobalThresholdsPage, RelationshipThresholdsPanelBuilderUIUtil thresholdsPanelBuilderUIUtil,
			ThresholdsViewPresenter thresholdsViewPresenter) {
		this.relationshipGlobalThresholdsPage = relationshipGlobalThresholdsPage;
		this.thresholdsPanelBuilderUIUtil = thresholdsPanelBuilderUIUtil;
		this.thresholdsViewPresenter = thresholdsViewPresenter;
		// All fields used by configure are assigned before it runs. The event bus is not, since it
		// is injected afterwards through setEditThresholdEventBus.
		configure();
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
		editThresholdEventBus.fireEvent(new OnCommandEvent<Map<String, String>>(OnCommandEvent.EDIT_THRESHOLD_SAVE_GLOBAL_VALUES, relationshipGlobalThresholdsPage.getModelData()));
	}

	@Override
	public SetupOptionView getSetupOptionPage() {
		// The display name lets GlobalThresholdsView.getPageLabel resolve the page back to
		// RELATIONSHIP_THRESHOLDS.
		relationshipGlobalThresholdsPage.setResourceToBeDisplayed(getDisplayName());
		return relationshipGlobalThresholdsPage;
	}

	@Override
	public void fetchOptionData() {
		// Reuses the builder from the last createViewPanel call, which must come before this one.
		thresholdsViewPresenter.initialize(null, thresholdsPanelBuilder, true);
		thresholdsViewPresenter.fetchThresholds();
	}

	@Override
	public void fetchFactoryDefaults() {
		editThresholdEventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.EDIT_THRESHOLD_GET_GLOBAL_FACTORY_OPTIONS));
	}

	@Inject
	@VisibleForTesting
	void setEditThresholdEventBus(GlobalThresholdsEventBus globalThresholdsEventBus) {
		// Must be in place before createViewPanel, submitChanges or fetchFactoryDefaults, all of
		// which use the bus.
		editThresholdEventBus = globalThresholdsEventBus;
	}

	@VisibleForTesting
	ThresholdsPanelBuilder getThresholdsPanelBuilder() {
		return thresholdsPanelBuilderUIUtil.getThresholdsPanelBuilder();
	}

	@VisibleForTesting
	final void configure() {
		thresholdsViewPresenter.setView(relationshipGlobalThresholdsPage);
	}

	@VisibleForTesting
	String getDisplayName() {
		return SetupPages.Page.RELATIONSHIP_THRESHOLDS.getDisplayName();
	}
}
