package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.platform.rbac.LdapServer;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.LdapServerService;
import com.soltevo.ocf.rest.core.services.mvc.dto.LdapServerDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.SSLCertificateDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpResourceConflictException;
import com.soltevo.ocf.rest.mvc.exceptions.LdapConnectionException;

import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

import org.springframework.hateoas.CollectionModel;
import org.springframework.hateoas.RepresentationModel;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Controller for LDAPServer related api's
 *
 */
@Controller
public class LdapServerController implements OcfHostedRestService
{
    private static final int LDAP_SSL_PORT_MAX_VALUE = 65535;
    private static final int LDAP_SSL_PORT_MIN_VALUE = 1;
    private static final String LDAP_SSL_PARAMETER_PORT = "port";
    private static final String LDAP_SSL_PARAMETER_ADDRESS = "address";

    @Inject
    private LdapServerService ldapServerSvc;

    /**
     * Send request to create the LDAP Server
     *
     * @param payload - Details about the LDAP server
     * @param request - http servlet request
     * @return Response entity details of the created server
     * @throws LdapConnectionException
     */
    @RequestMapping(value = { "/management-server/admin/ldap/servers",
            "/v1/management-server/admin/ldap/servers" }, method = { RequestMethod.POST }, consumes = {
                    "application/vnd.netapp.v1.hal+json" }, produces = { "application/vnd.netapp.v1.hal+json",
                            "*/*" })
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    ResponseEntity<ContentEntityModel<LdapServerDto>> createServer(@RequestBody @Valid LdapServerDto payload,
            HttpServletRequest request) throws LdapConnectionException
    {
        try {
            LdapServer server = ldapServerSvc.create(payload.asLdapServer());

            // Wrap the DTO in a Content Entity resource
            LdapServerDto dto = new LdapServerDto(server);
            ContentEntityModel<LdapServerDto> resource = ContentEntityModel.of(dto);

            // Add the self link
            resource.add(RestApiUtils.makeSelfLinkWithUUID(request, Long.toString(server.getObjectId())));
            return new ResponseEntity<>(resource, HttpStatus.CREATED);

        } catch (InvalidInputException ex) {
            throw new HttpBadRequestException(ex.getLocalizedMessage());
        } catch (ObjectExistsException ex) {
            throw new HttpResourceConflictException(ex.getLocalizedMessage());
        }
    }

