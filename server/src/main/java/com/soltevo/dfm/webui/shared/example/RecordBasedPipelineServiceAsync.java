package com.soltevo.dfm.webui.shared.example;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;
import java.util.Map;

/**
 * The asynchronous interface of the pipeline service.
 */
public interface RecordBasedPipelineServiceAsync {
  /**
   * The asynchronous interface for the query to execute a Record queries
   * remotely
   *
   * @param queryId the query id to find a Record from the Record registry
   * @param parameters the parameter list which will be passed into the Record
   * @param asyncCallback the async callback to collect the list of record results
   */
  void query(String queryId, List<Object> parameters, AsyncCallback<List<Map<String, Object>>> asyncCallback);


  /**
   * Lists the value types used in query results for GWT RPC serialization.
   *
   * @param whiteListTypes the instance of the white list
   * @param asyncCallback the async callback receiving the white list object
   */
  void whiteList(RecordBasedPipelineWhiteListTypes whiteListTypes, AsyncCallback<RecordBasedPipelineWhiteListTypes> asyncCallback);
}
