/*
 * Serves snapshot policy create, read, update and delete requests under the storage-provider
 * snapshot-policies resource path by passing them to the snapshot policy provisioning service.
 * Service DTOs come back wrapped in resource models with self links: per-item links in the list,
 * the request URL for a single read, and a UUID-based link plus a Location header after create.
 * Update and delete return nothing and signal failure through exceptions. Blank UUIDs are rejected
 * before any service call, and update also rejects a body that carries no input parameters.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyListDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyUpdateDto;
import com.soltevo.dfm.provision.service.v2.ISnapshotPolicyProvisionService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiParam;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

@Controller("SnapshotPolicyController2")
@ResourcePath("/storage-provider/snapshot-policies")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class SnapshotPolicyController {

    /**
     * The qualifier selects the bean named SnapshotPolicyProvisioningServiceV2; the controller's
     * own bean name carries a "2" suffix so the two names stay distinct.
     */
    @Autowired
    @Qualifier("SnapshotPolicyProvisioningServiceV2")
    private ISnapshotPolicyProvisionService snapshotPolicyProvisionService;

    /**
     * Each policy DTO gets a self link built from the request URL and its UUID, and the collection
     * gets one self link built from the request with its parameters.
     */
    public ResponseEntity<InventoryResources<ContentEntityModel<SnapshotPolicyListDto>>> getSnapshotPolicies(
            HttpServletRequest request) {

        List<SnapshotPolicyListDto> snapshotPolicyDtos = snapshotPolicyProvisionService.getAllSnapshotPolicies();
        // A null result from the service takes the same path as an empty list and yields an empty
        // 200 response.
        if (null != snapshotPolicyDtos && !snapshotPolicyDtos.isEmpty()) {
            List<ContentEntityModel<SnapshotPolicyListDto>> selfLinkedResources = snapshotPolicyDtos.stream()
                    .map(dto -> {
                        ContentEntityModel<SnapshotPolicyListDto> resource = ContentEntityModel.of(dto);
                        resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getUuid()));
                        return resource;
                    })
                    .collect(Collectors.toList());

            // The reported count is the size of the wrapped list, so two policies give a count of
            // 2 with two item links and one collection link.
            InventoryResources<ContentEntityModel<SnapshotPolicyListDto>> resources =
                    new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(),
                            new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, false) });
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }

        // The empty response has count 0 and no links, unlike the non-empty case, which carries a
        // collection self link.
        return new ResponseEntity<>(new InventoryResources<>(Collections.emptyList(),0, new Link[]{}), HttpStatus.OK);
    }


    /**
     * The blank check runs first so the service is never asked for a blank UUID; a null result
     * becomes a not-found error tied to the "uuid" field.
     */
    public ResponseEntity<ContentEntityModel<SnapshotPolicyListDto>> getSnapshotPolicy(
            @ApiParam(value = "Unique identifier of the Snapshot policy", required = true) @PathVariable("uuid") String snapshotPolicyUuid,
            HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException {

        if (StringUtils.isBlank(snapshotPolicyUuid)) {
            throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        SnapshotPolicyListDto snapshotPolicyDto = snapshotPolicyProvisionService
                .getSnapshotPolicyByUuid(snapshotPolicyUuid);

        if (null == snapshotPolicyDto) {
            throw new ResourceUnavailableException(MsgKey.SNAPSHOT_POLICY_NOT_FOUND.localize(snapshotPolicyUuid), "uuid");
        }
        ContentEntityModel<SnapshotPolicyListDto> resource = ContentEntityModel.of(snapshotPolicyDto);
        // The request URL already names this policy, so it is reused as the self link instead of
        // building one from the UUID.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Unlike the schedule create path, no BindingResult is taken, so no validation errors are
     * inspected inside this method.
     */
    public ResponseEntity<ContentEntityModel<SnapshotPolicyListDto>> createSnapshotPolicy(
            @ApiParam(name = "snapshotPolicyObject", value = "Snapshot policy object that needs to be created", required = true) @Valid @RequestBody SnapshotPolicyCreateDto snapshotPolicyObject,
            HttpServletRequest request) throws InvalidInputException, BaseException {

        SnapshotPolicyListDto snapshotPolicyDto = snapshotPolicyProvisionService.createSnapshotPolicy(snapshotPolicyObject);

        ContentEntityModel<SnapshotPolicyListDto> resource = ContentEntityModel.of(snapshotPolicyDto);
        // The link uses the UUID the service returned, so it addresses the stored policy rather
        // than anything sent in the request.
        Link selfLink = RestApiUtils.makeSelfLinkWithUUID(request, snapshotPolicyDto.getUuid());
        resource.add(selfLink);

        HttpHeaders headers = new HttpHeaders();
        // The Location header holds the self link's address, so it matches the link in the body.
        headers.setLocation(URI.create(selfLink.getHref()));
        ResponseEntity<ContentEntityModel<SnapshotPolicyListDto>> response = new ResponseEntity<>(resource, headers, HttpStatus.CREATED);

        return response;
    }

    public void updateSnapshotPolicy(
            @ApiParam(value = "Unique identifier of the Snapshot policy", required = true) @PathVariable("uuid") String snapshotPolicyUuid,
            @ApiParam(name = "snapshotPolicyObject", value = "Snapshot policy object with new properties", required = true) @Valid @RequestBody SnapshotPolicyUpdateDto snapshotPolicyObject)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // When the helper counts zero input parameters in the body, the request is rejected with
        // an invalid-parameter error that names "name" and leaves the field empty. This check runs
        // before the UUID check.
        if (ParameterValidationUtil.getInputParamSize(snapshotPolicyObject) == 0) {
            throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize("name"), "");
        }
        if (StringUtils.isBlank(snapshotPolicyUuid)) {
            throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }
        // The path UUID replaces any UUID in the body, so the policy that gets updated is always
        // the one named in the URL.
        snapshotPolicyObject.setUuid(snapshotPolicyUuid);
        snapshotPolicyProvisionService.updateSnapshotPolicy(snapshotPolicyObject);
    }

    public void deleteSnapshotPolicy(
            @ApiParam(value = "Unique identifier of the Snapshot policy", required = true) @PathVariable("uuid") String snapshotPolicyUuid)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // Only blank input is caught here; any missing-policy or in-use case is left to the
        // service's delete call.
        if (StringUtils.isBlank(snapshotPolicyUuid)) {
            throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }
        snapshotPolicyProvisionService.deleteSnapshotPolicy(snapshotPolicyUuid);
    }
}
