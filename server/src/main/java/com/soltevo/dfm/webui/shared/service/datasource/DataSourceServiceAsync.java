/*
 * Async GWT RPC mirror of DataSourceService: each call takes a data source id and reports
 * completion or failure through a Void callback.
 */
package com.soltevo.dfm.webui.shared.service.datasource;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface DataSourceServiceAsync {
    
    void dataSourceRediscover(long dataSourceId, AsyncCallback<Void> callback);

    void removeDataSource(long dataSourceId, AsyncCallback<Void> callback);
}
