/*
 * Singleton page panel that hosts the WFA setup option inside the shared unified parent layout.
 * After construction, dependency injection calls init to tag the page with a debug id and hand its
 * containers and event bus to the base class. It also injects the place controller through a
 * setter. The base class then calls the overridden hooks for the title, fixed content and button
 * sizes, and save success and failure texts. isPlaceActive reports whether the current place is
 * the WFA setup place.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.navigation.places.WfaSetupPlace;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithoutSelector;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

@Singleton
public class UnifiedWfaSetupPanelViewPanel extends UnifiedParentPanelWithoutSelector implements
        UnifiedWfaSetupPanelView {

    private static final String BUTTON_PANEL_WIDTH = "533px";

    private static final String CONTENT_PANEL_WIDTH = "600px";

    private static final int CONTENT_PANEL_HEIGHT = 600;

    private PlaceController placeController;

    public UnifiedWfaSetupPanelViewPanel() {
    }

    /**
     * The debug id is set before initUnifiedParentPanel so the page panel already carries it when
     * the base class builds the layout.
     */
    @Inject
    public void init(PagePanel pagePanel, LayoutContainer mainContainer,
            OnCommandConstants onCommandConstants, LayoutContainer contentAreaContainer,
            SetupOptionEventBus setupOptionEventBus) {
        pagePanel.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_WFA_SETUP_PAGE.toString());
        initUnifiedParentPanel(pagePanel, mainContainer, onCommandConstants, contentAreaContainer,
                setupOptionEventBus);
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
    protected void setPagePanelTitle() {
        // The three trailing nulls leave the title's optional arguments unset.
        pagePanel.setTitle(NwfSafeHtmlUtils.fromSafeConstant(
                onCommandConstants.wfaSetupPageTitle()).asString(), null, null, null);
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
        return onCommandConstants.wfaSetupSaveSuccess();
    }

    @Override
    public String getFailureMessage() {
        return onCommandConstants.wfaSetupSaveFailure();
    }

    /**
     * Relies on setter injection having run, because placeController stays null until
     * setPlaceController is called.
     */
    @Override
    public boolean isPlaceActive() {
        // Returns true only while the place controller's current place is a WfaSetupPlace, so
        // other setup pages read as inactive.
        return placeController.getWhere() instanceof WfaSetupPlace;
    }

}
