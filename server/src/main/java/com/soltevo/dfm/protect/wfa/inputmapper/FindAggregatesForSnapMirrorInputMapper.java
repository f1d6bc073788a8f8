/*
 * Supplies the aggregate-finder query for WfaRequestInfo.FIND_AGGREGATES_FOR_SNAPMIRROR. Its URL
 * parameters come from the inherited buildFindAggregateUrlInput, which
 * FindAggregatesForSnapVaultInputMapper also uses. The two mappers therefore differ only in their
 * request info and in the corrective message they return. The job runs as a WorkflowFinderRequest
 * rather than a filter request.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WorkflowFinderRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;

import java.util.List;
import java.util.Map;

public class FindAggregatesForSnapMirrorInputMapper extends AbstractWfaQueryInputMapper {
  private static FindAggregatesForSnapMirrorInputMapper mapperInstance;

  private FindAggregatesForSnapMirrorInputMapper() {
  }

  public static synchronized FindAggregatesForSnapMirrorInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new FindAggregatesForSnapMirrorInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestInfo getRequest() {
    return WfaRequestInfo.FIND_AGGREGATES_FOR_SNAPMIRROR;
  }

  @Override
  public AbstractWorkflowJobRequest getWorkflowJobRequest() {
    return new WorkflowFinderRequest();
  }

  @Override
  public Map<String, List<String>> buildUrlInput(WfaQueryMapperInput input) {
    return buildFindAggregateUrlInput(input);
  }

  @Override
  public String getCorrectiveMessage() {
    return MsgKey.WFA_WORKFLOW_AGGREGATE_FINDER_NO_RESULT_SNAPMIRROR_SUGGESTION
      .localize();
  }
}
