/*
 * Builds the singleton group details page. The page is a wrapped ResourceDetailsPanel: its summary
 * area shows the group's description, creator and creation date, and its content stacks two
 * bordered grids, one for membership rules and one for actions. Guice constructs the panel, then
 * its @Inject methods build the layout and, unless the view is read-only, attach an Actions menu
 * with edit and delete. The presenter then pushes data in through updategroupSummary and the two
 * grid update methods. updategroupSummary also stores the group id that both manage buttons read
 * when clicked to open the matching Manage Groups tab.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.ConverterPropertyBuilder;
import com.soltevo.dfm.webui.client.common.PropertyConverter;
import com.soltevo.dfm.webui.client.common.SafeHtmlPropertyBuilder;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.details.grids.GroupDetailsActionsListView;
import com.soltevo.dfm.webui.client.managegroups.groups.details.grids.GroupDetailsMembershipRulesListView;
import com.soltevo.dfm.webui.client.managegroups.rbac.GroupsViewRbacConfigurations;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.client.storage.action.ResourceActions;
import com.soltevo.dfm.webui.client.umnwf.userinterface.resourcedetails.ResourceDetailsPanel;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.Collections;
import java.util.Date;

/**
 * One shared instance serves every group, so groupId and the summary content are overwritten on
 * each update rather than rebuilt.
 */
@Singleton
public class GroupDetailsPanel extends Composite implements GroupDetailsPresenter.GroupDetailsView {
    private static final String ACTIONS_ID = "ACTIONS";

    /**
     * Width in pixels of the summary area above the grids.
     */
    private static final int SUMMARY_PANEL_WIDTH = 1010;

    /**
     * Fixed pixel height of each grid block, header included; the grid gets whatever the header
     * leaves.
     */
    private static final int GRID_PANEL_HEIGHT = 220;
    private static final int GRID_PANEL_WIDTH = 1175;

    private OnCommandConstants onCommandConstants;

    private LayoutContainer mainContainer;

    private ResourceDetailsPanel resourceDetailsPanel;

    private GroupDetailsMembershipRulesListView membershipRulesLiveListView;

    private LayoutContainer groupSummaryContainer;
    private BusyPresenterHasUniqueId busyPresenter;
    private GroupDetailsActionsListView groupDetailsActionsListView;

    private PlaceController placeController;

    /**
     * Starts at 0 until a summary arrives, and holds the last summary's id afterwards; the manage
     * buttons read it at click time.
     */
    private long groupId;

