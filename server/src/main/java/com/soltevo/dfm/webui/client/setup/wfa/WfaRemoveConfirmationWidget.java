/*
 * Body of the remove-WFA confirmation dialog. After binding its template and injecting styles, it
 * fills the warning label with a message that embeds the vendor product name.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.vendor.OnCommandVendorUtil;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.Composite;

public class WfaRemoveConfirmationWidget extends Composite {

    @UiField(provided = true)
    WfaSetupOptionWidgetResources res = GWT.create(WfaSetupOptionWidgetResources.class);

    @UiField(provided = true)
    Label removeWfaSetupWarningLabel = new Label();

    private static WfaRemoveConfirmationWidgetUiBinder uiBinder = GWT.create(WfaRemoveConfirmationWidgetUiBinder.class);

    interface WfaRemoveConfirmationWidgetUiBinder extends UiBinder<Widget, WfaRemoveConfirmationWidget> {
    }

    /**
     * This initializer runs before the constructor body, so the product name is ready when the
     * warning text is built.
     */
    private String productNameUM = OnCommandVendorUtil.getVendorMessages().productName();

    @Inject
    public WfaRemoveConfirmationWidget(WfaSetupMessages wfaSetupMessages) {
        initWidget(uiBinder.createAndBindUi(this));
        res.style().ensureInjected();
        // The formatted message is wrapped and unwrapped as an HTML string before it is set as
        // plain label text.
        removeWfaSetupWarningLabel.setText(NwfSafeHtmlUtils.fromTrustedString(
                wfaSetupMessages.removeWfaSetupWarningLabel(productNameUM)).asString());
    }
}
