/*
 * Shows annotation rules in a live grid backed by a service, with rank, name, target object type,
 * annotation value and applicable-object count columns, plus check-box selection and a selection
 * count label. The handler comes in by setter injection after the constructor has run, and that
 * setter links handler and view both ways, turns off load-after-render and only then installs the
 * column model. New filters enter through refreshGrid: it applies them at once when the grid is
 * rendered, and otherwise keeps them in two fields until onRender replays them. For clusters,
 * vservers and volumes, a nonzero count cell becomes a link to the matching inventory page,
 * filtered by that rule.
 */
package com.soltevo.dfm.webui.client.annotations.widgets;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesViewPresenter;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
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

public class AnnotationDetailsRulesLiveGridPanel
        extends LiveGridPanel<AnnotationRuleLiveListDto, AnnotationDetailsRulesLiveListHandler> implements
        AnnotationDetailsRulesLiveListView {

    private OnCommandConstants onCommandConstants;
    private AnnotationDetailsRulesLiveListHandler annotationRulesLiveListHandler;

    /**
     * A separate flag is needed because a pending null list is a valid request; it becomes an
     * empty CriteriaList when it is applied.
     */
    private boolean pendingFilters;
    private CriteriaList pendingCriteriaList;

    /**
     * Widths passed directly to the LiveGridColumnConfig of each column.
     */
    private static final int RANK_COLUMN_WIDTH = 65;
    private static final int NAME_COLUMN_WIDTH = 290;
    private static final int OBJECT_TYPE_COLUMN_WIDTH = 190;
    private static final int ANNOTATION_TYPE_VALUE_COLUMN_WIDTH = 250;
    private static final int COUNT_COLUMN_WIDTH = 115;

    /**
     * Constructor for AnnotationDetailsRulesLiveGridPanel
     *
     * @param onCommandConstants
     */
    @Inject
    public AnnotationDetailsRulesLiveGridPanel(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
        // The debug id comes from the AnnotationsDebugIds enum constant's name.
        this.ensureDebugId(AnnotationsDebugIds.ANNOTATION_RULES_PANEL_GRID.toString());
        // grid decorations
        setDecorations(
                EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION, GridDecorations.SELECTION_COUNT_LABEL),
                false);
    }

    /**
     * The order is required: setHandler first, then updateHandlerSettings, which configures that
     * same handler, and last the column model built from the columns below.
     */
    @Inject
    public void setAnnotationRulesLiveGridHandler(AnnotationDetailsRulesLiveListHandler annotationRulesLiveListHandler) {
        this.annotationRulesLiveListHandler = annotationRulesLiveListHandler;
        setHandler(annotationRulesLiveListHandler);
        updateHandlerSettings();
        setColumnModel(getColumnModel());
    }

    /**
     * Update initial handler settings
     */
    private void updateHandlerSettings() {
        annotationRulesLiveListHandler.setView(this);
        // With this off, rendering the grid does not by itself start a load.
        annotationRulesLiveListHandler.setLoadAfterRender(false);
    }

    /**
     * Initialize all columns for this grid.
     *
     * @return column model
     */

    private LiveGridColumnModel getColumnModel() {
        return new LiveGridColumnModel(getGridColumns());
    }

    /**
     * @return List of columns that this grid panel will have
     */

    private List<LiveGridColumnConfig> getGridColumns() {
        // Columns appear left to right in the order they are added here. The string id given to
        // each column matches the property named in its sort and filter criteria.
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        // sort order column
        LiveGridColumnConfig column =
                new LiveGridColumnConfig("rank", onCommandConstants.rank(),
                                         RANK_COLUMN_WIDTH);
        // Rank is sortable but has no filter presenter.
        column.setSortCriteria(new SortCriteria("rank"));

        // add item model renderer
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>() {

            @Override
            public String renderAsString(final AnnotationRuleLiveListDto item) {
                return String.valueOf(item.getRank());
            }
        });
        columns.add(column);

        // annotation rule name column
        column = new LiveGridColumnConfig("name", onCommandConstants.name(),
                                          NAME_COLUMN_WIDTH);
        // Filter for this column will be String Filter Presenter
        column.setFilterPresenter(new StringFilterPresenter(
                new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria("name"));
        // add item model renderer
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>() {

            @Override
            public String renderAsString(final AnnotationRuleLiveListDto item) {
                return (item.getName());
            }
        });
        columns.add(column);

        // target type column
        column = new LiveGridColumnConfig("resourceType",
                                          onCommandConstants.targetObjectType(), OBJECT_TYPE_COLUMN_WIDTH);
        // Filter for this column will be for Enum: Object type
        EnumFilterCriteria<ResourceType> supportedObjectTypeCriteria =
                new EnumFilterCriteria<ResourceType>("resourceType");
        // The filter offers only the object types that GroupUtils lists as supported, and sorting
        // uses GroupUtils' object-type sort criteria instead of a plain SortCriteria.
        column.setFilterPresenter(new ExternalEnumFilterPresenter(GroupUtils.getSupportedObjectTypeEnumFilterList(),
                                                                  supportedObjectTypeCriteria));
        column.setSortCriteria(
                GroupUtils.getObjectTypeSortCriteria("resourceType"));

        // Get the object type corresponding to supported object type for display
        // and add item model renderer
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>() {

            @Override
            public String renderAsString(AnnotationRuleLiveListDto item) {
                // Shows the localized label for the resource type rather than the raw enum value.
                return GroupUtils.getLocalizedValueForSupportedObjectType(item.getResourceType());
            }
        });
        columns.add(column);

        // annotation type:value pair column
        column = new LiveGridColumnConfig("annotationValueFullName",
                                          onCommandConstants.associatedAnnotationValue(), ANNOTATION_TYPE_VALUE_COLUMN_WIDTH);
        // Filter for this column will be String Filter Presenter
        column.setFilterPresenter(new StringFilterPresenter(
                new StringFilterCriteria("annotationValueFullName")));
        column.setSortCriteria(new SortCriteria("annotationValueFullName"));
        // add item model renderer
        column.setRenderer(new SafeStringItemModelRenderer<AnnotationRuleLiveListDto>() {

            @Override
            public String renderAsString(AnnotationRuleLiveListDto item) {
                return (item.getAnnotationValueFullName());
            }
        });
        columns.add(column);

        // number of annotated objects column
        column = new LiveGridColumnConfig("numberOfAnnotatedObjects",
                                          onCommandConstants.applicableObjects(), COUNT_COLUMN_WIDTH);
        // The count column can be sorted but has no filter.
        column.setSortCriteria(
                new SortCriteria("numberOfAnnotatedObjects"));

        // add item model renderer
        column.setRenderer(new ItemModelRenderer<AnnotationRuleLiveListDto>() {

            // ItemModelRenderer returns Object, so the cell can be either a string or a
            // TruncatedHyperlink widget. Example: 12 objects on a VOLUME rule give a link labelled
            // "12" to the volume inventory place carrying the rule id; a count of 0 on any type
            // gives the plain text "0".
            @Override
            public Object render(AnnotationRuleLiveListDto item) {
                String valueToDisplay = "0";
                if (item.getNumberOfAnnotatedObjects() != 0) {
                    valueToDisplay = String.valueOf(item.getNumberOfAnnotatedObjects());
                    StorageInventoryPlace place = null;
                    if (ResourceType.VSERVER.equals(item.getResourceType())) {
                        place = InventoryPageNavigationUtils.getVserverInventoryPlace();
                    }
                    else if (ResourceType.VOLUME.equals(item.getResourceType())) {
                        place = InventoryPageNavigationUtils.getVolumeInventoryPlace();
                    }
                    else if (ResourceType.CLUSTER.equals(item.getResourceType())) {
                        place = InventoryPageNavigationUtils.getClusterInventoryPlace();
                    }
                    // Resource types other than the three above, and a null type, have no
                    // inventory place, so the count is shown as text.
                    if (place == null) {
                        return NwfSafeHtmlUtils.fromTrustedString(valueToDisplay).asString();
                    }
                    // link the count to the inventory page filtered by this rule
                    place.setAnnotationRuleId(item.getId());
                    // The place, now holding the rule id, is turned into a history token, so
                    // clicking the link navigates through the application's history.
                    String token = HyperlinkBuilder.getHistoryToken(place);
                    TruncatedHyperlink link = new TruncatedHyperlink(valueToDisplay);
                    link.setHistoryToken(token);
                    return link;
                }
                else {
                    return NwfSafeHtmlUtils.fromTrustedString(valueToDisplay).asString();
                }
            }
        });
        columns.add(column);

        return columns;
    }

    @Override
    public void refreshGrid(CriteriaList criteriaList) {
        // Apply the filters now if the grid is rendered, otherwise keep them
        // until it is rendered.
        if (rendered) {
            // A null list becomes an empty CriteriaList, which replaces any earlier default
            // filters.
            if (criteriaList != null) {
                setDefaultCriteriaList(criteriaList);
            }
            else {
                setDefaultCriteriaList(new CriteriaList());
            }
            // The current criteria are reset to the presenter's default rules sort, so a sort the
            // user chose is dropped on every refresh.
            setCriteriaList(AnnotationRulesViewPresenter.getDefaultSortCriteriaListForRulesGrid());
        }
        else {
            // Only the latest call is kept: a second call before render overwrites
            // pendingCriteriaList.
            pendingFilters = true;
            pendingCriteriaList = criteriaList;
        }
    }

    @Override
    protected void onRender(Element parent, int index) {
        // The superclass renders first, and the pending criteria are replayed afterwards.
        super.onRender(parent, index);
        applyPendingGridFilters();
    }

    private void applyPendingGridFilters() {
        if (pendingFilters) {
            // The flag is cleared before the replay so a stored request is consumed once;
            // refreshGrid then checks rendered again.
            pendingFilters = false;
            refreshGrid(pendingCriteriaList);
        }
    }
}
