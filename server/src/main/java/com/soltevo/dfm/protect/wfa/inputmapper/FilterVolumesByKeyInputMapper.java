/*
 * Builds query parameters that look up one volume by cluster, vserver and volume name, for
 * WfaRequestInfo.FILTER_VOLUMES_BY_KEY. buildUrlInput validates and casts the input, stores a
 * localized info message on it, then returns a three-entry map of single-valued lists.
 * getWorkflowJobRequest returns a new WorkflowFilterRequest. One instance is created lazily and
 * shared through getInstance.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WorkflowFilterRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterVolumesByKeyInput;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class FilterVolumesByKeyInputMapper extends AbstractWfaQueryInputMapper {
  private static FilterVolumesByKeyInputMapper mapperInstance;

  private FilterVolumesByKeyInputMapper() {
  }

  public static synchronized FilterVolumesByKeyInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new FilterVolumesByKeyInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestInfo getRequest() {
    return WfaRequestInfo.FILTER_VOLUMES_BY_KEY;
  }

  @Override
  public Map<String, List<String>> buildUrlInput(WfaQueryMapperInput input) {
    Assert.isTrue(WfaFilterVolumesByKeyInput.class.isAssignableFrom(input.getClass()),
        "workflow input should be of type WfaFilterVolumesByKeyInput");

    WfaFilterVolumesByKeyInput mapperInput = (WfaFilterVolumesByKeyInput) input;

    // Besides the input's name, the message reuses the same cluster, vserver and volume values
    // that become the three parameters below.
    mapperInput.setInfoMessage(MsgKey.WFA_FILTER_VOLUMES_BY_KEY_INFO.localize(mapperInput.getName(),
        mapperInput.getCluster(), mapperInput.getVserver(), mapperInput.getVolume()));

    Map<String, List<String>> inputMap = Maps.newHashMap();
    inputMap.put("cluster_name", Lists.newArrayList(mapperInput.getCluster()));
    inputMap.put("vserver_name", Lists.newArrayList(mapperInput.getVserver()));
    // The key here is "vol_name", while FilterRelationshipByDestinationVolumeInputMapper uses
    // "volume_name" for its volume value.
    inputMap.put("vol_name", Lists.newArrayList(mapperInput.getVolume()));

    return inputMap;
  }

  @Override
  public AbstractWorkflowJobRequest getWorkflowJobRequest() {
    return new WorkflowFilterRequest();
  }

}
