/*
 * Exposes the retention policy settings over REST at two equivalent admin paths. GET asks
 * RetentionPolicyChangeService for the current list of RetentionPolicy entries, wraps it in a
 * RetentionPolicyDto and returns it as a HAL resource with a self link. PUT hands a validated DTO
 * directly to the same service.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.impl.RetentionPolicyChangeService;
import com.soltevo.ocf.rest.core.services.mvc.dto.RetentionPolicy;
import com.soltevo.ocf.rest.core.services.mvc.dto.RetentionPolicyDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class RetentionPolicyChangeController {

    @Inject
    private RetentionPolicyChangeService retentionPolicySrvc;

    @RequestMapping(value = {
            "/management-server/admin/retention",
            "/v1/management-server/admin/retention" }, method = RequestMethod.GET, produces = { "application/hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<RetentionPolicyDto>> get(HttpServletRequest request) {

        List<RetentionPolicy> retentionList = retentionPolicySrvc.getRetentionPolicy();

        RetentionPolicyDto retentionPolicy = new RetentionPolicyDto()
                .withRetentionPolicyObjectList(retentionList);

        ResponseEntity<ContentEntityModel<RetentionPolicyDto>> responseEntity = new ResponseEntity<>(
                toResource(request, retentionPolicy), HttpStatus.OK);

        return responseEntity;
    }
    
	@RequestMapping(value = {
	"/management-server/admin/retention",
	"/v1/management-server/admin/retention" }, method = RequestMethod.PUT, consumes = "application/json")
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void updateRetentionPolicy(@Valid @RequestBody RetentionPolicyDto payload) {
        retentionPolicySrvc.udpateRetentionPolicy(payload);
    }
	

    /**
     * Shared by the GET handler: wraps the DTO in a ContentEntityModel and adds a self link that
     * RestApiUtils builds from the current request.
     */
    ContentEntityModel<RetentionPolicyDto> toResource(HttpServletRequest request, RetentionPolicyDto entity) {
        ContentEntityModel<RetentionPolicyDto> retentionPolicyResource = ContentEntityModel.of(entity);
        retentionPolicyResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return retentionPolicyResource;
    }

}
