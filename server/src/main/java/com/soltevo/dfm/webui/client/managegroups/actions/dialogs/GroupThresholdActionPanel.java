/*
 * Shows the thresholds editor for one selected threshold action type inside a single vertical
 * container, which is also this view's widget. setGroupActionType clears the container and stores
 * the type. initView then adds a title with a separator and a header message, both naming the
 * type, followed by the builder's widget, and keeps the builder. The data methods only forward to
 * that builder, so they need initView to have run first, and the busy overlay wraps the same
 * container.
 */
package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Map;
import java.util.Set;

/**
 * This is the view for representing a selected threshold action type. This panel is used for
 * displaying set thresholds action parameters.
 */
@Singleton
public class GroupThresholdActionPanel implements GroupThresholdActionView {

    /**
     * Set by initView; getModelData, update, the defaults and tooltip updates and the category
     * update all delegate to it.
     */
    private ThresholdsPanelBuilder panelBuilder;

    private VerticalPanel mainContainer;

    private BusyPresenter busyPresenter;

    /**
     * Read when initView builds the title and header, so setGroupActionType must come before
     * initView.
     */
    private GroupActionType groupActionType;

    private OnCommandMessages onCommandMessages;

    @Inject
    public GroupThresholdActionPanel(OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;

        // Built once and reused for every action type, since setGroupActionType clears it rather
        // than creating a new one.
        mainContainer = new VerticalPanel();
        mainContainer.setTableHeight("100%");
        mainContainer.setTableWidth("100%");
        mainContainer.setAutoWidth(true);
        mainContainer.setScrollMode(Style.Scroll.NONE);
        mainContainer.setStyleAttribute("background-color", ColorCodes.WHITE.getValue());
        mainContainer.setStyleAttribute("margin", "15px 10px 15px 10px");
        mainContainer.ensureDebugId(ManageGroupsDebugIds.GROUP_ACTION_ADD_OR_EDIT_DIALOG_THRESHOLDS_CONTAINER_PANEL.toString());

        busyPresenter = new BusyMessageDecorator(mainContainer);
    }

    @Override
    public void setGroupActionType(GroupActionType groupActionType) {
        // Removes the previous type's title, message and builder widget; the new content appears
        // only after initView.
        mainContainer.removeAll();
        mainContainer.layout();

        this.groupActionType = groupActionType;
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    public Map<String, String> getModelData() {
        return panelBuilder.getModelData();
    }

    @Override
    public void update(Map<String, Object> modelMap) {
        panelBuilder.updateThresholdBuilder(modelMap, true);
    }

    @Override
    public void initView(ThresholdsPanelBuilder panelBuilder) {
        // The add order fixes the layout: title and separator, then the header text, then the
        // builder's fields.
        mainContainer.add(getThresholdActionNameWidget());
        mainContainer.add(getTopMessagePanel());
        mainContainer.add(panelBuilder.getWidget());
        mainContainer.layout(true);

        this.panelBuilder = panelBuilder;
    }

    @Override
    public void updateDefaultThresholdValues(Map<String, Object> modelMap) {
        // Updates the builder from the map first, then restores default values from the same map.
        panelBuilder.updateThresholdBuilder(modelMap, true);
        panelBuilder.restoreDefaultValues(modelMap);
    }

    @Override
    public void updateTooltipsWithDefaultValues(Map<String, String> result) {
        panelBuilder.updateTooltipsWithDefaultValues(result);
    }

    @Override
    public void scrollToTop() {
        // Item 0 is the action-name title added first by initView, so this needs initView to have
        // run at least once.
        mainContainer.scrollIntoView(mainContainer.getItem(0));
    }

    @Override
    public void updateSelectedThresholdCategories(Set<String> categories) {
        panelBuilder.updateSelectedCategories(categories);
    }

    /**
     * Gets the top message panel.
     * 
     * @return {@link Widget}.
     */
    private Widget getTopMessagePanel() {
        final HorizontalPanel messagePanel = new HorizontalPanel();
        // The header text names the action type by its localized label.
        final Label topMessageLabel =
                new Label(NwfSafeHtmlUtils.fromTrustedString(
                        onCommandMessages.groupThresholdsHeaderText(
                                GroupUtils
                                        .getLocalizedValueForActionType(groupActionType))).asString());
        topMessageLabel.ensureDebugId(ManageGroupsDebugIds.GROUP_ACTION_ADD_OR_EDIT_DIALOG_THRESHOLDS_PANEL_TOP_MESSAGE.toString());
        messagePanel.setStyleAttribute("margin", "5px 10px 10px 10px");
        messagePanel.add(topMessageLabel);

        return messagePanel;
    }

    /**
     * Gets the widget that shows the threshold actions name where the thresholds are being set.
     * 
     * @return {@link VerticalPanel}.
     */
    private VerticalPanel getThresholdActionNameWidget() {
        final VerticalPanel thresholdActionNameWidget = new VerticalPanel();
        thresholdActionNameWidget.setTableWidth("100%");

        final Label actionNameLabel = new Label();
        final String actionName = GroupUtils.getLocalizedValueForActionType(groupActionType);
        // The title is set as HTML built from the localized message around the action name, then
        // shown in bold.
        actionNameLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
                onCommandMessages.setThresholdTitle(actionName)).asString());
        actionNameLabel.setStyleAttribute("font-weight", "bold");
        actionNameLabel.ensureDebugId(ManageGroupsDebugIds.GROUP_ACTION_ADD_OR_EDIT_DIALOG_THRESHOLD_ACTION_NAME_LABEL.toString());
        thresholdActionNameWidget.add(actionNameLabel);

        final Widget separator = new NwfSeparator();
        // A 1 px separator with a 10 px bottom margin divides the title from the header text.
        separator.getElement().getStyle().setHeight(1, com.google.gwt.dom.client.Style.Unit.PX);
        separator.getElement().getStyle().setMarginBottom(10, com.google.gwt.dom.client.Style.Unit.PX);
        thresholdActionNameWidget.add(separator);

        return thresholdActionNameWidget;
    }

    @Override
    public Widget asWidget() {
        // Returns the container itself, so hosting this view also shows its busy overlay.
        return mainContainer;
    }

}
