package com.soltevo.dfm.webui.server;

import com.soltevo.dfm.entity.inventory.ontap.storage.Plex;
import com.soltevo.dfm.entity.inventory.ontap.storage.RAIDGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Iterator;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class PlexUtils {

	/**
	 * Determines if the passed in plex's disks are locally attached
	 * 
	 * @param plex - the plex object to inspect
	 * @return null or true or false, null if result cannot be determined
	 */
	@Transactional(readOnly = true)
	@SuppressFBWarnings("NP_BOOLEAN_RETURN_NULL")
	public Boolean isLocalPlex(final Plex plex) {

		// Preconditions
		if (plex == null) {
			return null;
		}

		Boolean isLocalPlex = null;

		// The first RAID group that has disks decides: the plex is local if the first disk
		// of that RAID group is locally attached, otherwise it is remote

		for (RAIDGroup raidGroup : plex.getRAIDGroups()) {

			// Only the first disk of a RAID group is inspected; the rest are assumed to share its
			// attachment.
			Iterator<WAFLDisk> diskItr = raidGroup.getDisks().iterator();

			if (!diskItr.hasNext()) {

				// A RAID group without disks gives no answer, so the next group is tried; if every
				// group is empty, the result stays null.
				continue;
			}

			// getIsLocalAttach is auto-unboxed here, so a null value would throw
			// NullPointerException.
			if (diskItr.next().getIsLocalAttach()) {

				isLocalPlex = true;

			} else {

				isLocalPlex = false;
			}

			break;
		}

		return isLocalPlex;
	}

	/**
	 * This method is used to find out if the passed in plex is local or not.
	 * <p>
	 * 
	 * @param _plexToResolve The plex that needs to be resolved if it is local or remote
	 * @param _plexToDetermineSite the other plex, whose state is inverted if the first one cannot be resolved
	 * @return null or true or false, null if result cannot be determined
	 */
	@Transactional(readOnly = true)
	public Boolean isLocalPlex(Plex _plexToResolve, Plex _plexToDetermineSite) {

		Boolean isLocalPlex = null;

		// Both plexes are always evaluated, even when the first already resolves.
		Boolean isPlexToResolveLocal = isLocalPlex(_plexToResolve);

		Boolean isPlexToDetermineLocal = isLocalPlex(_plexToDetermineSite);

		if (isPlexToResolveLocal != null) {

			// If we found the result for the plex we are interested in finding out if it is
			// local or not, we will not use isPlexToDetermineLocal information to invert
			// the value

			isLocalPlex = isPlexToResolveLocal;

		} else if (isPlexToDetermineLocal != null) {

			// If we found the result for the plex we need to determine the isPlexToResolve state,
			// we will use the inverse of isPlexToDetermineLocal to find local or remote state
			// of the plex to resolve

			isLocalPlex = !isPlexToDetermineLocal;
		}

		return isLocalPlex;
	}

	/**
	 * This method is used to find a remote plex, if you try to resolve the result when the passed in plexes
	 * are the same you will have ambiguity
	 * <p>
	 * 
	 * @param plex1
	 * @param plex2
	 * @return The remote Plex or null if the local/remote state cannot be determined
	 */
	@Transactional(readOnly = true)
	public Plex findRemotePlex(Plex plex1, Plex plex2) {

		Plex resultantPlex = null;

		Boolean plex1State = isLocalPlex(plex1, plex2);

		if (plex1State != null) {

			// plex2 is returned as the remote plex only by inference from plex1 being local; its
			// own disks are not checked for agreement.
			if (!plex1State) {

				resultantPlex = plex1;

			} else {

				resultantPlex = plex2;
			}
		}

		return resultantPlex;
	}

	/**
	 * This method is used to find a local plex, if you try to resolve the result when the passed in plexes
	 * are the same you will have ambiguity
	 * <p>
	 * 
	 * @param plex1
	 * @param plex2
	 * @return The local Plex or null if the local/remote state cannot be determined
	 */
	@Transactional(readOnly = true)
	public Plex findLocalPlex(Plex plex1, Plex plex2) {

		Plex resultantPlex = null;

		Boolean isPlex1Local = isLocalPlex(plex1, plex2);

		if (isPlex1Local != null) {

			// When plex1 is remote, plex2 is taken to be local without being checked.
			if (isPlex1Local) {

				resultantPlex = plex1;

			} else {

				resultantPlex = plex2;
			}
		}

		return resultantPlex;
	}
}
