/*
 * Serves schedule create, read, update and delete requests by validating the input, passing it to
 * the schedule provisioning service, and wrapping each returned DTO in a resource model with
 * links. The list and single-item reads answer 200, and create answers 201 with a Location header.
 * Update and delete return nothing and report failure only through exceptions. Every method that
 * takes a UUID rejects a blank one before the service is reached, and the class carries a
 * RequiresOption marker for the policy-based storage management option.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleListDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleUpdateDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.service.v2.IScheduleProvisionService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

@Controller
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class ScheduleController {

    /**
     * The qualifier picks the service bean named ScheduleProvisionServiceV2, so the interface type
     * alone does not decide which implementation runs here.
     */
    @Inject
    @Qualifier("ScheduleProvisionServiceV2")
    private IScheduleProvisionService scheduleProvisionService;

    /**
     * Builds the collection response by giving each schedule DTO its own self link from the
     * request URL plus its UUID, then adding one self link for the whole collection.
     */
    public ResponseEntity<InventoryResources<ContentEntityModel<ScheduleListDto>>> getSchedules(
            HttpServletRequest request) throws OperationInvalidException {

        List<ScheduleListDto> scheduleListDto = scheduleProvisionService.getAllSchedules();
        // A null list from the service is handled like an empty one, so callers always get a 200
        // with a collection body.
        if (null != scheduleListDto && !scheduleListDto.isEmpty()) {

            List<ContentEntityModel<ScheduleListDto>> selfLinkedResources = scheduleListDto
                .stream()
                .map(dto -> {
                    ContentEntityModel<ScheduleListDto> resource = ContentEntityModel.of(dto);
                    resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getUuid()));
                    return resource;
                })
                .collect(Collectors.toList());

            // The count passed is the number of wrapped items, so three schedules give a
            // collection reporting 3 with three item links and one collection link.
            InventoryResources<ContentEntityModel<ScheduleListDto>> resources = new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(),
                new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, false) });
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }

        // When there are no schedules, the collection has count 0 and no links at all, not even a
        // collection self link.
        return new ResponseEntity<>(new InventoryResources<>(Collections.emptyList(),0, new Link[]{}), HttpStatus.OK);
    }


    /**
     * Rejects a blank UUID with a validation error and an unknown UUID with a not-found error,
     * both naming the "uuid" field.
     */
    public ResponseEntity<ContentEntityModel<ScheduleListDto>> getSchedule(@ApiParam(value = "Unique ientifier of the cron schedule", required = true) @PathVariable("uuid") String scheduleUuid,
            HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException {
        if (StringUtils.isBlank(scheduleUuid)) {
            throw new InvalidInputException(MsgKey.SCHEDULE_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        ScheduleListDto scheduleListDto = scheduleProvisionService.getScheduleByUuid(scheduleUuid);

        if (null == scheduleListDto) {
            throw new ResourceUnavailableException(MsgKey.SCHEDULE_NOT_FOUND.localize(scheduleUuid), "uuid");
        }
        ContentEntityModel<ScheduleListDto> resource = ContentEntityModel.of(scheduleListDto);
        // The request URL already points at this schedule, so the self link is taken from it as is
        // rather than built from the UUID.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    public ResponseEntity<ContentEntityModel<ScheduleListDto>> createSchedule(@ApiParam(name = "scheduleObject", value = "schedule object that needs to be created.", required = true) @Valid @RequestBody ScheduleCreateDto scheduleCreateDtoObject,
            BindingResult result, HttpServletRequest request) throws BaseException {
        // Bean validation failures are collected in the BindingResult and turned into an input
        // error here, before the service is called.
        if (result.hasErrors()) {
            ProtocolUtil.throwCreateInputParameterError(result);
        }

        ScheduleListDto scheduleListDto = scheduleProvisionService.createSchedule(scheduleCreateDtoObject);

        ContentEntityModel<ScheduleListDto> resource = ContentEntityModel.of(scheduleListDto);
        // The self link is built from the UUID the service assigned, so it points at the newly
        // created schedule.
        Link selfLink = RestApiUtils.makeSelfLinkWithUUID(request, scheduleListDto.getUuid());
        resource.add(selfLink);

        HttpHeaders headers = new HttpHeaders();
        // The Location header carries the same address as the resource's self link, so clients can
        // follow either one.
        headers.setLocation(URI.create(selfLink.getHref()));
        ResponseEntity<ContentEntityModel<ScheduleListDto>> response = new ResponseEntity<>(resource, headers, HttpStatus.CREATED);

        return response;
    }

    public void updateSchedule(@ApiParam(value = "Unique ientifier of the cron schedule", required = true) @PathVariable("uuid") String scheduleUuid,
            @ApiParam(name = "scheduleObject", value = "schedule object with new properties.", required = true) @Valid @RequestBody ScheduleUpdateDto scheduleUpdateDtoObject,
            BindingResult result) throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // Body validation errors are reported before the path UUID is checked, so a request with
        // both problems gets the body error.
        if (result.hasErrors()) {
            ProtocolUtil.throwCreateInputParameterError(result);
        }
        if (StringUtils.isBlank(scheduleUuid)) {
            throw new InvalidInputException(MsgKey.SCHEDULE_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }
        // The UUID from the path overwrites whatever UUID the body held, so the service updates
        // the schedule named in the URL.
        scheduleUpdateDtoObject.setUuid(scheduleUuid);
        scheduleProvisionService.updateSchedule(scheduleUpdateDtoObject);
    }

    public void deleteSchedule(@ApiParam(value = "Unique ientifier of the cron schedule", required = true) @PathVariable("uuid") String scheduleUuid)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {
        // Only the blank check happens here; whether the schedule exists is left to the service's
        // delete call.
        if (StringUtils.isBlank(scheduleUuid)) {
            throw new InvalidInputException(MsgKey.SCHEDULE_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        scheduleProvisionService.deleteSchedule(scheduleUuid);
    }
}