    /**
     * send request to get LDAP server details
     *
     * @param id - Database Id of the LDAP Server
     * @param request -
     * @return - Details of the particular LDAP Server
     */
    @RequestMapping(value = { "/management-server/admin/ldap/servers/{id}",
            "/v1/management-server/admin/ldap/servers/{id}" }, method = { RequestMethod.GET }, produces = {
                    "application/vnd.netapp.v1.hal+json", "*/*" })
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    ResponseEntity<ContentEntityModel<LdapServerDto>> getServer(@PathVariable("id") long id,
            HttpServletRequest request)
    {
        LdapServer ldapServer = ldapServerSvc.get(id);
        if (ldapServer == null) {
            throw new HttpNotFoundException(
                    MsgKey.ERROR_RESOURCE_NOT_FOUND.localize(new Object[] { "LDAP server", id }), "id");
        }

        LdapServerDto dto = new LdapServerDto(ldapServer);
        ContentEntityModel<LdapServerDto> resource = ContentEntityModel.of(dto);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * send request to get All LDAP server details
     *
     * @param request -
     * @return Details of All LDAP Server
     */
    @RequestMapping(value = { "/management-server/admin/ldap/servers",
            "/v1/management-server/admin/ldap/servers" }, method = { RequestMethod.GET }, produces = {
                    "application/vnd.netapp.v1.hal+json", "*/*" })
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    ResponseEntity<CollectionModel<RepresentationModel<?>>> getAllServers(HttpServletRequest request)
    {
        List<RepresentationModel<?>> serversAsResources = new ArrayList<>();
        List<LdapServer> ldapServers = ldapServerSvc.getAll();

        for (LdapServer server : ldapServers) {
            // Wrap the DTO in a Content Entity resource
            LdapServerDto dto = new LdapServerDto(server);
            ContentEntityModel<LdapServerDto> resource = ContentEntityModel.of(dto);

            // Add the detail link
            resource.add(RestApiUtils.makeSelfLinkWithUUID(request, Long.toString(server.getObjectId())));

            serversAsResources.add(resource);
        }

        // Wrap the resources in a collection resource
        CollectionModel<RepresentationModel<?>> resources = CollectionModel.of(serversAsResources);

        // Add the self link
        resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        // Return the list of all ldap server details
        return new ResponseEntity<CollectionModel<RepresentationModel<?>>>(resources, HttpStatus.OK);

    }

    /**
     * send request to update LDAP Server details
     *
     * @param id - Database Id of the LDAP Server
     * @param payload - New Details of the LDAP Server
     * @throws LdapConnectionException
     */
    @RequestMapping(value = { "/management-server/admin/ldap/servers/{id}",
            "/v1/management-server/admin/ldap/servers/{id}" }, method = { RequestMethod.PUT }, consumes = {
                    "application/vnd.netapp.v1.hal+json" })
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    void updateServer(@PathVariable("id") long id, @RequestBody LdapServerDto payload)
            throws LdapConnectionException
    {
        try {
            ldapServerSvc.update(payload.asLdapServer(), id);
        } catch (ObjectNotFoundException ex) {
            throw new HttpNotFoundException(ex.getLocalizedMessage(), ex, "id");
        } catch (ObjectExistsException ex) {
            throw new HttpResourceConflictException(ex.getLocalizedMessage(), "id");
        }
    }

    /**
     * send request to delete LDAP Server details
     *
     * @param id - Database Id of the LDAP Server
     */
    @RequestMapping(value = { "/management-server/admin/ldap/servers/{id}",
            "/v1/management-server/admin/ldap/servers/{id}" }, method = { RequestMethod.DELETE }, consumes = {
                    "*/*" })
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    void deleteServer(@PathVariable("id") long id)
    {
        try {
            ldapServerSvc.delete(id);
        } catch (ObjectNotFoundException ex) {
            throw new HttpNotFoundException(ex.getLocalizedMessage(), "id");
        }
    }

    /**
     * Gets the SSL Certificate information
     *
     * @param address
     *            host machine name where the SSL certificate is to be fetched
     * @param port
     *            port number of the machine
     * @return SSL certificate object
     *
     * @throws LdapConnectionException
     *             Generic Error in processing request
     * @throws com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException
     *             if the address is blank or the port is missing or out of range
     */
    @RequestMapping(value = { "/management-server/admin/ldap/servers/certificates",
            "/v1/management-server/admin/ldap/servers/certificates" }, method = {
                    RequestMethod.GET }, consumes = { "*/*" })
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<SSLCertificateDto> getLdapServerCertificate(
            @ApiParam(value = LDAP_SSL_PARAMETER_ADDRESS) @RequestParam(LDAP_SSL_PARAMETER_ADDRESS) String address,
            @ApiParam(value = LDAP_SSL_PARAMETER_PORT) @RequestParam(LDAP_SSL_PARAMETER_PORT) Integer port)
            throws LdapConnectionException, com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException
    {

        if (StringUtils.isBlank(address)) {
            throw new com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException(
                    com.soltevo.ocf.rest.core.services.MsgKey.LDAP_SSL_PARAMETER_VALUE_BLANK
                            .localize(LDAP_SSL_PARAMETER_ADDRESS),
                    LDAP_SSL_PARAMETER_ADDRESS);
        }

        if (null == port) {
            throw new com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException(
                    com.soltevo.ocf.rest.core.services.MsgKey.LDAP_SSL_PARAMETER_VALUE_BLANK
                            .localize(LDAP_SSL_PARAMETER_PORT),
                    LDAP_SSL_PARAMETER_PORT);
        }

        if (port < LDAP_SSL_PORT_MIN_VALUE || port > LDAP_SSL_PORT_MAX_VALUE) {
            throw new com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException(
                    com.soltevo.ocf.rest.core.services.MsgKey.LDAP_SSL_PARAMETER_INVALID_RANGE.localize(
                            LDAP_SSL_PARAMETER_PORT, LDAP_SSL_PORT_MIN_VALUE, LDAP_SSL_PORT_MAX_VALUE),
                    LDAP_SSL_PARAMETER_PORT);
        }

        SSLCertificateDto certificateDto = ldapServerSvc.getCertificate(address, port);
        return new ResponseEntity<>(certificateDto, HttpStatus.OK);
    }
}
