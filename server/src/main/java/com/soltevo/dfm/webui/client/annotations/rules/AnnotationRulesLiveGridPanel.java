/*
 * Builds the live grid that lists annotation rules, with checkbox selection, per-column filters
 * and sorts, and toolbar and context-menu actions. The constructor sets decorations, and the
 * injected handler setter wires the handler to this view and installs the column model. Two pieces
 * of state link separate calls. setAddedOrEditedRowId stores a rule id that
 * refreshGridAfterOperation later passes to the handler. refreshGrid keeps its criteria while the
 * grid is unrendered, and onRender replays them. Selection queries go through the handler and
 * return null or an empty name when no row is selected.
 */
package com.soltevo.dfm.webui.client.annotations.rules;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.rbac.AnnotationViewsRbacConfiguration;
import com.soltevo.dfm.webui.client.annotations.rules.actions.AnnotationRuleAddAction;
import com.soltevo.dfm.webui.client.annotations.rules.actions.AnnotationRuleDeleteAction;
import com.soltevo.dfm.webui.client.annotations.rules.actions.AnnotationRuleEditAction;
import com.soltevo.dfm.webui.client.annotations.rules.actions.AnnotationRulesReorderAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.nwf.client.userinterface.action.Action;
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

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * This is the grid panel used in Manage Annotation rules grid
 * 
 * 
 */
