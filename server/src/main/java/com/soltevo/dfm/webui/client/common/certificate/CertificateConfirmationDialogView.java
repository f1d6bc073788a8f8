/*
 * Contract for the confirmation dialog that the presenter drives. It receives the button model
 * once, the host before each fetch, and then the certificate with the LDAP flag. It also acts as
 * busy presenter and id widget.
 */
package com.soltevo.dfm.webui.client.common.certificate;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.view.View;

public interface CertificateConfirmationDialogView extends IsWidget, View, BusyPresenter {

    void updateDialog(CertificateDto certificateDto, boolean isLdap);

    void setButtonModel(DialogButtonsModel buttonsModel);

    void setHost(String host);

    void show();
    
    void close();

    void setEventBus(CertificateEventBus eventBus);
}
