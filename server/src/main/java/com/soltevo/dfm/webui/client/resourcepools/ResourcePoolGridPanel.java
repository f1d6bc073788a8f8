/*
 * Builds the resource pool grid: it lays out its columns, filters and cell renderers, and wires
 * create, edit and delete actions to callbacks that a presenter registers. A click on an action
 * does no work itself; it only calls whichever callback is set at that moment. Delete happens in
 * two steps. The delete action calls onDeleteCallback, and askForDeleteConfirmation shows a Yes/No
 * warning whose Yes button calls onDeleteConfirmedActionCallback.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterPresenter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterValidator;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractCreateAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.validator.Validator;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link LiveGridPanel}
 * 
 */
@Singleton
public class ResourcePoolGridPanel extends
        LiveGridPanel<ResourcePoolLiveListDto, ResourcePoolGridHandler> implements
        ResourcePoolGridView {

    /**
     * Every column uses this width.
     */
    private static final int COLUMN_WIDTH = 150;
    /**
     * These ids name the grid's actions, and ResourcePoolDisabledActionIdsProvider refers to the
     * edit and delete ids when it disables buttons, so the strings must stay in step.
     */
    public static final String RESOURCE_POOL_GRID_CREATE_ACTION = "resourcePoolGrid-create";
    public static final String RESOURCE_POOL_GRID_EDIT_ACTION = "resourcePoolGrid-edit";
    public static final String RESOURCE_POOL_GRID_DELETE_ACTION =
            "resourcePoolGrid-delete";

    private ResourcePoolMessages resourcePoolMessages;
    /**
     * The three action callbacks stay null until their setters run; a click made while one is null
     * does nothing.
     */
    private ActionCallback onCreateCallback;
    private ActionCallback onEditCallback;
    private ActionCallback onDeleteCallback;
    /**
     * Called only from the Yes button of the delete confirmation dialog, never directly by the
     * delete action.
     */
    private ActionCallback onDeleteConfirmedActionCallback;

    // Constructor
    @Inject
    public ResourcePoolGridPanel(ResourcePoolMessages resourcePoolMessages) {
        this.resourcePoolMessages = resourcePoolMessages;
        // The messages field must be assigned before this point, because createColumns reads it
        // for every column header.
        ensureDebugId(ResourcePoolPageDebugIds.RESOURCE_POOL_GRID_PANEL.toString());
        setColumns(createColumns());
    }

    @Override
    public void setOnCreateActionCallback(ActionCallback callback) {
        this.onCreateCallback = callback;
    }

    @Override
    public void setOnEditActionCallback(ActionCallback callback) {
        this.onEditCallback = callback;
    }

    @Override
    public void setOnDeleteActionCallback(ActionCallback callback) {
        this.onDeleteCallback = callback;
    }

    /**
     * Each action goes into the managed actions, the toolbar and the context menu, in the order
     * create, edit, delete. The callback fields are read when an action fires, not when it is
     * built, so callbacks may be registered before or after this method runs.
     */
    @Override
    public void initializeActions() {

        // create create action
        AbstractAction createAction = new AbstractCreateAction(
                RESOURCE_POOL_GRID_CREATE_ACTION) {
            @Override
            public void onAction() {
                if (onCreateCallback != null) {
                    onCreateCallback.onAction();
                }
            }
        };
        // The managed action keeps the id given above, and that id is what the disabled-actions
        // provider matches against.
        addActionToManage(createAction);
        addTool(createAction.getButton());
        addContextMenuItem(createAction.getNewMenuItem());

        // create edit action
        AbstractAction editAction = new AbstractEditAction(
                RESOURCE_POOL_GRID_EDIT_ACTION) {
            @Override
            public void onAction() {
                if (onEditCallback != null) {
                    onEditCallback.onAction();
                }
            }
        };

        addActionToManage(editAction);
        addTool(editAction.getButton());
        addContextMenuItem(editAction.getNewMenuItem());

        // create delete action
        AbstractAction deleteAction = new AbstractDeleteAction(
                RESOURCE_POOL_GRID_DELETE_ACTION) {
            @Override
            public void onAction() {
                if (onDeleteCallback != null) {
                    onDeleteCallback.onAction();
                }
            }
        };
        addActionToManage(deleteAction);
        addTool(deleteAction.getButton());
        addContextMenuItem(deleteAction.getNewMenuItem());
    }

    /**
     * Returns the list of Grid Column config.
     * 
     * @return List of LiveGridColumnConfig
     */
    private List<LiveGridColumnConfig> createColumns() {

        // Columns appear in the order they are added: name, description, snap lock type, total,
        // used, available, used percent.
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        LiveGridColumnConfig column;

        // Name column config
        column = new LiveGridColumnConfig("name", resourcePoolMessages.resourcePool(),
                COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "name")));
        // Name is the only column whose sort criterion is marked active.
        column.setSortCriteria(new SortCriteria("name")).setActive(true);
        column.setRenderer(new SafeStringItemModelRenderer<ResourcePoolLiveListDto>() {
            @Override
            public String renderAsString(ResourcePoolLiveListDto item) {
                return item.getName();
            }
        });
        columns.add(column);

        // Description column config
        column = new LiveGridColumnConfig("description",
                resourcePoolMessages.description(), COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "description")));
        column.setSortCriteria(new SortCriteria("description"));

        column.setRenderer(new SafeStringItemModelRenderer<ResourcePoolLiveListDto>() {
            @Override
            public String renderAsString(ResourcePoolLiveListDto item) {
                return item.getDescription();
            }
        });
        columns.add(column);

        // SnapLockType Column config
        column = new LiveGridColumnConfig("snapLockType",
                resourcePoolMessages.snapLockType(), COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "snapLockType")));
        column.setSortCriteria(new SortCriteria("snapLockType"));

        column.setRenderer(new SafeStringItemModelRenderer<ResourcePoolLiveListDto>() {
            @Override
            public String renderAsString(ResourcePoolLiveListDto item) {
                // The cell shows the text mapped from the DTO's raw snap lock value by
                // SnapLockType, not the raw value itself.
                return SnapLockType.getSnapLockTypeFromOntapValue(item.getSnapLockType());
            }
        });
        columns.add(column);

        // Capacity total column config
        column = new LiveGridColumnConfig("capacityTotal",
                resourcePoolMessages.totalCapacity(), COLUMN_WIDTH);
        // Each byte column calls createRangeFilter to get its own range filter instance, so no
        // filter view is shared between columns.
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(
                "capacityTotal"), createRangeFilter()));
        column.setSortCriteria(new SortCriteria("capacityTotal"));

        column.setRenderer(new SafeStringItemModelRenderer<ResourcePoolLiveListDto>() {
            @Override
            public String renderAsString(ResourcePoolLiveListDto item) {
                // A null capacity gives a null cell value rather than a formatted zero, and
                // abbreviateBytes is called only on non-null values. The used and available
                // columns below follow the same pattern.
                String value = null;
                if (item.getCapacityTotal() != null) {
                    value = NumberAbbreviationUtils.abbreviateBytes(item.getCapacityTotal());
                }
                return value;
            }
        });
        columns.add(column);

        // capacityUsed column config
        column = new LiveGridColumnConfig("capacityUsed",
                resourcePoolMessages.usedCapacity(), COLUMN_WIDTH);
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(
                "capacityUsed"), createRangeFilter()));
        column.setSortCriteria(new SortCriteria("capacityUsed"));

        column.setRenderer(new SafeStringItemModelRenderer<ResourcePoolLiveListDto>() {
            @Override
            public String renderAsString(ResourcePoolLiveListDto item) {
                String value = null;
                if (item.getCapacityUsed() != null) {
                    value = NumberAbbreviationUtils.abbreviateBytes(item.getCapacityUsed());
                }
                return value;
            }
        });
        columns.add(column);

        // capacityAvailable column config
        column = new LiveGridColumnConfig("capacityAvailable",
                resourcePoolMessages.availableCapacity(), COLUMN_WIDTH);
        column.setFilterPresenter(new CustomRangeFilterPresenter(new NumberFilterCriteria(
                "capacityAvailable"), createRangeFilter()));
        column.setSortCriteria(new SortCriteria("capacityAvailable"));

        column.setRenderer(new SafeStringItemModelRenderer<ResourcePoolLiveListDto>() {
            @Override
            public String renderAsString(ResourcePoolLiveListDto item) {
                String value = null;
                if (item.getCapacityAvailable() != null) {
                    value =
                            NumberAbbreviationUtils.abbreviateBytes(item.getCapacityAvailable());
                }
                return value;
            }
        });

        columns.add(column);

        // Used % column config
        column = new LiveGridColumnConfig("capacityUsedPercent",
                resourcePoolMessages.usedPercent(), COLUMN_WIDTH);
        // The percentage column uses the number filter presenter from StorageUtils instead of the
        // byte range filter used by the capacity columns.
        column.setFilterPresenter(StorageUtils.getCustomNumberFilterPresenter(new NumberFilterCriteria(
                "capacityUsedPercent")));
        column.setSortCriteria(new SortCriteria("capacityUsedPercent"));
        // A plain ItemModelRenderer is used here because the cell holds a percentage widget
        // object, not a string.
        column.setRenderer(new ItemModelRenderer<ResourcePoolLiveListDto>() {
            @Override
            public Object render(final ResourcePoolLiveListDto item) {
                return LiveGridColumnUtil.createDataPercentageWidget(item.getCapacityUsedPercent());
            }
        });
        columns.add(column);

        return columns;
    }

    /**
     * Create Range filter for all the fields.
     * 
     * @return the range filter with validators for all its fields
     */
    private CustomRangeFilter createRangeFilter() {
        // The same validator list is set on the equals, greater and lesser fields, so all three
        // check input with CustomRangeFilterValidator.
        CustomRangeFilter totalFilterView = new CustomRangeFilter();
        List<Validator<String>> validators = new ArrayList<>();
        validators.add(new CustomRangeFilterValidator());
        totalFilterView.setEqualsFieldValidators(validators);
        totalFilterView.setGreaterFieldValidators(validators);
        totalFilterView.setLesserFieldValidators(validators);
        return totalFilterView;
    }

    @Override
    public void askForDeleteConfirmation() {
        // The localized confirmation text is wrapped as a safe constant before it goes into the
        // warning dialog.
        Dialog<DialogButtonsModel> warningDialog =
                DialogFactory.createWarningDialog(NwfSafeHtmlUtils.fromSafeConstant(resourcePoolMessages.confirmDeleteResourcePools()),
                        new YesNoButtons() {
                            @Override
                            public void onYes() {
                                // The deletion callback runs only when the user answers Yes;
                                // answering No leaves nothing deleted.
                                if (onDeleteConfirmedActionCallback != null) {
                                    onDeleteConfirmedActionCallback.onAction();
                                }
                                // The inherited Yes handling runs after the callback, and it still
                                // runs when no callback is registered.
                                super.onYes();
                            }
                        });
        warningDialog.show();
    }

    @Override
    public void setOnDeleteConfirmedActionCallback(ActionCallback callback) {
        this.onDeleteConfirmedActionCallback = callback;
    }

}
