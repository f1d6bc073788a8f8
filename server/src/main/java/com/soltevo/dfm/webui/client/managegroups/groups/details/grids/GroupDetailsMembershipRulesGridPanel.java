package com.soltevo.dfm.webui.client.managegroups.groups.details.grids;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesPresenter;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;

/**
 * Class for Membership rules grid panel in the group details page
 */
@Singleton
public class GroupDetailsMembershipRulesGridPanel extends
        LiveGridPanel<GroupMembershipRuleLiveListDto, GroupDetailsMembershipRulesListHandler> implements
        GroupDetailsMembershipRulesListView {
    /**
     * Holds the labels used as column headers, which are read when the column model is built.
     */
    private OnCommandConstants onCommandConstants;
    private GroupDetailsMembershipRulesListHandler membershipRulesLiveListHandler;

    /*
     * Criteria list to be applied to the grid when the view is rendered.
     */
    private boolean pendingFilters;
    /**
     * Saved by refreshGrid before render. It may be null, and it is then replaced by an empty
     * criteria list once the grid is rendered.
     */
    private CriteriaList pendingCriteriaList;

    /** column widths */
    private static final int NAME_COLUMN_WIDTH = 500;
    /**
     * Widths are in pixels. The name, object type and count columns add up to 950.
     */
    private static final int OBJECT_TYPE_COLUMN_WIDTH = 290;
    private static final int COUNT_COLUMN_WIDTH = 160;

    /**
     * Creates the membership rules grid panel.
     */
    @Inject
    public GroupDetailsMembershipRulesGridPanel(final OnCommandConstants onCommandConstants) {
        // gets the instance of the command constants
        this.onCommandConstants = onCommandConstants;
        // ensure debug id on grid panel
        ensureDebugId(ManageGroupsDebugIds.GROUP_DETAILS_PAGE_MEMBERSHIP_RULES_GRID_PANEL.toString());
        // add decorations to grid panel
        this.setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION,
                GridDecorations.SELECTION_COUNT_LABEL), false);
    }

    /**
     * Set the live grid handler for membership rules grid panel.
     *
     * @param membershipRulesLiveListHandler
     *     live grid handler of membership rules
     */
    @Inject
    public void setMembershipRulesLiveGridHandler(final GroupDetailsMembershipRulesListHandler membershipRulesLiveListHandler) {
        // The handler field must be assigned before updateHandlerSettings runs, because that
        // method dereferences it.
        this.membershipRulesLiveListHandler = membershipRulesLiveListHandler;
        setHandler(membershipRulesLiveListHandler);
        // This wires the view back to the handler and turns off auto-load, so nothing is fetched
        // until refreshGrid is called.
        updateHandlerSettings();
        // The column model is built here rather than in the constructor. The constructor only
        // stores the constants, and building the columns here keeps them built after the handler
        // is attached.
        setColumnModel(getColumnModel());
    }

    /**
     * Updates the settings of the membership rules list handler
     */
    private void updateHandlerSettings() {
        membershipRulesLiveListHandler.setView(this);

        /**
         * Setting load after render to be <b>false</b> so that the grid
         * is not loaded automatically after render.
         */
        this.membershipRulesLiveListHandler.setLoadAfterRender(false);
    }

    /**
     * @return the column model for the membership rules grid panel grid
     */
    private LiveGridColumnModel getColumnModel() {
        LiveGridColumnModel columnModel;
        List<LiveGridColumnConfig> columns = getGridColumns();

        // The columns appear left to right in the order getGridColumns adds them.
        columnModel = new LiveGridColumnModel(columns);
        return columnModel;
    }

    /**
     * This grid contains following columns
     *
     * <li><b>Name:</b> name of the membership rule.</li> <li><b>Target object type:</b> This
     * referes to the different storage types.</li> <li><b>Applicable objects:</b> This column
     * contains the link which links to the list of objects that the membership rule was applicable
     * to.</li>
     *
     * @return the list of columns
     */
    private List<LiveGridColumnConfig> getGridColumns() {
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        LiveGridColumnConfig column = new LiveGridColumnConfig("name", onCommandConstants.name(),
                NAME_COLUMN_WIDTH);
        // The filter and sort both use the key "name", which must match the column id so the
        // criteria refer to the same field.
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria("name"));

        column.setRenderer(new SafeStringItemModelRenderer<GroupMembershipRuleLiveListDto>() {
            @Override
            public String renderAsString(final GroupMembershipRuleLiveListDto item) {
                return item.getName();
            }
        });
        columns.add(column);

        // target object type
        column = new LiveGridColumnConfig("storageObjectType",
                onCommandConstants.targetObjectType(), OBJECT_TYPE_COLUMN_WIDTH);

        // This filters on the same "storageObjectType" key as the column. The choices offered come
        // from the shared supported-types list.
        EnumFilterCriteria<ResourceType> supportedObjectTypeCriteria = new EnumFilterCriteria<ResourceType>(
                "storageObjectType");
        column.setFilterPresenter(new ExternalEnumFilterPresenter(GroupUtils.getSupportedObjectTypeEnumFilterList(),
                supportedObjectTypeCriteria));
        // Object type is sorted with the shared criteria from GroupUtils instead of a plain
        // SortCriteria on the field.
        column.setSortCriteria(GroupUtils.getObjectTypeSortCriteria("storageObjectType"));
        column.setRenderer(new SafeStringItemModelRenderer<GroupMembershipRuleLiveListDto>() {
            @Override
            public String renderAsString(GroupMembershipRuleLiveListDto item) {
                // Shows the localized label rather than the raw enum name.
                return GroupUtils.getLocalizedValueForSupportedObjectType(item.getStorageObjectType());
            }
        });
        columns.add(column);

        // applicable objects
        column = new LiveGridColumnConfig("numberOfMatchingObjects",
                onCommandConstants.applicableObjects(), COUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("numberOfMatchingObjects"));
        column.setRenderer(new ItemModelRenderer<GroupMembershipRuleLiveListDto>() {

            @Override
            public Object render(GroupMembershipRuleLiveListDto item) {
                // A count of zero is shown as plain text with no link, because there is nothing to
                // navigate to.
                String valueToDisplay = "0";
                // longValue() unboxes the count, so a null count throws here instead of being
                // shown.
                if (item.getNumberOfMatchingObjects().longValue() != 0) {
                    valueToDisplay = String.valueOf(item.getNumberOfMatchingObjects());
                    StorageInventoryPlace place = null;

                    // Only vserver, volume and cluster rules have an inventory page to link to.
                    if (item.getStorageObjectType() == ResourceType.VSERVER) {
                        place = InventoryPageNavigationUtils.getVserverInventoryPlace();
                    } else if (item.getStorageObjectType() == ResourceType.VOLUME) {
                        place = InventoryPageNavigationUtils.getVolumeInventoryPlace();
                    } else if (item.getStorageObjectType() == ResourceType.CLUSTER) {
                        place = InventoryPageNavigationUtils.getClusterInventoryPlace();
                    }

                    // Any other object type shows the count as plain text without a link.
                    if (place == null) {
                        return NwfSafeHtmlUtils.fromTrustedString(valueToDisplay).asString();
                    }

                    // Mark this hyperlink to indicate that it is for membership rules.
                    place.setGroupRuleId(item.getId());

                    // The token is built after setGroupRuleId so that the rule id is part of the
                    // link target.
                    String token = HyperlinkBuilder.getHistoryToken(place);

                    TruncatedHyperlink link = new TruncatedHyperlink(valueToDisplay);
                    link.setHistoryToken(token);

                    return link;
                }

                // Reached only when the count is zero.
                return NwfSafeHtmlUtils.fromTrustedString(valueToDisplay).asString();
            }

        });
        columns.add(column);

        return columns;
    }

    /**
     * Refresh the grid panel
     *
     * @param criteriaList
     *     the criteria list for the grid panel
     */
    @Override
    public void refreshGrid(CriteriaList criteriaList) {
        // mark for a possible deferred rendering if the component is not yet initialized
        if (rendered) {
            // A null criteria list is normalised to an empty one, which clears any earlier default
            // filters.
            if (criteriaList != null) {
                this.setDefaultCriteriaList(criteriaList);
            } else {
                this.setDefaultCriteriaList(new CriteriaList());
            }
            // After the defaults are set, the grid's criteria are reset to the default sort.
            this.setCriteriaList(MembershipRulesPresenter.getDefaultSortCriteriaListForRulesGrid());
        } else {
            // Before render, only the latest call is kept, because later calls overwrite the saved
            // list. It is replayed from onRender.
            pendingFilters = true;
            pendingCriteriaList = criteriaList;
        }
    }

    /**
     * Lifecycle method being invoked during gwt rendering cycle. We use it to apply any pending
     * grid changes after the render.
     */
    @Override
    protected void onRender(Element parent, int index) {
        // The superclass must render first so that rendered is true when the pending refresh is
        // replayed.
        super.onRender(parent, index);

        applyPendingGridFilters();
    }

    /**
     * Applies the remembered criteria list.
     */
    private void applyPendingGridFilters() {
        // The flag is cleared before the replay, so a pending refresh runs at most once.
        if (pendingFilters) {
            pendingFilters = false;
            // rendered is now true, so this call takes the immediate branch and does not defer
            // again.
            refreshGrid(pendingCriteriaList);
        }
    }
}
