/*
 * Shows alert details when the live list's selection changes. Exactly one selected alert shows the
 * details panel and passes that alert to the details view; zero or several selected alerts hide
 * the panel. Nothing happens until setMasterDetailsPanel supplies both views.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.service.event.AlertLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Live list handler for the alerts grid; shows the details of a single selected alert.
 */
public class AlertGridHandler extends ServiceLiveListHandler<AlertDto, LiveListView<AlertDto, AlertGridHandler>, AlertLiveListServiceAsync>
{

    //To share selection among the views
    AlertsDetailsView detailsView;
    AlertsMasterAndDetailView alertsMasterDetailsPanel;

    /** {@inheritDoc} */
    @Override
    @Inject
    public void setService(AlertLiveListServiceAsync service)
    {
        super.setService(service);
    }

    /**
     * Call this before selection changes should take effect; a null for either view disables the
     * show and hide step.
     */
    public void setMasterDetailsPanel(AlertsMasterAndDetailView alertsMasterDetailsPanel, AlertsDetailsView detailsView)
    {
        this.detailsView = detailsView;
        this.alertsMasterDetailsPanel = alertsMasterDetailsPanel;
    }

    @Override
    public void onSelectionChanged()
    {
        // Showing details needs both views, while the relayout below needs only the master panel.
        if(alertsMasterDetailsPanel != null && detailsView!=null){
            List<Long> ids = this.getSelectionIds();

            if(ids.size()>1 || ids.isEmpty()){
                //details are shown only for exactly one selected alert
                alertsMasterDetailsPanel.showDetailsPanel(false);
            }else{
                alertsMasterDetailsPanel.showDetailsPanel(true);

                // showDetails takes a list, so the single selected alert is wrapped in a
                // one-element list.
                List<AlertDto> list = new ArrayList<AlertDto>();
                list.add(this.getFirstSelectedItem());
                detailsView.showDetails(list);
            }
        }
        if(alertsMasterDetailsPanel != null){
            // The relayout runs on every selection change once the master panel is set, even if
            // the details step was skipped.
            alertsMasterDetailsPanel.layout(true);
        }
    }
}
