/*
 * Supplies the mirror-vault specifics for relationship lag events: one event type, its error,
 * warning and normal values, and the rule for relationships to skip. The inherited createEvents
 * does the evaluation. This class does not implement the inventory change listener, so events are
 * raised only when some caller invokes createEvents.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class MirrorVaultRelationshipLagEventTypeController extends RelationshipLagEventTypeController {

    @VisibleForTesting
    static final EventTypeValueSpec ERROR = new EventTypeValueSpec("mirror.vault.relationship.lag", "error");
    static final EventTypeValueSpec WARNING = new EventTypeValueSpec("mirror.vault.relationship.lag", "warning");
    /**
     * The three values share one event type; the inherited logic chooses among them.
     */
    static final EventTypeValueSpec NORMAL = new EventTypeValueSpec("mirror.vault.relationship.lag", "normal");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mirror.vault.relationship.lag");
    }

    @Override
    boolean isInvalidRelationship(SnapMirrorRelationship rel) {
        // The null lag status is tested first, so a MIRROR_VAULT relationship with no lag status
        // is still skipped. Unlike the sibling controllers, constituent relationships are not
        // excluded here.
        return (rel.getLagStatus() == null) || (rel.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.MIRROR_VAULT);
    }

    @Override
    EventTypeValueSpec getWarningLagValue() {
        return WARNING;
    }

    @Override
    EventTypeValueSpec getErrorLagValue() {
        return ERROR;
    }

    @Override
    EventTypeValueSpec getNormalLagValue() {
        return NORMAL;
    }

    @Override
    public void createEvents(Set<SnapMirrorRelationship> relationships) {
        super.createEvents(relationships);
    }

}
