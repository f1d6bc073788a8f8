/*
 * Connects the export-rule live list to its async data service. setService is overridden only to
 * carry @Inject, so the injector supplies the service the inherited handler uses to load rows.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.soltevo.dfm.webui.shared.dto.fas.ExportRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ExportRuleDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

public class ExportPolicyRulesGridHandler extends ServiceLiveListHandler<ExportRuleLiveListDto, ExportPolicyRulesGridPanelView, ExportRuleDataAccessServiceAsync> {

    @Override
    @Inject
    public void setService(ExportRuleDataAccessServiceAsync service) {
        super.setService(service);
    }
}
