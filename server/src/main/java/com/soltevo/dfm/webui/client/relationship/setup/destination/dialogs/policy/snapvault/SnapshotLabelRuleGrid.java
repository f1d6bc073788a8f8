/*
 * Shows snapshot label rules in an in-memory grid with label, schedule and count columns and
 * offers add, edit and delete actions, exposing all of it through SnapshotLabelRuleView. The
 * constructor links the handler and grid both ways, then builds the columns and then the actions.
 * Every data method delegates to the handler and follows each change with the matching refresh
 * call. The actions do no editing themselves: each only calls the callback its owner registered,
 * so rules change only when that owner later calls addRule, updateRule or deleteRules.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedDeleteAction;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedEditAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryGridHandler;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryGridPanel;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class SnapshotLabelRuleGrid extends MemoryGridPanel<SnapshotLabelRule> implements SnapshotLabelRuleView {

    /**
     * Public because SnapshotLabelRuleGridHandler compares the sort property id against it to
     * choose its label comparator, so renaming it in one place alone breaks label sorting.
     */
    public static final String LABEL_COLUMN_ID = "label";
    private static final String SCHEDULE_COLUMN_ID = "schedule";
    private static final String COUNT_COLUMN_ID = "count";

    private static final int LABEL_COLUMN_WIDTH = 150;
    private static final int SCHEDULE_COLUMN_WIDTH = 100;
    private static final int COUNT_COLUMN_WIDTH = 150;
    
    /**
     * Ids handed to the add, edit and delete action constructors in initializeActions.
     */
    public static final String GRID_ADD_ACTION = "grid-add";
    public static final String GRID_EDIT_ACTION = "grid-edit";
    public static final String GRID_DELETE_ACTION = "grid-delete";
    
    private RelationshipMessages relationshipMessages;
    private OnCommandConstants onCommandConstants;
    
    /**
     * All three stay null until the owner registers them; each action checks for null, so
     * triggering an action before registration does nothing.
     */
    private ActionCallback addCallback;
    private ActionCallback editCallback;
    private ActionCallback deleteCallback;

    @Inject
    public SnapshotLabelRuleGrid(SnapshotLabelRuleGridHandler handler,
            RelationshipMessages relationshipMessages,
            OnCommandConstants onCommandConstants) {
        
        // These must be assigned before createColumns and initializeActions run, because both read
        // the column titles and action names from them.
        this.relationshipMessages = relationshipMessages;
        this.onCommandConstants = onCommandConstants;
        
        ensureDebugId(ProtectionDebugIds.POLICY_DIALOG_GRID.toString());
        
        // The handler gets this view before it is installed, so it already has the view once the
        // grid starts using it.
        handler.setView(this);
        setHandler(handler);
        
        setColumnModel(new LiveGridColumnModel(createColumns()));
        setDecorations(EnumSet.of(GridDecorations.COLUMN_SELECTOR), false);

        initializeActions();
    }

    @Override
    public void addRule(SnapshotLabelRule addedRule) {
        // The rule is stored first and the refresh is then given its id, so the refresh can find
        // the new row.
        getHandler().addItem(addedRule);
        getHandler().refreshAfterAdd(addedRule.getId());
    }

    @Override
    public void updateRule(SnapshotLabelRule updatedRule) {
        // Same order as addRule: replace the stored item, then refresh with that id.
        getHandler().updateItem(updatedRule);
        getHandler().refreshAfterEdit(updatedRule.getId());
    }

    @Override
    public void deleteRules(List<String> ids) {
        // Removes every listed id; this refresh takes no id because the removed rows no longer
        // exist.
        getHandler().deleteItems(ids);
        getHandler().refreshAfterDelete(); 
    }

    @Override
    public SnapshotLabelRule getRule(String id) {
        // The handler's getItem does not return SnapshotLabelRule, hence the cast.
        return (SnapshotLabelRule) getHandler().getItem(id);
    }

    @Override
    public List<SnapshotLabelRule> getRules() {
        return getHandler().getItems();
    }

    @Override
    public List<String> getSelectedIds() {
        return getHandler().getSelectionIds();
    }
    
    @Override
    public void setOnAddRuleActionCallback(ActionCallback callback) {
        addCallback = callback;        
    }
    
    @Override
    public void setOnEditRuleActionCallback(ActionCallback callback) {
        editCallback = callback;        
    }
    
    @Override
    public void setOnDeleteRuleActionCallback(ActionCallback callback) {
        deleteCallback = callback;        
    }
    
    /**
     * Each action only forwards to its callback field, which is read when the action fires rather
     * than when it is built, so callbacks may be set or replaced after construction.
     */
    private void initializeActions() {
        AbstractAddAction addAction = new AbstractAddAction(GRID_ADD_ACTION) {
            
            @Override
            public void onAction() {
                if (addCallback != null) {
                    addCallback.onAction();
                }
            }
        };
        addAction(addAction);
        
        AbstractNamedEditAction editAction = new AbstractNamedEditAction(relationshipMessages.snapshotLabelGridEdit(), GRID_EDIT_ACTION) {
            
            @Override
            public void onAction() {
                if (editCallback != null) {
                    editCallback.onAction();
                }
            }
        };
        addAction(editAction);
        
        AbstractNamedDeleteAction deleteAction = new AbstractNamedDeleteAction(onCommandConstants.delete(), GRID_DELETE_ACTION) {
            
            @Override
            public void onAction() {
                if (deleteCallback != null) {
                    deleteCallback.onAction();
                }
            }
        };
        addAction(deleteAction);
    }
    
    /**
     * Each action is registered in three ways: managed by the panel, shown as a toolbar button,
     * and listed in the row context menu.
     */
    private void addAction(AbstractAction action) {
        addActionToManage(action);
        addTool(action.getButton());
        addContextMenuItem(action.getNewMenuItem()); 
    }
    
    private List<LiveGridColumnConfig> createColumns() {
        List<LiveGridColumnConfig> columns = new ArrayList<LiveGridColumnConfig>();
        
        LiveGridColumnConfig column = new LiveGridColumnConfig(LABEL_COLUMN_ID, relationshipMessages.snapshotLabelGridLabel(), LABEL_COLUMN_WIDTH);
        // The label column is the only sortable one; its SortCriteria is keyed by the column id
        // "label", which is what the handler matches, and it is made active so the grid starts
        // sorted by label.
        column.setSortCriteria(new SortCriteria(column.getId())).setActive(true);
        column.setRenderer(new ItemModelRenderer<SnapshotLabelRule>() {
            @Override
            public Object render(SnapshotLabelRule rule) {
                // The label is escaped through NwfSafeHtmlUtils.fromString before being shown as
                // truncated text, so its characters appear as typed and are not read as markup.
                return new TruncatedText(NwfSafeHtmlUtils.fromString(rule.getLabel()));
            }
        });
        columns.add(column);
        
        column = new LiveGridColumnConfig(SCHEDULE_COLUMN_ID, relationshipMessages.snapshotLabelGridSchedule(), SCHEDULE_COLUMN_WIDTH);
        column.setSortable(false);
        column.setRenderer(new ItemModelRenderer<SnapshotLabelRule>() {
            @Override
            public Object render(SnapshotLabelRule rule) {
                String schedule = rule.getSchedule();
                // A rule with no schedule gets a null cell instead of a TruncatedText, so
                // fromString is never called with null.
                return schedule != null ? new TruncatedText(NwfSafeHtmlUtils.fromString(schedule)) : null;
            }
        });
        columns.add(column);
        
        column = new LiveGridColumnConfig(COUNT_COLUMN_ID, relationshipMessages.snapshotLabelGridCount(), COUNT_COLUMN_WIDTH);
        column.setSortable(false);
        column.setRenderer(new ItemModelRenderer<SnapshotLabelRule>() {
            @Override
            public Object render(SnapshotLabelRule rule) {
                // The count is returned as the rule gives it, with no wrapping or escaping.
                return rule.getCount();
            }
        }); 
        columns.add(column);
        
        return columns;
    }
}
