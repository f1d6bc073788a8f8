/*
 * Serves the data source live list for each request by plugging the SQL-backed data source DAO
 * into the generic live-list service, which does the list work through getLiveListDao.
 */
package com.soltevo.dfm.webui.server.datasource;

import com.soltevo.dfm.webui.server.fas.cluster.DataSourceSqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceLiveListDto;
import com.soltevo.dfm.webui.shared.service.datasource.DataSourceLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named @RequestScoped
public class DataSourceLiveListServiceImpl
    extends LiveListServiceImpl<DataSourceLiveListDto>
    implements DataSourceLiveListService
{
    @Inject
    private DataSourceSqlLiveListDao liveListDao;

    /**
     * The base class calls this to reach its data, so every list query of this service goes to
     * DataSourceSqlLiveListDao.
     */
    @Override
    protected LiveListDao<DataSourceLiveListDto> getLiveListDao()
    {
        return liveListDao;
    }
}
