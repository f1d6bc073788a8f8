package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.widget.Component;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateImpactedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * The presenter drives this view. update receives the impacted-aggregate list with its disk, and
 * getView gives the component to embed.
 */
public interface DiskCountImpactedAggregateView extends IsWidget, BusyPresenter {
    void update(List<AggregateImpactedObjectDto> list,DiskLiveListDto diskLiveListDto);
    
    Component getView();
}
