/*
 * Provides the modal dialog for adding an LDAP server, built around the shared address and port
 * form. The presenter sets a callback, calls resetFields and then show; the Add button, or Yes in
 * the unsaved-changes warning, runs that callback only after the fields validate. The dialog does
 * not save by itself: the callback can read the input through getLdapServerAddressAndPort or post
 * it with saveLdapServerInput, which fires an add event on the LDAP event bus. Busy state lives in
 * a decorator that wraps this dialog's widget.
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
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;

import java.util.HashMap;
import java.util.Map;

public final class LdapServerAddDialog
    extends Dialog<DialogButtonsModel>
    implements LdapServerAddView
{

    private OnCommandConstants onCommandConstants;

    private LdapEventBus ldapEventBus;

    private AddEditLdapServerFormPanel addLdapFormPanel;

    /**
     * Created in initView once the contents are set; it backs setBusy and isBusy.
     */
    private BusyMessagePresenter ldapServerAddBusyDecorator;
    
    /**
     * Set by the presenter before each show; while it is null, the Add and Yes actions do nothing.
     */
    private ActionCallback ldapServerAddCallBack;
    /**
     * Injected DTO that getLdapServerAddressAndPort refills and returns on each call, so all
     * callers share one instance.
     */
    private LdapServerDto ldapServerDto;
    /**
     * Port text written by show: 636 when SSL is on, 389 otherwise.
     */
    private static final String DEFAULT_LDAP_PORT = "389";
    private static final String DEFAULT_LDAP_SSL_PORT = "636";

    @Inject
    public LdapServerAddDialog(OnCommandConstants onCommandConstants, LdapEventBus ldapEventBus, AddEditLdapServerFormPanel addLdapFormPanel, LdapServerDto ldapServerDto)
    {
        this.onCommandConstants = onCommandConstants;
        this.ldapEventBus = ldapEventBus;
        this.addLdapFormPanel = addLdapFormPanel;
        this.ldapServerDto = ldapServerDto;
        setResizable(false);
        setSize(440, 155);
        // initView reads the injected constants and form panel, so it must follow the field
        // assignments above.
        initView();
        ensureDebugId(SetupDebugIds.LDAP_SERVERS_ADD_SERVER_DIALOG.toString());
    }

    private void initView(){
    	VerticalPanel addLdapServerPanel = new VerticalPanel();
    	setTitle(onCommandConstants.addAuthenticationServer());
    	addLdapServerPanel.add(addLdapFormPanel.getLDAPDetailsForm());
    	setContents(addLdapServerPanel);
    	setButtonsModel(getButtonModel());
    	ldapServerAddBusyDecorator = new BusyMessageDecorator(asWidget());
    }
    
    /**
     * The && short-circuits, so the port is neither checked nor marked when the address fails.
     */
    private boolean validateDialogInput() {
    	 return addLdapFormPanel.getAddressTextField().validate() && addLdapFormPanel.getPortTextField().validate();    	
    }
    
    /* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.setup.ldap.LdapServerAddView#saveLdapServerInput()
    */
    @Override
    public void saveLdapServerInput() {
    	// Packs the input into a one-entry map from the trimmed address to the port, so " host1 "
    	// with "389" becomes {"host1"=389}; a blank port maps to null.
    	Map<String, Integer> serverParameters = new HashMap<String, Integer>();
    	Integer port = null;
    	if (addLdapFormPanel.getPortTextField().getValue() != null) {
	    	port = Integer.parseInt(addLdapFormPanel.getPortTextField().getValue());
    	}
    	serverParameters.put(addLdapFormPanel.getAddressTextField().getValue().trim(), port);
    	ldapEventBus.fireEvent(new OnCommandEvent<Map<String, Integer>>(OnCommandEvent.LDAP_SERVER_ADD, serverParameters));
    }
	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.setup.ldap.LdapServerAddView#getLdapServerAddressAndPort()
	 */
	@Override
	public LdapServerDto getLdapServerAddressAndPort()
	{
		// A blank port leaves in place whatever port the shared DTO held from an earlier call.
		ldapServerDto.setAddress(addLdapFormPanel.getAddressTextField().getValue().trim());
		if (addLdapFormPanel.getPortTextField().getValue() != null) {
			ldapServerDto.setPort(Integer.parseInt(addLdapFormPanel.getPortTextField().getValue()));
		}
		return ldapServerDto;
	}
	 private DialogButtonsModel getButtonModel()
	    {
	        DialogButtonsModel buttonsModel = new DialogButtonsModel();
	        DefaultButton addButton = new DefaultButton(onCommandConstants.add())
	        {
	            @Override
	            public void onClick() {
	            	if (validateDialogInput() && ldapServerAddCallBack != null) {
	            		ldapServerAddCallBack.onAction();
	            		}
					}
	        };
	        addButton.asWidget().ensureDebugId(SetupDebugIds.LDAP_SERVERS_ADD_SERVER_DIALOG_OK_BUTTON.toString());
	        buttonsModel.addButton(addButton);

	        CancelButton cancelButton = new CancelButton()
	        {
	            @Override
	            public void onClick()
	            {
	            	// Dirty state is measured against the original values; show sets the defaulted
	            	// port as the port's original value, so it alone does not count as a change.
	            	if (!hasUnsavedChangesInDialog()) {
	            		super.onClick();
	            	}
	            	else {

	            		// Yes validates and runs the callback but leaves closing to it, and
	            		// invalid input keeps the dialog open; No closes the add dialog without
	            		// saving.
	            		Dialog<YesNoButtons> confirmDialog = DialogFactory.createWarningDialog(onCommandConstants.unsavedChangesWantToSave(),

	            				new YesNoButtons() {

	            			@Override
	            			public void onYes() {
	            				super.onYes();
	            				if (validateDialogInput() && ldapServerAddCallBack != null) {
	            					ldapServerAddCallBack.onAction();
	            				}
	            			}

	            			@Override
	            			public void onNo() {
	            				super.onNo();
	            				LdapServerAddDialog.this.hideAddDialog();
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
	     * Compares each field with its recorded original value, which resetFields sets to null and
	     * show sets to the default port.
	     */
	    private boolean hasUnsavedChangesInDialog() { 
	    	return addLdapFormPanel.getAddressTextField().isDirty() ||
	    	addLdapFormPanel.getPortTextField().isDirty() ;
	    	}
	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.setup.ldap.LdapServerAddView#show(boolean)
	 */
	@Override
	public void show(boolean isSslEnabled)
	{
		if (isSslEnabled) {
			addLdapFormPanel.getPortTextField().setValue(DEFAULT_LDAP_SSL_PORT);
		} else {
			addLdapFormPanel.getPortTextField().setValue(DEFAULT_LDAP_PORT);
		}
		addLdapFormPanel.getPortTextField().updateOriginalValue(addLdapFormPanel.getPortTextField().getValue());
		super.show();
	}
	
	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.setup.ldap.LdapServerAddView#hideAddDialog()
	 */
	@Override
	public void hideAddDialog() {
		super.hide();
	}
	
	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.setup.ldap.LdapServerAddView#resetFields()
	 */
	@Override
	public void resetFields() {
		// The original values are reset to null along with the field values, so a later dirty
		// check compares against an empty form rather than against a previous server.
		addLdapFormPanel.getAddressTextField().clear();
		addLdapFormPanel.getPortTextField().clear();
		addLdapFormPanel.getAddressTextField().updateOriginalValue(null);
		addLdapFormPanel.getPortTextField().updateOriginalValue(null);
	}
	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.setup.ldap.LdapServerAddView#getAsWidget()
	 */
	@Override
	public Widget getAsWidget() {
		return this.asWidget();
	}

	@Override
	public void setLdapServerAddActionCallBack(
			ActionCallback ldapServerAddCallBack) {
		this.ldapServerAddCallBack = ldapServerAddCallBack;
	}

	@Override
	public void showErrorMessage(Throwable caught) {
		// Clears the busy mask before reporting the failure, then hides this dialog; the entered
		// values stay until the next resetFields.
		if (isBusy()) {
			setBusy(false);
		}
		Dialog<DialogButtonsModel> dialog = DialogFactory.createErrorDialog(caught.getMessage(), new CloseButton());
		dialog.ensureDebugId(SetupDebugIds.LDAP_SERVER_ADD_FAILED_ERROR_DIALOG.toString());
		dialog.show();
		this.hide();
	}

	@Override
	public void setBusy(boolean busy)
	{
		ldapServerAddBusyDecorator.setBusy(busy);
	}

	@Override
	public boolean isBusy()
	{
		return ldapServerAddBusyDecorator.isBusy();
	}
}
