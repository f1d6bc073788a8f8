/*
 * Cell renderer for the quota grid's e-mail column. It turns each UserQuotaLiveListDto into an
 * EmailAddressTruncatedText and passes itself along, so the text can reach the grid panel.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

class UserQuotaGridPanelClosure11 extends ItemModelRenderer<UserQuotaLiveListDto> {
    final UserQuotaGridPanel quotaGridPanel;

    UserQuotaGridPanelClosure11(final UserQuotaGridPanel quotaGridPanel) {
        super();
        this.quotaGridPanel = quotaGridPanel;
    }

    @Override
    public TruncatedText render(UserQuotaLiveListDto userQuotaLiveListDto) {

        // A null dto and a null address both end up as "", which EmailAddressTruncatedText neither
        // validates nor styles.
        String emailAddress = "";
        if (userQuotaLiveListDto != null) {
            emailAddress = userQuotaLiveListDto.getEmailAddress();
        }

        if (emailAddress == null) {
            emailAddress = "";
        }

        // fromString escapes the address before it is shown as HTML.
        return new EmailAddressTruncatedText(this, SafeHtmlUtils.fromString(emailAddress));
    }
}
