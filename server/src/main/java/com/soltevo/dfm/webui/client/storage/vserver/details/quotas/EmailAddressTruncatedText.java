/*
 * Renders one user quota e-mail address as truncating text, then styles it by validity once it has
 * been rendered. The owning renderer's no-email display string gets a do-not-send style. Any other
 * non-empty text goes through the grid panel's e-mail validator. A failure message is kept in a
 * field so the later tooltip step can show it in place of the plain truncation tooltip. That step
 * only sees a message if afterRender has already run.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.extjs.gxt.ui.client.event.Events;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

class EmailAddressTruncatedText extends TruncatedText {
    /**
     * Stays null unless afterRender finds the address invalid, so non-null here means the text
     * failed validation.
     */
    String validationMessage;
    /**
     * Gives access to the owning grid panel's display constants and e-mail validator.
     */
    final UserQuotaGridPanelClosure11 renderer;

    EmailAddressTruncatedText(final UserQuotaGridPanelClosure11 quotaEmailAddressValidatorRenderer, SafeHtml text) {
        super(text);
        this.renderer = quotaEmailAddressValidatorRenderer;
    }

    @Override
    protected void afterRender() {

        super.afterRender();
        // The no-email placeholder is checked before validation so it is never flagged as invalid.
        // Empty text gets no style at all.
        String emailAddress = getText();

        /** validate email address further. */
        if (emailAddress.equals(renderer.quotaGridPanel.onCommandConstants.noEmailDisplayString())) {
            textComponent.addStyleName("quota-donot-send-email");
        } else if (!emailAddress.equals("")) {
            // A non-null return from validate is the error message for this address.
            validationMessage = renderer.quotaGridPanel.emailInputValidator.validate(null, getText());
            if (validationMessage != null) {
                // mark the invalid email address with its own style
                textComponent.addStyleName("quota-invalid-email-address");
            }
        }

    }

    @Override
    protected void checkTruncationAndEnableTooltip() {
        // The base class sets up the truncation tooltip first. For invalid text, the tooltip is
        // then replaced by the HTML-escaped validation message and enabled, even if the text is
        // not truncated.
        super.checkTruncationAndEnableTooltip();
        if (validationMessage != null) {// implies that the text is invalid
            setToolTip(NwfSafeHtmlUtils.htmlEscape(validationMessage));
            getToolTip().setEnabled(true);
            getToolTip().addListener(Events.Render, new UserQuotaGridPanelClosure11x1x1(this));
        }
    }

}
