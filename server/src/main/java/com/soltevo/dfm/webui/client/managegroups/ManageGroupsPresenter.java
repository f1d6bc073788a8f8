package com.soltevo.dfm.webui.client.managegroups;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel.ManageGroupsTabPanelIds;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsPresenter;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsPresenter;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesPresenter;
import com.soltevo.dfm.webui.client.membershipruledialog.MembershipRuleAddOrEditDialogPresenter;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.AbstractTabbedPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.GroupActionResourceFilterCriteria;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Presenter for the Manage Groups page. This page handles the construction of the unified panel. The unified panel then
 * distributes control to the child presenters. The presenters for each TAB (groups, membership rules, actions) are
 * intruduced via "setXpresenter" methods since no setup needed to happen here for them - just some assignment. The
 * unified panel "presents" the views to the tab widget if needed.
 * 
 * 
 */
@Singleton
public class ManageGroupsPresenter {

    public interface View extends IsWidget {
        void setMessagePanelVisible(boolean visible);

        void setSelectedTab(String tabId);

        String getSelectedTabId();

        /**
         * Method used to ensure that each time a tab is clicked it is handled by a single listener.
         * 
         * @param listener The listener to add to the tab panel.
         */
        void setSelectionListener(Listener<BaseEvent> listener);

        void showMessage(MessagePanel.MessageType type, SafeHtml messageSafeHtml);

        /**
         * Show a panel indicating that the current views are filtered and a "Show All" link.
         * 
         * @param message The partial grid filter messgae
         * @param showAllActionCallback The action to execute when the "Show All" link is clicked.
         */
        void showPartialGridFilterIndicator(String message, ActionCallback showAllActionCallback);

        /**
         * Hide the partial grid filtered indication panel if necessary.
         */
        void hidePartialGridFilterIndicator();
    }

    private PlaceController placeController;

    private View view;
    private OnCommandConstants onCommandConstants;
    private OnCommandMessages onCommandMessages;
    private GroupsPresenter groupsPresenter;
    private MembershipRulesPresenter membershipRulesPresenter;
    private GroupActionsPresenter groupActionsPresenter;

    /**
     * The presenter for the Manage Groups page in the WebWorks UI.
     * 
     * @param view The unified view implementation is introduced, and the "setXPresenter" methods can be used for the
     * other presenters.
     * @param placeController The controller to use to allow navigation to places from this page. This currently allows
     * for navigation between the TABS in terms of click listeners.
     */
    @Inject
    public ManageGroupsPresenter(View view, PlaceController placeController, OnCommandConstants onCommandConstants,
            OnCommandMessages onCommandMessages) {
        this.view = view;
        this.placeController = placeController;
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
    }

    @Inject
    void setGroupsPresenter(GroupsPresenter groupsPresenter) {
        this.groupsPresenter = groupsPresenter;
    }

    @Inject
    void setMembershipRulesPresenter(MembershipRulesPresenter membershipRulesPresenter) {
        this.membershipRulesPresenter = membershipRulesPresenter;
    }

    @Inject
    public void setGroupActionsPresenter(GroupActionsPresenter groupActionsPresenter) {
        this.groupActionsPresenter = groupActionsPresenter;
    }

    /**
     * Return the view used by this page for display.
     * 
     * @return The view implementation used to display this page to the user.
     */
    public IsWidget getView() {
        return view;
    }

    /**
     * Sets the message panel visiblity.
     * 
     * @param visible true to make the message panel visible, false to make it invisible.
     */
    public void setMessagePanelVisible(boolean visible) {
        view.setMessagePanelVisible(visible);
    }

    public void showSuccessMessage(String message) {
        view.showMessage(MessagePanel.MessageType.SUCCESS, NwfSafeHtmlUtils.fromTrustedString(message));
    }

