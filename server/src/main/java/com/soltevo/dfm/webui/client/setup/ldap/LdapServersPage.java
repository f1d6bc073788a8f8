/*
 * Builds the LDAP servers setup page and carries out the view side for whatever drives it: button
 * listeners, enabling, grid contents, the status message and the authentication test result. The
 * constructor creates the add, edit and delete buttons; edit and delete start disabled. initWidget
 * places the heading, the message panel, the button toolbar, the grid, the test button and a
 * hidden result area into the given form panel, in that order. Grid rows are untyped models keyed
 * by two property constants, and those same keys are the grid's column ids. updateLdapServerList
 * turns DTOs into rows, and the two getters turn rows back into DTOs. initWidget must run before
 * any method that touches the grid store, the test button or the result area, because those
 * objects are only created there.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.widget.NWFContentPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the content of the LDAP servers page.
 *
 */
public class LdapServersPage implements LdapServersView {

    /**
     * These keys are both the grid column ids (passed to initialize) and the keys used when
     * filling and reading rows. If one is changed without the other, the column goes blank and
     * reads from it lose the value.
     */
    private static final String ADDRESS_OR_HOST_PROPERTY = "address_or_hostname";
    private static final String PORT_PROPERTY = "port";

    private OnCommandConstants onCommandConstants;

    // Grids
    private LdapServersGrid ldapServersGrid;

    // Form Elements
    private Button addLdapServerButton;
    private Button editLdapServerButton;
    private Button deleteLdapServerButton;
    // The label on the top of this page
    private Label ldapServersLabel;
    private LayoutContainer testUserResult;
    private NWFContentPanel resultPanel;
    private Button testLDAPAuthentication;

    /**
     * Field-injected, so it is set only after the constructor has run. It is first used in
     * initWidget.
     */
    @Inject
    MessagePanel messagePanel;

    @Inject
    public LdapServersPage( final OnCommandConstants onCommandConstants,
                            final LdapServersGrid ldapServersGrid) {
        this.onCommandConstants = onCommandConstants;
        this.ldapServersGrid = ldapServersGrid;

        // create label
        this.ldapServersLabel = new Label(onCommandConstants.serversPageTitle());
        this.ldapServersLabel.ensureDebugId(SetupDebugIds.LDAP_SERVERS_PAGE_HEADING.toString());
        // add Button
        this.addLdapServerButton = new Button(onCommandConstants.add());
        this.addLdapServerButton.ensureDebugId(SetupDebugIds.LDAP_SERVERS_ADD_SERVER_BUTTON.toString());
        // Edit button
        this.editLdapServerButton = new Button(onCommandConstants.edit());
        this.editLdapServerButton.ensureDebugId(SetupDebugIds.LDAP_SERVERS_EDIT_SERVER_BUTTON.toString());
        editLdapServerButton.setStyleAttribute("padding-left", "5px");
        // Edit and delete stay disabled until setEditButtonEnabled or setDeleteButtonEnabled turns
        // them on.
        this.editLdapServerButton.disable();
        // Delete button
        this.deleteLdapServerButton = new Button(onCommandConstants.delete());
        this.deleteLdapServerButton.ensureDebugId(SetupDebugIds.LDAP_SERVERS_DELETE_SERVER_BUTTON.toString());
        deleteLdapServerButton.setStyleAttribute("padding-left", "5px");
        this.deleteLdapServerButton.disable();

    }

    /**
     * Initializes the form panel with the widgets of this page.
     * @param formPanel
     */
    @Override
    public void initWidget(NwfFormPanel formPanel) {

        // add the label
        formPanel.add((Widget) ldapServersLabel);

        // add a separator after the label
        formPanel.add((Widget) new NwfSeparator());


        // ColumnData(1.0) gives the message panel the whole width of its container, and the
        // container is capped at 480px below.
        LayoutContainer messageContainer = new LayoutContainer(new ColumnLayout());
        this.messagePanel.ensureDebugId(SetupDebugIds.LDAP_SERVER_MESSAGE_PANEL.toString());
        messageContainer.add(messagePanel, new ColumnData(1.0));
        messageContainer.setStyleAttribute("margin", "5px 0px 0px 10px");
        messageContainer.setStyleAttribute("background-color", ColorCodes.WHITE.getValue());
        messageContainer.setStyleAttribute("max-width", "480px");

        formPanel.add((Widget) messageContainer);

        // Add the container around the buttons
        LayoutContainer buttonsServerPanel = new LayoutContainer();
        buttonsServerPanel.setBorders(true);
        buttonsServerPanel.addStyleName("grid-container-border");
        // create the toolbar for LDAP servers
        ToolBar toolBar = new ToolBar();
        toolBar.add(addLdapServerButton);
        toolBar.add(editLdapServerButton);
        toolBar.add(deleteLdapServerButton);
        buttonsServerPanel.setStyleAttribute("margin-left", "10px");
        buttonsServerPanel.setStyleAttribute("margin-top", "5px");
        buttonsServerPanel.setStyleAttribute("max-width", "470px");
        buttonsServerPanel.add(toolBar);
        formPanel.add((Widget) buttonsServerPanel);

        HorizontalPanel ldapServersGridPanel = new HorizontalPanel();
        // Create the grid.
        this.ldapServersGrid.initialize(ADDRESS_OR_HOST_PROPERTY, PORT_PROPERTY);
        ldapServersGridPanel.add((Widget) ldapServersGrid);
        ldapServersGridPanel.setStyleAttribute("margin-left", "10px");
        ldapServersGridPanel.setStyleAttribute("margin-bottom", "10px");
        ldapServersGridPanel.setStyleAttribute("max-width", "470px");
        // The grid panel matches the toolbar box: the same 10px left margin and the same 470px
        // cap. Its top border is dropped on the next line so that the toolbar border and the grid
        // border meet as a single frame.
        ldapServersGridPanel.setStyleAttribute("border", "1px solid #d7d7d7");
        ldapServersGridPanel.setStyleAttribute("border-top", "none");
        formPanel.add((Widget) ldapServersGridPanel);

        initTestLDAPUserPanel(formPanel);
    }

