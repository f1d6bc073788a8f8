/*
 * Serves the v1 system-info GET: it reads the product UUID and version from static environment
 * properties, packs them into a SystemInfo, wraps that in a content entity model and returns it
 * with status 200.
 */
package com.soltevo.ipc.ui.server.rest.system;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.ui.server.rest.system.data.SystemInfo;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class SystemController {

    @RequestMapping(value = "/v1/management-server/system", method = RequestMethod.GET, produces = "application/vnd.netapp.system.info.hal+json")
    public ResponseEntity<ContentEntityModel<SystemInfo>> getSystemInfo() {
        // Both values are read fresh on every request; the controller keeps no copy between calls.
        SystemInfo systemInfo = new SystemInfo(DfmEnvironmentProperties.getProductUuid(),
                DfmEnvironmentProperties.getProductVersion());
        ContentEntityModel<SystemInfo> resource = ContentEntityModel.of(systemInfo);
        return new ResponseEntity<ContentEntityModel<SystemInfo>>(resource, HttpStatus.OK);
    }
}
