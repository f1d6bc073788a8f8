/*
 * Builds the first wizard page: a radio group (any vserver, chosen vservers, none), a
 * single-selection vserver grid, and mirror and vault checkboxes. Radio changes mask or unmask the
 * grid and the checkboxes. Every radio change, checkbox change and grid selection change calls the
 * callback installed by the wizard, which re-runs validate to enable or disable the forward
 * button. Until setSelectionChangedActionCallback is called, these changes notify no one. On a
 * forward move, prepareToHide writes the choice into the shared model, and the destination page
 * later reads it.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.CheckBoxGroup;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationMessages;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.exceptions.InterruptControlFlowException;
import com.soltevo.nwf.client.userinterface.wizard.WizardFlowDirection;
import com.soltevo.nwf.client.userinterface.wizard.WizardWelcomePage;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * First page to select source server.
 */
@SuppressWarnings("PMD.TooManyMethods")
public class CreateVserverAssociationSourcePage extends WizardWelcomePage<CreateVserverAssociationModel> {

    public static final String SOURCE_PAGE_ID = "VA_WIZARD_SOURCE_PAGE_ID";
    private static final int SOURCE_GRID_PANEL_WIDTH = 615;
    private static final int SOURCE_GRID_PANEL_HEIGHT = 300;
    /**
     * Given as a CSS width string because it goes to the panel's table width, not to a RowData.
     */
    private static final String TYPES_PANEL_WIDTH = "400px";

    private VserverAssociationMessages vaMessages;
    /**
     * Stays null until the wizard sets it, so every handler checks for null before calling it.
     */
    private ActionCallback onSelectionChangedCallback;
    private CheckBox mirrorCB;
    private CheckBox vaultCB;
    private Radio anyVserverRB;
    private Radio selectVserverRB;
    private Radio noneRB;
    private VserverSelectionGridPanel gridPanel;
    private RadioGroup radioGroup;
    private CheckBoxGroup checkGroup;

    @Inject
    public CreateVserverAssociationSourcePage(VserverAssociationMessages messages, VserverSelectionGridPanel gridPanel) {
        // The three welcome texts are passed as null; the page content comes from setContent
        // instead.
        super((SafeHtml) null, (SafeHtml) null, (SafeHtml) null);

        this.vaMessages = messages;
        this.gridPanel = gridPanel;
        view = new NoBitmapWizardPageView();
        setId(SOURCE_PAGE_ID);

        setContent(getSourcePanel());

        setNextPageId(CreateVserverAssociationDestinationPage.DESTINATION_PAGE_ID);
        // The grid starts masked to match the "any vserver" radio, which is selected by default.
        setAnyVserverSelectedOnInit();
    }

