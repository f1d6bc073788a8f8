/*
 * Builds the Manage Events page: a 35-pixel header row above an events grid that fills the rest of
 * the page. The header holds a subtitle and, unless the view is read-only, the action buttons.
 * Callers work the page through the View methods: they attach click handlers to the buttons,
 * refresh the grid, show or hide the message panel, and toggle the upload rules button. The
 * buttons are created as fields before the constructor runs, so handlers can be attached whether
 * or not the header placed them in the layout.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.uploadrules.UploadRulesDebugIds;
import com.soltevo.nwf.client.brand.BrandApplicationUtils;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;

public class ManageEvents extends PagePanel implements ManageEventsPresenter.View {

    private ManageEventsMessages messages;

    // Data members
    private ManageEventsListView gridView;

    // Data members for button
    private Button eventsRetentionSettings = new Button();
    /**
     * Created eagerly so the handler setters work even in read-only mode, where the header never
     * adds these buttons.
     */
    private Button subscribeToEmsEvents = new Button();
    private Button uploadRules = new Button();

    /**
     * This constructor takes Messages object as parameter and enables i18n support. It also sets the page title to 'Manage Events'
     *
     * @param messages
     * @param manageEventsListView
     *
     * @wbp.parser.constructor
     */
    @Inject
    public ManageEvents(ManageEventsMessages messages, ManageEventsListView manageEventsListView) {
        this.messages = messages;
        gridView = manageEventsListView;
        // Page scrolling is turned off; the row layout sizes the grid instead.
        setScrollMode(Style.Scroll.NONE);
        this.setContent(getGridContainer());
        gridView.setPagePanel(this);
        setTitle(messages.mapUiManageEventsPageTitle(), Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.MANAGE_EVENTS_PAGE.getValue());
    }

    /**
     * Method returns layout container with the header on top and the grid below
     *
     * @return the grid layout container
     */
    private Widget getGridContainer() {
        // In this vertical row layout the header keeps its own width (-1) at a fixed 35 pixels
        // high. The grid gets 1 for both, meaning all the remaining width and height.
        LayoutContainer panel = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        panel.add(gridHeader(), new RowData(-1, 35d));
        panel.add(gridView.asWidget(), new RowData(1, 1));
        return panel;
    }

    /**
     * Header for the grid, contains the subtitle and the action buttons
     *
     * @return the grid header container.
     */
    private Widget gridHeader() {
        LayoutContainer container = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
        container.addStyleName("manageEventsToolbar");
        // Add header for event
        // set the text and container
        LayoutContainer subTitleContainer = new LayoutContainer();
        Text subTitle = new Text(messages.disableGlobalEvents());
        subTitle.setStyleAttribute("padding-top", "8px");
        subTitleContainer.add(subTitle);
        subTitleContainer.addStyleName("manageEventsSubTitle");
        // In the horizontal row the subtitle keeps its own width (-1) and takes the full height
        // (1).
        container.add(subTitleContainer, new RowData(-1, 1));

        // A read-only view gets only the subtitle; no action buttons are placed in the header.
        if (!ManageEventsRbacConfigurations.isReadOnlyView()) {
            final HorizontalPanel buttonContainer = new HorizontalPanel();
            buttonContainer.setAutoWidth(true);
            subscribeToEmsEvents.setText(messages.subscribeToEmsEvents());
            subscribeToEmsEvents.ensureDebugId(EmsDebugIds.SUBSCRIBE_EMS_EVENTS_BUTTON.toString());
            uploadRules.setText(messages.uploadRules());
            uploadRules.ensureDebugId(UploadRulesDebugIds.UPLOAD_RULES_BUTTON.toString());
            // Initially hidden; shown later through hideUploadFilesButton
            uploadRules.setVisible(false);

            /* The upload rules button is not added for the Lenovo brand */
            String brandName = BrandApplicationUtils.getBrandName();
            // When the brand name matches the excluded brand in any letter case, the upload rules
            // button is never added to the layout, so hideUploadFilesButton has no visible effect.
            if (!brandName.equalsIgnoreCase("Lenovo")) {

                HorizontalPanel uploadRulesButtonPanel = new HorizontalPanel();
                uploadRulesButtonPanel.add(uploadRules);
                uploadRulesButtonPanel.setStyleAttribute("padding-top", "3px");
                uploadRulesButtonPanel.setStyleAttribute("padding-right", "12px");
                buttonContainer.add(uploadRulesButtonPanel);
            }


            // Each button sits in its own padded wrapper panel, so its spacing is set separately.
            HorizontalPanel subscribeToEmsEventsButtonPanel = new HorizontalPanel();
            subscribeToEmsEventsButtonPanel.add(subscribeToEmsEvents);
            subscribeToEmsEventsButtonPanel.setStyleAttribute("padding-top", "3px");
            subscribeToEmsEventsButtonPanel.setStyleAttribute("padding-right", "12px");
            buttonContainer.add(subscribeToEmsEventsButtonPanel);
            buttonContainer.addStyleName("eventsRetentionButtonContainer");
            container.add(buttonContainer, new RowData(-1, 1));
        }
        return container;
    }

    @Override
    public void setRetentionSettingsClickHandler(ClickHandler clickHandler) {
        // The handler is added, not replaced: calling this twice makes both handlers fire on each
        // click.
        this.eventsRetentionSettings.addDomHandler(clickHandler, ClickEvent.getType());

    }

    @Override
    public void refreshView() {
        // Delegates to the grid view, which owns the grid's data loading.
        this.gridView.refreshGrid();
    }

    @Override
    public void hideNotification() {
        super.setMessagePanelVisible(false);
    }

    @Override
    public void setSubscribeToEmsEventsClickHandler(ClickHandler clickHandler) {
        this.subscribeToEmsEvents.addDomHandler(clickHandler, ClickEvent.getType());

    }

    @Override
    public void showSuccessMessagePanel(String message) {
        // Goes through the page panel's message area, the same one hideNotification hides.
        super.showMessage(MessagePanel.MessageType.SUCCESS, message);

    }

    @Override
    public void setUploadRulesClickHandler(ClickHandler clickHandler) {
        this.uploadRules.addDomHandler(clickHandler, ClickEvent.getType());
    }

    @Override
    public void hideUploadFilesButton(boolean isHide) {
        // Takes a hide flag, so passing false shows the button.
        this.uploadRules.setVisible(!isHide);
    }

}
