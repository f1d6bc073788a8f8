/*
 * Shows annotation rules in a grid whose rows the user drags into a new order, then sends that
 * order to the presenter as id and priority pairs. The constructor builds only an empty vertical
 * container. The buttons, help text and grid are added the first time showReorderDialog finds no
 * buttons model, and are reused on later shows. Each show loads fresh rows and disables Save, and
 * any drop enables it again. The enabled state of Save is the "unsaved changes" flag read by
 * beforeHide and cleared by hideDialog. Saving numbers the rows from 1 in grid order and hands
 * them to a presenter taken from an injected provider.
 */
package com.soltevo.dfm.webui.client.annotations.rules;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.dnd.DND;
import com.extjs.gxt.ui.client.dnd.GridDragSource;
import com.extjs.gxt.ui.client.dnd.GridDropTarget;
import com.extjs.gxt.ui.client.event.DNDEvent;
import com.extjs.gxt.ui.client.event.DNDListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.annotation.AnnotationRuleReorderDto;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This is the dialog implementation class to reorder Annotation Rules.
 * It implements the AnnotationRulesReorderView interface.
 */
@Singleton
public class AnnotationRulesReorderDialog extends Dialog<DialogButtonsModel>
                                          implements AnnotationRulesReorderView {

    /**
     * The grid container is made GRID_HEIGHT + 5 = 445 px tall around the 440 px grid, and 740 px
     * wide inside the 770 px dialog.
     */
    private static final int DIALOG_WIDTH = 770;
    private static final int DIALOG_HEIGHT = 620;
    private static final int GRID_HEIGHT = 440;
    private static final int GRID_CONTAINER_WIDTH = 740;
    
    /**
     * These widths add up to 730 px (30 + 50 + 200 + 150 + 150 + 150). Because the grid view uses
     * forceFit, they act as proportions scaled to the grid's width rather than fixed pixel sizes.
     */
    private static final int ICON_COLUMN_WIDTH = 30;
    private static final int RANK_COLUMN_WIDTH = 50;
    private static final int NAME_COLUMN_WIDTH = 200;
    private static final int OBJECT_TYPE_COLUMN_WIDTH = 150;
    private static final int ANNOTATION_COLUMN_WIDTH = 150;
    
    /**
     * These are the column ids. The renderers read the rule DTO directly rather than a model
     * property by these names. ANNOTATION_TYPE_STRING is also the id of the auto-expand column.
     */
    private static final String ICON = "icon";
    private static final String RANK_STRING = "rank";
    private static final String NAME_STRING = "name";
    private static final String RESOURCE_TYPE_STRING = "resourceType";
    private static final String ANNOTATION_TYPE_STRING = "annotationType";
    private static final String ANNOTATION_VALUE_STRING = "annotationValue";

    private OnCommandConstants onCommandConstants;
    private OnCommandMessages onCommandMessages;
    private CommonImages commonImages;
        
    /**
     * The provider is dereferenced only in processSaveAction, so no presenter instance is
     * requested until the user saves.
     */
    private Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider;
    private BusyPresenter busyPresenter;
    
    private VerticalPanel mainContainer;
    private SaveButton saveButton;
    /**
     * The grid is created once in addReorderGridPanel. Its store is replaced on every
     * showReorderDialog call.
     */
    private Grid<AnnotationRuleModel> rulesGrid;
    
    /**
     * Instantiates a new reorder dialog.
     *
     * @param onCommandConstants the onCommand constants
     * @param onCommandMessages the onCommand messages
     * @param commonImages the common images
     */
    @Inject
    public AnnotationRulesReorderDialog(OnCommandConstants onCommandConstants,
            OnCommandMessages onCommandMessages, CommonImages commonImages) {
        super();
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.commonImages = commonImages;
        // The busy decorator wraps this dialog's own widget, so setBusy overlays the dialog
        // itself.
        this.busyPresenter = new BusyMessageDecorator(this.asWidget());
        this.ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_REORDER_DIALOG.toString());
        this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        this.setResizable(false);
        this.setScrollMode(Style.Scroll.NONE);
        this.setTitle(onCommandConstants.reorderAnnotationRules());
        // Only the empty container is attached here. Grid and buttons are built later, which is
        // why saveButton and rulesGrid stay null until showReorderDialog has run.
        addContentsToDialog();
    }

    /**
     * Sets the group actions presenter.
     *
     * @param annotationRulesViewPresenterProvider the new group actions presenter
     */
    @Inject
    public void setGroupActionsPresenter(
            Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider) {
        // Called by the injector after construction.
        this.annotationRulesViewPresenterProvider = annotationRulesViewPresenterProvider;
    }

    private void addContentsToDialog() {
        mainContainer = new VerticalPanel();
        mainContainer.setAutoHeight(true);
        mainContainer.setTableWidth("100%");
        mainContainer.setStyleAttribute("margin", "5px");
        mainContainer.setScrollMode(Style.Scroll.NONE);
        this.setContents(mainContainer);
    }
        
    private void initDialogContent() {      
        // The null buttons model is the "not built yet" marker. After the first call it is set, so
        // the controls are never built twice.
        if (this.getButtonsModel() == null) {
            DialogButtonsModel buttonsModel = new DialogButtonsModel();
            // This anonymous SaveButton is the same instance that showReorderDialog, the drop
            // listener, beforeHide and hideDialog enable, disable or test.
            saveButton = new SaveButton() {              
                public void onClick() {
                    processSaveAction();
                }
            };
            saveButton.asWidget().ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_REORDER_DIALOG_SAVE_BUTTON.toString());
            buttonsModel.addButton(saveButton);
            
            CancelButton cancelButton = new CancelButton();
            cancelButton.asWidget().ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_REORDER_DIALOG_CANCEL_BUTTON.toString());
            buttonsModel.addButton(cancelButton);
            this.setButtonsModel(buttonsModel);
            // The help message is added before the grid so it sits above it in the vertical
            // container.
            addReorderHelpMessage();
            addReorderGridPanel();
        }
    }
    
    private void addReorderHelpMessage() {
    	HorizontalPanel messagePanel = new HorizontalPanel();
        // The help message is treated as trusted HTML rather than escaped text.
        Label topMessageLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(
        		onCommandMessages.reorderAnnotationRulesHelpMessage()).asString());
        topMessageLabel.ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_REORDER_DIALOG_TOP_MESSAGE.toString());
        messagePanel.setStyleAttribute("margin", "5px 5px 10px 5px");
        messagePanel.setStyleAttribute("white-space", "normal");   // allow the text to be wrapped 
        messagePanel.add((Widget) topMessageLabel);
        mainContainer.add((Widget) messagePanel);
    }
    
    private void addReorderGridPanel() {
        final HorizontalPanel gridContainer = new HorizontalPanel();
        gridContainer.setHeight(GRID_HEIGHT + 5);
        gridContainer.setWidth(GRID_CONTAINER_WIDTH);
        gridContainer.setStyleAttribute("margin", "5px");
        gridContainer.setStyleAttribute("border", "1px solid " + ColorCodes.GXT_GRID_TOOLBAR_BORDER_COLOR.getValue());
        
        // initialize the grid
        rulesGrid = new Grid<AnnotationRuleModel>(new ListStore<AnnotationRuleModel>(),
                                                  getGridColumnConfig());
        rulesGrid.ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_REORDER_DIALOG_GRID.toString());
        rulesGrid.getView().setEmptyText(onCommandConstants.noDataFound());
        rulesGrid.setHeight(GRID_HEIGHT);
        // Force-fit stretches or shrinks all columns to fill the grid width, so no horizontal
        // scrollbar appears.
        rulesGrid.getView().setForceFit(true);
        rulesGrid.setStripeRows(true);
        rulesGrid.setColumnLines(false);
        rulesGrid.setAutoExpandColumn(ANNOTATION_TYPE_STRING);
        rulesGrid.addStyleName("dnd-grid-row-selected");
        
        gridContainer.add(rulesGrid);
        
        // allow several rows to be selected and dragged together
        rulesGrid.getSelectionModel().setSelectionMode(Style.SelectionMode.MULTI);
        // Drag and drop must be configured after rulesGrid exists, because both the drag source
        // and the drop target wrap it.
        configureDndGrid();
        mainContainer.add((Widget) gridContainer);
        // Forces the container to lay out again now that the message and grid are attached.
        mainContainer.layout(true);
    }
    
    private void configureDndGrid() {
        GridDragSource source = new GridDragSource(rulesGrid);
        source.setStatusText(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.annotationRulesMoving()).asString());
        // The drop target is the same grid as the source, so setAllowSelfAsSource is required.
        // Without it, a row dragged within its own grid could not be dropped. INSERT feedback
        // shows an insertion line between rows, which is what lets a drop move rows within the
        // store.
        GridDropTarget target = new GridDropTarget(source.getGrid());
        target.setAllowSelfAsSource(true);
        target.setFeedback(DND.Feedback.INSERT);

        target.addDNDListener(new DNDListener() {
            public void dragDrop(DNDEvent e) {
				// Any completed drop marks the order as changed, even one that puts rows back
				// where they were. From then on, closing the dialog triggers the unsaved-changes
				// warning.
				saveButton.setEnabled(true);
            }
        });
    }

    /**
     * Builds six unsortable columns. A header sort would reorder the store and therefore change
     * the priorities that processSaveAction assigns. Each renderer pulls its text from
     * model.getAnnotationRuleDto(). A new ColumnModel is built on every call, including every
     * refreshGrid.
     */
    private ColumnModel getGridColumnConfig() {
        List<ColumnConfig> columnList = new ArrayList<ColumnConfig>();
        ColumnConfig column = new ColumnConfig(ICON, "",
                                               ICON_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<AnnotationRuleModel>() {
            @Override
            public Object render(AnnotationRuleModel model, String property,
                                  ColumnData config, int rowIndex, int colIndex,
                                  ListStore<AnnotationRuleModel> store,
                                  Grid<AnnotationRuleModel> grid) {
                // The icon column is a drag handle: every row shows the same move image, whatever
                // the rule data.
                return WidgetFactory.getContainerWith(new Image(commonImages.move()));
            }
        });
        columnList.add(column);
        
        column = new ColumnConfig(RANK_STRING, onCommandConstants.rank(), RANK_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<AnnotationRuleModel>() {
            @Override
            public TruncatedText render(AnnotationRuleModel model, String property,
                                  		ColumnData config, int rowIndex, int colIndex,
                                  		ListStore<AnnotationRuleModel> store,
                                  		Grid<AnnotationRuleModel> grid) {
                // The stored rank from the DTO is shown, not the row's current position. For
                // example, after dragging rank 3 to the top, the rank column still reads 3, 1, 2
                // until the dialog is reloaded.
                return new TruncatedText(
                	NwfSafeHtmlUtils.fromString(
                			String.valueOf(model.getAnnotationRuleDto().getRank())));
            }
        });
        columnList.add(column);
        
        column = new ColumnConfig(NAME_STRING, onCommandConstants.name(), NAME_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<AnnotationRuleModel>() {
            @Override
            public TruncatedText render(AnnotationRuleModel model, String property,
                                  		ColumnData config, int rowIndex, int colIndex,
                                  		ListStore<AnnotationRuleModel> store,
                                  		Grid<AnnotationRuleModel> grid) {
                return new TruncatedText(
                	NwfSafeHtmlUtils.fromString(model.getAnnotationRuleDto().getName()));
            }
        });
        columnList.add(column);
        
        column = new ColumnConfig(RESOURCE_TYPE_STRING, onCommandConstants.targetObjectType(),
                                  OBJECT_TYPE_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<AnnotationRuleModel>() {
            @Override
            public TruncatedText render(AnnotationRuleModel model, String property,
                                  		ColumnData config, int rowIndex, int colIndex,
                                  		ListStore<AnnotationRuleModel> store,
                                  		Grid<AnnotationRuleModel> grid) {
                // The resource type is shown as its localized object-type label, not as its raw
                // value.
                return new TruncatedText(
                	NwfSafeHtmlUtils.fromString(
                		GroupUtils.getLocalizedValueForSupportedObjectType(
                				model.getAnnotationRuleDto().getResourceType())));
            }
        });
        columnList.add(column);
        
        column = new ColumnConfig(ANNOTATION_TYPE_STRING, onCommandConstants.associatedAnnotationType(),
                                  ANNOTATION_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<AnnotationRuleModel>() {
            @Override
            public TruncatedText render(AnnotationRuleModel model, String property,
                                  		ColumnData config, int rowIndex, int colIndex,
                                  		ListStore<AnnotationRuleModel> store,
                                  		Grid<AnnotationRuleModel> grid) {
                // fromString escapes the value, so annotation text is displayed literally and
                // never parsed as HTML.
                return new TruncatedText(
                	NwfSafeHtmlUtils.fromString(model.getAnnotationRuleDto().getAnnotationType()));
            }
        });
        columnList.add(column);
        
        column = new ColumnConfig(ANNOTATION_VALUE_STRING, onCommandConstants.associatedAnnotationValue(),
                                  ANNOTATION_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<AnnotationRuleModel>() {
            @Override
            public TruncatedText render(AnnotationRuleModel model, String property,
                                  		ColumnData config, int rowIndex, int colIndex,
                                  		ListStore<AnnotationRuleModel> store,
                                  		Grid<AnnotationRuleModel> grid) {
                return new TruncatedText(
                	NwfSafeHtmlUtils.fromString(model.getAnnotationRuleDto().getAnnotationValue()));
            }
        });
        columnList.add(column);
                
        return new ColumnModel(columnList);
    }

    // iterates over the list of objects and recreates the grid
    private void refreshGrid(List<AnnotationRuleDto> ruleDtos) {
        // A new store is built on each call, so rows from an earlier show are dropped. An empty
        // list gives an empty store, and the grid shows its noDataFound empty text.
        ListStore<AnnotationRuleModel> store = new ListStore<AnnotationRuleModel>();

        for (AnnotationRuleDto dto : ruleDtos) {
            AnnotationRuleModel model = new AnnotationRuleModel(dto);
            store.add(model);
        }

        // Reconfigure swaps in the new store together with a freshly built column model.
        rulesGrid.reconfigure(store, getGridColumnConfig());

        mainContainer.layout(true);
    }
    
    /**
     * Saves the current order of the rules in the grid; invoked by the save button
     * of the dialog box.
     */
    private void processSaveAction() {
    	// get the Store from the rulesGrid
    	ListStore<AnnotationRuleModel> store = rulesGrid.getStore();
    	// create a Set of AnnotationRuleReorderDto objects
    	Set<AnnotationRuleReorderDto> ruleReorderedDtos = new HashSet<AnnotationRuleReorderDto>();
		// Priorities follow the grid's current row order. For example, rows A, B, C after a drag
		// give A=1, B=2, C=3. The target is a HashSet, which keeps no order, so these numbers are
		// the only place the order is carried.
		int priority = 1;
    	// iterate over the Models of the store and set the priorities. Then
    	// add the AnnotationReorderDto objects in the Set(ruleReorderedDtos)
    	for (AnnotationRuleModel model : store.getModels()) {
    		// Only id and priority go into each reorder DTO. Other rule fields are not sent. This
    		// method neither disables Save nor hides the dialog.
    		AnnotationRuleReorderDto dto = new AnnotationRuleReorderDto();
    		dto.withId(model.getAnnotationRuleDto().getId()).withPriority(priority++);
    		ruleReorderedDtos.add(dto);
		}
    	// call the presenter method to reorder the ruleReorderedDtos set
    	annotationRulesViewPresenterProvider.get().performReorder(ruleReorderedDtos);
    }

    /**
     * Shows the reorder annotation rules dialog.
     *
     * @param annotationRuleDtos is a list of AnnotationRuleDto objects 
     */
	@Override
	public void showReorderDialog(List<AnnotationRuleDto> annotationRuleDtos) {
		// Builds the buttons and grid on the first call. saveButton and rulesGrid are used right
		// after this, so this line must come first.
		initDialogContent();
		// Clears any selection left from the previous show before the rows are replaced.
		rulesGrid.getSelectionModel().deselectAll();
		refreshGrid(annotationRuleDtos);
		// disable the save button until a drag-N-drop operation is performed
		saveButton.setEnabled(false);
    	// Save is disabled before the dialog appears, so a freshly loaded list never counts as
    	// unsaved.
    	show();
	}

	@Override
	public void setBusy(boolean busy) {
		// Busy state is kept entirely by the decorator created in the constructor.
		busyPresenter.setBusy(busy);
	}

	@Override
	public boolean isBusy() {
		return busyPresenter.isBusy();
	}
	
    @Override
    public void hideDialog() {
        // Disabling the save button after Save is done, otherwise clicking
        // on the X button(close) would show up the "Unsaved changes" warning
        // dialog.
        saveButton.setEnabled(false);
    	// The warning dialog's No button also comes through here, as the discard path.
    	hide();
    }

    /**
     * Executed before dialog hide.
     * <p>
     * If there are unsaved changes, shows a warning dialog asking the user whether to save them,
     * and the dialog stays open for now.
     *
     * @return true if there are no unsaved changes, so the dialog may hide
     */
    protected boolean beforeHide() {
        // If there are no unsaved changes, let it hide
        if (!saveButton.isEnabled()) {
            // Save is disabled when nothing has been dropped since the last load, so there is
            // nothing to lose.
            return true;
        }
        
        // The warning is shown and this hide is refused. The rest depends on the user's Yes or No
        // choice in the warning dialog.
        showUnsavedChangesWarningDialog();

        // prevent hiding, we have unsaved changes and showing warning dialog
        return false;
    }

    private void showUnsavedChangesWarningDialog() {
        YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                // this is as if save pressed and save is executed, dialog should hide
                processSaveAction();
                // Yes sends the current order through processSaveAction before the default Yes
                // handling. It does not disable Save or hide this dialog itself.
                super.onYes();
            }

            @Override
            public void onNo() {
                // Discard changes, as if canceled and dialog should hide also
                super.onNo();
                // hideDialog disables Save before hiding, so beforeHide lets the hide through
                // instead of showing the warning again.
                hideDialog();
            }
        };

        // A new warning dialog is built each time a hide is refused, using the trusted-HTML
        // unsaved-changes message and the yes/no handlers above.
        Dialog<DialogButtonsModel> warningDialog =
            WidgetFactory.getWarningDialog(NwfSafeHtmlUtils.fromTrustedString(
                        onCommandMessages.unsavedChangesWarning()),
                        AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_REORDER_DIALOG_CANCEL_WARNING_DIALOG.toString(),
                        yesNoButtons);
        warningDialog.setResizable(false);
        warningDialog.show();
    }
    
}
