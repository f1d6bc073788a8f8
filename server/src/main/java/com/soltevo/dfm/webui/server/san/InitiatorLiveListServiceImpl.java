package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto;
import com.soltevo.dfm.webui.shared.service.san.InitiatorLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Serves initiator live lists by handing the base live-list service the injected SQL-backed
 * initiator DAO.
 */
@Named
  @RequestScoped
  public class InitiatorLiveListServiceImpl extends LiveListServiceImpl<InitiatorLiveListDto>
    implements InitiatorLiveListService {
  
  @Inject
  private InitiatorSqlLiveListDao initiatorSqlLiveListDao;

  /**
   * The base class reads all list data through the DAO returned here.
   */
  @Override
  protected LiveListDao<InitiatorLiveListDto> getLiveListDao() {
    return initiatorSqlLiveListDao;
  }
}
