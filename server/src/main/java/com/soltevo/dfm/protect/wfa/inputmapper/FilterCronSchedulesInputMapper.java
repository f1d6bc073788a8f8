/*
 * Turns a cron-schedule filter request into the query parameters sent for
 * WfaRequestInfo.FILTER_CRON_SCHEDULE, served through one lazily created shared instance.
 * buildUrlInput checks and casts the generic input, writes a localized info message back onto it,
 * then returns a map keyed by parameter name. getWorkflowJobRequest supplies a fresh
 * WorkflowFilterRequest on each call.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WorkflowFilterRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterCronSchedulesInput;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;

import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class FilterCronSchedulesInputMapper extends AbstractWfaQueryInputMapper {
  private static FilterCronSchedulesInputMapper mapperInstance;

  private FilterCronSchedulesInputMapper() {
  }

  /**
   * Synchronized so that concurrent first calls create only one instance; the class holds no
   * per-request fields, so that one instance can be shared.
   */
  public static synchronized FilterCronSchedulesInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new FilterCronSchedulesInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestInfo getRequest() {
    return WfaRequestInfo.FILTER_CRON_SCHEDULE;
  }

  @Override
  public Map<String, List<String>> buildUrlInput(WfaQueryMapperInput input) {
    Assert.isTrue(WfaFilterCronSchedulesInput.class.isAssignableFrom(input.getClass()),
        "workflow input should be of type WfaFilterCronSchedulesInput");

    WfaFilterCronSchedulesInput mapperInput = (WfaFilterCronSchedulesInput) input;
    // The message is stored on the caller's input object, so this method has a side effect beyond
    // the returned map.
    mapperInput.setInfoMessage(MsgKey.WFA_FILTER_CRON_SCHEDULES_INFO.localize(mapperInput.getName(),
        mapperInput.getCluster()));

    Map<String, List<String>> inputMap = Maps.newHashMap();
    inputMap.put("cluster_name", Lists.newArrayList(mapperInput.getCluster()));
    inputMap.put("type", Lists.newArrayList("cron"));

    return inputMap;
  }

  @Override
  public AbstractWorkflowJobRequest getWorkflowJobRequest() {
    return new WorkflowFilterRequest();
  }

}
