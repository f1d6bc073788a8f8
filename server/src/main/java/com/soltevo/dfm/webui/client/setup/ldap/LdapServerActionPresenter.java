/*
 * Opens the LDAP server add, edit and test-user dialogs for a caller, each time handing over the
 * caller's callback, clearing the dialog and then showing it. The three views arrive by Guice
 * setter injection, so they are null until injection has run.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.nwf.client.callback.ActionCallback;

public class LdapServerActionPresenter
{

	private LdapServerAddView ldapServerAddView;
	private LdapServerEditView ldapServerEditView;
    private TestLdapUserDialogView testLdapUserDialogView;





	 @Inject
     public void setAddLdapServersView(LdapServerAddView ldapServerAddView)
     {
         this.ldapServerAddView = ldapServerAddView;
     }

	 @Inject
     public void setEditLdapServersView(LdapServerEditView ldapServerEditView)
     {
         this.ldapServerEditView = ldapServerEditView;
     }
	 
	 @Inject
     public void setTestLdapUserView(TestLdapUserDialogView testLdapUserDialogView)
     {
         this.testLdapUserDialogView = testLdapUserDialogView;
     }
	 

	 
	 
    /**
     * Reset comes before show because show writes the default port, 636 with SSL or 389 without,
     * and records it as the original value; resetting afterwards would wipe it.
     */
    public void addLdapServer(ActionCallback callBack, boolean isSslEnabled) {
    	ldapServerAddView.setLdapServerAddActionCallBack(callBack);
    	ldapServerAddView.resetFields();
		ldapServerAddView.show(isSslEnabled);
    }

    /**
     * The fields are cleared and then filled from the DTO, which also becomes the key of the edit
     * event that the dialog fires.
     */
    public void editLdapServer(ActionCallback callBack, LdapServerDto ldapDto) {
    	ldapServerEditView.setLdapServerEditActionCallBack(callBack);
    	ldapServerEditView.resetFields();
		ldapServerEditView.populateField(ldapDto);
		ldapServerEditView.showEditDialog();
    }
    
    public void launchTestLdapUserDialog(ActionCallback callBack) {
    	testLdapUserDialogView.setTestLdapUserActionCallBack(callBack);
    	testLdapUserDialogView.clearTextFields();
    	testLdapUserDialogView.showTestLdapUserDialog();
    }
    
    public TestLdapUserDialogView getTestLdapUserDialogView() {
    	return testLdapUserDialogView;
    }

    public LdapServerAddView getldapServerAddView() {
        return ldapServerAddView;
    }

    public LdapServerEditView getLdapServerEditView() {
        return ldapServerEditView;
    }


}
