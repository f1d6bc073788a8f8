/*
 * Builds query parameters that list policies of one relationship type on a given cluster and
 * vserver, for WfaRequestInfo.FILTER_SNAPMIRROR_POLICIES_BY_TYPE. buildUrlInput validates the
 * input class and the relationship type first, then fills the parameter map, and only afterwards
 * writes the localized info message onto the input. getInstance hands out one shared instance, and
 * getWorkflowJobRequest returns a new WorkflowFilterRequest.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WorkflowFilterRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterSnapMirrorPolicyByTypeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class FilterSnapMirrorPolicyByTypeInputMapper extends AbstractWfaQueryInputMapper {
  private static FilterSnapMirrorPolicyByTypeInputMapper mapperInstance;


  private FilterSnapMirrorPolicyByTypeInputMapper() {
  }

  public static synchronized FilterSnapMirrorPolicyByTypeInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new FilterSnapMirrorPolicyByTypeInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestInfo getRequest() {
    return WfaRequestInfo.FILTER_SNAPMIRROR_POLICIES_BY_TYPE;
  }

  @Override
  public Map<String, List<String>> buildUrlInput(WfaQueryMapperInput input) {
    Assert.isTrue(WfaFilterSnapMirrorPolicyByTypeInput.class.isAssignableFrom(input.getClass()),
        "workflow input should be of type WfaFilterSnapMirrorPolicyByTypeInput");

    WfaFilterSnapMirrorPolicyByTypeInput mapperInput = (WfaFilterSnapMirrorPolicyByTypeInput) input;
    // Checked before the equals calls below, which would otherwise throw NullPointerException on a
    // null type.
    Assert.notNull(mapperInput.getRelationshipType(), "relationship type in the input should not be null");
    // Only DATA_PROTECTION, EXTENDED_DATA_PROTECTION and VAULT pass. Any other type fails here,
    // before the map is built or the info message is set, so the input is left unchanged.
    Assert.isTrue(mapperInput.getRelationshipType().equals(SnapMirrorRelationshipType.DATA_PROTECTION)
        || mapperInput.getRelationshipType().equals(SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION)
        || mapperInput.getRelationshipType().equals(SnapMirrorRelationshipType.VAULT),
        "relationship type should be one of data_protection or extended_data_protection or vault");

    Map<String, List<String>> inputMap = Maps.newHashMap();
    inputMap.put("cluster_name", Lists.newArrayList(mapperInput.getCluster()));
    inputMap.put("vserver_name", Lists.newArrayList(mapperInput.getVserver()));
    // The type is sent in its toOntapValue form, not as the enum constant name.
    inputMap.put("snapmirror_type",
        Lists.newArrayList(mapperInput.getRelationshipType().toOntapValue()));

    // This label is used only in the info message: VAULT yields "snapVault", while DATA_PROTECTION
    // and EXTENDED_DATA_PROTECTION both yield "snapMirror".
    String relationshipType = mapperInput.getRelationshipType().equals(SnapMirrorRelationshipType.VAULT) ? "snapVault" : "snapMirror";

    mapperInput.setInfoMessage(MsgKey.WFA_FILTER_POLICIES_BY_TYPE_INFO.localize(mapperInput.getName(),
        mapperInput.getCluster(), mapperInput.getVserver(), relationshipType));

    return inputMap;
  }

  @Override
  public AbstractWorkflowJobRequest getWorkflowJobRequest() {
    return new WorkflowFilterRequest();
  }

}
