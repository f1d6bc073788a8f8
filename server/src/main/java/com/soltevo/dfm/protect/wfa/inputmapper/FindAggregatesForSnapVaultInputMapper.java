/*
 * Counterpart of FindAggregatesForSnapMirrorInputMapper for
 * WfaRequestInfo.FIND_AGGREGATES_FOR_SNAPVAULT. Parameters come from the same inherited
 * buildFindAggregateUrlInput helper, so only the request info and the corrective message key
 * differ. Each getWorkflowJobRequest call returns a new WorkflowFinderRequest, and the mapper
 * itself is a lazily created shared instance.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WorkflowFinderRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;

import java.util.List;
import java.util.Map;

public class FindAggregatesForSnapVaultInputMapper extends AbstractWfaQueryInputMapper {
  private static FindAggregatesForSnapVaultInputMapper mapperInstance;

  private FindAggregatesForSnapVaultInputMapper() {
  }

  public static synchronized FindAggregatesForSnapVaultInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new FindAggregatesForSnapVaultInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestInfo getRequest() {
    return WfaRequestInfo.FIND_AGGREGATES_FOR_SNAPVAULT;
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
    return MsgKey.WFA_WORKFLOW_AGGREGATE_FINDER_NO_RESULT_SNAPVAULT_SUGGESTION.localize();
  }
}
