/*
 * Supplies the localized texts shown for contention events whose target type is CPU_NBLADE, as a
 * Spring service in the ServiceCenterTargetPresentationHandler family. Every string is read from
 * one message bundle, and the key depends on how many victims and bullies the event has. In the
 * two single-bully cases, the bully element's activity picks a more specific key, and a null or
 * unlisted activity falls back to the generic key. The methods keep no state and only look up
 * text, so they can be called in any order.
 */
package com.soltevo.ipc.services.event.type.contention.servicecenter;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;

import org.springframework.stereotype.Service;

/**
 * Contention Nblade External Bully Volume Event handler.
 */
@Service
public class NbladeExternalBullyVolumeEventPresentationHandler extends
		ServiceCenterTargetPresentationHandler {

	/**
	 * Every lookup in this class uses this base name, so each key used below must exist in this
	 * one bundle.
	 */
	private static final String I18N_BASENAME = "/i18n/nblade/NbladeExternalBullyVolume";
	
	/**
	 * The value is fixed, so this handler always claims CPU_NBLADE targets, whatever element an
	 * event carries.
	 */
	@Override
	public EventTargetType getHandledEventTargetType() {
		return EventTargetType.CPU_NBLADE;
	}
	
	/**
	 * The display name is read from the key NETWORK_PROCESSING, not from a key named after the
	 * target type.
	 */
	@Override
	public String getEventTargetTypeDisplayName() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "NETWORK_PROCESSING");
	}

	@Override
	public String getOneVictimNoBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "ONE_VICTIM_NO_BULLY");
	}

	/**
	 * The activity comes from the inherited getElementActivityEnum. Each listed case builds its
	 * key as "ONE_VICTIM_ONE_BULLY_" followed by the exact constant name, so DEDUP looks up
	 * ONE_VICTIM_ONE_BULLY_DEDUP and WAFL_CP looks up ONE_VICTIM_ONE_BULLY_WAFL_CP.
	 */
	@Override
	public String getOneVictimOneBullyText(final IElement element) {
		final Activity bullyActivity = getElementActivityEnum(element);
		// Switching on a null enum throws NullPointerException, so a null activity is routed to
		// the generic key in the else branch.
		if (bullyActivity != null) {
			switch (bullyActivity) {
			case BACKGROUND_DELETE:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
			case DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_DEDUP");
			case DELETED_WORKLOADS:
				return LoadBundle.getBundleValue(
						I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
			case INTERNAL_LOAD_GENERATOR:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
			case RAID:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_RAID");
			case RAIDIO_READ_DONE:
				return LoadBundle.getBundleValue(
						I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
			case RA_STRIPE_X:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_RA_STRIPE_X");
			case SNAPMIRROR:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_SNAPMIRROR");
			case STORAGE:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_STORAGE");
			case USERSPACE_APPS:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_USERSPACE_APPS");
			case WAFL:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_WAFL");
			case WAFL_CP:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_WAFL_CP");
			case SPARSE:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_SPARSE");
			case OVERFLOW:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_OVERFLOW");
			case AGED_OUT_WORK:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_AGED_OUT_WORK");
			case EFFICIENCY_BACKGROUND_DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
			case EFFICIENCY_BESTEFFORT_DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
			case SCAN_BACKGROUND:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
			case SCAN_BESTEFFORT:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
			case SYSTEM_DEFAULT:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
			case USER_DEFAULT:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_USER_DEFAULT");
			case OCS_VAAI:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY_OCS_VAAI");
			// Any Activity constant without its own case, including one added later, gets the
			// generic single-bully text, so a new constant needs both a case here and a bundle
			// entry.
			default:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"ONE_VICTIM_ONE_BULLY");
			}
		} else {
			// This is the same generic key as the default case, so a null activity and an unlisted
			// activity read the same.
			return LoadBundle.getBundleValue(I18N_BASENAME,
					"ONE_VICTIM_ONE_BULLY");
		}
	}

	/**
	 * There is no element argument, so with several bullies the text cannot name an activity and
	 * always uses one key.
	 */
	@Override
	public String getOneVictimManyBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME,
				"ONE_VICTIM_MANY_BULLY");
	}

	/**
	 * There is no bully to describe here, so one fixed key serves every event of this shape.
	 */
	@Override
	public String getManyVictimNoBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME, "MANY_VICTIM_NO_BULLY");
	}

	/**
	 * This follows the single-victim mapping with the "MANY_VICTIM_ONE_BULLY_" prefix, so RAID
	 * looks up MANY_VICTIM_ONE_BULLY_RAID. The two switches list the same constants and should be
	 * kept in step when activities are added.
	 */
	@Override
	public String getManyVictimOneBullyText(final IElement element) {
		final Activity bullyActivity = getElementActivityEnum(element);
		// This is the same null guard as in the single-victim method, since the switch below would
		// throw on null.
		if (bullyActivity != null) {
			switch (bullyActivity) {
			case BACKGROUND_DELETE:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_BACKGROUND_DELETE");
			case DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_DEDUP");
			case DELETED_WORKLOADS:
				return LoadBundle.getBundleValue(
						I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_DELETED_WORKLOADS");
			case INTERNAL_LOAD_GENERATOR:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_INTERNAL_LOAD_GENERATOR");
			case RAID:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_RAID");
			case RAIDIO_READ_DONE:
				return LoadBundle.getBundleValue(
						I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_RAIDIO_READ_DONE");
			case RA_STRIPE_X:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_RA_STRIPE_X");
			case SNAPMIRROR:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_SNAPMIRROR");
			case STORAGE:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_STORAGE");
			case USERSPACE_APPS:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_USERSPACE_APPS");
			case WAFL:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_WAFL");
			case WAFL_CP:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_WAFL_CP");
			case SPARSE:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_SPARSE");
			case OVERFLOW:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_OVERFLOW");
			case AGED_OUT_WORK:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_AGED_OUT_WORK");
			case EFFICIENCY_BACKGROUND_DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_EFFICIENCY_BACKGROUND_DEDUP");
			case EFFICIENCY_BESTEFFORT_DEDUP:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_EFFICIENCY_BESTEFFORT_DEDUP");
			case SCAN_BACKGROUND:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_SCAN_BACKGROUND");
			case SCAN_BESTEFFORT:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_SCAN_BESTEFFORT");
			case SYSTEM_DEFAULT:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_SYSTEM_DEFAULT");
			case USER_DEFAULT:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_USER_DEFAULT");
			case OCS_VAAI:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY_OCS_VAAI");
			// Unlisted activities fall back to the generic many-victim, single-bully key.
			default:
				return LoadBundle.getBundleValue(I18N_BASENAME,
						"MANY_VICTIM_ONE_BULLY");
			}
		} else {
			return LoadBundle.getBundleValue(I18N_BASENAME,
					"MANY_VICTIM_ONE_BULLY");
		}
	}

	/**
	 * Like the other many-bully case, this takes no element and returns one fixed key.
	 */
	@Override
	public String getManyVictimManyBullyText() {
		return LoadBundle.getBundleValue(I18N_BASENAME,
				"MANY_VICTIM_MANY_BULLY");
	}

	/**
	 * This target type has no extra text, so the method returns null rather than a bundle value or
	 * an empty string.
	 */
	@Override
	public String getExtraText() {
		return null;
	}

}
