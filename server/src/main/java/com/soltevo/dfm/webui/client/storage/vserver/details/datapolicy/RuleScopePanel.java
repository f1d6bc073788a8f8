/*
 * Shows an editable one-column grid in which a user lists the values of a data policy rule's scope
 * property, with add and delete buttons, a matching right-click menu, a mode-switch hyperlink
 * beside the buttons, and a hint line under the grid. The constructor fills the
 * button-and-hyperlink row first and then builds the grid, which appends that row, the grid and
 * the hint panel to this panel in that order. Each row is a model holding one value under the key
 * in fieldProperty, which stays null until updateRuleEditGrid sets it, and the add and highlight
 * code read that key. Typing, adding or deleting fires RULE_FIELD_CHANGED on the shared event bus,
 * and highlightInvalidField hands one error message to the cell editor's validator through
 * hasInvalidField and errorMessage.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModel;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.EditorGrid;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.common.collect.Lists;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.utils.DataPolicyConstants;
import com.soltevo.dfm.webui.client.storage.vserver.utils.VserverDataPolicyUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.DataPolicyPropertyEnum;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;
import com.soltevo.nwf.client.userinterface.grid.NwfCellEditor;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Guice makes one instance per injector, so grid contents, the pending error and the enabled
 * states carry over between uses until reset or updateRuleEditGrid replaces them.
 */
@Singleton
public class RuleScopePanel extends LayoutContainer implements RuleScopePanelView {

    /**
     * The button cell (480px) and the hyperlink cell (120px) together fill this 600px row of the
     * two-column table.
     */
    private static final int BUTTON_BAR_AND_HYPERLINK_CONTAINER_HEIGHT = 25;
    private static final int BUTTON_BAR_AND_HYPERLINK_CONTAINER_WIDTH = 600;
    private static final String BUTTON_BAR_CELL_WIDTH = "480px";
    private static final String HYPERLINK_CELL_WIDTH = "120px";

    private static final int GRID_HEIGHT = 290;
    private static final int NAME_COLUMN_WIDTH = 480;

    // constants for message panel
    private static final int MESSAGE_PANEL_WIDTH = 405;
    private static final int MESSAGE_PANEL_HEIGHT = 30;
    private static final int MESSAGE_PANEL_SPACING = 5;

    /**
     * Key and column id for the empty grid built in the constructor; updateRuleEditGrid later
     * swaps in the real property key.
     */
    private static final String DEfAULT_FIELD = "objectName";

    /**
     * Joined between the cell label debug id and the row index, so the label in the fourth row
     * gets that id followed by "_3".
     */
    protected static final String DEBUG_ID_SEPARATOR = "_";
    /**
     * Model key under which every row stores its value; null until updateRuleEditGrid runs, and
     * read by addFieldHandler and highlightInvalidField.
     */
    private String fieldProperty;
    private DataPolicyMessages messages;
    private DataPolicyEventBus dataPolicyEventBus;
    private CommonImages commonImages;

    ButtonBar buttonBar;

    // message field for showing an helpful message to user
    private Label messageLabel;

    private Button fieldAddButton;
    private Button fieldDeleteButton;
    private NwfEditorGrid<ModelData> ruleEditGrid;
    /**
     * One-shot flag: highlightInvalidField sets it together with errorMessage, and the editor's
     * validator returns errorMessage once and clears it, so later validations pass unless another
     * error is flagged.
     */
    private boolean hasInvalidField;
    private String errorMessage;
    private Image informationImage;
    private DataPolicyConstants dataPolicyConstants;

    private LayoutContainer buttonBarAndHyperlinkContainer;

    private Anchor editModeSwitchHyperlink;

    // this custom anchor is to intercept the click event if the anchor is disabled.
    private class AnchorWithHandlerControl extends Anchor {

        AnchorWithHandlerControl(String text) {
            super(text);
        }

        @Override
        public void onBrowserEvent(Event event) {
            // Clicks and double-clicks are dropped while the anchor is disabled, so handlers added
            // through addHyperlinkClickHandler do not fire; every other event type is passed on
            // unchanged.
            if ((DOM.eventGetType(event) == Event.ONCLICK) || (DOM.eventGetType(event) == Event.ONDBLCLICK)) {
                if (this.isEnabled()) {
                    super.onBrowserEvent(event);
                } else {
                    return;
                }
            } else {
                super.onBrowserEvent(event);
            }
        }
    }

