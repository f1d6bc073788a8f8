/*
 * Hosts the four global threshold setup pages behind one selector and maps each menu entry to its
 * presenter. The constructor fills the inherited presentersMap, keyed by each ThresholdMenuItem
 * id. The selector callbacks turn a navigation link name into that menu item to pick the presenter
 * key, content height and page title. Text comes from OnCommandConstants, and isPlaceActive
 * reports whether the current place is a ThresholdsPlace.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.navigation.places.ThresholdsPlace;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelector;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashMap;

@Singleton
public class UnifiedThresholdsPanel extends UnifiedParentPanelWithSelector implements UnifiedThresholdsPanelView {
	private OnCommandConstants onCommandConstants;
	private PlaceController placeController;

	private static final String BUTTON_PANEL_WIDTH = "260px";

	/**
	 * Each constant pairs the key used in presentersMap with the content area height returned for
	 * its page.
	 */
	enum ThresholdMenuItem {

		AGGREATES(0, 450),
		VOLUMES(1, 670),
		RELATIONSHIPS(2, 150),
		QTREES(3, 200);

		private long id;
		private int height;

		private ThresholdMenuItem(long id, int height) {
			this.id = id;
			this.height = height;
		}

		long getId() {
			return id;
		}

		int getHeight() {
			return height;
		}

		/**
		 * Appends the numeric id to the shared selector debug id, so RELATIONSHIPS yields that
		 * prefix followed by 2.
		 */
		String getDebugId() {
			return SetupDebugIds.SETUP_OPTIONS_SELECTOR_PANEL_THRESHOLDS_ITEM.toString() + id;
		}
	}

	@Inject
	public UnifiedThresholdsPanel(AggregateGlobalThresholdsPresenter aggrPresenter, VolumeGlobalThresholdsPresenter volPresenter, RelationshipGlobalThresholdsPresenter relPresenter,
			QtreeGlobalThresholdsPresenter qtreePresenter) {

		// Keys must match ThresholdMenuItem ids, since selectedKey turns a link name into the id;
		// for example, "VOLUMES" gives 1, the key of volPresenter.
		presentersMap = new HashMap<>();

		presentersMap.put(ThresholdMenuItem.AGGREATES.getId(), aggrPresenter);
		presentersMap.put(ThresholdMenuItem.VOLUMES.getId(), volPresenter);
		presentersMap.put(ThresholdMenuItem.RELATIONSHIPS.getId(), relPresenter);
		presentersMap.put(ThresholdMenuItem.QTREES.getId(), qtreePresenter);
	}

	@Inject
	public void initUnifiedThresholdsPanel(PagePanel pagePanel, LayoutContainer mainContainer, OnCommandConstants onCommandConstants, LayoutContainer thresholdsMenuAndContentContainer,
			SetupOptionEventBus setupOptionEventBus) {

		pagePanel.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_THRESHOLDS_PAGE.toString());
		this.onCommandConstants = onCommandConstants;
		// The debug id is set on pagePanel before it is passed to the parent initializer.
		super.initUnifiedParentPanel(pagePanel, mainContainer, onCommandConstants, thresholdsMenuAndContentContainer, setupOptionEventBus);
	}

	@Inject
	public void setPlaceController(PlaceController placeController) {
		this.placeController = placeController;

	}

	@Override
	public Widget getView() {
		return this;
	}

	@Override
	protected void setPagePanelTitleAndHelpLink(String selectedNavLink) {
		// The link name must exactly match a constant name such as "QTREES", or Enum.valueOf
		// throws IllegalArgumentException.
		ThresholdMenuItem menuItem = Enum.valueOf(ThresholdMenuItem.class, selectedNavLink);

		String pageTitle;
		// All four constants have their own cases, and the default branch leaves the title empty.
		switch (menuItem) {
			default:
				pageTitle = "";
				break;

			case AGGREATES:
				pageTitle = onCommandConstants.aggregateThreshold();
				break;

			case VOLUMES:
				pageTitle = onCommandConstants.volumeThreshold();
				break;

			case RELATIONSHIPS:
				pageTitle = onCommandConstants.relationshipThreshold();
				break;

			case QTREES:
				pageTitle = onCommandConstants.qtreeThreshold();
				break;
		}

		pagePanel.setTitle(NwfSafeHtmlUtils.fromSafeConstant(pageTitle).asString(), null, null, null);
	}

	@Override
	protected Long selectedKey(String selectedNavLink) {
		return ThresholdMenuItem.valueOf(selectedNavLink).getId();
	}

	@Override
	protected int getContentAreaHeight(String selectedNavLink) {
		// Heights come from the enum: for example, "VOLUMES" gives 670 and "RELATIONSHIPS" gives
		// 150.
		ThresholdMenuItem menuItem = ThresholdMenuItem.valueOf(selectedNavLink);
		return menuItem.getHeight();
	}

	@Override
	protected String getButtonPanelWidth() {
		return BUTTON_PANEL_WIDTH;
	}

	@Override
	protected String getSuccsessMessage() {
		return onCommandConstants.thresholdSaveSuccess();
	}

	@Override
	public String getFailureMessage() {
		return onCommandConstants.thresholdSaveFailure();
	}

	@Override
	public boolean isPlaceActive() {
		// placeController arrives by method injection, so this check only works after
		// setPlaceController has run.
		return placeController.getWhere() instanceof ThresholdsPlace;
	}
}
