/*
 * Singleton page container for the email notification settings, built on
 * UnifiedParentPanelWithoutSelector. The injected init tags the page panel with a debug id and
 * then hands the injected parts to initUnifiedParentPanel. The overridden hooks supply the page
 * title with its help reference, fixed content and button panel sizes, and the save success and
 * failure texts. isPlaceActive reports whether the current place is EmailNotificationsPlace. It
 * depends on placeController, which arrives through separate setter injection.
 */
package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.places.EmailNotificationsPlace;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithoutSelector;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

@Singleton
public class UnifiedNotificationSettingsPanelViewPanel extends UnifiedParentPanelWithoutSelector implements
        UnifiedNotificationSettingsPanelView {
    /**
     * Width values are CSS strings such as "520px", while the height is a plain int; the base
     * class reads them through the getters below.
     */
    private static final String BUTTON_PANEL_WIDTH = "520px";
    private static final String CONTENT_PANEL_WIDTH = "500px";
    private static final int CONTENT_PANEL_HEIGHT = 600;
    private PlaceController placeController;

    @Inject
    public void init(final PagePanel pagePanel, final LayoutContainer mainContainer,
            final OnCommandConstants onCommandConstants, final LayoutContainer contentAreaContainer,
            final SetupOptionEventBus setupOptionEventBus) {
        // The debug id is set on the panel before the parent panel setup receives it.
        pagePanel.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_NOTIFICATION_SETTINGS_PAGE.toString());
        initUnifiedParentPanel(pagePanel, mainContainer, onCommandConstants, contentAreaContainer, setupOptionEventBus);
    }

    @Inject
    public void setPlaceController(PlaceController placeController) {
        this.placeController = placeController;
    }

    /**
     * The panel is its own widget, so callers place this instance directly.
     */
    @Override
    public Widget getView() {
        return this;
    }

    @Override
    protected void setPagePanelTitle() {
        // The title text from the constants is wrapped as a safe constant and turned back into a
        // string; Help.WEB_WORKS_HELP, the topic identifier and the help alias value go to the
        // page panel with it.
        pagePanel.setTitle(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.emailNotificationsPageTitle())
                .asString(), Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.CONFIGURATION_NOTIFICATION_PAGE.getValue());
    }

    @Override
    protected int getContentAreaHeight() {
        return CONTENT_PANEL_HEIGHT;
    }

    @Override
    protected String getContentAreaWidth() {
        return CONTENT_PANEL_WIDTH;
    }

    @Override
    protected String getButtonPanelWidth() {
        return BUTTON_PANEL_WIDTH;
    }

    @Override
    protected String getSuccsessMessage() {
        return onCommandConstants.emailSettingsSaveSuccess();
    }

    @Override
    public String getFailureMessage() {
        return onCommandConstants.emailSettingsSaveFailure();
    }

    @Override
    public boolean isPlaceActive() {
        // Needs setPlaceController to have run, because placeController is null until then.
        return placeController.getWhere() instanceof EmailNotificationsPlace;
    }
}
