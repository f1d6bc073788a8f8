/*
 * Declares the rules grid as a live list view that is also a widget, so the dialog can embed it
 * and point it at one export policy through updateGridView.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ExportRuleLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

public interface ExportPolicyRulesGridPanelView extends LiveListView<ExportRuleLiveListDto, ExportPolicyRulesGridHandler>, IsWidget {
    public void updateGridView(final DomainObjectReferenceDto domainObjectReference);
}
