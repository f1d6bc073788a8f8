/*
 * Lists what the LDAP server action presenter and its callbacks use from the add dialog: open it
 * with an SSL-dependent default port, clear it, read or post the input, close it and report
 * failures, while BusyPresenter adds busy masking.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface LdapServerAddView extends BusyPresenter {

	void show(boolean isSslEnabled);

	public void resetFields();

	public void setLdapServerAddActionCallBack(
			ActionCallback ldapServerAddCallBack);

	public LdapServerDto getLdapServerAddressAndPort();

	public void saveLdapServerInput();

	public void hideAddDialog();

	public void showErrorMessage(Throwable caught);

	public Widget getAsWidget();

}
