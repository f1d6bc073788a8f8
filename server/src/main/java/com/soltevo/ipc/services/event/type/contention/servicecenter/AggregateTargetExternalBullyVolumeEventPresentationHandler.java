/*
 * Supplies the localized sentences shown for contention events whose target type is DISK_HDD,
 * reading every string from one i18n bundle through LoadBundle.getBundleValue. The sentence chosen
 * depends on whether the event has one or many victims and none, one or many bullies. When there
 * is exactly one bully, the activity reported for that bully's element selects a more specific
 * key. The activity comes from getElementActivityEnum, which is inherited from
 * ServiceCenterTargetPresentationHandler. The class keeps no instance state, so its methods can be
 * called in any order.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean. It has no instance fields, so the single shared instance returns
 * the same results no matter which thread calls it.
 */
@Service
public class AggregateTargetExternalBullyVolumeEventPresentationHandler extends ServiceCenterTargetPresentationHandler {
    /**
     * Every lookup in this class uses this base name, so each key used below must exist in this
     * one bundle.
     */
    private static final String I18N_BASENAME = "/i18n/aggregate/AggregateTargetExternalBullyVolume";

    @Override
    public EventTargetType getHandledEventTargetType() {
        // Although the bundle name refers to an aggregate, the handler reports DISK_HDD as the
        // target type it handles, so changing this constant changes which type the handler answers
        // for.
        return EventTargetType.DISK_HDD;
    }

    @Override
    public String getEventTargetTypeDisplayName() {
        // Gives the display label for the target type from the AGGREGATE key of the same bundle.
        return LoadBundle.getBundleValue(I18N_BASENAME, "AGGREGATE");
    }

    @Override
    public String getOneVictimNoBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY");
    }

    @Override
    public String getOneVictimOneBullyText(IElement bullyElement) {
        // The inherited helper turns the bully element into an Activity constant. A null result
        // means no activity was resolved, and the generic one-bully sentence is used instead.
        Activity activity = getElementActivityEnum(bullyElement);
        if (activity == null) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }
        // Each case builds its key as ONE_VICTIM_ONE_BULLY_ plus the constant's name. For example,
        // RAID becomes ONE_VICTIM_ONE_BULLY_RAID and WAFL_CP becomes ONE_VICTIM_ONE_BULLY_WAFL_CP.
        // A new case therefore needs a matching key in the bundle.
        switch (activity) {
        case BACKGROUND_DELETE: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
        }
        case DEDUP: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_DEDUP");
        }
        case DELETED_WORKLOADS: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
        }
        case INTERNAL_LOAD_GENERATOR: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
        }
        case RAID: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RAID");
        }
        case RAIDIO_READ_DONE: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
        }
        case RA_STRIPE_X: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RA_STRIPE_X");
        }
        case SNAPMIRROR: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SNAPMIRROR");
        }
        case STORAGE: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_STORAGE");
        }
        case USERSPACE_APPS: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_USERSPACE_APPS");
        }
        case WAFL: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_WAFL");
        }
        case WAFL_CP: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_WAFL_CP");
        }
        case SPARSE: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SPARSE");
        }
        case OVERFLOW: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_OVERFLOW");
        }
        case AGED_OUT_WORK: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_AGED_OUT_WORK");
        }
        case EFFICIENCY_BACKGROUND_DEDUP: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
        }
        case EFFICIENCY_BESTEFFORT_DEDUP: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
        }
        case SCAN_BACKGROUND: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
        }
        case SCAN_BESTEFFORT: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
        }
        case SYSTEM_DEFAULT: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
        }
        case USER_DEFAULT: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_USER_DEFAULT");
        }
	// OCS_VAAI follows the same pattern, with the key suffix matching the constant name.
	case OCS_VAAI: {
	    return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_OCS_VAAI");
	}
        // Any Activity constant without its own case lands here and gets the same generic sentence
        // as the null case above. A newly added activity therefore shows generic text until it is
        // given a case and a key.
        default: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
        }
        }
    }

    /**
     * Takes no element, so when there are several bullies one generic sentence is used whatever
     * their activities are.
     */
    @Override
    public String getOneVictimManyBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_MANY_BULLY");
    }

    @Override
    public String getManyVictimNoBullyText() {
        // Used when several victims are affected and no bully was found.
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY");
    }

    @Override
    public String getManyVictimOneBullyText(IElement bullyElement) {
        // Same resolution as the one-victim method, but every key starts with
        // MANY_VICTIM_ONE_BULLY_. The two switches list the same constants, so a case added to one
        // should be added to the other to keep the texts matched.
        Activity activity = getElementActivityEnum(bullyElement);
        if (activity == null) {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }
        switch (activity) {
        case BACKGROUND_DELETE: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
        }
        case DEDUP: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_DEDUP");
        }
        case DELETED_WORKLOADS: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
        }
        case INTERNAL_LOAD_GENERATOR: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
        }
        case RAID: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RAID");
        }
        case RAIDIO_READ_DONE: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
        }
        case RA_STRIPE_X: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RA_STRIPE_X");
        }
        case SNAPMIRROR: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SNAPMIRROR");
        }
        case STORAGE: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_STORAGE");
        }
        case USERSPACE_APPS: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_USERSPACE_APPS");
        }
        case WAFL: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_WAFL");
        }
        case WAFL_CP: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_WAFL_CP");
        }
        case SPARSE: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SPARSE");
        }
        case OVERFLOW: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_OVERFLOW");
        }
        case AGED_OUT_WORK: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_AGED_OUT_WORK");
        }
        case EFFICIENCY_BACKGROUND_DEDUP: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
        }
        case EFFICIENCY_BESTEFFORT_DEDUP: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
        }
        case SCAN_BACKGROUND: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
        }
        case SCAN_BESTEFFORT: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
        }
        case SYSTEM_DEFAULT: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
        }
        case USER_DEFAULT: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_USER_DEFAULT");
        }
	case OCS_VAAI: {
	    return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_OCS_VAAI");
	}
        // As in the one-victim switch, unlisted activities fall back to the generic
        // MANY_VICTIM_ONE_BULLY key.
        default: {
            return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
        }
        }
    }

    /**
     * Takes no element, so many victims with many bullies always produce the single sentence
     * stored under MANY_VICTIM_MANY_BULLY.
     */
    @Override
    public String getManyVictimManyBullyText() {
        return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_MANY_BULLY");
    }

    @Override
    public String getExtraText() {
        return null;
    }

}
