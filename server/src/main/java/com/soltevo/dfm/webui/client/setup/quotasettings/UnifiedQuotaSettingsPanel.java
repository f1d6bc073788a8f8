package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.places.QuotaSettingsPlace;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelector;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashMap;

/**
 * Provides the implementation for the unified quota settings page.
 */
@Singleton
public class UnifiedQuotaSettingsPanel extends UnifiedParentPanelWithSelector implements
		UnifiedQuotaSettingsPanelView {

	/**
	 * The OnCommand label constants.
	 */
	private OnCommandConstants onCommandConstants;

	/**
	 * The place controller.
	 */
	private PlaceController placeController;

	private static final String BUTTON_PANEL_WIDTH = "260px";

    private static final int QUOTA_SETTINGS_PANEL_HEIGHT = 500;

	/**
	 * Menu items of the quota settings panel.
	 */
	enum QuotaSettingsMenu {
        /**
         * Ids are the keys of presentersMap and are appended to the debug id, so they must stay
         * unique.
         */
        ADDRESS_RULES(0L),
        NOTIFICATION_FORMAT(1L);

		private long id;

		QuotaSettingsMenu(long id) {
			this.id = id;
		}

		long getId() {
			return id;
		}

		/**
		 * For example, NOTIFICATION_FORMAT produces the selector item debug id followed by "1".
		 */
		String getDebugId() {
			return SetupDebugIds.SETUP_OPTIONS_SELECTOR_PANEL_QUOTA_SETTINGS_ITEM
					.toString()
					+ id;
		}
	}

	/**
	 * Create and initialize the Unified quota settings panel.
	 *  
     * @param quotaEmailRulesPagePresenter
     *            The presenter for the email rules page.
     * @param quotaEmailNotificationFormatPagePresenter
     *            The presenter for the email notification format page.
	 */
	@Inject
	public UnifiedQuotaSettingsPanel(
			QuotaEmailRulesPagePresenter  quotaEmailRulesPagePresenter,
			QuotaEmailNotificationFormatPagePresenter  quotaEmailNotificationFormatPagePresenter) {
		// Each menu id maps to the presenter that selectedKey's result selects.
		presentersMap = new HashMap<>();
		presentersMap.put(QuotaSettingsMenu.ADDRESS_RULES.getId(),
				quotaEmailRulesPagePresenter);
		presentersMap.put(QuotaSettingsMenu.NOTIFICATION_FORMAT.getId(),
				quotaEmailNotificationFormatPagePresenter);
	}

	@Inject
	public void initUnifiedThresholdsPanel(PagePanel pagePanel,
			LayoutContainer mainContainer,
			OnCommandConstants onCommandConstants,
			LayoutContainer quotaSettingsMenuAndContentContainer,
			SetupOptionEventBus setupOptionEventBus) {
		this.onCommandConstants = onCommandConstants;
		pagePanel
				.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_QUOTA_PAGE.toString());
		initUnifiedParentPanel(pagePanel, mainContainer, onCommandConstants,
				quotaSettingsMenuAndContentContainer, setupOptionEventBus);
	}

	/**
	 * Set the place controller.
	 * 
	 * @param placeController
	 *            The place controller.
	 */
	@Inject
	public void setPlaceController(PlaceController placeController) {
		this.placeController = placeController;
	}
	/**
	 * Get the view, which is this panel.
	 * 
	 * @return The View. 
	 */
	public Widget getView() {
		return this;
	}

	/**
	 * Maps the selected navigation link to its menu id.
	 * 
	 * @param selectedNavLink
	 *            The navigation link text.
	 * @return The id of the selected menu from the QuotaSettingsMenu.
	 */
	@Override
	protected Long selectedKey(String selectedNavLink) {

		// The link text must match an enum constant name exactly; any other value makes valueOf
		// throw IllegalArgumentException.
		return QuotaSettingsMenu.valueOf(selectedNavLink).getId();
	}

	/**
	 * This function will set the page title and help link, depending on the
	 * selected nav link.
	 * 
	 * @param selectedNavLink
	 *            The selected navigation link.
	 */
	@Override
	protected void setPagePanelTitleAndHelpLink(String selectedNavLink) {
		String pageTitle;
		// Any link other than ADDRESS_RULES, unknown values included, gets the notification format
		// title.
		if (selectedNavLink.equals(QuotaSettingsMenu.ADDRESS_RULES.toString())) {
			pageTitle = onCommandConstants.quotaAddressRules();
		} else {
			pageTitle = onCommandConstants.quotaNotificationFormat();
		}

		pagePanel
				.setTitle(NwfSafeHtmlUtils.fromSafeConstant(pageTitle)
						.asString(),
						Help.WEB_WORKS_HELP,
						"GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
						HelpAliases.CONFIGURATION_QUOTA_PAGE
								.getValue());
	}

	/**
	 * This function will return the area height of the contentAreaCardPanel
	 * based on the selected menu.
	 * 
	 * @param selectedNavLink
	 *            String which can
	 *            be ADDRESS_RULES, NOTIFICATION_FORMAT
	 * @return The height to be set on the contentAreaCardPanel panel.
	 */
	@Override
	protected int getContentAreaHeight(String selectedNavLink) {
		int contentAreaHeight;
		if (selectedNavLink.equals(QuotaSettingsMenu.ADDRESS_RULES.toString())) {
			// The address rules page gets 560 pixels, more than the 500 used for the other menu.
			contentAreaHeight = 560;
		} else {
			contentAreaHeight = QUOTA_SETTINGS_PANEL_HEIGHT;
		}
		return contentAreaHeight;
	}

	/**
	 * Gets quota settings panel buttons area width.
	 * 
	 * @return The quota settings panel buttons area width.
	 */
	@Override
	protected String getButtonPanelWidth() {
		return BUTTON_PANEL_WIDTH;
	}


	@Override
	protected String getSuccsessMessage() {
		return onCommandConstants.quotaSettingsSaveSuccess();
	}

	@Override
	public String getFailureMessage() {

		return onCommandConstants.quotaSettingsSaveFailure();
	}

	@Override
	public boolean isPlaceActive() {
		// The panel is active only while the current place is a quota settings place.
		return placeController.getWhere() instanceof QuotaSettingsPlace;
	}
	
	// sets the min size and vertical overflow of the contentAreaCardPanel
	// depending on the selected menu.
	@Override
	public void updateContentAreaCardPanelStyle(String selectedNavLink) {
		// These attributes are set on every selection, so the min-height below always replaces the
		// previous menu's value.
		contentAreaCardPanel.setStyleAttribute("min-width", "525px");
		contentAreaCardPanel.setStyleAttribute("overflow-y", "auto");
		if (selectedNavLink.equals(QuotaSettingsMenu.ADDRESS_RULES.toString())) {
			// Address rules needs 540 pixels minimum, against 520 for the notification format
			// page.
			contentAreaCardPanel.setStyleAttribute("min-height", "540px");
		} else {
			contentAreaCardPanel.setStyleAttribute("min-height", "520px");
		}
	}
}
