/*
 * Serves initiator group live lists by handing the base live-list service the SQL-backed igroup
 * DAO.
 */
package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.webui.shared.dto.san.IgroupLiveListDto;
import com.soltevo.dfm.webui.shared.service.san.IgroupLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
  @RequestScoped
  public class IgroupLiveListServiceImpl extends LiveListServiceImpl<IgroupLiveListDto> implements
      IgroupLiveListService {

  @Inject private IgroupSqlLiveListDao igroupLiveListDao;

  /**
   * The base class gets all its list data through this DAO.
   */
  @Override
  protected LiveListDao<IgroupLiveListDto> getLiveListDao() {
    return igroupLiveListDao;
  }
}
