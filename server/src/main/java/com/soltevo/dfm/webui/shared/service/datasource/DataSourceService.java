package com.soltevo.dfm.webui.shared.service.datasource;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * GWT RPC service for actions on a single data source, with each action chosen by its primitive
 * long id.
 */
public interface DataSourceService extends RemoteService{
    
    /**
     * This api will issue rediscover request for data source specified by dataSourceId
     *  
     * @param dataSourceId to discover
     */
    void dataSourceRediscover(long dataSourceId);
    
    /**
     * This api is used to remove a data source by the given id.
     * 
     * @param dataSourceId
     */
    void removeDataSource(long dataSourceId);
}