    @Inject
    public RuleScopePanel(DataPolicyMessages messages, DataPolicyEventBus dataPolicyEventBus,
            CommonImages commonImages, DataPolicyConstants dataPolicyConstants) {
        this.messages = messages;
        this.dataPolicyEventBus = dataPolicyEventBus;
        hasInvalidField = false;
        this.commonImages = commonImages;
        this.dataPolicyConstants = dataPolicyConstants;

        setAutoWidth(true);
        setAutoHeight(true);

        // Set the Debug Id
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL.toString());
        // This row must exist before setupButtonBar and setupModeSwitchPanel add into it; the
        // two-column table fills its cells in add order, so the buttons take the left cell and the
        // hyperlink the right.
        this.buttonBarAndHyperlinkContainer = new LayoutContainer(new TableLayout(2));
        this.buttonBarAndHyperlinkContainer.setWidth(BUTTON_BAR_AND_HYPERLINK_CONTAINER_WIDTH);
        this.buttonBarAndHyperlinkContainer.setHeight(BUTTON_BAR_AND_HYPERLINK_CONTAINER_HEIGHT);

        this.buttonBarAndHyperlinkContainer.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL_BUTTON_BAR_AND_HYPERLINK_CONTAINER
                .toString());
        this.buttonBarAndHyperlinkContainer.setStyleAttribute("margin-bottom", "5px");

        // initializeRuleEditGrid runs last because it adds the finished row to the panel above the
        // grid.
        this.setupButtonBar();
        this.setupModeSwitchPanel();
        this.initializeRuleEditGrid();
    }

    /**
     * Builds the icon-and-label row shown under the grid; initializeMessage later sets its text
     * and shows or hides the icon according to the property.
     */
    private void setupMessagePanel() {
        messageLabel = new Label();
        messageLabel.addStyleName("data-policy-label");

        final HorizontalPanel messagePanel = new HorizontalPanel();
        messagePanel.setWidth(MESSAGE_PANEL_WIDTH);
        messagePanel.setHeight(MESSAGE_PANEL_HEIGHT);
        messagePanel.setSpacing(MESSAGE_PANEL_SPACING);
        informationImage = new Image(this.commonImages.information16());
        final TableData tableData = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        messagePanel.add(informationImage, tableData);
        messagePanel.add(messageLabel, tableData);

        this.add(messagePanel);
    }

    private void initializeRuleEditGrid() {

        // The grid starts empty under the placeholder key; refreshRuleEditGrid later replaces both
        // its store and its column model.
        ruleEditGrid = new NwfEditorGrid<ModelData>(createStore(DEfAULT_FIELD, new ArrayList<String>()),
                createColumnModel(DEfAULT_FIELD));

        // Set the Debug Id
        this.ruleEditGrid.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL_GRID
                .toString());

        this.ruleEditGrid.addStyleName("data-policy-grid-column-title");
        this.ruleEditGrid.setLayoutData(new FitLayout());
        this.ruleEditGrid.getView().setSortingEnabled(false);
        this.ruleEditGrid.getView().setAutoFill(true);
        this.ruleEditGrid.getView().setForceFit(true);
        ((NwfGridView) this.ruleEditGrid.getView()).setShowColumnSelector(false);
        ((NwfGridView) this.ruleEditGrid.getView()).setAutoSelectFirstItem(true);
        // Several rows can be selected at once, and deleteFieldHandler removes all of them.
        this.ruleEditGrid.getSelectionModel().setSelectionMode(Style.SelectionMode.MULTI);
        this.ruleEditGrid.setBorders(true);
        // A single click only selects a row, which drives the delete button state through the
        // presenter's selection listener; editing a cell takes a double click.
        this.ruleEditGrid.setClicksToEdit(EditorGrid.ClicksToEdit.TWO);
        this.ruleEditGrid.setColumnLines(true);
        this.ruleEditGrid.setHeight(GRID_HEIGHT);
        this.ruleEditGrid.setStripeRows(true);

        // The right-click menu offers the same add and delete actions as the buttons and calls the
        // same handlers.
        final Menu menu = new Menu();
        final MenuItem addMenuItem = new MenuItem();
        addMenuItem.setText(messages.addNewFieldButton());
        addMenuItem.addSelectionListener(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent ce) {
                addFieldHandler();
            }
        });
        menu.add(addMenuItem);
        final MenuItem deleteMenuItem = new MenuItem();
        deleteMenuItem.setText(messages.deleteFieldButton());
        deleteMenuItem.addSelectionListener(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent ce) {
                deleteFieldHandler();
            }
        });
        menu.add(deleteMenuItem);
        this.ruleEditGrid.setContextMenu(menu);

        // The panel stacks its children in add order: the button-and-hyperlink row, then the grid,
        // then the hint panel added by setupMessagePanel, followed by a forced layout.
        this.add(buttonBarAndHyperlinkContainer);
        this.add(ruleEditGrid);
        setupMessagePanel();
        layout(true);
    }

    private void setupModeSwitchPanel() {
        editModeSwitchHyperlink = new AnchorWithHandlerControl(messages.editModeSwitchHyperlink());

        // Set the debug Id
        this.editModeSwitchHyperlink.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL_HYPERLINK
                .toString());

        final TableData tableData2 = new TableData();
        tableData2.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        tableData2.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        tableData2.setWidth(HYPERLINK_CELL_WIDTH);
        this.buttonBarAndHyperlinkContainer.add(editModeSwitchHyperlink, tableData2);
    }

    /**
     * Records the property key, rebuilds store and column, selects the first row on its own and
     * shows the hint for that property; the key must be recorded here because refreshRuleEditGrid
     * does not keep it.
     */
    public void updateRuleEditGrid(String fieldProperty, List<String> values) {
        this.fieldProperty = fieldProperty;
        refreshRuleEditGrid(fieldProperty, values);
        ruleEditGrid.getSelectionModel().select(0, false);
        initializeMessage(fieldProperty);

    }

    /**
     * Rebuilds the grid for the given key and values but leaves fieldProperty, the selection and
     * the hint as they were, so rows added later still use the key last given to
     * updateRuleEditGrid.
     */
    public void refreshRuleEditGrid(String fieldProperty, List<String> values) {
        ruleEditGrid.reconfigure(createStore(fieldProperty, values), createColumnModel(fieldProperty));

    }

    /**
     * Makes one model per value, in list order, with the value stored under fieldProperty;
     * duplicates become separate rows and an empty list gives an empty store. For example, values
     * "a" and "b" give two rows whose key holds "a" and "b".
     */
    private ListStore<ModelData> createStore(String fieldProperty, List<String> values) {
        final ListStore<ModelData> store = new ListStore<ModelData>();
        for (String field : values) {
            BaseModel model = new BaseModel();
            model.set(fieldProperty, field);

            store.add(model);
        }
        return store;
    }

    /**
     * Builds a single column whose id equals fieldProperty, so the grid reads and the text editor
     * writes that same model key.
     */
    private ColumnModel createColumnModel(final String fieldProperty) {

        final List<ColumnConfig> columns = new ArrayList<ColumnConfig>();

        final ColumnConfig column = new ColumnConfig();
        column.setWidth(NAME_COLUMN_WIDTH);
        column.setId(fieldProperty);
        column.setHeaderHtml(getHeader(fieldProperty));
        column.setSortable(false);

        final TextField<String> textField = new TextField<String>();

        // Set the Debug Id
        textField.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL_GRID_PROPERTY_FIELD
                .toString());

        // Each key release in the editor fires RULE_FIELD_CHANGED, so listeners are told of every
        // keystroke, not only of finished edits.
        textField.addListener(Events.KeyUp, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                dataPolicyEventBus.fireEvent(new OnCommandEvent<>(
                        OnCommandEvent.RULE_FIELD_CHANGED));
            }

        });

        // Passes while no error is pending; after highlightInvalidField the first run returns
        // errorMessage and clears the flag, so the message is reported once.
        textField.setValidator(new Validator() {

            @Override
            public String validate(Field<?> field, String value) {
                if (hasInvalidField) {
                    hasInvalidField = false;
                    return errorMessage;
                }
                return null;
            }

        });

        column.setEditor(new NwfCellEditor(textField));

        // Renders each value as an HTML-escaped label, or an empty label when the value is null,
        // and tags it with a debug id ending in the row index.
        column.setRenderer(new GridCellRenderer<ModelData>() {
            public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> store, Grid<ModelData> grid) {
                final ModelData modelData = store.getAt(rowIndex);
                final String fieldLabelData = modelData.get(fieldProperty);
                final Label fieldLabel = fieldLabelData != null ? new Label(SafeHtmlUtils.htmlEscape(fieldLabelData))
                        : new Label();
                // Set the Debug Id
                fieldLabel
                        .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL_GRID_PROPERTY_FIELD
                                .toString()
                                + DEBUG_ID_SEPARATOR + rowIndex);
                return fieldLabel;
            }

        });

        columns.add(column);
        return new ColumnModel(columns);
    }

    /**
     * A FILENAME property gets the extension header; any other property gets the generic header
     * around its display text from VserverDataPolicyUtils.
     */
    private String getHeader(String fieldProperty) {
        DataPolicyPropertyEnum property = DataPolicyPropertyEnum.fromValue(fieldProperty);
        if (DataPolicyPropertyEnum.FILENAME.equals(property)) {
            return messages.extensionHeader();
        }
        return messages.header(VserverDataPolicyUtils.convertPropertyValue(fieldProperty, dataPolicyConstants));
    }

    /**
     * Only FILEPATH, OWNER and FILENAME have a hint, shown with the info icon; every other
     * property blanks the label and hides the icon.
     */
    private void initializeMessage(String fieldProperty) {
        DataPolicyPropertyEnum property = DataPolicyPropertyEnum.fromValue(fieldProperty);
        switch (property) {
        case FILEPATH:
            messageLabel.setHtml(messages.addPathInfo());
            informationImage.setVisible(true);
            break;

        case OWNER:
            messageLabel.setHtml(messages.addUserInfo());
            informationImage.setVisible(true);
            break;

        case FILENAME:
            messageLabel.setHtml(messages.addExtensionInfo());
            informationImage.setVisible(true);
            break;

        default:
            messageLabel.setHtml("");
            informationImage.setVisible(false);
            break;
        }
    }

    /**
     * The add and delete buttons call the same handlers as the context menu items and go into the
     * left cell of the button-and-hyperlink row.
     */
    private void setupButtonBar() {
        buttonBar = new ButtonBar();

        // Set the Debug ID
        buttonBar.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL_BUTTON_BAR
                .toString());

        fieldAddButton = new Button(messages.addNewFieldButton(), new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                addFieldHandler();
            }
        });
        fieldAddButton.addStyleName("data-policy-button");
        // Set the Debug ID
        fieldAddButton
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL_ADD_FIELD_BUTTON
                        .toString());
        fieldDeleteButton = new Button(messages.deleteFieldButton(), new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                deleteFieldHandler();
            }
        });
        fieldDeleteButton.addStyleName("data-policy-button");
        // Set the Debug ID
        fieldDeleteButton
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_PANEL_DELETE_FIELD_BUTTON
                        .toString());
        buttonBar.add(fieldAddButton);
        buttonBar.add(fieldDeleteButton);
        buttonBar.setBorders(false);
        buttonBar.setVisible(true);
        final TableData tableData1 = new TableData();
        tableData1.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
        tableData1.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        tableData1.setWidth(BUTTON_BAR_CELL_WIDTH);
        tableData1.setPadding(1);
        buttonBarAndHyperlinkContainer.add(buttonBar, tableData1);

    }

    /**
     * Appends a row holding the default text under fieldProperty, selects only that row and opens
     * its editor at column 0. Delete is enabled because the grid now has at least one row, and the
     * change event lets listeners react to the new value.
     */
    private void addFieldHandler() {

        BaseModel model = new BaseModel();
        model.set(fieldProperty, messages.newFieldDefaultText());
        ruleEditGrid.getStore().add(model);
        ruleEditGrid.getSelectionModel().select(model, false);
        ruleEditGrid.startEditing(ruleEditGrid.getStore().indexOf(model), 0); //start editing for the newly added object
        fieldDeleteButton.enable();
        dataPolicyEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.RULE_FIELD_CHANGED));
    }

    /**
     * Removes every selected row and then selects the row just above the topmost removed one. With
     * rows 0 to 4 and rows 2 and 4 selected, topDataIndex falls from 4 to 2, three rows remain and
     * row 1 is selected; if row 0 was removed, the new row 0 is selected instead. The change event
     * fires even when no row was removed.
     */
    private void deleteFieldHandler() {

        final List<ModelData> fields = ruleEditGrid.getSelectionModel().getSelectedItems();

        // when nothing is selected, the top data index stays at the last element
        int topDataIndex = ruleEditGrid.getStore().getCount() - 1;

        for (ModelData data : fields) {
            // Indices are read between removals, but the smallest selected row is never shifted by
            // an earlier removal and the others never drop below it, so topDataIndex ends as the
            // lowest original index among the selected rows.
            int dataIndex = ruleEditGrid.getStore().indexOf(data);

            if (dataIndex < topDataIndex) {
                topDataIndex = dataIndex;
            }
            ruleEditGrid.getStore().remove(data);
        }

        // On an empty grid delete is disabled; otherwise, with three rows and nothing selected,
        // topDataIndex stays 2 and row 1 gets selected.
        if (ruleEditGrid.getStore().getModels().isEmpty()) {

            fieldDeleteButton.disable();
        } else {
            // select the object before the top deleted index
            if (topDataIndex == 0) {
                ruleEditGrid.getSelectionModel().select(0, false);
            } else {
                ruleEditGrid.getSelectionModel().select(topDataIndex - 1, false);
            }
        }

        // notify that the rule fields have changed
        dataPolicyEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.RULE_FIELD_CHANGED));
    }

    /**
     * Get the values from grid editor after validating them
     * 
     * @return trimmed values specified by user
     * @throws RuleValidationException if a field is empty
     */
    public List<String> getValues(String property) throws RuleValidationException {

        // Reads every row in grid order under the given key and stops at the first null or blank
        // value; the reported scope number is 1-based, so a blank third row gives scope number 3.
        // Accepted values are trimmed, so " /vol1 " is returned as "/vol1".
        final List<String> values = Lists.newArrayList();
        for (ModelData data : this.ruleEditGrid.getStore().getModels()) {
            final String value = data.get(property);
            if (value == null || value.trim().isEmpty()) {
                final int index = this.ruleEditGrid.getStore().indexOf(data);
                throw new RuleValidationException().withScopeNo(index + 1).withReason(
                        this.messages.emptyScopeFields());
            }
            values.add(value.trim());
        }
        return values;
    }

    /**
     * Turns both buttons back on and empties the grid, then calls the container's own enable
     * directly, so this class's enable, and with it the hyperlink state, is not touched.
     */
    public void reset() {
        fieldAddButton.setEnabled(true);
        fieldDeleteButton.setEnabled(true);

        ruleEditGrid.getStore().removeAll();
        super.enable();
    }

    public void disableDelete() {
        fieldDeleteButton.setEnabled(false);

    }

    /**
     * fieldNo is a 0-based row index. The error is stored for the validator only when that row
     * exists and has a value under fieldProperty; the row is then selected on its own and its
     * editor opened either way.
     */
    public void highlightInvalidField(int fieldNo, String message) {
        final ModelData data = ruleEditGrid.getStore().getAt(fieldNo);
        if (data != null && data.get(this.fieldProperty) != null) {
            this.hasInvalidField = true;
            this.errorMessage = message;
        }
        ruleEditGrid.getSelectionModel().select(fieldNo, false);
        ruleEditGrid.startEditing(fieldNo, 0);
    }

    /**
     * Blanks the hint text and disables the hyperlink, which then swallows clicks, before
     * disabling the container; enable does not restore the hint text.
     */
    public void disable() {
        messageLabel.setHtml("");
        this.editModeSwitchHyperlink.setEnabled(false);
        super.disable();
    }

    public void enable() {
        this.editModeSwitchHyperlink.setEnabled(true);
        super.enable();
    }

    public void enableDelete() {
        fieldDeleteButton.enable();
    }

    @Override
    public void disableAdd() {
        fieldAddButton.disable();
    }

    @Override
    public void enableAdd() {
        fieldAddButton.enable();
    }

    /**
     * The presenter treats -1 from here as no selected row and turns delete off.
     */
    @Override
    public int getSelectedFieldIndex() {
        final ModelData data = ruleEditGrid.getSelectionModel().getSelectedItem();

        return ruleEditGrid.getStore().indexOf(data);
    }

    @Override
    public void addFieldSelectionChangeListener(SelectionChangedListener<ModelData> listener) {
        ruleEditGrid.getSelectionModel().addSelectionChangedListener(listener);

    }

    /**
     * A null handler is ignored rather than registered.
     */
    @Override
    public void addHyperlinkClickHandler(ClickHandler clickHandler) {
        if (clickHandler != null) {
            this.editModeSwitchHyperlink.addClickHandler(clickHandler);
        }

    }

    @Override
    public void setHyperlinkVisible(boolean visible) {
        this.editModeSwitchHyperlink.setVisible(visible);

    }
}