    private void initTestLDAPUserPanel(NwfFormPanel formPanel) {
        HorizontalPanel buttonPanel = new HorizontalPanel();
        this.testLDAPAuthentication = new Button(SafeHtmlUtils.fromSafeConstant(onCommandConstants.testAuthentication()).asString());
        this.testLDAPAuthentication.setWidth(150);
        buttonPanel.add((Widget) testLDAPAuthentication);
        buttonPanel.setStyleAttribute("margin-right", "23px");
        buttonPanel.setStyleAttribute("margin-top", "10px");
        // Align the button to the right.
        buttonPanel.setStyleAttribute("float", "right");
        formPanel.add((Widget) buttonPanel);

        testUserResult = new LayoutContainer();
        testUserResult.setLayout(new RowLayout(Style.Orientation.VERTICAL));
        // Stays hidden until updateTestLdapUserResult shows it. resetTestLdapUserResultPanel hides
        // it again.
        testUserResult.setVisible(false);
        testUserResult.add((Widget) new Text(onCommandConstants.result()));

        resultPanel = new NWFContentPanel();
        resultPanel.setStyleAttribute("margin-top", "3px");
        testUserResult.add((Widget) resultPanel);

        testUserResult.setStyleAttribute("margin-left", "10px");
        testUserResult.setStyleAttribute("margin-top", "35px");
        formPanel.add((Widget) testUserResult);
    }


    /**
     * Replace the contents of the LDAP server grid with the given servers.
     * @param result
     */
    @Override
    public void updateLdapServerList(List<LdapServerDto> result) {
        // The store is cleared first, so each call replaces the rows instead of adding to them.
        this.ldapServersGrid.getStore().removeAll();
        for (LdapServerDto ldapServerDto : result) {
            ModelData modelData = new BaseModelData();
            modelData.set(ADDRESS_OR_HOST_PROPERTY, ldapServerDto.getAddress());
            // The port is stored as whatever getPort returns. The getters below read it back
            // through toString and Integer.parseInt; for example 389 becomes "389" and then 389
            // again.
            modelData.set(PORT_PROPERTY, ldapServerDto.getPort());
            this.ldapServersGrid.getStore().add(modelData);
        }
    }

