/*
 * Raises snapvault lag events at three levels, error, warning and normal. It supplies those values
 * to the inherited lag logic, which does the classifying. Only VAULT relationships that have a lag
 * status are considered. This class does not listen to inventory changes itself, so events come
 * only through createEvents.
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
public class SnapVaultRelationshipLagEventTypeController extends RelationshipLagEventTypeController {

    @VisibleForTesting
    static final EventTypeValueSpec ERROR = new EventTypeValueSpec("snapvault.relationship.lag", "error");
    static final EventTypeValueSpec WARNING = new EventTypeValueSpec("snapvault.relationship.lag", "warning");
    static final EventTypeValueSpec NORMAL = new EventTypeValueSpec("snapvault.relationship.lag", "normal");


    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snapvault.relationship.lag");
    }


    @Override
    boolean isInvalidRelationship(
            SnapMirrorRelationship relationship) {
        // The lag status is checked first, so a relationship without one is dropped whatever its
        // type.
        return relationship.getLagStatus() == null ||
                relationship.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.VAULT;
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

    /**
     * Only delegates, so all classification and saving behaviour is inherited.
     */
    @Override
    public void createEvents(Set<SnapMirrorRelationship> relationships) {
        super.createEvents(relationships);
    }
}
