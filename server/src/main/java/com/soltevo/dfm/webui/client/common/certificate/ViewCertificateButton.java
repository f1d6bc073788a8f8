/*
 * Plain dialog button with a given label. The presenter subclasses it to open the detail dialog.
 */
package com.soltevo.dfm.webui.client.common.certificate;

import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;

public class ViewCertificateButton extends DefaultButton {

    public ViewCertificateButton(String text) {
        super(text);
    }
}
