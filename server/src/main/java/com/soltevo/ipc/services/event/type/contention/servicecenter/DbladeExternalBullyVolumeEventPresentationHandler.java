/*
 * Supplies localized texts for contention events on the CPU_DBLADE target type, picking one text
 * per victim/bully combination. Each text is fetched from a single bundle by a fixed key. Keys are
 * named by victim count (one or many) and bully count (none, one or many). The two single-bully
 * cases also look at the bully element's activity and pick a more specific key when it has one.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * Marked as a Spring service so the container creates and registers an instance; it is not
 * constructed by hand.
 */
@Service
public class DbladeExternalBullyVolumeEventPresentationHandler extends
		ServiceCenterTargetPresentationHandler {
	
	/**
	 * Bundle base name passed to every lookup in this class, so each returned string comes from
	 * this one resource and the keys below must exist in it.
	 */
	private static final String I18N_BASENAME = "/i18n/dblade/DbladeTargetExternalBullyVolume";

	/**
	 * Tells the caller which event target type these texts belong to, here CPU_DBLADE.
	 */
	@Override
	public EventTargetType getHandledEventTargetType() {
		return EventTargetType.CPU_DBLADE;
	}
	
	/**
	 * Looks up the display name under the key DATA_PROCESSING rather than deriving it from the
	 * enum constant's name.
	 */
	@Override
	public String getEventTargetTypeDisplayName() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "DATA_PROCESSING");
	}

	/**
	 * Fixed text with no bully element to inspect, so no argument is needed.
	 */
	@Override
	public String getOneVictimNoBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY");
	}

	/**
	 * Returns the one-victim text for a single bully, chosen by the bully's activity as resolved
	 * by the inherited getElementActivityEnum.
	 */
	@Override
	public String getOneVictimOneBullyText(IElement bullyElement) {
		Activity bullyActivityEnum = getElementActivityEnum(bullyElement);;
		// A switch on a null enum throws a NullPointerException, so when no activity is resolved
		// this returns the generic ONE_VICTIM_ONE_BULLY text first.
		if (bullyActivityEnum == null) {
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
		}
		// Each listed case maps to the key ONE_VICTIM_ONE_BULLY_ followed by the constant's name,
		// for example WAFL_CP gives ONE_VICTIM_ONE_BULLY_WAFL_CP. Adding a case needs a matching
		// key in the bundle.
		switch (bullyActivityEnum) {
		case BACKGROUND_DELETE:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
		case DEDUP:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_DEDUP");
		case DELETED_WORKLOADS:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
		case INTERNAL_LOAD_GENERATOR:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
		case RAID:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RAID");
		case RAIDIO_READ_DONE:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
		case RA_STRIPE_X:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_RA_STRIPE_X");
		case SNAPMIRROR:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SNAPMIRROR");
		case STORAGE:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_STORAGE");
		case USERSPACE_APPS:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_USERSPACE_APPS");
		case WAFL:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_WAFL");
		case WAFL_CP:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_WAFL_CP");
		case SPARSE:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SPARSE");
		case OVERFLOW:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_OVERFLOW");
		case AGED_OUT_WORK:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_AGED_OUT_WORK");
		case EFFICIENCY_BACKGROUND_DEDUP:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
		case EFFICIENCY_BESTEFFORT_DEDUP:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
		case SCAN_BACKGROUND:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
		case SCAN_BESTEFFORT:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
		case SYSTEM_DEFAULT:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
		case USER_DEFAULT:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_USER_DEFAULT");
		case OCS_VAAI:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY_OCS_VAAI");
		// Any Activity constant without its own case falls back to the same generic text used for
		// a null activity.
		default:
			return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_ONE_BULLY");
		}
	}

	/**
	 * Fixed text for one victim with several bullies; no element is given, so the activity is not
	 * consulted.
	 */
	@Override
	public String getOneVictimManyBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_MANY_BULLY");
	}

	/**
	 * Fixed text for several victims and no bully.
	 */
	@Override
	public String getManyVictimNoBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY");
	}

	/**
	 * Same selection as getOneVictimOneBullyText but with the MANY_VICTIM_ONE_BULLY_ prefix. The
	 * two switches list the same activities, so a new activity must be added to both to stay in
	 * step.
	 */
	@Override
	public String getManyVictimOneBullyText(IElement bullyElement) {
		Activity bullyActivityEnum = getElementActivityEnum(bullyElement);;
		// Guards the switch below against a null activity, just as the one-victim method does, and
		// returns the generic many-victim text.
		if (bullyActivityEnum == null) {
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
		}
		switch (bullyActivityEnum) {
		case BACKGROUND_DELETE:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
		case DEDUP:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_DEDUP");
		case DELETED_WORKLOADS:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
		case INTERNAL_LOAD_GENERATOR:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
		case RAID:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RAID");
		case RAIDIO_READ_DONE:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
		case RA_STRIPE_X:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_RA_STRIPE_X");
		case SNAPMIRROR:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SNAPMIRROR");
		case STORAGE:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_STORAGE");
		case USERSPACE_APPS:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_USERSPACE_APPS");
		case WAFL:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_WAFL");
		case WAFL_CP:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_WAFL_CP");
		case SPARSE:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SPARSE");
		case OVERFLOW:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_OVERFLOW");
		case AGED_OUT_WORK:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_AGED_OUT_WORK");
		case EFFICIENCY_BACKGROUND_DEDUP:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
		case EFFICIENCY_BESTEFFORT_DEDUP:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
		case SCAN_BACKGROUND:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
		case SCAN_BESTEFFORT:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
		case SYSTEM_DEFAULT:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
		case USER_DEFAULT:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_USER_DEFAULT");
		case OCS_VAAI:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY_OCS_VAAI");
		// Activities not listed, such as any constant added to Activity later, get the generic
		// MANY_VICTIM_ONE_BULLY text.
		default:
			return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_ONE_BULLY");
		}
	}

	/**
	 * Fixed text for several victims and several bullies, with no per-activity variant.
	 */
	@Override
	public String getManyVictimManyBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_MANY_BULLY");
	}

	/**
	 * Supplies no extra text for this target type by returning null.
	 */
	@Override
	public String getExtraText() {
		return null;
	}
}
