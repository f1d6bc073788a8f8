package com.soltevo.transition.cft.staggeredProject.Util;

import com.soltevo.transition.common.exception.TransitionException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds every primary/secondary pairing; this is the object written to and read from the JSON
 * file.
 */
public class CbtPrimarySecondaryInfoPojo {

	public CbtPrimarySecondaryInfoPojo() {

	}

	private List<CbtPrimarySecondaryInfo> cbtPrimarySecondaryInfoList = new ArrayList<CbtPrimarySecondaryInfo>();

	/**
	 * Add primary secondary info
	 * 
	 * @param primaryInfo
	 * @param secondaryInfo
	 */
	public void addPrimarySecondaryInfo(CbtProjectInfo primaryInfo, CbtProjectInfo secondaryInfo) {
		// The list can be null only through setCbtPrimarySecondaryInfoList; then the add is
		// silently skipped.
		if (getCbtPrimarySecondaryInfoList() != null) {
			CbtPrimarySecondaryInfo cbtPrimarySecondaryInfo = new CbtPrimarySecondaryInfo(primaryInfo, secondaryInfo);
			getCbtPrimarySecondaryInfoList().add(cbtPrimarySecondaryInfo);
		}
	}

	/**
	 * Initialize project group pojo
	 * 
	 * @return
	 */
	public static CbtPrimarySecondaryInfoPojo initializeProjectGroupPojo() {
		return new CbtPrimarySecondaryInfoPojo();
	}

	/**
	 * Remove project info.
	 * 
	 * @param projectUuid
	 * @throws TransitionException
	 */
	public void removeProjectInfo(String projectUuid) throws TransitionException {
		// In each pairing, clears only the first matching side it meets. The pairing is dropped only when both
		// sides are null, so a pair loses one side at a time.
		List<CbtPrimarySecondaryInfo> primarySecondaryList = getCbtPrimarySecondaryInfoList();
		if (primarySecondaryList != null) {
			Iterator<CbtPrimarySecondaryInfo> iterator = primarySecondaryList.iterator();
			while (iterator.hasNext()) {
				CbtPrimarySecondaryInfo primarySecondaryInfo = iterator.next();
				CbtProjectInfo primary = primarySecondaryInfo.getPrimaryInfo();
				CbtProjectInfo secondary = primarySecondaryInfo.getSecondaryInfo();
				// Matching here ignores case, unlike the retrieve methods, which match case
				// exactly.
				if (primary != null && primary.getUuid().equalsIgnoreCase(projectUuid)) {
					primarySecondaryInfo.setPrimaryInfo(null);
					if (secondary == null) {
						iterator.remove();
					}
					// Does not stop at the first match; any later entry with the same uuid is
					// cleared as well.
					continue;
				}
				else if (secondary != null && secondary.getUuid().equalsIgnoreCase(projectUuid)) {
					primarySecondaryInfo.setSecondaryInfo(null);
					if (primary == null) {
						iterator.remove();
					}
					continue;
				}
			}
		}
	}

	/**
	 * Retrieve secondary project uuid given primary uuid
	 * 
	 * @param primaryUuid
	 * @return
	 * @throws TransitionException
	 */
	public String retrieveSecondaryUuidGivenPrimaryUuid(String primaryUuid) throws TransitionException {
		String secondaryProjectUuid = null;
		List<CbtPrimarySecondaryInfo> primarySecondaryList = getCbtPrimarySecondaryInfoList();
		// No null check on the list, unlike removeProjectInfo, so a null list throws here.
		for (CbtPrimarySecondaryInfo cbtPrimarySecondaryInfo : primarySecondaryList) {
			CbtProjectInfo secondaryInfo = cbtPrimarySecondaryInfo.getSecondaryInfo();
			CbtProjectInfo primaryInfo = cbtPrimarySecondaryInfo.getPrimaryInfo();
			// A pairing with either side cleared never yields a result, even if the remaining side
			// matches.
			if (secondaryInfo != null && primaryInfo != null && primaryInfo.getUuid().equals(primaryUuid)) {
				secondaryProjectUuid = secondaryInfo.getUuid();
				break;
			}
		}
		return secondaryProjectUuid;
	}

	/**
	 * Retrieve primary project uuid given secondary uuid
	 * 
	 * @param secondayUuid
	 * @return
	 * @throws TransitionException
	 */
	public String retrievePrimaryUuidGivenSecondaryUuid(String secondayUuid) throws TransitionException {
		String primaryProjectUuid = null;
		List<CbtPrimarySecondaryInfo> primarySecondaryList = getCbtPrimarySecondaryInfoList();
		for (CbtPrimarySecondaryInfo cbtPrimarySecondaryInfo : primarySecondaryList) {
			CbtProjectInfo secondaryInfo = cbtPrimarySecondaryInfo.getSecondaryInfo();
			CbtProjectInfo primaryInfo = cbtPrimarySecondaryInfo.getPrimaryInfo();
			if (secondaryInfo != null && primaryInfo != null && secondaryInfo.getUuid().equals(secondayUuid)) {
				primaryProjectUuid = primaryInfo.getUuid();
				break;
			}
		}
		return primaryProjectUuid;
	}

	public List<CbtPrimarySecondaryInfo> getCbtPrimarySecondaryInfoList() {
		return cbtPrimarySecondaryInfoList;
	}

	public void setCbtPrimarySecondaryInfoList(List<CbtPrimarySecondaryInfo> cbtPrimarySecondaryInfoList) {
		this.cbtPrimarySecondaryInfoList = cbtPrimarySecondaryInfoList;
	}

}
