/*
 * Builds the query parameters that filter relationships by their destination volume, for
 * WfaRequestInfo.FILTER_RELATIONSHIP_BY_DESTINATION_VOLUME. Callers reach it through getInstance.
 * buildUrlInput validates the input type, sets a localized info message on the input, and maps the
 * destination cluster, vserver and volume to three single-valued parameters. getWorkflowJobRequest
 * returns a new WorkflowFilterRequest each time.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WorkflowFilterRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterRelationshipByDestinationVolume;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class FilterRelationshipByDestinationVolumeInputMapper extends AbstractWfaQueryInputMapper {
  private static FilterRelationshipByDestinationVolumeInputMapper mapperInstance;


  private FilterRelationshipByDestinationVolumeInputMapper() {
  }

  public static synchronized FilterRelationshipByDestinationVolumeInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new FilterRelationshipByDestinationVolumeInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestInfo getRequest() {
    return WfaRequestInfo.FILTER_RELATIONSHIP_BY_DESTINATION_VOLUME;
  }

  @Override
  public Map<String, List<String>> buildUrlInput(WfaQueryMapperInput input) {
    // Spring's Assert.isTrue throws IllegalArgumentException with this text when the input is of
    // another type; a null input fails earlier, with NullPointerException from getClass.
    Assert.isTrue(WfaFilterRelationshipByDestinationVolume.class.isAssignableFrom(input.getClass()),
        "workflow input should be of type WfaFilterRelationshipByDestinationVolume");

    WfaFilterRelationshipByDestinationVolume mapperInput = (WfaFilterRelationshipByDestinationVolume) input;
    mapperInput.setInfoMessage(MsgKey.WFA_FILTER_RELATIONSHIP_BY_DESTINATION_VOLUME_INFO.localize(mapperInput.getName(),
        mapperInput.getDestCluster(), mapperInput.getDestVserver(), mapperInput.getDestVolume()));

    Map<String, List<String>> inputMap = Maps.newHashMap();
    // Only destination-side fields are read. Each value is wrapped in a one-element list because
    // the map allows several values per parameter name.
    inputMap.put("cluster_name", Lists.newArrayList(mapperInput.getDestCluster()));
    inputMap.put("vserver_name", Lists.newArrayList(mapperInput.getDestVserver()));
    inputMap.put("volume_name", Lists.newArrayList(mapperInput.getDestVolume()));

    return inputMap;
  }

  @Override
  public AbstractWorkflowJobRequest getWorkflowJobRequest() {
    return new WorkflowFilterRequest();
  }

}
