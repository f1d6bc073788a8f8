/*
 * Supplies localized display text for events whose target type is NVLOG_TRANSFER by reading keys
 * from one resource bundle, and is registered as a Spring service. Each getter returns the bundle
 * value for a fixed key named after a victim/bully count case. The two getters that take a bully
 * element first ask the inherited getElementActivityEnum for that element's activity. They then
 * pick an activity-specific key, falling back to the generic key of the same case when the
 * activity is null or not listed.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * Presentation handler for MetroCluster events with an external bully volume
 */
@Service
public class MetroClusterTargetExternalBullyVolumeEventPresentationHandler extends
        ServiceCenterTargetPresentationHandler {

    /**
     * Bundle base name shared by every lookup here, so all text for this handler must live under
     * this one bundle.
     */
    private static final String I18N_BASENAME = "/i18n/metrocluster/MetroClusterTargetExternalBullyVolume";

    /**
     * Identifies the event target type this handler answers for; the returned constant is what
     * ties the handler to its events.
     */
    @Override
    public EventTargetType getHandledEventTargetType() {
        return EventTargetType.NVLOG_TRANSFER;
    }

    @Override
    public String getEventTargetTypeDisplayName() {
        // Display name of the target type, read from the bundle on each call rather than cached.
        return LoadBundle.getBundleValue(I18N_BASENAME, "METROCLUSTER_RESOURCES");
    }

    @Override
    public String getOneVictimNoBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY");
    }

    /**
     * Text for one victim and one bully, specialised by the bully's activity. Keys are the prefix
     * ONE_VICTIM_ONE_BULLY plus the activity constant's name, written out literally, e.g. activity
     * DEDUP gives key ONE_VICTIM_ONE_BULLY_DEDUP.
     */
    @Override
    public String getOneVictimOneBullyText(IElement bullyElement) {
        Activity activityEnum = this.getElementActivityEnum(bullyElement);

        // Checked before the switch because switching on a null enum throws NullPointerException;
        // a missing activity gets the generic text instead.
        if(activityEnum == null) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }

        // Any new Activity constant needs its own case and bundle key here and in the many-victim
        // switch, otherwise it silently falls to the generic text.
        switch(activityEnum) {
        case BACKGROUND_DELETE: return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
        case DEDUP:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_DEDUP");
        case DELETED_WORKLOADS:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
        case INTERNAL_LOAD_GENERATOR:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
        case RAID:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RAID");
        case RAIDIO_READ_DONE:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
        case RA_STRIPE_X:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RA_STRIPE_X");
        case SNAPMIRROR:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SNAPMIRROR");
        case STORAGE:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_STORAGE");
        case USERSPACE_APPS:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_USERSPACE_APPS");
        case WAFL:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_WAFL");
        case WAFL_CP:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_WAFL_CP");
        case SPARSE:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SPARSE");
        case OVERFLOW:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_OVERFLOW");

        // The cases in this group and OCS_VAAI below follow the same prefix-plus-name key pattern
        // as the group above.
        case AGED_OUT_WORK:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_AGED_OUT_WORK");
        case EFFICIENCY_BACKGROUND_DEDUP:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
        case EFFICIENCY_BESTEFFORT_DEDUP:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
        case SCAN_BACKGROUND:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
        case SCAN_BESTEFFORT:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
        case SYSTEM_DEFAULT:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
        case USER_DEFAULT:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_USER_DEFAULT");

        case OCS_VAAI:return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_OCS_VAAI");

        // Unknown activity
        default: return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY"); // Generic case
        }
    }

    @Override
    public String getOneVictimManyBullyText() {
        // No element argument: with several bullies no single activity is chosen, so the text is
        // not specialised.
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_MANY_BULLY");
    }

    @Override
    public String getManyVictimNoBullyText() {
        // Fixed key for the case of several victims with no bully.
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY");
    }

    /**
     * Same selection as the one-victim variant but with the key prefix MANY_VICTIM_ONE_BULLY; e.g.
     * activity RAID gives MANY_VICTIM_ONE_BULLY_RAID.
     */
    @Override
    public String getManyVictimOneBullyText(IElement bullyElement) {
        Activity activityEnum = this.getElementActivityEnum(bullyElement);

        // Null guard needed before switching, as in the one-victim method; falls back to the
        // generic many-victim key.
        if(activityEnum == null) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }

        // The case list mirrors the one-victim switch entry for entry; keep the two in step when
        // adding activities.
        switch(activityEnum) {
        case BACKGROUND_DELETE: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
        case DEDUP: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_DEDUP");
        case DELETED_WORKLOADS: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
        case INTERNAL_LOAD_GENERATOR: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
        case RAID: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RAID");
        case RAIDIO_READ_DONE: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
        case RA_STRIPE_X: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RA_STRIPE_X");
        case SNAPMIRROR: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SNAPMIRROR");
        case STORAGE: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_STORAGE");
        case USERSPACE_APPS: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_USERSPACE_APPS");
        case WAFL: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_WAFL");
        case WAFL_CP: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_WAFL_CP");
        case SPARSE: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SPARSE");
        case OVERFLOW:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_OVERFLOW");

        case AGED_OUT_WORK:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_AGED_OUT_WORK");
        case EFFICIENCY_BACKGROUND_DEDUP:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
        case EFFICIENCY_BESTEFFORT_DEDUP:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
        case SCAN_BACKGROUND:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
        case SCAN_BESTEFFORT:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
        case SYSTEM_DEFAULT:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
        case USER_DEFAULT:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_USER_DEFAULT");

        case OCS_VAAI:return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_OCS_VAAI");

        // Generic Case
        default: return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }
    }

    @Override
    public String getManyVictimManyBullyText() {
        // Fixed key for several victims and several bullies; no activity lookup is done.
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_MANY_BULLY");
    }

    @Override
    public String getExtraText() {
        return null;
    }
}