    private void setAnyVserverSelectedOnInit() {
        // The mask is deferred until the current browser event returns, instead of running during
        // construction.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                gridPanel.el().mask();
            }
        });
    }

    private LayoutContainer getSourcePanel() {
        LayoutContainer container = new LayoutContainer();
        container.setLayout(new RowLayout(Style.Orientation.VERTICAL));

        Html heading = new Html(new SafeHtmlBuilder().appendEscaped(vaMessages.vaWizardSourcePageSubTitle())
                .toSafeHtml().asString());
        heading.addStyleName("page-panel-title");
        container.add(heading, new RowData(1, -1, new Margins(10, 10, 4, 10)));

        addSelectionOptions(container);
        addVserverGrid(container);
        addTypeSelections(container);

        return container;
    }

    private void addSelectionOptions(LayoutContainer container) {
        anyVserverRB = new Radio();
        anyVserverRB.setBoxLabel(vaMessages.associateAnyVserver());
        anyVserverRB.setValue(true);

        selectVserverRB = new Radio();
        selectVserverRB.setBoxLabel(vaMessages.selectVservers());
        selectVserverRB.setValue(false);

        noneRB = new Radio();
        noneRB.setBoxLabel(vaMessages.none());
        noneRB.setValue(false);

        radioGroup = new RadioGroup();
        radioGroup.add(anyVserverRB);
        radioGroup.add(selectVserverRB);
        radioGroup.add(noneRB);
        radioGroup.addListener(Events.Change, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                // The radio states map to masks as follows: "any" masks the grid and leaves the
                // types usable, "none" masks both the grid and the types, and "select" unmasks
                // both.
                if (radioGroup.getValue() == anyVserverRB) {
                    gridPanel.el().mask();
                    checkGroup.el().unmask();
                } else if (radioGroup.getValue() == noneRB) {
                    gridPanel.el().mask();
                    checkGroup.el().mask();
                } else {
                    gridPanel.el().unmask();
                    checkGroup.el().unmask();
                }
                // update wizard's next button status
                if (onSelectionChangedCallback != null) {
                    onSelectionChangedCallback.onAction();
                }
            }
        });

        container.add(radioGroup, new RowData(1, -1, new Margins(10, 10, 4, 60)));

    }

    private void addVserverGrid(LayoutContainer container) {
        CriteriaList criteriaList = new CriteriaList();
        // Only the common criteria apply here; the cluster exclusion belongs to the destination
        // page.
        criteriaList.addAll(CreateVserverAssociationWizardUIUtil.getCommonCriteria());
        gridPanel.setDefaultCriteriaList(criteriaList);
        // Single selection means the first selected item id read in prepareToHide is the only
        // chosen source.
        gridPanel.setSingleSelection(true);

        container.add(gridPanel.asWidget(), new RowData(SOURCE_GRID_PANEL_WIDTH, SOURCE_GRID_PANEL_HEIGHT,
                new Margins(10, 20, 10, 10)));
    }

    private void addTypeSelections(LayoutContainer container) {
        mirrorCB = new CheckBox();
        // Each checkbox change re-runs the wizard's validation, because a connection type is
        // needed for forward navigation.
        mirrorCB.addListener(Events.Change, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                if (onSelectionChangedCallback != null) {
                    onSelectionChangedCallback.onAction();
                }
            }
        });
        mirrorCB.setBoxLabel(vaMessages.vserverAssociationTypeMirror());

        vaultCB = new CheckBox();
        vaultCB.addListener(Events.Change, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                if (onSelectionChangedCallback != null) {
                    onSelectionChangedCallback.onAction();
                }
            }
        });
        vaultCB.setBoxLabel(vaMessages.vserverAssociationTypeVault());

        checkGroup = new CheckBoxGroup();
        // The checkboxes are added to the group as plain Field objects.
        checkGroup.add((Field) mirrorCB);
        checkGroup.add((Field) vaultCB);

        Html typeTxt = new Html(new SafeHtmlBuilder().appendEscaped(vaMessages.allowTheseRelationships()).toSafeHtml()
                .asString());
        typeTxt.addStyleName("wizard-page-label");

        HorizontalPanel hPanel = new HorizontalPanel();
        hPanel.setTableWidth(TYPES_PANEL_WIDTH);
        TableData td = new TableData();
        td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        hPanel.add(typeTxt, td);
        hPanel.add(checkGroup);

        container.add(hPanel, new RowData(1, -1, new Margins(10, 30, 10, 10)));
    }

    /**
     * Save selection so next page can operate on it.
     */
    @Override
    public void prepareToHide(WizardFlowDirection direction) throws InterruptControlFlowException {

        // Only forward moves write to the model; a backward move leaves it as it was.
        if (direction == WizardFlowDirection.FORWARD) {
            // "None" ignores the checkboxes and stores the EXTERNAL type alone, with a null id and
            // the "none" message as the name.
            if (noneRB.getValue()) {
                getDataModel().setSourceVserverId(null);
                getDataModel().setSourceVserverName(vaMessages.none());
                getDataModel().setConnectionType(false, false, true);
            } else {
                // "Any" also stores a null id, but its name is the "any vserver" message;
                // otherwise the grid's selected row gives both the id and the name.
                if (anyVserverRB.getValue()) {
                    getDataModel().setSourceVserverId(null);
                    getDataModel().setSourceVserverName(vaMessages.anyVserver());
                } else {
                    getDataModel().setSourceVserverId(gridPanel.getFirstSelectedItemId());
                    getDataModel().setSourceVserverName(gridPanel.getSelectedSourceVserverName());
                }
                // The types come from the checkboxes, and EXTERNAL is never set on this path. For
                // example, mirror checked and vault unchecked gives {MIRROR}.
                getDataModel().setConnectionType(mirrorCB.getValue(), vaultCB.getValue(), false);
            }
        }
    }

    /**
     * Validates the source and relationship type selection.
     * 
     * @return true if point is valid for navigation.
     */
    public boolean validate() {
        // a source and at least one type are required unless none is selected
        if (!noneRB.getValue()) {
            // Since && binds tighter than ||, the grid selection only counts when "select" is
            // chosen. For example, "select" with no row and mirror checked gives false, and "any"
            // with vault checked gives true.
            boolean srcSelected = anyVserverRB.getValue() || noneRB.getValue()
                    || selectVserverRB.getValue() && !getSelectedIds().isEmpty();
            boolean typeSelected = mirrorCB.getValue() || vaultCB.getValue();
            return srcSelected && typeSelected;
        }
        // none selected is always valid
        return true;
    }

    public List<Long> getSelectedIds() {
        return gridPanel.getSelectedIds();
    }

    /**
     * Set the {@link ActionCallback} of this page
     * 
     * @param callback
     */
    public void setSelectionChangedActionCallback(ActionCallback callback) {
        // The callback is kept for the radio and checkbox handlers and is also forwarded to the
        // grid for row selection changes.
        this.onSelectionChangedCallback = callback;
        gridPanel.setSelectionChangedActionCallback(callback);
    }
}
