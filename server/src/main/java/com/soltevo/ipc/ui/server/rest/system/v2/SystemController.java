/*
 * Answers the v2 system GET. It asks the status service for the state of each service unit, turns
 * each entry into a status DTO, and fails the whole request if the OCIE unit reports STOPPED.
 * Otherwise it fills a v2 SystemInfo with deployment type, product UUID, name, version and vendor
 * from the environment properties, wraps it in a resource with a self link, records one usage of
 * the call and returns 200.
 */
package com.soltevo.ipc.ui.server.rest.system.v2;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.ipc.ui.server.rest.system.data.v2.SystemInfo;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceStatusDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitDeployment;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitName;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitState;
import com.soltevo.ocf.rest.core.services.v2.SystemStatusService;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller("SystemController")
@ResourcePath("v2/management-server" + "system")
public class SystemController implements OcfHostedRestService {

    private static final Logger LOG = LoggerFactory.getLogger(SystemController.class);

    @Inject
    private DfmEnvironmentProperties dfmEnvironmentProperties;

    @Inject
    private SystemStatusService sysStatusService;

    @Inject
    private CustomerUsageEntityManager customerManager;

    /**
     * Handles the "/v2/management-server/system" GET API: returns product,
     * version, vendor, deployment and service status of the system.
     * 
     * @param request the incoming request, used for the self link
     * @return Resource {@link Resource}
     * @throws ResourceUnavailableException
     * @throws HttpInternalServerException if the OCIE service unit is stopped
     */
    @RequestMapping(value = { "/management-server/system", "/v2/management-server/system" }, method = RequestMethod.GET, produces = {
            "application/json" })
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<Resource<SystemInfo>> getSystem(HttpServletRequest request)
            throws HttpInternalServerException, ResourceUnavailableException {

        // EnumMap iterates in the enum's declaration order, so the services list in the response
        // follows that order.
        EnumMap<SystemServiceUnitName, SystemServiceUnitState> statusMap = sysStatusService.getSystemServiceUnitStatus();

        List<SystemServiceStatusDto> serviceStatusList = new ArrayList<>();

        // The exception is thrown inside the lambda, which the language permits only for an
        // unchecked exception; it escapes forEach, stops iteration at once and drops the partly
        // built list, so a stopped OCIE unit yields no system body at all.
        statusMap.forEach((key, value) -> {
            if (key.equals(SystemServiceUnitName.OCIE) && value.equals(SystemServiceUnitState.STOPPED))
                throw new HttpInternalServerException(
                        MsgKey.SYSTEM_SERVICE_UNIT_OCIE_STATUS_STOPPED.localize());
            serviceStatusList.add(new SystemServiceStatusDto(key, value));
        });

        // The deployment type is derived from the injected environment-properties instance, while
        // the other fields below come from static getters on the same class.
        String deployment = SystemServiceUnitDeployment.getDeploymentType(dfmEnvironmentProperties).getValue();

        final SystemInfo systemInfo = new SystemInfo().withSystemDeployment(deployment)
                .withProductUuid(DfmEnvironmentProperties.getProductUuid())
                .withSystemProduct(DfmEnvironmentProperties.getProductName())
                .withProductVersion(DfmEnvironmentProperties.getProductVersion())
                .withSystemVendor(DfmEnvironmentProperties.getVendorName()).withSystemServices(serviceStatusList);

        final Resource<SystemInfo> resource = new Resource<>(systemInfo);
        HateOASUtils.addSelfLink(request, resource, null);
        // The usage counter runs only after the OCIE check has passed, so a request rejected there
        // is not counted.
        customerManager.updateCustomerUsageCount("SYSTEM_GET", 1, "v2");
        LOG.info("End of getSystemInfo().");
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }
}
