/*
 * Popup body that shows WFA support information at a fixed 500 by 200 pixel size. The UiBinder
 * template builds the layout from the provided fields. The constructor then fills the support text
 * from the vendor link settings.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.vendor.OnCommandVendorUtil;

/**
 * Provides an external vendor learn more content
 */
public class WfaLearnMoreWidget extends Composite {

    interface WfaLearnMoreWidgetUiBinder extends UiBinder<Widget, WfaLearnMoreWidget> {
    }

    private static final String POPUP_WIDTH = "500px"; //$NON-NLS-1$

    private static final String POPUP_HEIGHT = "200px"; //$NON-NLS-1$

    private static WfaLearnMoreWidgetUiBinder uiBinder = GWT.create(WfaLearnMoreWidgetUiBinder.class);

    @UiField(provided = true)
    WfaSetupOptionWidgetResources res = GWT.create(WfaSetupOptionWidgetResources.class);

    @UiField(provided = true)
    Label learnMoreSupportLink = new Label();

    @UiField(provided = true)
    Label learnMoreSupportInfo = new Label();

    /**
     * The resources field must be created before createAndBindUi, because the template reads
     * provided fields during binding.
     */
    @Inject
    public WfaLearnMoreWidget(WfaSetupMessages wfaSetupMessages) {
        initWidget(uiBinder.createAndBindUi(this));
        res.style().ensureInjected();
        setHeight(POPUP_HEIGHT);
        setWidth(POPUP_WIDTH);

        // if support link url is not defined we are setting message in place of link url
        if (!OnCommandVendorUtil.getVendorMessages().vendorSupportLinkUrl()
                .equals("undefined")) { //$NON-NLS-1$
            learnMoreSupportInfo.setText(wfaSetupMessages.wfaSupportInfo() + ":"); //$NON-NLS-1$
            learnMoreSupportLink.setText(OnCommandVendorUtil.getVendorMessages().vendorSupportLinkUrl());
        } else {
            learnMoreSupportInfo.setText(wfaSetupMessages.wfaSupportInfo() + "."); //$NON-NLS-1$
        }
    }
}
