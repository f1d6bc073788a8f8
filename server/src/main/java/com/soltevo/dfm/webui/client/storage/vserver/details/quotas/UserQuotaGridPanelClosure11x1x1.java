/*
 * Listener that, on each event it handles, sets its owning EmailAddressTruncatedText's tooltip to
 * the HTML-escaped text of that owner's validationMessage field.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Sets the escaped email validation message as tooltip of the owning component.
 */
class UserQuotaGridPanelClosure11x1x1 implements Listener<BaseEvent> {

    final EmailAddressTruncatedText owner;

    UserQuotaGridPanelClosure11x1x1(final EmailAddressTruncatedText owner) {
      super();
      this.owner = owner;
    }

    public void handleEvent(BaseEvent be) {
        // Escaping means markup in the message shows as text in the tooltip.
        owner.setToolTip(NwfSafeHtmlUtils.htmlEscape(owner.validationMessage));
    }
}
