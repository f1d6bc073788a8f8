/*
 * Turns attribute changes recorded for a Vserver during collection into a rename event. As a side
 * effect, it resets the email generated time of that Vserver's user quotas when the name, active
 * NIS domain name or CIFS domain changed. createEvents looks up all three change records by the
 * Vserver's object id and performs the reset if any exists. It returns an event spec with the old
 * and new name only when the name itself changed.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VserverRenamedEventTypeController extends EventTypeController {

    /**
     * These attribute keys look up change records, so they must equal the names under which
     * collection records the changes.
     */
    public static final String NAME_ATTRIBUTE = "name";
    public static final String ACTIVE_NIS_DOMAIN_NAME_ATTRIBUTE = "activenisdomainname";
    public static final String CIFS_DOMAIN_ATTRIBUTE = "cifsdomain";

    /**
     * This is the only event value this controller emits.
     */
    static @VisibleForTesting
    final EventTypeValueSpec VSERVER_RENAMED_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
            "vserver.renamed", "vserver-renamed");

    /**
     * The old and new names come from the name change record's old and new values, converted
     * through the conversion service.
     */
    static @VisibleForTesting final EventParameter<String> PARAM_VSERVER_OLD_NAME =
            EventParameter.create("vserver-old-name", String.class);
    @VisibleForTesting
    static final EventParameter<String> PARAM_VSERVER_NEW_NAME =
            EventParameter.create("vserver-new-name", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.renamed");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VSERVER_OLD_NAME, PARAM_VSERVER_NEW_NAME);
    }

    public EventSpec createEvents(Vserver vserver,
                                InventoryAttributeChanges inventoryAttributeChanges) {
        final AttributeChangeRecord nameChangeRecord =
                inventoryAttributeChanges.getRecord(vserver.getObjectId(), NAME_ATTRIBUTE);
        final AttributeChangeRecord activeNisDomainNameChangeRecord =
                inventoryAttributeChanges.getRecord(vserver.getObjectId(), ACTIVE_NIS_DOMAIN_NAME_ATTRIBUTE);
        final AttributeChangeRecord cifsDomainChangeRecord =
                inventoryAttributeChanges.getRecord(vserver.getObjectId(), CIFS_DOMAIN_ATTRIBUTE);

        // Reset email generated time of the existing user quotas on a Vserver whose name or domain changed.
        if (nameChangeRecord != null || activeNisDomainNameChangeRecord != null || cifsDomainChangeRecord != null) {
            // The reset also runs when only a domain changed, even though no event is returned in
            // that case.
            userQuotaEntityManager.resetEmailGeneratedTimeOfUserQuotas(vserver);
        }

        if (nameChangeRecord != null) {
            return new EventSpec(vserver, VSERVER_RENAMED_EVENT_TYPE_VALUE_SPEC,
                    PARAM_VSERVER_OLD_NAME.createArgument(conversionService, nameChangeRecord.getOldValue()),
                    PARAM_VSERVER_NEW_NAME.createArgument(conversionService, nameChangeRecord.getNewValue()));

        }
        // Null means no event: the name did not change, whatever happened to the domain
        // attributes.
        return null;
    }
}