    public void showAddSuccessMessageWithPlace(ManageGroupsPlace place) {
        String message = "";
        // Only the membership rules and actions tabs produce a message; any other tab leaves the
        // message empty and nothing is shown.
        if (ManageGroupsTabPanelIds.MEMBERSHIP_RULES.getValue().equals(place.getSelectedTab())) {
            message =
                    GroupUtils.getMessageWithLink(place, onCommandMessages.groupAddedSuccessfully(),
                            onCommandMessages.addGroupRules()).asString();
        } else if (ManageGroupsTabPanelIds.ACTIONS.getValue().equals(place.getSelectedTab())) {
            message =
                    GroupUtils.getMessageWithLink(place, onCommandMessages.groupRuleAddedSuccessfully(),
                            onCommandMessages.addGroupActions()).asString();
        }
        // An empty message means no matching tab, so no message panel is raised.
        if (!message.equals("")) {
            view.showMessage(MessagePanel.MessageType.SUCCESS, NwfSafeHtmlUtils.fromTrustedString(message));
        }
    }

    /**
     * Updates the tab view if it has changed.
     * 
     * @param selectedTabId The ID of the tab to select.
     */
    public void updateTabPresenter(String selectedTabId, FastMap<String> map) {
        // Any filter indicator from an earlier filtered view is cleared first; the branches below
        // show it again only when they apply a filter.
        view.hidePartialGridFilterIndicator();
        updateTabSettings(selectedTabId);

        String groupId = map.get("group-id");
        String groupName = map.get("group-name");
        String groupMemberId = map.get("group-member-id");

        Long groupIdVal = null;
        Long groupMemberIdVal = null;
        try {
            // If the map has no "group-id", parseLong gets null and throws NumberFormatException,
            // so a missing id ends up as null as well. For example "42" gives 42, while "abc" or a
            // missing key gives null.
            groupIdVal = Long.parseLong(groupId);
        } catch (NumberFormatException nfe) {
            // stays null when the id is absent or not a number
        }
        try {
            groupMemberIdVal = Long.parseLong(groupMemberId);
        } catch (NumberFormatException nfe) {
            // stays null when the id is absent or not a number
        }

        // Any tab id that is neither groups nor membership rules falls through to the actions
        // branch, including unknown ids.
        if (ManageGroupsTabPanelIds.GROUPS.getValue().equals(selectedTabId)) {
            groupsPresenter.showAllGroups();
        } else if (ManageGroupsTabPanelIds.MEMBERSHIP_RULES.getValue().equals(selectedTabId)) {
            // An id together with a name opens the add dialog for that group; an id alone only
            // filters the grid by that group id.
            if (groupIdVal != null && groupName != null) {
                // we have an ID and a name
                BaseModelData groupModel =
                        MembershipRuleAddOrEditDialogPresenter.getModelDataForGroup(groupIdVal, groupName);
                membershipRulesPresenter.showAllRulesAndOpenRuleAddDialog(groupModel);
            } else if (groupIdVal != null) {
                // no name, just an id
                // use the criteria to find all matching membership rules
                CriteriaList criteriaList = new CriteriaList();

                NumberFilterCriteria groupIdCriteria = new NumberFilterCriteria("groupId");
                groupIdCriteria.setEqualsValue(groupIdVal);
                criteriaList.add(groupIdCriteria);
                membershipRulesPresenter.updateRulesView(criteriaList);
                showPartialGridFilterIndicator();
            } else {
                membershipRulesPresenter.showAllRules();
            }
        } else {
            // A member id and a type take priority over a group id: the actions are filtered by
            // that resource, even if a group id is also present.
            String groupMemberType = map.get("group-member-type");
            if (groupMemberIdVal != null && groupMemberType != null) {
                // Filter ACTIONS grid list by resource ID and resource type
                CriteriaList criteriaList = new CriteriaList();
                GroupActionResourceFilterCriteria groupMembercriteria = new GroupActionResourceFilterCriteria();

                DomainObjectReferenceDto dto = new DomainObjectReferenceDto();
                dto.setObjectId(groupMemberIdVal);
                groupMembercriteria.setReference(dto);
                // The type string is taken in its canonical form, such as the one carried in the
                // "group-member-type" entry.
                groupMembercriteria.setResourceType(ResourceType.fromCanonicalForm(groupMemberType));

                criteriaList.add(groupMembercriteria);

                groupActionsPresenter.updateActionsView(criteriaList);
                showPartialGridFilterIndicator();
            } else if (groupIdVal != null && groupName != null) {
                // show all actions grid and open action dialog
                BaseModelData groupModel =
                        MembershipRuleAddOrEditDialogPresenter.getModelDataForGroup(groupIdVal, groupName);
                groupActionsPresenter.showAllActionsAndOpenActionAddDialog(groupModel);
            } else if (groupIdVal != null) {
                // use criteria to filter actions list by group id
                CriteriaList criteriaList = new CriteriaList();

                NumberFilterCriteria groupIdCriteria = new NumberFilterCriteria("groupId");
                groupIdCriteria.setEqualsValue(groupIdVal);
                criteriaList.add(groupIdCriteria);
                groupActionsPresenter.updateActionsView(criteriaList);
                showPartialGridFilterIndicator();
            } else {
                groupActionsPresenter.showAllActions();
            }
        }
    }

