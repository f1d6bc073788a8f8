/*
 * Exposes the CIFS share live list through the generic live-list service base class, supplying the
 * injected SQL live-list DAO as its data source.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.CifsShareLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class CifsShareLiveListServiceImpl extends LiveListServiceImpl<CifsShareLiveListDto> implements CifsShareLiveListService
{
  @Inject
  private CifsShareSqlLiveListDao liveListDao;

  @Override
  protected LiveListDao<CifsShareLiveListDto> getLiveListDao()
  {

    // Returns the field injected for this request, so every call within one request gets the same
    // DAO instance.
    return liveListDao;
  }
}