    @Override
    public Boolean updateLdapServerList(List<LdapServerDto> result, Boolean selectLastRow) {
        updateLdapServerList(result);
        // A row is selected only when the flag is set and there is at least one server. With three
        // servers, row index 2 is selected and focused, and TRUE is returned. The false argument
        // to select replaces any existing selection instead of adding to it. With an empty list,
        // or with the flag off, nothing is selected and FALSE is returned.
        if(selectLastRow && !result.isEmpty()) {
            // Select the last row.
            ldapServersGrid.getSelectionModel().select(result.size() - 1, false);
            ldapServersGrid.getView().focusRow(result.size() - 1);
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Setup a listener for Add button.
     */
    @Override
    public void setAddButtonListener(SelectionListener<ButtonEvent> se) {
        this.addLdapServerButton.addSelectionListener(se);
    }

    @Override
    public void setAddButtonEnabled(boolean flag) {
        this.addLdapServerButton.setEnabled(flag);
    }

    /**
     * Setup a listener for Edit button.
     */
    @Override
    public void addEditButtonListener(SelectionListener<ButtonEvent> se) {
        this.editLdapServerButton.addSelectionListener(se);
    }

    @Override
    public void setEditButtonEnabled(boolean flag) {
        this.editLdapServerButton.setEnabled(flag);
    }

    /**
     * Setup a listener for Delete button.
     */
    @Override
    public void addDeleteButtonListener(SelectionListener<ButtonEvent> se) {
        this.deleteLdapServerButton.addSelectionListener(se);
    }

    @Override
    public void setDeleteButtonEnabled(boolean flag) {
        this.deleteLdapServerButton.setEnabled(flag);
    }
    /**
     * Setup a listener for Test User button.
     */
    @Override
    public void addTestLdapUserButtonListener(SelectionListener<ButtonEvent> se) {
        this.testLDAPAuthentication.addSelectionListener(se);
    }

    @Override
    public void setTestLdapUserButtonEnabled(boolean flag) {
        this.testLDAPAuthentication.setEnabled(flag);
    }

    /**
     * Get LDAP servers selected from the grid.
     * @return the selected servers
     */
    @Override
    public List<LdapServerDto> getSelectedLdapServers() {
        // Each selected row is turned into a new DTO with only the address and port filled in. If
        // a row has no port, setPort is not called and the DTO keeps its own default.
        List<ModelData> selectedModel = this.ldapServersGrid.getSelectionModel().getSelectedItems();

        List<LdapServerDto> selectedDtos = new ArrayList<LdapServerDto>();

        for (ModelData selectedModelData : selectedModel) {

            LdapServerDto ldapServerDto = new LdapServerDto();

            ldapServerDto.setAddress(selectedModelData.get(ADDRESS_OR_HOST_PROPERTY).toString());

            if(selectedModelData.get(PORT_PROPERTY) != null) {
                ldapServerDto.setPort(Integer.parseInt(selectedModelData.get(PORT_PROPERTY).toString()));
            }

            selectedDtos.add(ldapServerDto);
        }

        return selectedDtos;
    }

    /**
     * Gets all the available LDAP servers in the grid.
     * @return all servers in the grid
     */
    @Override
    public List<LdapServerDto> getLdapServers() {
        // This is the same row-to-DTO conversion as for the selection, but it covers every row in
        // store order, whether or not the row is selected.
        List<ModelData> allModels = this.ldapServersGrid.getStore().getModels();

        List<LdapServerDto> allDtos = new ArrayList<LdapServerDto>();

        for (ModelData selectedModelData : allModels) {

            LdapServerDto ldapServerDto = new LdapServerDto();

            ldapServerDto.setAddress(selectedModelData.get(ADDRESS_OR_HOST_PROPERTY).toString());

            if(selectedModelData.get(PORT_PROPERTY) != null) {
                ldapServerDto.setPort(Integer.parseInt(selectedModelData.get(PORT_PROPERTY).toString()));
            }

            allDtos.add(ldapServerDto);
        }

        return allDtos;
    }

    @Override
    public int getCountOfLdapServersInGrid(){
        // Counts all rows in the store, not just the selected ones.
        return this.ldapServersGrid.getStore().getCount();
    }

    @Override
    public void updateLdapStatus(String status) {

        // The comparison ignores case, so "no", "No" and "NO" all disable the test button. Any
        // other value enables it.
        if (status.equalsIgnoreCase("No")) {
            this.testLDAPAuthentication.disable();
        } else {
            this.testLDAPAuthentication.enable();
        }

    }

    /**
     * Setup a listener for the grid
     * @param listener
     */
    @Override
    public void setGridSelectionListener(SelectionChangedListener<ModelData> listener) {
        this.ldapServersGrid.getSelectionModel().addSelectionChangedListener(listener);
    }

    @Override
    public void updateTestLdapUserResult(String result) {
        // The builder escapes the text, and appendEscapedLines turns each line break into a break
        // tag. For example, "Bind OK\nUser found" shows as two lines. A null or empty result
        // leaves the builder empty, so an empty result area is still made visible.
        SafeHtmlBuilder formattedResult = new SafeHtmlBuilder();

        if (result!=null && !result.isEmpty()) {
            formattedResult.appendEscapedLines(result);
        }

        // The previous content is removed first, so each test replaces the last result. layout()
        // is needed so that the newly added Html is laid out inside the panel.
        resultPanel.removeAll();
        Html resultContent = new Html(formattedResult.toSafeHtml().asString());
        resultContent.setStyleAttribute("padding-top", "10px");
        resultContent.setStyleAttribute("padding-bottom", "10px");
        // In RowLayout, a width of -1 keeps the component's own width, and a height of 1 gives it
        // all the remaining height of the panel.
        resultPanel.add(resultContent, new RowData(-1, 1));
        resultPanel.layout();

        testUserResult.setVisible(true);

    }

    @Override
    public void resetTestLdapUserResultPanel(){
        // Only hides the area. The old result stays inside resultPanel until the next
        // updateTestLdapUserResult replaces it.
        testUserResult.setVisible(false);
    }

    @Override
    public void showMessage(MessagePanel.MessageType messageType, String message) {
        this.messagePanel.showMessage(messageType, message);
    }

    @Override
    public void hideMessages() {
        // Hides the whole message panel rather than clearing a single message.
        this.messagePanel.setVisible(false);
    }

}