public class AnnotationRulesLiveGridPanel extends
        LiveGridPanel<AnnotationRuleLiveListDto, AnnotationRulesLiveListHandler>
        implements AnnotationRulesLiveListView
{

    /**
     * Supplies the localized column headers; it is set in the constructor so it is ready by the
     * time getGridColumns builds the columns.
     */
    private OnCommandConstants onCommandConstants;

    /**
     * Shared by every refresh and selection method here; it stays null until
     * setAnnotationRulesLiveGridHandler is injected.
     */
    private AnnotationRulesLiveListHandler annotationRulesLiveListHandler;

    /**
     * Set by setAddedOrEditedRowId before refreshGridAfterOperation, so that an add or edit
     * refresh can bring that rule into view; stays 0 until then.
     */
    private long addedOrEditedRuleId;

    /**
     * True only while a refreshGrid call made before rendering is waiting to be replayed;
     * applyPendingGridFilters clears it.
     */
    private boolean pendingFilters;

    /**
     * May hold null, which the replayed refreshGrid turns into an empty CriteriaList.
     */
    private CriteriaList pendingCriteriaList;

    /**
     * Widths of the six columns: 65 + 300 + 180 + 245 + 245 + 115 = 1150 in total, with the
     * annotation type and value columns sharing one constant.
     */
    private static final int RANK_COLUMN_WIDTH = 65;

    private static final int NAME_COLUMN_WIDTH = 300;

    private static final int OBJECT_TYPE_COLUMN_WIDTH = 180;

    private static final int ANNOTATION_TYPE_VALUE_COLUMN_WIDTH = 245;

    private static final int COUNT_COLUMN_WIDTH = 115;

    @Inject
    public AnnotationRulesLiveGridPanel(OnCommandConstants onCommandConstants)
    {
        this.onCommandConstants = onCommandConstants;
        // Gives the panel a fixed debug id so it can be located in the page by UI tests.
        ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_GRID_PANEL
                .toString());
        // Checkbox selection works together with the single-selection mode set on the handler, so
        // ticking a box selects at most one rule.
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION,
                GridDecorations.SELECTION_COUNT_LABEL), false);
    }

    @Inject
    public void setAnnotationRulesLiveGridHandler(
            final AnnotationRulesLiveListHandler annotationRulesLiveListHandler)
    {
        this.annotationRulesLiveListHandler = annotationRulesLiveListHandler;
        // The panel is given the handler before the handler is given the view, so both sides are
        // linked before any column or data work.
        setHandler(annotationRulesLiveListHandler);
        // The handler must be wired to this view before the column model is built and data can
        // load.
        updateHandlerSettings();
        // Built here rather than in the constructor, so the column model is installed only once
        // the handler is in place.
        setColumnModel(getColumnModel());
    }

    private void updateHandlerSettings()
    {
        // Registers this panel as the handler's view, which the handler needs before it can
        // refresh or report selections.
        annotationRulesLiveListHandler.setView(this);
        // Loading is not started on render; data arrives through refreshGrid once criteria are
        // set.
        annotationRulesLiveListHandler.setLoadAfterRender(false);
        // A new provider instance is created on each call of this method.
        annotationRulesLiveListHandler
                .setDisabledActionIdsProvider(new AnnotationRulesLiveListDisabledActionIdsProvider());
        // Single selection keeps the edit and delete actions to one rule at a time, which the
        // disabled-ids provider also checks.
        annotationRulesLiveListHandler.setSingleSelection(true);
    }

    /**
     * GetColumnModel.
     * 
     * @return LiveGridColumnModel
     */
    private LiveGridColumnModel getColumnModel()
    {
        // Columns appear in the order getGridColumns adds them: rank, name, target object type,
        // annotation type, annotation value and applicable objects.
        return new LiveGridColumnModel(
                getGridColumns());
    }

    @Inject
    public void setToolBar(final AnnotationRuleAddAction ruleAddAction,
            final AnnotationRuleEditAction ruleEditAction,
            final AnnotationRuleDeleteAction ruleDeleteAction,
            final AnnotationRulesReorderAction annotationRulesReorderAction)
    {
        // Read-only users get neither toolbar buttons nor context menu items.
        if (!AnnotationViewsRbacConfiguration.isReadOnlyView()) {
            // The same four actions are handed to setActionsToManage, and their buttons are added
            // to the toolbar in this order.
            final List<Action> actions = new ArrayList<Action>();
            actions.add(ruleAddAction);
            actions.add(ruleEditAction);
            actions.add(ruleDeleteAction);
            actions.add(annotationRulesReorderAction);

            // Registers the actions with the panel; the buttons and menu items below come from
            // these same action objects.
            setActionsToManage(actions);

            final Button addRule = ruleAddAction.getButton();
            // Each button gets its own debug id before it is added, so tests can find it.
            addRule.ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_GRID_PANEL_ADD
                    .toString());
            addTool(addRule);

            final Button editRule = ruleEditAction.getButton();
            editRule.ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_GRID_PANEL_EDIT
                    .toString());
            addTool(editRule);

            final Button deleteRule = ruleDeleteAction.getButton();
            deleteRule.ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_GRID_PANEL_DELETE
                    .toString());
            addTool(deleteRule);

            final Button reorderRules = annotationRulesReorderAction
                    .getButton();
            reorderRules
                    .ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_GRID_PANEL_REORDER
                            .toString());
            addTool(reorderRules);

            // Add and reorder have no context menu entry because they do not act on one row.
            addContextMenuItem(ruleEditAction.getNewMenuItem());
            addContextMenuItem(ruleDeleteAction.getNewMenuItem());
        }
    }

    /**
     * Each column uses one property name for its config id, its sort criteria and, where present,
     * its filter. Rank and the object count have no filter.
     */
    private List<LiveGridColumnConfig> getGridColumns()
    {
        // A linked list keeps insertion order, and that order is the column order.
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        LiveGridColumnConfig column;

        // Rank
        column = new LiveGridColumnConfig(
                "rank",
                onCommandConstants.rank(), RANK_COLUMN_WIDTH);
        // Sorting by rank gives the rule order that the reorder action changes.
        column.setSortCriteria(new SortCriteria(
                "rank"));
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>()
        {

            @Override
            public String renderAsString(final AnnotationRuleLiveListDto item)
            {
                // The rank is a number, so the cell is its decimal text, for example "3".
                return String.valueOf(item.getRank());
            }
        });
        columns.add(column);

        // Rule Name
        column = new LiveGridColumnConfig("name",
                onCommandConstants.name(), NAME_COLUMN_WIDTH);
        // Free-text filter on the rule name.
        column.setFilterPresenter(new StringFilterPresenter(
                new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria(
                "name"));
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>()
        {

            @Override
            public String renderAsString(final AnnotationRuleLiveListDto item)
            {
                return item.getName();
            }
        });
        columns.add(column);

        // Target Object Type
        column = new LiveGridColumnConfig(
                "resourceType",
                onCommandConstants.targetObjectType(),
                OBJECT_TYPE_COLUMN_WIDTH);

        // Filters on the resource type, offering only the object types listed by GroupUtils.
        EnumFilterCriteria<ResourceType> supportedObjectTypeCriteria = new EnumFilterCriteria<ResourceType>(
                "resourceType");

        column.setFilterPresenter(new ExternalEnumFilterPresenter<ResourceType>(
                GroupUtils.getSupportedObjectTypeEnumFilterList(),
                supportedObjectTypeCriteria));

        // Uses the object-type sort from GroupUtils instead of a plain SortCriteria on the
        // property.
        column.setSortCriteria(GroupUtils.getObjectTypeSortCriteria("resourceType"));
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>()
        {

            public String renderAsString(AnnotationRuleLiveListDto item)
            {
                // Shows the localized label of the resource type instead of the enum constant
                // name.
                return GroupUtils.getLocalizedValueForSupportedObjectType(item.getResourceType());
            }
        });
        columns.add(column);

        // Associated Annotation Type
        column = new LiveGridColumnConfig(
                "annotationType",
                onCommandConstants.associatedAnnotationType(),
                ANNOTATION_TYPE_VALUE_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(
                new StringFilterCriteria("annotationType")));
        column.setSortCriteria(new SortCriteria(
                "annotationType"));
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>()
        {

            public String renderAsString(AnnotationRuleLiveListDto item)
            {
                // Only the annotation type's name is displayed, not the whole object.
                return item.getAnnotationType().getName();
            }
        });
        columns.add(column);

        // Associated Annotation Value
        column = new LiveGridColumnConfig(
                "annotationValue",
                onCommandConstants.associatedAnnotationValue(),
                ANNOTATION_TYPE_VALUE_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(
                new StringFilterCriteria("annotationValue")));
        column.setSortCriteria(new SortCriteria(
                "annotationValue"));
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>()
        {

            public String renderAsString(AnnotationRuleLiveListDto item)
            {
                // Shows the value's name; sorting and filtering use the "annotationValue"
                // property.
                return item.getAnnotationValue().getName();
            }
        });
        columns.add(column);

        // Applicable objects count, linked to the matching inventory page
        column = new LiveGridColumnConfig(
                "numberOfAnnotatedObjects",
                onCommandConstants.applicableObjects(), COUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria(
                "numberOfAnnotatedObjects"));
        // A plain ItemModelRenderer is used because this cell returns either an HTML string or a
        // hyperlink widget.
        column.setRenderer(new ItemModelRenderer<AnnotationRuleLiveListDto>()
        {

            @Override
            public Object render(AnnotationRuleLiveListDto item)
            {
                // Example: a VOLUME rule with count 12 shows a "12" link to the volume inventory
                // page. A count of 0 stays plain "0" text.
                String valueToDisplay = "0";
                // A zero count is shown as plain text, because a link to an empty inventory page
                // has no use.
                if (item.getNumberOfAnnotatedObjects() != 0) {
                    valueToDisplay = String.valueOf(item.getNumberOfAnnotatedObjects());

					// The inventory page is chosen by the rule's resource type. It stays null for
					// any type not matched below.
					StorageInventoryPlace place = null;
					if (ResourceType.VSERVER.equals(item.getResourceType())) {
						place = InventoryPageNavigationUtils
								.getVserverInventoryPlace();
					} else if (ResourceType.VOLUME.equals(item
							.getResourceType())) {
						place = InventoryPageNavigationUtils
								.getVolumeInventoryPlace();
					} else if (ResourceType.CLUSTER.equals(item
							.getResourceType())) {
						place = InventoryPageNavigationUtils
								.getClusterInventoryPlace();
					}

                    // Resource types other than vserver, volume and cluster have no inventory page
                    // here, so the count is shown without a link.
                    if (place == null) {
                        return NwfSafeHtmlUtils.fromTrustedString(valueToDisplay)
                                .asString();
                    }
                    // The rule id goes into the place so the target inventory page shows only
                    // objects matched by this rule.
                    place.setAnnotationRuleId(item.getId());
                    // The history token encodes the place, including the rule id, so clicking the
                    // link navigates within the app's history.
                    String token = HyperlinkBuilder.getHistoryToken(place);
                    // The count text becomes the link caption.
                    TruncatedHyperlink link = new TruncatedHyperlink(valueToDisplay);
                    link.setHistoryToken(token);
                    return link;
                }
                return NwfSafeHtmlUtils.fromTrustedString(valueToDisplay)
                        .asString();
            }
        });
        columns.add(column);
        return columns;
    }

    /**
     * ADD and EDIT pass the id most recently stored by setAddedOrEditedRowId. If that setter was
     * never called, the id passed is 0.
     */
    @Override
    public void refreshGridAfterOperation(GroupActionsEnum action)
    {
        switch (action) {
            case ADD:
                annotationRulesLiveListHandler
                        .refreshAfterAdd(addedOrEditedRuleId);
                break;

            case EDIT:
                annotationRulesLiveListHandler
                        .refreshAfterEdit(addedOrEditedRuleId);
                break;

            // A deleted rule has no row to keep in view, so no id is passed.
            case DELETE:
                annotationRulesLiveListHandler.refreshAfterDelete();
                break;

            // Any other action does a plain refresh with no row to bring into view.
            default:
                annotationRulesLiveListHandler.refresh();
        }
    }

    /**
     * Although the parameter is called groupId, the value is stored as the id of the rule used by
     * the next add or edit refresh.
     */
    @Override
    public void setAddedOrEditedRowId(Long groupId)
    {
        // Unboxing a null id here throws NullPointerException.
        this.addedOrEditedRuleId = groupId;
    }

    @Override
    public Long getSelectedItemId()
    {
        // Relies on the handler's selection list not being null.
        List<Long> selectedItemsIds = annotationRulesLiveListHandler.getSelectionIds();
        // Null means nothing is selected; with single selection there is at most one id.
        if (selectedItemsIds.isEmpty()) {
            return null;
        }
        // Only the first id is used; with single selection this is the only one.
        return selectedItemsIds.get(0);
    }

    @Override
    public String getSelectedItemName()
    {
        // The handler returns null when no row is selected, which the check below handles.
        AnnotationRuleLiveListDto dto = annotationRulesLiveListHandler.getFirstSelectedItem();
        // An empty string is returned when nothing is selected, never null.
        return dto != null ? dto.getName() : "";
    }

    @Override
    public Object getSelectedItem()
    {
        // Returns the selected DTO typed as Object, or whatever the handler gives when nothing is
        // selected.
        return annotationRulesLiveListHandler.getFirstSelectedItem();
    }

    /**
     * rendered is the inherited flag that the grid sets once it is on screen.
     */
    @Override
    public void refreshGrid(CriteriaList criteriaList)
    {
        // Criteria can only be applied once the grid is rendered; before that the list is kept and
        // replayed from onRender, and a later call overwrites an earlier one.
        if (rendered) {
            if (criteriaList != null) {
                // The incoming criteria become the grid's default criteria, replacing any earlier
                // filters.
                setDefaultCriteriaList(criteriaList);
            } else {
                // passing an empty list resets the criteria list
                setDefaultCriteriaList(new CriteriaList());
            }
            // The sort is always reset to the default rules sort, whatever criteria came in.
            setCriteriaList(AnnotationRulesViewPresenter.getDefaultSortCriteriaListForRulesGrid());
        } else {
            // Only the latest list is kept, so a second call before rendering replaces the first.
            pendingFilters = true;
            pendingCriteriaList = criteriaList;
        }

    }

    /**
     * Replays criteria that arrived before the grid existed on screen.
     */
    @Override
    protected void onRender(final Element parent, final int index)
    {
        // The superclass render must run first so rendered is true; otherwise the replayed
        // refreshGrid would only store the criteria again.
        super.onRender(parent, index);
        applyPendingGridFilters();
    }

    private void applyPendingGridFilters()
    {
        if (pendingFilters) {
            // The flag is cleared before the replay, and refreshGrid now takes its rendered
            // branch, so the replay happens only once.
            pendingFilters = false;
            refreshGrid(pendingCriteriaList);
        }
    }
}