    /**
     * Switch to the specified tab.
     * 
     * @param selectedTabId The tab to switch to.
     */
    public void switchTab(String selectedTabId, FastMap<String> map) {
        // remove the old selection to prevent loops, then set the new reference
        updateTabSettings(selectedTabId);

        updateTabPresenter(selectedTabId, map);

    }

    /**
     * Updates the tab settings for the supplied tab ID.
     * 
     * @param tabToUpdateId The ID of the tab to switch to.
     */
    private void updateTabSettings(String tabToUpdateId) {
        // if we're not selecting the tab that's already selected
        if (!tabToUpdateId.equals(view.getSelectedTabId())) {
            view.setSelectedTab(tabToUpdateId);
        }
        // A fresh listener replaces the old one every time, so a single listener handles each tab
        // click.
        view.setSelectionListener(createSelectionListener());
    }

    /**
     * Creates the listener to set on this page panel's internal tab panel, which will need to activate the respective
     * place when a tab is clicked.
     */
    private Listener<BaseEvent> createSelectionListener() {
        return new Listener<BaseEvent>() {

            @Override
            public void handleEvent(BaseEvent be) {
                String selectedTabId = view.getSelectedTabId();

                // This cast assumes the current place is a tabbed place; any other place type
                // throws ClassCastException.
                AbstractTabbedPlace where = (AbstractTabbedPlace) placeController.getWhere();
                // The listener navigates only when the clicked tab differs from the tab in the
                // current place. This stops a place change from setting the tab and then re-firing
                // navigation to itself in a loop.
                if (null == where || where.getSelectedTab() == null || !where.getSelectedTab().equals(selectedTabId)) {
                    ManageGroupsPlace place = InventoryPageNavigationUtils.getManageGroupsPlace(selectedTabId);
                    placeController.goTo(place);
                }
            }
        };
    }

    /**
     * Show the partial grid filter indicator.
     */
    public void showPartialGridFilterIndicator() {
        view.showPartialGridFilterIndicator(getFilterIndicationMessage(), getFilterIndicationActionCallback());

    }

    ActionCallback getFilterIndicationActionCallback() {
        // The place is worked out when the indicator is built, so "Show All" goes back to the tab
        // that was selected at that moment. That place carries no group filter.
        final ManageGroupsPlace place = InventoryPageNavigationUtils.getManageGroupsPlace(view.getSelectedTabId());

        return new ActionCallback() {
            @Override
            public void onAction() {
                placeController.goTo(place);
                // the place is all panels so close the indicator here just in case
                view.hidePartialGridFilterIndicator();
            }
        };
    }

    /**
     * Return the partial grid filter indicator message based on the selected resources tab.
     * 
     * @return The specific message for the selected resources tab.
     */
    String getFilterIndicationMessage() {
        // getDetailsTabId returns null for an unknown id, and a switch on a null enum throws
        // NullPointerException, so the default case only covers known values that have no case of
        // their own.
        switch (ManageGroupsTabPanelIds.getDetailsTabId(view.getSelectedTabId())) {
            case GROUPS:
                return onCommandMessages.displayingPartialGrid(onCommandConstants.groups());

            case MEMBERSHIP_RULES:
                return onCommandMessages.displayingPartialGrid(onCommandConstants.groupRules());

            case ACTIONS:
                return onCommandMessages.displayingPartialGrid(onCommandConstants.groupActions());

            default:
                return onCommandMessages.displayingPartialGrid(onCommandConstants.groups());
        }
    }
}
