/*
 * Defines a widget view that can also show a busy state. It receives aggregated data for a single
 * qtree row through four update methods: one for CIFS shares, one for LUNs, one for user quotas
 * and one for NFS exports. Each call pairs the qtree row with the aggregation of one kind.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.dto.san.LunAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaAggregationDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface QtreeDetailsView extends IsWidget, BusyPresenter
{
    void updateCifsLinkData(QTreeLiveListDto qtreeLiveListDto, CifsShareAggregationDto cifsShareAggregationDto);

    void updateLunLinkData(QTreeLiveListDto qtreeLiveListDto, LunAggregationDto lunAggregationDto);

    void updateQuotasLinkData(QTreeLiveListDto qtreeLiveListDto, UserQuotaAggregationDto userQuotaAggregationDto);

    void updateNfsLinkData(QTreeLiveListDto qtreeLiveListDto, NfsExportAggregationDto nfsExportAggregationDto);
}
