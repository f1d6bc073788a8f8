/*
 * Provides the modal dialog for changing the port of an existing LDAP server, built around the
 * shared address and port form. The presenter sets a callback, clears the fields, calls
 * populateField with the chosen server and then calls showEditDialog, which locks the address.
 * Save, or Yes in the unsaved-changes warning, runs the callback once the port validates.
 * saveLdapServerInput posts an edit event keyed by the chosen server's DTO on the LDAP event bus,
 * while getLdapServerAddressAndPort copies the form into a separate injected DTO.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessagePresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;

import java.util.HashMap;
import java.util.Map;

public final class LdapServerEditDialog
    extends Dialog<DialogButtonsModel>
    implements LdapServerEditView
{

    private OnCommandConstants onCommandConstants;

    private LdapEventBus ldapEventBus;

    private AddEditLdapServerFormPanel editLdapFormPanel;
    
    /**
     * The server being edited, set only by populateField; saveLdapServerInput uses it as the
     * event's map key, so populateField must run first.
     */
    private LdapServerDto selectedDto;
    
    private BusyMessagePresenter ldapServerEditBusyDecorator;
    
    private ActionCallback ldapServerEditCallBack;
    
    /**
     * Injected DTO refilled by getLdapServerAddressAndPort; selectedDto, by contrast, comes from
     * the caller of populateField.
     */
    private LdapServerDto ldapServerDto;

    @Inject
    public LdapServerEditDialog(OnCommandConstants onCommandConstants, LdapEventBus ldapEventBus, AddEditLdapServerFormPanel addLdapFormPanel, LdapServerDto ldapServerDto)
    {
        this.onCommandConstants = onCommandConstants;
        this.ldapEventBus = ldapEventBus;
        this.editLdapFormPanel = addLdapFormPanel;
        // The busy decorator wraps this dialog's widget and, unlike in the add dialog, is created
        // before initView.
        this.ldapServerEditBusyDecorator = new BusyMessageDecorator(asWidget());
        this.ldapServerDto = ldapServerDto;
        setResizable(false);
        setSize(440, 155);
        initView();
        ensureDebugId(SetupDebugIds.LDAP_SERVERS_EDIT_SERVER_DIALOG.toString());
    }

    private void initView(){
    	VerticalPanel editLdapServerPanel = new VerticalPanel();
    	setTitle(onCommandConstants.editAuthenticationServer());
    	editLdapServerPanel.add(editLdapFormPanel.getLDAPDetailsForm());
    	setContents(editLdapServerPanel);
    	setButtonsModel(getButtonModel());
    }
    /**
     * Only the port is checked, since showEditDialog makes the address read-only.
     */
    private boolean validateInput() {
    	 return editLdapFormPanel.getPortTextField().validate();
    }
    
    /* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.setup.ldap.LdapServerEditView#saveLdapServerInput()
    */
    @Override
    public void saveLdapServerInput() {
    	// Builds a one-entry map from the edited server's DTO to the new port, so a server changed
    	// to "636" maps to 636; a blank port maps to null.
    	Map<LdapServerDto, Integer> serverParameters = new HashMap<LdapServerDto, Integer>();
    	 if (editLdapFormPanel.getPortTextField().getValue() != null) {
 	    	serverParameters.put(selectedDto, Integer.parseInt(editLdapFormPanel.getPortTextField().getValue()));
     }
    	else {
    		serverParameters.put(selectedDto, null);
    	}
    	ldapEventBus.fireEvent(new OnCommandEvent<Map<LdapServerDto, Integer>>(OnCommandEvent.LDAP_SERVER_EDIT, serverParameters));
    }
    
	 private DialogButtonsModel getButtonModel()
	    {
	        DialogButtonsModel buttonsModel = new DialogButtonsModel();
	        SaveButton saveButton = new SaveButton()
	        {
	            @Override
	            public void onClick() {
	            	if (validateInput() && ldapServerEditCallBack != null) {
	            		ldapServerEditCallBack.onAction();
	            		}
					}
	        };
	        saveButton.asWidget().ensureDebugId(SetupDebugIds.LDAP_SERVERS_EDIT_SERVER_DIALOG_SAVE_BUTTON.toString());
	        buttonsModel.addButton(saveButton);

	        CancelButton cancelButton = new CancelButton()
	        {
	            @Override
	            public void onClick()
	            {
	            	if (!hasUnsavedChanges()) {
	            		super.onClick();
	            	}
	            	else {
	            		// Yes validates the port and runs the callback without closing the dialog
	            		// itself; No closes the edit dialog and drops the changes.
	            		Dialog<YesNoButtons> confirmDialog = DialogFactory.createWarningDialog(onCommandConstants.unsavedChangesWantToSave(),
	                            new YesNoButtons() {

	                        	 @Override
	                                      public void onYes() {
	                               super.onYes();
	                               if (validateInput() && ldapServerEditCallBack != null) {
	            					ldapServerEditCallBack.onAction();
	                               }
	                           }

	                             @Override
	                               public void onNo() {
	                               super.onNo();
	                               LdapServerEditDialog.this.hideEditDialog();
	                           }
	                       });
	               confirmDialog.show();
	               }

	             }


	        };
	        cancelButton.asWidget().ensureDebugId(SetupDebugIds.LDAP_SERVER_DIALOG_CANCEL_BUTTON.toString());
	        buttonsModel.addButton(cancelButton);

	        return buttonsModel;
	    }
	        
	    /**
	     * Dirty state is measured against the original values that populateField records, so only
	     * edits made after opening count.
	     */
	    private boolean hasUnsavedChanges() { 
	    	return editLdapFormPanel.getAddressTextField().isDirty() ||
	    	editLdapFormPanel.getPortTextField().isDirty() ;
	    	}
	    
	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.setup.ldap.LdapServerEditView#getLdapServerAddressAndPort()
	 */
	@Override
	public LdapServerDto getLdapServerAddressAndPort()
	{
		ldapServerDto.setAddress(editLdapFormPanel.getAddressTextField().getValue().trim());
		// A blank port leaves unchanged the port already held by the injected DTO.
		if (editLdapFormPanel.getPortTextField().getValue() != null) {
			ldapServerDto.setPort(Integer.parseInt(editLdapFormPanel.getPortTextField().getValue()));
		}
		return ldapServerDto;
	}
	
	@Override
	public void showEditDialog() {
		// The address is shown but cannot be changed; nothing in this class re-enables it.
		editLdapFormPanel.getAddressTextField().setReadOnly(true);
		editLdapFormPanel.getAddressTextField().setEnabled(false);
		super.show();
	}
	
	@Override
	public void hideEditDialog() {
		super.hide();
	}
	
	
	/**
	 * Unlike in the add dialog, the original values are not reset here; populateField, which the
	 * presenter calls next, records them.
	 */
	@Override
	public void resetFields() {
		editLdapFormPanel.getAddressTextField().clear();
		editLdapFormPanel.getPortTextField().clear();
	}	
	
	@Override
	public void populateField(LdapServerDto ldapDto) {
		selectedDto = ldapDto;
		editLdapFormPanel.getAddressTextField().setValue(ldapDto.getAddress());
		// A missing port is shown as an empty field but recorded as a null original value; a port
		// of 389 is both shown and recorded as "389".
		String portField = ldapDto.getPort() == null? "" : String.valueOf(ldapDto.getPort());
		editLdapFormPanel.getPortTextField().setValue(String.valueOf(portField));
		editLdapFormPanel.getAddressTextField().updateOriginalValue(ldapDto.getAddress());
		String originalPortValue = ldapDto.getPort() == null? null: String.valueOf(ldapDto.getPort());
		editLdapFormPanel.getPortTextField().updateOriginalValue(originalPortValue);
	}

	@Override
	public void setLdapServerEditActionCallBack(
			ActionCallback ldapServerEditCallBack) {
		this.ldapServerEditCallBack = ldapServerEditCallBack;
	}

	@Override
	public Widget getAsWidget() {
		return asWidget();
	}

	@Override
	public void showErrorMessage(Throwable caught) {
		// Clears the busy mask, shows the failure message in an error dialog and then hides this
		// dialog.
		if (isBusy()) {
			setBusy(false);
		}
		Dialog<DialogButtonsModel> dialog = DialogFactory.createErrorDialog(caught.getMessage(), new CloseButton());
		dialog.ensureDebugId(SetupDebugIds.LDAP_SERVER_EDIT_FAILED_ERROR_DIALOG.toString());
		dialog.show();
		this.hide();
	}

	@Override
	public void setBusy(boolean busy)
	{
		ldapServerEditBusyDecorator.setBusy(busy);
	}

	@Override
	public boolean isBusy()
	{
		return ldapServerEditBusyDecorator.isBusy();
	}
}
