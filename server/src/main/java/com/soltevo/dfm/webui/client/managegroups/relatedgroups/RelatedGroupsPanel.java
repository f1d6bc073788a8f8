/*
 * Shows the groups that a selected object belongs to as clickable names, separated by thin rules,
 * inside one container that the presenter hands out. updateRelatedGroupsPanel rebuilds that
 * container's contents on every call. Each name anchor navigates to its group's details place. For
 * volumes, a trailing link opens the manage-groups actions tab with the member's id and type. All
 * navigation goes through the field-injected PlaceController, so it is only available after
 * construction, not inside the constructor.
 */
package com.soltevo.dfm.webui.client.managegroups.relatedgroups;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.nwf.client.ui.decorator.truncatable.TruncatableDecorator;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * View class representing related groups.
 */
public class RelatedGroupsPanel implements RelatedGroupsPresenter.View {

    /**
     * Created once and never replaced; updates clear and refill it. A widget reference obtained
     * from getRelatedGroupsWidget therefore stays valid across updates.
     */
    private BusyLayoutContainer relatedGroupsPanel = new BusyLayoutContainer();

    @Inject
    private PlaceController placeController;

    private OnCommandMessages onCommandMessages;

    @Inject
    public RelatedGroupsPanel(final OnCommandMessages onCommandConstants) {
        relatedGroupsPanel.setAutoHeight(true);
        relatedGroupsPanel.setStyleAttribute("margin", "0px 10px");
        relatedGroupsPanel.ensureDebugId(ManageGroupsDebugIds.RELATED_GROUPS_PANEL.toString());
        this.onCommandMessages = onCommandConstants;
    }

    @Override
    public void updateRelatedGroupsPanel(final List<GroupSummaryDto> groups,
            final ResourceType memberType, final Long memberId) {
        // Clearing first keeps repeated calls from stacking old entries. On null or empty input
        // the panel stays empty, but layout() still runs so the removed children disappear.
        relatedGroupsPanel.removeAll();
        if (groups == null || groups.isEmpty()) {
            relatedGroupsPanel.layout();
            return;
        }
        LayoutContainer groupsPanel = new LayoutContainer(new RowLayout());
        groupsPanel.setAutoHeight(true);
        groupsPanel.setStyleAttribute("margin-bottom", "10px");
        // The counter is 1-based. It suffixes the debug ids and skips the separator before the
        // first item. Three groups give item, separator, item, separator, item, with ids ending in
        // _1, _2 and _3.
        int i = 1;
        for (GroupSummaryDto group : groups) {
            if (i != 1) {
                groupsPanel.add(getSeparatorWidget());
            }
            groupsPanel.add(getGroupWidget(group, i));
            i++;
        }

        relatedGroupsPanel.add(groupsPanel);

        // Only volume members get the view-all-group-actions link; every other type shows just the
        // list.
        if (ResourceType.VOLUME == memberType) {
            relatedGroupsPanel.add(getGroupActionsWidget(memberType, memberId));
        }

        // GXT containers render children added after attachment only once layout() runs, so this
        // call is what makes the rebuilt list visible.
        relatedGroupsPanel.layout();
    }

    @Override
    public BusyLayoutContainer getRelatedGroupsWidget() {
        return relatedGroupsPanel;
    }

    /**
     * 
     * Creates container for group name/details anchor.
     * 
     * @param group
     *            Group summary information corresponding to group
     * @param index
     *            Index of the group
     * @return LayoutContainer with anchors
     */
    private LayoutContainer getGroupWidget(final GroupSummaryDto group, final int index) {
        // fromString escapes the group name, so any markup in a name appears as plain text.
        Anchor groupAnchor = new Anchor(NwfSafeHtmlUtils.fromString(group.getName()));
        groupAnchor.ensureDebugId(ManageGroupsDebugIds.RELATED_GROUPS_PANEL_ITEM.toString() + "_"
                + index);
        // The handler captures the final group parameter, so each anchor navigates to its own
        // group's details place by object id.
        groupAnchor.addClickHandler(new ClickHandler() {

            @Override
            public void onClick(final ClickEvent event) {
                placeController.goTo(DetailsPageNavigationUtils
                        .getGroupDetailsPlace(group.getObjectId()));
            }
        });
        LayoutContainer container = new LayoutContainer();
        container.setStyleAttribute("width", "168px");
        container.setStyleAttribute("margin", "7px 0px");
        container.setStyleAttribute("padding-right", "10px");
        container.add(groupAnchor);

        TruncatableDecorator truncatableDecorator = new TruncatableDecorator();
        return truncatableDecorator.decorate(container);
    }

    /**
     * 
     * Creates Separator widget to separate groups.
     * 
     * @return NwfSeparator to separate group widgets
     */
    private Widget getSeparatorWidget() {
        Widget separator = new NwfSeparator();
        // The height is forced to 1px so the separator draws as a thin line between entries.
        separator.getElement().getStyle().setHeight(1, Style.Unit.PX);
        return separator;
    }

    /**
     * To get the "view all group actions" anchor with respective navigation.
     * 
     * @param memberType
     *            Type of the member for which group actions has to be viewed
     * @param memberId
     *            Id of the member for which group actions has to be viewed
     * @return LayoutContainer with anchor for group actions
     */
    private LayoutContainer getGroupActionsWidget(final ResourceType memberType,
            final Long memberId) {
        Anchor groupActionsAnchor = new Anchor(NwfSafeHtmlUtils.fromSafeConstant(onCommandMessages
                .viewAllGroupActions()));
        groupActionsAnchor.ensureDebugId(ManageGroupsDebugIds.RELATED_GROUPS_PANEL_VIEW_ALL_GROUP_ACTIONS_ANCHOR
                .toString());
        // The tooltip message is filled with the localized name of the member type, so for a
        // volume it names the localized volume type.
        groupActionsAnchor.setTitle(NwfSafeHtmlUtils.fromTrustedString(
                onCommandMessages.viewAllGroupActionsTooltip(GroupUtils.getLocalizedValueForSupportedObjectType(memberType)))
                .asString());
        groupActionsAnchor.addClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                // The place targets the ACTIONS tab and carries the member id and the type's
                // canonical form as parameters. Both values are captured from the method arguments
                // when the link is built.
                ManageGroupsPlace place = InventoryPageNavigationUtils.getManageGroupsPlace(
                        ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS.getValue());
                place.setGroupMemberId(memberId);
                place.setGroupMemberType(memberType.toCanonicalForm());
                placeController.goTo(place);
            }
        });

        LayoutContainer container = new LayoutContainer();
        container.setStyleAttribute("margin", "15px 0px 7px 61px");
        container.add(groupActionsAnchor);

        return container;
    }
}