    @Inject
    public GroupDetailsPanel(final ResourceDetailsPanel resourceDetailsPanel,
                             final OnCommandConstants onCommandConstants,
                             final PlaceController placeController) {
        this.resourceDetailsPanel = resourceDetailsPanel;
        this.onCommandConstants = onCommandConstants;
        this.placeController = placeController;

        // Stable debug ids let UI tests locate the page and its inner details panel.
        ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE.toString());
        resourceDetailsPanel.setId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_RESOURCE_DETAILS.toString());
        resourceDetailsPanel.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_RESOURCE_DETAILS.toString());

        // The decorator wraps this panel and is what setBusy and isBusy delegate to.
        this.busyPresenter = new BusyMessageDecorator(this);
    }

    @Inject
    public void initGroupsDetailsPanel(LayoutContainer mainContainer,
                                       GroupDetailsMembershipRulesListView membershipRulesLiveListView,
                                       GroupDetailsActionsListView groupDetailsActionsListView) {
        // The grid views must be stored before initMainContainerPanel runs, because building the
        // grid containers calls asWidget on them.
        this.mainContainer = mainContainer;
        this.membershipRulesLiveListView = membershipRulesLiveListView;
        this.groupDetailsActionsListView = groupDetailsActionsListView;
        initMainContainerPanel();
        // The ResourceDetailsPanel becomes this Composite's widget, which is why getView can
        // return this.
        initComponent(resourceDetailsPanel);
    }

    private void initMainContainerPanel() {
        mainContainer.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_CONTAINER.toString());
        mainContainer.setLayout(new RowLayout());
        // RowData of -1 keeps each grid block at its own size, and the 30 pixel bottom margin
        // spaces the two blocks apart.
        mainContainer.add(getMembershipRuleGridContainer(), new RowData(-1d, -1d, new Margins(0, 0, 30, 0)));
        mainContainer.add(getActionsGridContainer(), new RowData(-1d, -1d, new Margins(0, 0, 30, 0)));
        // This runs after both grids are added, so the content handed to the details panel is
        // already populated.
        initResourceDetailsPanel();
    }

    private void initResourceDetailsPanel() {
        resourceDetailsPanel.setContainsTitleIcon(false);

        // The back button returns to the Manage Groups place with no tab id given.
        resourceDetailsPanel.setBackNavigationPlace(InventoryPageNavigationUtils.getManageGroupsPlace(null));
        resourceDetailsPanel.setBackButtonText(onCommandConstants.viewGroups());

        // The help topic id and alias are passed as given to the details panel's help link.
        resourceDetailsPanel.setHelp(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                                     HelpAliases.GROUP_DETAILS_PAGE.getValue());

        resourceDetailsPanel.setContent(mainContainer);
        // This creates the summary container and stores it in the field; updategroupSummary later
        // fills it, so this must run first.
        resourceDetailsPanel.setSummaryWidget(getGroupSummaryContainer());
    }

    private LayoutContainer getGroupSummaryContainer() {
        // A new container is built and assigned on each call, so the method is meant to run once
        // during setup.
        groupSummaryContainer = new LayoutContainer();
        groupSummaryContainer.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_SUMMARY_CONTAINER.toString());
        groupSummaryContainer.setWidth(SUMMARY_PANEL_WIDTH);
        groupSummaryContainer.setAutoHeight(true);
        return groupSummaryContainer;
    }

    @Inject
    public void initActions(final GroupEditAction groupEditAction, final GroupDeleteAction groupDeleteAction) {
        // In a read-only view no tools are set at all, so the header shows no Actions button.
        if (!GroupsViewRbacConfigurations.isReadOnlyView()) {
            groupEditAction.setEnabled(true);
            groupDeleteAction.setEnabled(true);

            Menu actionsContextMenu = new Menu();
            // Each action provides a new menu item, so the context menu holds its own items for
            // edit and delete.
            actionsContextMenu.add(groupEditAction.getNewMenuItem());
            actionsContextMenu.add(groupDeleteAction.getNewMenuItem());

            ResourceActions actions = new ResourceActions(onCommandConstants.actions(), ACTIONS_ID,
                                                          actionsContextMenu,
                                                          OnCommandActionResources.INSTANCE.gridActions(),
                                                          OnCommandActionResources.INSTANCE.gridActionsHover(),
                                                          OnCommandActionResources.INSTANCE.gridActionsDisabled());
            // The action ids on the tools button let UI tests find it; the no-padding style trims
            // its spacing.
            actions.setEnabled(true);
            Button actionButton = actions.getButton();
            actionButton.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_ACTIONS_BUTTON.toString());
            actionButton.addStyleName("no-padding");
            // The Actions button is the only tool placed on the details panel.
            resourceDetailsPanel.setTools(Collections.singletonList(actionButton));
        }
    }

    private LayoutContainer getMembershipRuleGridContainer() {
        Label gridLabel = new Label(onCommandConstants.associatedRules());
        gridLabel.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_MEMBERSHIP_RULES_GRID_PANEL_HEADER.toString());

        Button manageRulesButton = new Button(onCommandConstants.manageGroupRules());

        manageRulesButton.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_MANAGE_RULES_BUTTON.toString());
        manageRulesButton.addSelectionListener(new SelectionListener<ButtonEvent>() {

            @Override
            public void componentSelected(ButtonEvent ce) {
                // The place targets the Membership Rules tab and carries the stored group id. A
                // click made while group 42 is shown opens that tab with group id 42.
                ManageGroupsPlace membershipRulesPlace =
                        InventoryPageNavigationUtils.getManageGroupsPlace(
                                ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.MEMBERSHIP_RULES
                                        .getValue());
                membershipRulesPlace.setGroupId(groupId);
                placeController.goTo(membershipRulesPlace);
            }
        });

        return getGridContainer(membershipRulesLiveListView.asWidget(), gridLabel, manageRulesButton);
    }

    private LayoutContainer getActionsGridContainer() {
        Label gridLabel = new Label(onCommandConstants.associatedActions());
        gridLabel.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_ACTIONS_GRID_PANEL_HEADER.toString());

        Button manageActionsButton = new Button(onCommandConstants.manageGroupActions());
        manageActionsButton.ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_MANAGE_ACTIONS_BUTTON.toString());
        manageActionsButton.addSelectionListener(new SelectionListener<ButtonEvent>() {

            @Override
            public void componentSelected(ButtonEvent ce) {
                // Same as the rules button, but it targets the Actions tab.
                ManageGroupsPlace actionsPlace =
                        InventoryPageNavigationUtils.getManageGroupsPlace(
                                ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS
                                        .getValue());
                actionsPlace.setGroupId(groupId);
                placeController.goTo(actionsPlace);
            }
        });

        return getGridContainer(groupDetailsActionsListView.asWidget(), gridLabel, manageActionsButton);
    }

    /**
     * Produces a bordered block of fixed size GRID_PANEL_WIDTH by GRID_PANEL_HEIGHT, made of a
     * header row above a grid that fills the rest. The manage button is built by the caller either
     * way but is only placed in the header when the view is not read-only.
     */
    private LayoutContainer getGridContainer(Widget gridWidget, Label gridHeader, Button manageGridButton) {
        LayoutContainer gridContainer = new LayoutContainer();
        gridContainer.setWidth(GRID_PANEL_WIDTH);
        gridContainer.setLayout(new RowLayout());
        gridContainer.setStyleAttribute("border", "1px solid #D7D7D7");
        gridContainer.setHeight(GRID_PANEL_HEIGHT);

        HorizontalPanel gridHeaderPanel = new HorizontalPanel();
        gridHeaderPanel.setTableWidth("100%");
        gridHeaderPanel.setStyleAttribute("padding", "5px");
        gridHeaderPanel.setStyleAttribute("background-color", "#FFF");
        gridHeaderPanel.setStyleAttribute("font-weight", "600");

        // The label sits left and the optional manage button right, both vertically centred,
        // across a header that spans the full width.
        TableData td = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        gridHeaderPanel.add(gridHeader, td);

        if (!GroupsViewRbacConfigurations.isReadOnlyView()) {
            td = new TableData(Style.HorizontalAlignment.RIGHT, Style.VerticalAlignment.MIDDLE);
            gridHeaderPanel.add(manageGridButton, td);
        }

        // The header keeps its natural height (-1), and RowData 1,1 lets the grid take all
        // remaining width and height of the block.
        gridContainer.add(gridHeaderPanel, new RowData(-1, -1));
        gridContainer.add(gridWidget, new RowData(1d, 1d));
        return gridContainer;
    }

    @Override
    public void updategroupSummary(final GroupSummaryDto groupSummaryDto) {
        // The id is stored first so the manage buttons point at this group even before the rest of
        // the summary is built.
        groupId = groupSummaryDto.getObjectId();
        updateGroupName(groupSummaryDto.getName());
        DetailsPanelBuilder summaryDetailsPanelBuilder =
                WidgetFactory.getDetailsPanelBuilder(
                        groupSummaryDto,
                        ManageGroupsDebugIds.GROUP_DETAILS_PAGE_SUMMARY_PROPERTY_BUILDER
                                .toString());
        // Name column takes 12% of the width
        summaryDetailsPanelBuilder.setNameWidth(0.12f);
        // Each property builder pairs a localized label with a property name read from the summary
        // DTO; description and creator are shown as safe HTML.
        summaryDetailsPanelBuilder.addPropertyBuilder(onCommandConstants.description(), new SafeHtmlPropertyBuilder(
                "description"));
        summaryDetailsPanelBuilder.addPropertyBuilder(onCommandConstants.createdBy(), new SafeHtmlPropertyBuilder(
                "createdByUsername"));
        // The creation date is a Date value turned into text by the shared day-month-year
        // formatter.
        summaryDetailsPanelBuilder.addPropertyBuilder(onCommandConstants.creationDate(),
                                                      new ConverterPropertyBuilder<Date>("createdOnTimestamp",
                                                                                         new PropertyConverter<Date>() {
                                                                                             @Override
                                                                                             public String convert(
                                                                                                     Date propertyValue) {
                                                                                                 return DateTimeFormatUtils
                                                                                                         .formatDateInDateMonYearFormat(propertyValue);
                                                                                             }
                                                                                         }));

        // Clearing before adding stops summaries from earlier groups piling up on the singleton.
        // The layout call makes the new child render.
        groupSummaryContainer.removeAll();
        groupSummaryContainer.add(summaryDetailsPanelBuilder.getDetailsPanel());
        groupSummaryContainer.layout();

    }

    private void updateGroupName(String groupName) {
        // The constant prefix is appended as trusted HTML while the group name is escaped, so a
        // name such as <b>x shows as literal text and not as markup.
        SafeHtmlBuilder titleBuilder =
                new SafeHtmlBuilder().appendHtmlConstant(onCommandConstants.group())
                        .appendHtmlConstant(": ").appendEscaped(groupName);
        resourceDetailsPanel.setTitle(titleBuilder.toSafeHtml());
    }

    @Override
    public void updateMembershipRulesGrid(CriteriaList criteriaList) {
        // Each grid reloads with the criteria list the presenter supplies.
        membershipRulesLiveListView.refreshGrid(criteriaList);
    }

    @Override
    public void updateActionsGrid(CriteriaList criteriaList) {
        groupDetailsActionsListView.refreshGrid(criteriaList);
    }

    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
        // Hiding the message panel on leave keeps a success message from one visit from showing on
        // the next.
        resourceDetailsPanel.setMessagePanelVisible(false);
    }

    @Override
    public Widget getView() {
        return this;
    }

    @Override
    public void setBusy(boolean busy) {
        // Busy state lives in the decorator, so setBusy and isBusy always agree.
        this.busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    public void showSuccessMessage(String message) {
        // Success messages use the details panel's own message area, which hideMessagePanel and
        // prepareToHide later hide.
        resourceDetailsPanel.showMessage(MessagePanel.MessageType.SUCCESS, message);
    }

    @Override
    public void hideMessagePanel() {
        resourceDetailsPanel.setMessagePanelVisible(false);
    }

}
