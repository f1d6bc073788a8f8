package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.platform.oidc.IdpServerDetails;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.IdpServerService;
import com.soltevo.ocf.rest.core.services.mvc.dto.IdpServerDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.validators.ConstraintErrorTemplate;
import com.soltevo.ocf.rest.mvc.validators.ValidationGroupsForRequest;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.hateoas.CollectionModel;
import org.springframework.hateoas.RepresentationModel;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.Errors;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.client.HttpServerErrorException;

@Controller
public class IdpServerController implements OcfHostedRestService
{
    @Inject
    IdpServerService idpServerService;

    /**
     * send request to get details of the IDP server.
     *
     * @param uuid - Uuid of the IDP server
     * @param request - http servlet request
     * @return - Response entity details of the IDP server
     */
    @RequestMapping(value = "/management-server/admin/oidc/settings/{uuid}", method = { RequestMethod.GET }, produces = {
            "application/vnd.netapp.v1.hal+json", "*/*" })
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    ResponseEntity<ContentEntityModel<IdpServerDto>> getIdpServer(@PathVariable("uuid") String uuid,
            HttpServletRequest request)
    {
        IdpServerDetails idpServer = idpServerService.get(uuid);
        if (idpServer == null) {
            throw new HttpNotFoundException(
                    MsgKey.ERROR_RESOURCE_NOT_FOUND.localize(new Object[] { "IDP server", uuid }), "uuid");
        }

        IdpServerDto dto = new IdpServerDto(idpServer);
        ContentEntityModel<IdpServerDto> resource = ContentEntityModel.of(dto);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * send request to get all IDP server details
     *
     * @param request - http servlet request
     * @return - Response entity details of all IDP servers
     */
    @RequestMapping(value = "/management-server/admin/oidc/settings", method = { RequestMethod.GET }, produces = {
            "application/vnd.netapp.v1.hal+json", "*/*" })
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    ResponseEntity<CollectionModel<RepresentationModel<?>>> getAllIdpServer(HttpServletRequest request)
    {
        List<RepresentationModel<?>> serversAsResources = new ArrayList<>();
        List<IdpServerDetails> servers = idpServerService.getAll();

        for (IdpServerDetails serverDetails : servers) {
            IdpServerDto dto = new IdpServerDto(serverDetails);

            // Wrap the DTO in a Content Entity resource
            ContentEntityModel<IdpServerDto> resource = ContentEntityModel.of(dto);

            // Add the detail link
            resource.add(RestApiUtils.makeSelfLinkWithUUID(request, serverDetails.getUuid()));

            serversAsResources.add(resource);
        }

        // Wrap the resources in a collection resource
        CollectionModel<RepresentationModel<?>> resources = CollectionModel.of(serversAsResources);

        resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<CollectionModel<RepresentationModel<?>>>(resources, HttpStatus.OK);

    }

    /**
     * send request to create IDP server
     *
     * @param payload - dto of the idp server details
     * @param errors - validation errors of the payload
     * @param request - http servlet request
     * @return - Response entity details of Created IDP server
     * @throws InvalidInputException
     */
    @RequestMapping(value = "/management-server/admin/oidc/settings", method = { RequestMethod.POST })
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    ResponseEntity<ContentEntityModel<IdpServerDto>> createIdpServer(
            @Validated(ValidationGroupsForRequest.OnCreate.class) @RequestBody IdpServerDto payload, Errors errors,
            HttpServletRequest request) throws InvalidInputException
    {
        try {
            if (errors != null && errors.hasErrors()) {
                String errorMessage = errors.getAllErrors().stream().findFirst().get().getDefaultMessage();
                ConstraintErrorTemplate errorTemplate = new ConstraintErrorTemplate(errorMessage);
                throw new InvalidInputException(errorTemplate.getError(), errorTemplate.getTarget());
            }

            IdpServerDetails idpServerDetails = idpServerService.create(payload);

            IdpServerDto dto = new IdpServerDto(idpServerDetails);
            ContentEntityModel<IdpServerDto> resource = ContentEntityModel.of(dto);
            resource.add(RestApiUtils.makeSelfLinkWithUUID(request, idpServerDetails.getUuid()));
            return new ResponseEntity<>(resource, HttpStatus.CREATED);
        } catch (InvalidInputException ex) {
            throw new HttpBadRequestException(ex.getLocalizedMessage(), ex, ex.getTarget());
        } catch (Exception ex) {
            // For unknown exceptions, set the status code to 400, Bad Request
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * update all details of idp except uuid
     *
     * @param idpName - Name of IDP server
     * @param payload - dto of the idp server details
     * @param errors - validation errors of the payload
     * @return - Response entity details of the Changed details of the IDP server
     * @throws InvalidInputException
     */
    @RequestMapping(value = "/management-server/admin/oidc/settings/{idp_name}", method = { RequestMethod.PATCH })
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    ResponseEntity<ContentEntityModel<IdpServerDto>> updateIdpServer(@PathVariable("idp_name") String idpName,
            @Validated(ValidationGroupsForRequest.OnUpdate.class) @RequestBody IdpServerDto payload, Errors errors)
            throws InvalidInputException
    {
        try {
            if (errors != null && errors.hasErrors()) {
                String errorMessage = errors.getAllErrors().stream().findFirst().get().getDefaultMessage();
                ConstraintErrorTemplate errorTemplate = new ConstraintErrorTemplate(errorMessage);
                throw new InvalidInputException(errorTemplate.getError(), errorTemplate.getTarget());
            }

            IdpServerDetails serverDetails = idpServerService.update(idpName, payload);
            IdpServerDto dto = new IdpServerDto(serverDetails);
            ContentEntityModel<IdpServerDto> resource = ContentEntityModel.of(dto);
            return new ResponseEntity<>(resource, HttpStatus.OK);

        } catch (ObjectNotFoundException ex) {
            throw new HttpNotFoundException(ex.getLocalizedMessage(), ex, "idpName");
        } catch (InvalidInputException ex) {
            throw new HttpBadRequestException(ex.getLocalizedMessage(), ex, ex.getTarget());
        } catch (Exception ex) {
            // For unknown exceptions, set the status code to 400, Bad Request
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * send request to delete IDP server details
     *
     * @param uuid - Uuid of the IDP server
     */
    @RequestMapping(value = "/management-server/admin/oidc/settings/{uuid}", method = RequestMethod.DELETE, produces = {
            "application/vnd.netapp.v1.hal+json", "*/*" })
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    void deleteIdpServer(@PathVariable("uuid") String uuid)
    {
        try {
            idpServerService.delete(uuid);
        } catch (ObjectNotFoundException ex) { // resource not found
            throw new HttpNotFoundException(ex.getLocalizedMessage(), "uuid");
        } catch (IOException ex) {
            throw new HttpServerErrorException(HttpStatus.INTERNAL_SERVER_ERROR, ex.getLocalizedMessage());
        } catch (Exception ex) {
            // For unknown exceptions, set the status code to 400, Bad Request
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        }
    }

}
