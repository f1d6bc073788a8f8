/*
 * GWT RPC contract for CIFS shares. It inherits the generic aggregation-data call, typed to
 * CifsShareAggregationDto, and adds a summary lookup by share id and a lookup of the shares on a
 * volume.
 */
package com.soltevo.dfm.webui.shared.service.fas.cifs;

import com.soltevo.dfm.webui.shared.dto.fas.CifsShareSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessService;

public interface CifsShareDataAccessService extends AggregationDataAccessService<CifsShareAggregationDto> {

  public CifsShareSummaryDto loadSummary(Long cifsShareId);

  public ImpactedObjectsDto getCifsSharesOnVolume(Long volumeId, int protocolTabId);

}
