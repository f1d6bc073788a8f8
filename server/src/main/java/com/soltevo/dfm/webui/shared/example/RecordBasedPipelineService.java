package com.soltevo.dfm.webui.shared.example;

import com.google.gwt.user.client.rpc.RemoteService;

import java.util.List;
import java.util.Map;

/**
 * RPC service endpoint for the pipeline service.
 */
public interface RecordBasedPipelineService extends RemoteService {

  /**
   * Execute a Record queries remotely
   *
   * @param queryId the query id to find a Record from the Record registry
   * @param parameters the parameter list which will be passed into the Record
   * @return the list of record results
   */
  List<Map<String, Object>> query(String queryId, List<Object> parameters);

  /**
   * Lists the value types used in query results for GWT RPC serialization.
   */
  @Deprecated
  RecordBasedPipelineWhiteListTypes whiteList(RecordBasedPipelineWhiteListTypes whiteListTypes);
}
