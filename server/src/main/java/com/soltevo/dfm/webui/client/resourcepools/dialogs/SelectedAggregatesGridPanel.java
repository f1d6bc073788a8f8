/*
 * Shows the aggregates chosen as pool members in a two-column live grid of aggregate name and
 * node, with add and remove actions offered as toolbar buttons and as context menu items. The
 * column property ids "name" and "clusterNode" are the keys SelectedAggregatesGridHandler maps to
 * filters and comparators, so both classes must use the same ids. The panel performs no add or
 * remove work itself: each action just calls the callback registered through its setter, and does
 * nothing while that callback is unset. The remove action's id is the one the disabled-action
 * provider switches off when no row is selected.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedDeleteAction;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolMessages;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

/**
 * List Panel for {@link AggregateLiveListDto} in AddResourcePoolMember Dialog.
 * 
 */
public class SelectedAggregatesGridPanel extends LiveGridPanel<AggregateLiveListDto, LiveListHandler<Long, AggregateLiveListDto>> implements SelectedAggregatesGridView {

    /**
     * The string ID for the add resource pool member menu item and button.
     */
    public static final String RESOURCE_POOL_MEMBER_ADD_ACTION = "createResourcePoolDialog-add";

    /**
     * The string ID for the remove resource pool member menu item and button.
     */
    public static final String RESOURCE_POOL_MEMBER_REMOVE_ACTION = "createResourcePoolDialog-remove";

    /** column width. */
    private static final int COLUMN_WIDTH = 160;

    /**
     * The callback to make when an add action occurs.
     */
    private ActionCallback onAddCallback;

    /**
     * The callback to make when a delete action occurs.
     */
    private ActionCallback onDeleteCallback;

    /**
     * The presenter for the add action.
     */
    @Inject
    Provider<AddResourcePoolMemberPresenter> addResourcePoolMemberPresenterProvider;

    /**
     * Resource Pool i18n
     */
    private ResourcePoolMessages resourcePoolMessages;

    /**
     * Creates a new {@link SelectedAggregatesGridPanel} instance.
     * 
     * @param messages
     *            i18n
     */
    @Inject
    public SelectedAggregatesGridPanel(final ResourcePoolMessages messages) {
        super();
        // Messages must be stored before createColumns and addActions run below, because both read
        // labels from them.
        this.resourcePoolMessages = messages;
        ensureDebugId(ResourcePoolDialogDebugIds.CREATE_RESOURCE_POOL_DIALOG_AGGREGATES_GRID_PANEL.toString());
        setColumnModel(new LiveGridColumnModel(createColumns()));
        setDecorations(EnumSet.of(GridDecorations.COLUMN_SELECTOR), false);
        setBorders(true);
        addActions();
    }

    /**
     * Add the actions.
     */
    private void addActions() {
        // The callback field is read at click time, so it may be set after construction.
        final AbstractAction addAction = new AbstractAddAction(RESOURCE_POOL_MEMBER_ADD_ACTION) {
            @Override
            public void onAction() {

                if (onAddCallback != null) {
                    onAddCallback.onAction();
                }
            }
        };
        // The same action object backs the managed action, the toolbar button and the context menu
        // item, so both controls trigger identical behaviour.
        addActionToManage(addAction);
        addTool(addAction.getButton());
        addContextMenuItem(addAction.getNewMenuItem());
        
        // Uses the localized remove label; deciding which rows to remove is left to whoever owns
        // the delete callback.
        final AbstractAction removeAction = new AbstractNamedDeleteAction(this.resourcePoolMessages.remove(),
                RESOURCE_POOL_MEMBER_REMOVE_ACTION) {
            @Override
            public void onAction() {

                // Notify listeners that a delete occurred.
                if (onDeleteCallback != null) {
                    onDeleteCallback.onAction();
                }
            }
        };
        addActionToManage(removeAction);
        addTool(removeAction.getButton());
        addContextMenuItem(removeAction.getNewMenuItem());
    }

    /**
     * Creates the columns.
     * 
     * @return the list
     */
    private List<LiveGridColumnConfig> createColumns() {

        final List<LiveGridColumnConfig> columns = new LinkedList<LiveGridColumnConfig>();

        LiveGridColumnConfig column = null;

        // The name column's filter and sort use property "name"; changing this id without changing
        // SelectedAggregatesGridHandler leaves the column with no filter or comparator.
        column = new LiveGridColumnConfig("name", this.resourcePoolMessages.aggregate(), COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        // Setting this sort active makes the grid start out sorted by aggregate name.
        column.setSortCriteria(new SortCriteria("name")).setActive(true);

        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto item) {
                return item.getName();
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("clusterNode", this.resourcePoolMessages.node(), COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("clusterNode")));
        // Not marked active, so node ordering applies only when the user sorts on this column.
        column.setSortCriteria(new SortCriteria("clusterNode"));

        column.setRenderer(new SafeStringItemModelRenderer<AggregateLiveListDto>() {
            @Override
            public String renderAsString(AggregateLiveListDto item) {
                // Like the handler's node extractor, this needs a non-null cluster node on each
                // row.
                return item.getClusterNode().getName();
            }
        });
        columns.add(column);

        return columns;

    }

    
    /**
     * Replaces any earlier callback; passing null makes the add action do nothing.
     */
    public void setOnAddCallback(ActionCallback onAddCallback) {
        this.onAddCallback = onAddCallback;
    }

    
    /**
     * Replaces any earlier callback; passing null makes the remove action do nothing.
     */
    public void setOnDeleteCallback(ActionCallback onDeleteCallback) {
        this.onDeleteCallback = onDeleteCallback;
    }

}
