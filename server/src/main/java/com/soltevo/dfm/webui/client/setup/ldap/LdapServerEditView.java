/*
 * Lists what the LDAP server action presenter and its callbacks use from the edit dialog: fill it
 * from an existing server, show, clear or close it, read or post the changed port and report
 * failures, with busy masking.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface LdapServerEditView extends BusyPresenter {

	void showEditDialog();

	public void resetFields();

	public void populateField(LdapServerDto ldapDto);

	public void setLdapServerEditActionCallBack(
			ActionCallback ldapServerEditCallBack);

	public LdapServerDto getLdapServerAddressAndPort();

	public void saveLdapServerInput();

	public void hideEditDialog();

	public Widget getAsWidget();

	public void showErrorMessage(Throwable caught);

}
