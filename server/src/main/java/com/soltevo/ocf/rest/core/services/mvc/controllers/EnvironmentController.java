/*
 * Serves a GET endpoint that builds the environment settings from a filtered subset of stored
 * option values, two retention start timestamps, the state of each system service unit, the
 * deployment type and the product identity. The filtered options and the computed timestamps share
 * one map, and the computed values replace any stored values for the two retention keys. If the
 * OCIE unit reports STOPPED, the handler throws HttpInternalServerException and returns no data.
 * Otherwise the DTO is wrapped in a model with a self link and returned with 200.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.impl.RetentionPolicyChangeService;
import com.soltevo.ocf.rest.core.services.mvc.dto.EnvSettingsDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceStatusDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitDeployment;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitName;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitState;
import com.soltevo.ocf.rest.core.services.v2.SystemStatusService;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class EnvironmentController implements OcfHostedRestService {

  @Inject
  private OptionManager optionManager;
  @Inject
  private DfmEnvironmentProperties dfmEnvironmentProperties;
  @Inject
  private RetentionPolicyChangeService retentionPolicyChangeService;
  @Inject
  SystemStatusService sysStatusService;

  /**
   * Only options whose names are in this set reach the response. The two retention keys are listed
   * here, but their stored values are always overwritten by the timestamps computed further down.
   */
  private Set<String> optionsToGet = Sets.newHashSet("initialSetupComplete",
                                                     "um.connection.server.name.or.ip",
                                                     "application.name",
                                                     "collector.poll.interval",
                                                     "collector.performance.poll.interval",
                                                     "um.retention.data.startTime",
                                                     "um.retention.event.startTime");

  @RequestMapping(value = { "/management-server/admin/environment",
      "/v1/management-server/admin/environment" }, method = RequestMethod.GET, produces = {
          "application/vnd.netapp.v1.hal+json", "*/*" })
  ResponseEntity<ContentEntityModel<EnvSettingsDto>> get(HttpServletRequest request) throws HttpInternalServerException {

    // The hour, minute and second fields are zeroed to get today's local midnight. The millisecond
    // field is not reset, so the resulting timestamps keep the sub-second part of the current
    // time.
    Calendar eventCurrentTime = new GregorianCalendar();
    eventCurrentTime.set(GregorianCalendar.HOUR_OF_DAY, 0);
    eventCurrentTime.set(GregorianCalendar.MINUTE, 0);
    eventCurrentTime.set(GregorianCalendar.SECOND, 0);

    // A second calendar is needed because each one is moved back by a different retention period.
    Calendar dataCurrentTime = new GregorianCalendar();
    dataCurrentTime.set(GregorianCalendar.HOUR_OF_DAY, 0);
    dataCurrentTime.set(GregorianCalendar.MINUTE, 0);
    dataCurrentTime.set(GregorianCalendar.SECOND, 0);

    List<Option<?>> options = Lists.newArrayList();
    // The options are copied into a local list so the filter loop works on that list rather than
    // on the collection the manager returned.
    options.addAll(optionManager.getOptions());
    Map<String, Object> optionsMap = Maps.newHashMap();

    // The manager resolves each kept option's value. Names not in optionsToGet are skipped, so an
    // unknown name is silently dropped rather than rejected.
    for (Option<?> option : options) {
      if (optionsToGet.contains(option.getName())) {
        optionsMap.put(option.getName(), optionManager.getOptionValue(option));
      }
    }

    int eventMonth = retentionPolicyChangeService.getEventRetentionPeriodInMonths();
    int dataMonth = retentionPolicyChangeService.getPerfSummaryRetentionPeriodInMonths();

    // Calendar.add clamps the day to the length of the target month. For example, 31 May minus 3
    // months gives 28 February, or 29 February in a leap year. A retention of 0 months leaves
    // today's midnight unchanged.
    eventCurrentTime.add(GregorianCalendar.MONTH, -eventMonth);
    Date eventDate = eventCurrentTime.getTime();
    // The timestamp is milliseconds since the epoch, derived from the default time zone's
    // midnight.
    long eventTimestamp = eventDate.getTime();

    dataCurrentTime.add(GregorianCalendar.MONTH, -dataMonth);
    Date dataDate = dataCurrentTime.getTime();
    long dataTimestamp = dataDate.getTime();

    // These puts run after the options loop so the computed start times win over whatever was
    // stored under the same keys.
    optionsMap.put("um.retention.data.startTime", dataTimestamp);
    optionsMap.put("um.retention.event.startTime", eventTimestamp);
    // An EnumMap iterates in enum declaration order, so statusList follows that order rather than
    // the order of insertion.
    EnumMap<SystemServiceUnitName, SystemServiceUnitState> statusMap = sysStatusService.getSystemServiceUnitStatus();
    List<SystemServiceStatusDto> statusList = new ArrayList<>();

    // The OCIE check runs before its DTO is added, so a STOPPED OCIE aborts the whole request
    // instead of returning a partial list.
    statusMap.forEach((key, value) -> {
      if (key.equals(SystemServiceUnitName.OCIE)) {
        validateOcieStatus(value);
      }
      statusList.add(new SystemServiceStatusDto(key, value));
    });

    // The deployment type is resolved from the injected environment properties. The product fields
    // below come from static getters on the same class.
    String deploymentString = SystemServiceUnitDeployment.getDeploymentType(dfmEnvironmentProperties).getValue();

    EnvSettingsDto envSettings = new EnvSettingsDto().withDeployment(deploymentString)
        .withProductId(DfmEnvironmentProperties.getProductUuid())
        .withProductName(DfmEnvironmentProperties.getProductName())
        .withProductVersion(DfmEnvironmentProperties.getProductVersion())
        .withOptions(optionsMap)
        .withSystemServiceStatus(statusList);
    return new ResponseEntity<ContentEntityModel<EnvSettingsDto>>(toResource(request, envSettings), HttpStatus.OK);
  }

  /**
   * Only the STOPPED state fails; any other state of the unit passes through.
   */
  private void validateOcieStatus(SystemServiceUnitState serviceStatus) throws HttpInternalServerException {
    if (serviceStatus.equals(SystemServiceUnitState.STOPPED)) {
      throw new HttpInternalServerException(MsgKey.SYSTEM_SERVICE_UNIT_OCIE_STATUS_STOPPED.localize());
    }
  }

  /**
   * Wraps the DTO in a HAL-style model and attaches a self link built from the incoming request
   * and its parameters.
   */
  ContentEntityModel<EnvSettingsDto> toResource(HttpServletRequest request, EnvSettingsDto entity) {
    ContentEntityModel<EnvSettingsDto> envResource = ContentEntityModel.of(entity);
    envResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
    return envResource;
  }
}
