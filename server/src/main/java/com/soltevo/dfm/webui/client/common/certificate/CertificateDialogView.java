/*
 * Contract for the certificate detail dialog: setHost stores the host, update fills the dialog
 * from a certificate, and show opens it.
 */
package com.soltevo.dfm.webui.client.common.certificate;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface CertificateDialogView extends IsWidget, BusyPresenter {

    public void update(CertificateDto certificateDto);

    public void setHost(String host);

    public void show();
}
