/*
 * Builds query parameters that fetch the policy rules of one cluster and vserver, for
 * WfaRequestInfo.FILTER_SNAPMIRROR_POLICY_RULES_BY_VSERVER. buildUrlInput checks and casts the
 * input, maps cluster and vserver to single-valued parameters, and then stores a localized info
 * message on the input. The shared instance from getInstance carries no request state, and
 * getWorkflowJobRequest builds a new WorkflowFilterRequest per call.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WorkflowFilterRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterSnapMirrorPolicyRulesInput;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class FilterSnapMirrorPolicyRulesByVserverInputMapper extends AbstractWfaQueryInputMapper {
  private static FilterSnapMirrorPolicyRulesByVserverInputMapper mapperInstance;

  private FilterSnapMirrorPolicyRulesByVserverInputMapper() {
  }

  public static synchronized FilterSnapMirrorPolicyRulesByVserverInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new FilterSnapMirrorPolicyRulesByVserverInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestInfo getRequest() {
    return WfaRequestInfo.FILTER_SNAPMIRROR_POLICY_RULES_BY_VSERVER;
  }

  @Override
  public Map<String, List<String>> buildUrlInput(WfaQueryMapperInput input) {
    // Fails with IllegalArgumentException for any input that is neither a
    // WfaFilterSnapMirrorPolicyRulesInput nor a subclass of it.
    Assert.isTrue(WfaFilterSnapMirrorPolicyRulesInput.class.isAssignableFrom(input.getClass()),
        "workflow input should be of type WfaFilterSnapMirrorPolicyRulesInput");

    WfaFilterSnapMirrorPolicyRulesInput mapperInput = (WfaFilterSnapMirrorPolicyRulesInput) input;

    Map<String, List<String>> inputMap = Maps.newHashMap();
    inputMap.put("cluster_name", Lists.newArrayList(mapperInput.getCluster()));
    inputMap.put("vserver_name", Lists.newArrayList(mapperInput.getVserver()));

    // Set after the map is built. The same cluster and vserver values appear in both the message
    // and the parameters.
    mapperInput.setInfoMessage(MsgKey.WFA_FILTER_POLICY_RULES_BY_VSERVER_INFO.localize(mapperInput.getName(),
        mapperInput.getCluster(), mapperInput.getVserver()));

    return inputMap;
  }

  @Override
  public AbstractWorkflowJobRequest getWorkflowJobRequest() {
    return new WorkflowFilterRequest();
  }

}
