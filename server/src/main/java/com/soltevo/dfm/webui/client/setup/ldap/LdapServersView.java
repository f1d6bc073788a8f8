package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel.MessageType;

import java.util.List;

/**
 * View for the LDAP servers page. The presenter drives it and sets its listeners once, during
 * initialisation.
 */
public interface LdapServersView {

    /**
     * Updates the list of LDAP servers.
     */
    void updateLdapServerList(List<LdapServerDto> ldapServerList);

    /**
     * Method to Listen the Add Button.
     */
    public void setAddButtonListener(SelectionListener<ButtonEvent> addButtonListener);

    /**
     * Method to enable the Add Button.
     */
    public void setAddButtonEnabled(boolean addButtonEnabled);

    /**
     * Method to Listen the Edit Button.
     */
    public void addEditButtonListener(SelectionListener<ButtonEvent> editButtonListener);

    /**
     * Method to enable the Edit Button.
     */
    public void setEditButtonEnabled(boolean editButtonEnabled);

    /**
     * Method to Listen the Delete Button.
     */
    public void addDeleteButtonListener(SelectionListener<ButtonEvent> deleteButtonListener);

    /**
     * Method to enable the Delete Button.
     */
    public void setDeleteButtonEnabled(boolean deleteButtonEnabled);

    /**
     * Method to Listen the Test LDAP User Button.
     */
    public void addTestLdapUserButtonListener(SelectionListener<ButtonEvent> testLdapUserButtonListener);

    /**
     * Method to enable the Test LDAP User Button.
     */
    public void setTestLdapUserButtonEnabled(boolean testLdapUserButtonEnabled);

    /**
     * Returns the LDAP Servers selected in the view.
     */
    List<LdapServerDto> getSelectedLdapServers();

    /**
     * Returns the LDAP server added in the view
     */
    List<LdapServerDto> getLdapServers();

    /**
     * Returns the total number of ldap servers added in the view
     */
    int getCountOfLdapServersInGrid();

    /**
     * Updates the LDAP status
     */
    void updateLdapStatus(String ldapEnabled);

    /**
     * Sets the listener for grid selection changes
     */
    void setGridSelectionListener(SelectionChangedListener<ModelData> gridSelectionListener);

    /**
     * Update List Of LDAP Servers
     */
    Boolean updateLdapServerList(List<LdapServerDto> ldapServerList, Boolean selectLastAdded);

    /**
     * Builds the view's widgets inside the given form panel.
     */
    void initWidget(NwfFormPanel formPanel);

    /**
     * Shows the text the server returned for a test LDAP user check.
     */
    void updateTestLdapUserResult(String responseTextFromUnicode);

    /**
     * Method to reset result panel
     * */
    void resetTestLdapUserResultPanel();

    /**
     * Shows a message of the given type on the page; hideMessages clears such messages.
     */
    void showMessage(MessageType messageType, String message);

    void hideMessages();

}
