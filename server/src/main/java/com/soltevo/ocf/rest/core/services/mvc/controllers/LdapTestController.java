/*
 * Runs an LDAP login test with a single POST handler, whose path comes from the class-level
 * mapping. The handler passes the request payload to the LDAP server service, which returns the
 * matching user's LDAP details. It then copies that user's DN, username and authority names into a
 * result DTO. The DTO is written directly as the response body rather than wrapped in a HAL
 * resource.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.services.LdapServerService;
import com.soltevo.ocf.rest.core.services.mvc.dto.LdapTestDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.LdapTestResultDto;

import jakarta.inject.Inject;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.ldap.userdetails.LdapUserDetails;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller for LDAP test
 *
 */
@RequestMapping({ "/management-server/admin/ldap/test", "/v1/management-server/admin/ldap/test" })
@Controller
public class LdapTestController implements OcfHostedRestService
{
    @Inject
    private LdapServerService ldapServerSvc;

    /**
     * Send request to test ldap delivery
     *
     * @param payload -
     * @return - Details of the result of ldap delivery
     */
    @RequestMapping(method = { RequestMethod.POST }, consumes = { "application/vnd.netapp.v1.hal+json" })
    @ResponseBody
    LdapTestResultDto testDeliver(@RequestBody LdapTestDto payload)
    {
        // The returned user is used without a null check, and no exception is caught here, so any
        // failure from the service reaches the caller as thrown.
        LdapUserDetails user = ldapServerSvc.testLdapUser(payload);

        // The full name is the user's distinguished name as a string, and the groups list is built
        // by passing the user's granted authorities through the function below.
        LdapTestResultDto result = new LdapTestResultDto()
                .withFullName(user.getDn().toString())
                .withGroups(CollectionUtils.transformIntoList(user.getAuthorities(),
                        new Function<GrantedAuthority, String>()
                        {
                            @Override
                            public String apply(GrantedAuthority from)
                            {
                                // Each authority contributes its plain authority string to the
                                // groups list.
                                return from.getAuthority();
                            }
                        }))
                .withUsername(user.getUsername());
        return result;
    }
}
