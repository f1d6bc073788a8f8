/*
 * Lists authorization units from the RBAC entity manager, always fetched in name order, either as
 * plain names or as DTOs built with the Dozer mapper. Each DTO listing loads every unit and then
 * decides per unit in a callback, so results keep the entity manager's name order. Only the name
 * list carries no System_Administer privilege requirement. The filtered overloads return null from
 * their callback for a unit that does not match.
 */
package com.soltevo.dfm.webui.server.rbac.authorizationunit;

import com.google.common.base.Function;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.service.rbac.authorizationunit.AuthorizationUnitService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.dozer.Mapper;

@Named
@RequestScoped
class AuthorizationUnitServiceImpl implements AuthorizationUnitService {

    @Inject
    private RbacEntityManager rbacEntityManager;
    @Inject
    private Mapper mapper;

    @Override
    public List<String> getAuthorizationUnitNames() {
        // NAME_SELECTOR turns each unit into its name, so the list keeps the units' name order.
        return CollectionUtils.transformIntoList(
                rbacEntityManager.findAuthorizationUnitsOrderedByName(), AuthorizationUnit.NAME_SELECTOR);
    }

    @RequiresPrivilege(value = {RbacPrivilege.System_Administer})
    @Override
    public List<AuthorizationUnitDto> getAuthorizationUnits(final String name) {
        // An empty filter returns every unit. Matching with contains("") would drop units whose
        // name and email are both null, so this path keeps them.
        if (name == null || name.isEmpty()) {
            return getAuthorizationUnits();
        }
        return CollectionUtils.transformWithFilterIntoList(
                rbacEntityManager.findAuthorizationUnitsOrderedByName(), new Function<AuthorizationUnit, AuthorizationUnitDto>() {
                    @Override
                    public AuthorizationUnitDto apply(AuthorizationUnit input) {
                        // A unit matches when its name or its email contains the filter as a
                        // case-sensitive substring. For example, "ops" matches a name of
                        // "ops-team" but not "OPS-team".
                        String inputName = input.getName();
                        String emailAddress = input.getEmailAddress();
                        if ((inputName != null && inputName.contains(name)) || (emailAddress != null && emailAddress.contains(name))) {
                            return mapper.map(input, AuthorizationUnitDto.class);
                        }
                        // The unit did not match, so no DTO is produced for it.
                        return null;
                    }
                });
    }

    @Override
    @RequiresPrivilege(value = {RbacPrivilege.System_Administer})
    public List<AuthorizationUnitDto> getAuthorizationUnits() {
        // No filter is applied here, so every unit is mapped to a DTO.
        return CollectionUtils.transformWithFilterIntoList(
                rbacEntityManager.findAuthorizationUnitsOrderedByName(),
                new Function<AuthorizationUnit, AuthorizationUnitDto>() {
                    @Override
                    public AuthorizationUnitDto apply(AuthorizationUnit input) {
                        return mapper.map(input, AuthorizationUnitDto.class);
                    }
                });
    }

    @RequiresPrivilege(value = {RbacPrivilege.System_Administer})
    public List<AuthorizationUnitDto> getAuthorizationUnits(final Set<AuthorizationUnitType> types) {
        return CollectionUtils.transformWithFilterIntoList(
                rbacEntityManager.findAuthorizationUnitsOrderedByName(),
                new Function<AuthorizationUnit, AuthorizationUnitDto>() {
                    @Override
                    public AuthorizationUnitDto apply(AuthorizationUnit input) {
                        // The types set must not be null. An empty set matches no unit.
                        if (types.contains(input.getAuthorizationUnitType())) {
                            return mapper.map(input, AuthorizationUnitDto.class);
                        }
                        return null;
                    }
                });
    }
}
