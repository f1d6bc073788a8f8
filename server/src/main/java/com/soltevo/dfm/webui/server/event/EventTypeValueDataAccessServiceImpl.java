/*
 * Enables or disables event type values in bulk. Each call first checks the Storage_Administer
 * privilege. It then turns the DTO list into object ids with DTO_TO_OBJECT_ID, loads the matching
 * EventTypeValue entities and hands them to the customization manager, all inside one transaction.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.event.EventTypeValueCustomizationManager;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.service.event.EventTypeValueDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class EventTypeValueDataAccessServiceImpl implements EventTypeValueDataAccessService {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventTypeValueCustomizationManager eventCustomizationManager;

    @Inject
    private AuthorizationContext authContext;

    /**
     * Lists.transform returns a lazy view, so this function runs again on each read of an element
     * rather than once up front.
     */
    private final static Function<DomainObjectDto, Long> DTO_TO_OBJECT_ID = new Function<DomainObjectDto, Long>() {

        @Override
        public Long apply(final DomainObjectDto input) {
            return input.getObjectId();
        }
    };

    @Override
    @Transactional
    public void disableEventTypeValues(final List<DomainObjectDto> eventTypeValues) {
        // The privilege check comes first, so it runs before any entity is loaded or changed.
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        eventCustomizationManager.disableEventTypeValues(domainObjectEntityManager.findObjectsById(EventTypeValue.class,
                                                                                                   Lists.transform(eventTypeValues, DTO_TO_OBJECT_ID)));
    }

    @Override
    @Transactional
    public void enableEventTypeValues(final List<DomainObjectDto> eventTypeValues) {
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        eventCustomizationManager.enableEventTypeValues(domainObjectEntityManager.findObjectsById(EventTypeValue.class,
                                                                                                   Lists.transform(eventTypeValues, DTO_TO_OBJECT_ID)));
    }
}
