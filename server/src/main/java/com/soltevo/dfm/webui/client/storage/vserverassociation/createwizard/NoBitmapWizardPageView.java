/*
 * Wizard exterior page view that removes its first child widget right after the base class renders
 * it.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.google.gwt.user.client.Element;
import com.soltevo.nwf.client.userinterface.wizard.WizardExteriorPageView;

public class NoBitmapWizardPageView extends WizardExteriorPageView {

    @Override
    public void onRender(Element parentElement, int positionIndex) {
        super.onRender(parentElement, positionIndex);
        // This runs after super.onRender, so the widget at index 0 is the one the base rendering
        // produced.
        remove(getWidget(0));
    }
}
