/*
 * Static helpers for GUI project handling. Two overloads check a subproject against the configured
 * maximum number of volumes per session, and the staggered one uses doesVolumeExist so that
 * reselecting a volume already present is not blocked. Other helpers get the associated primary or
 * secondary subproject, check the shape of a SnapMirror relation string, build a timestamped
 * performance line, and join strings with ", ". Failures go to TransitionGUIExceptionHandler
 * rather than being thrown directly.
 */
package com.soltevo.transition.gui.util;

import com.soltevo.transition.cft.staggeredProject.Util.CbtPrimarySecondaryUtil;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProjectUtil {

	private static final Logger logger = LoggerFactory.getLogger(ProjectUtil.class);

	/**
	 * The private constructor blocks instantiation; every member is static.
	 */
	private ProjectUtil() {
	}

	/**
	 * 
	 * @param subproject
	 * @throws TransitionGUIException
	 * 
	 *             This method checks if volume can be added to subproject for standalone selection.
	 * 
	 */
	public static void validateMaxSubprojectVolumesLimit(CbtProject subproject) throws TransitionGUIException {
		// A null subproject skips the check entirely, with no error raised.
		if (null != subproject) {
			logger.debug("validateMaxSubprojectLimit : Checks if volume can be added to subproject for standalone "
			    + "selection : subproject :'{}'", subproject.getName());
			int maxVolPerSubProject = TransitionEnvironmentProperties.MAX_VOLUMES_PER_SESSION
			    .get(TransitionOptionValueStore.getOptionValueStore());
			// Uses >=, so the error fires when one more volume would exceed the limit. For
			// example, with a limit of 100, a subproject that already holds 100 volumes is
			// rejected.
			if (subproject.getAllVolumes().size() >= maxVolPerSubProject) {
				TransitionGUIExceptionHandler.handleException(new TransitionException(MsgKey.GUI_MAX_VOL_SELECTED.localize(
				    String.valueOf(maxVolPerSubProject))));
			}
		}
	}

	/**
	 * 
	 * @param subproject
	 * @param volumeName
	 * @throws TransitionGUIException
	 * 
	 *             This method checks if volume can be added to subproject for staggered selection.
	 * 
	 */
	public static void validateMaxSubprojectVolumesLimit(CbtProject subproject, String volumeName)
	    throws TransitionGUIException {
		if (null != subproject) {
			logger.debug("validateMaxSubprojectLimit :Checks if volume can be added to subproject for "
			    + "staggered selection : Volume : '{}',SubProject : '{}'", volumeName, subproject.getName());
			int maxVolPerSubProject = TransitionEnvironmentProperties.MAX_VOLUMES_PER_SESSION
			    .get(TransitionOptionValueStore.getOptionValueStore());
			List<CbtProjectVolume7ModeInfo> standaloneVolumes = subproject.getAllVolumes("STANDALONE");
			// The limit is compared against all volumes, but only STANDALONE ones are exempt. With
			// a limit of 100 and 100 volumes, reselecting a standalone "v1" passes, while a new
			// "v2" triggers the error.
			if (!doesVolumeExist(standaloneVolumes, volumeName) && (subproject.getAllVolumes().size() >= maxVolPerSubProject)) {
				TransitionGUIExceptionHandler.handleException(new TransitionException(MsgKey.GUI_MAX_VOL_SELECTED.localize(
				    String.valueOf(maxVolPerSubProject))));
			}
		}
	}

	/**
	 * 
	 * @param volumes
	 * @param volumeName
	 * @return true/false
	 */
	public static boolean doesVolumeExist(List<CbtProjectVolume7ModeInfo> volumes, String volumeName) {
		boolean exists = false;
		// A null or empty list returns false. StringUtils.equals is null-safe, so a null
		// volumeName matches a volume whose name is null.
		if (CollectionUtils.isNotEmpty(volumes)) {
			for (CbtProjectVolume7ModeInfo volumeInfo : volumes) {
				if (StringUtils.equals(volumeName, volumeInfo.getName())) {
					exists = true;
					break;
				}
			}
		}
		return exists;
	}

	/**
	 * 
	 * @param projectName
	 * @throws TransitionGUIException
	 */
	public static String getAsscoiatedSubProject(String projectName) throws TransitionGUIException {
		logger.debug("getAsscoiatedSubProject : Get associated primary/secondary subproject for "
		    + "a given subproject : '{}'", projectName);
		String associatedProjectName = null;
		try {
			// Any exception from the lookup is passed to the handler. If the handler returns
			// instead of throwing, null is returned.
			associatedProjectName = CbtPrimarySecondaryUtil.getAsscoiatedSubProject(projectName);
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return associatedProjectName;
	}

	/**
	 * Checks that the snapmirror relation string has exactly two ':'-separated parts.
	 * 
	 * @param snapCreatorStr
	 */
	public static boolean validateSnapMirrorRelation(String snapCreatorStr) {
		if (null == snapCreatorStr) {
			return false;
		}
		logger.debug("validateSnapMirrorRelation :  Validate snapmirror relation for : '{} ", snapCreatorStr);
		// String.split drops trailing empty strings. So "a:b" and "a:b:" both give two parts and
		// return true, ":b" gives ["", "b"] and returns true, while "a:" gives one part and
		// "a:b:c" gives three, and both return false.
		String[] strings = snapCreatorStr.split(":");
		if (null != strings && strings.length == 2) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @param fromWhere
	 */
	public static String printTime(String fromWhere) {
		logger.debug("printTime : Returns performance time from '{}' in yyyy/MM/dd HH:mm:ss format", fromWhere);
		// A new formatter is made on each call, because SimpleDateFormat instances are not
		// thread-safe. It formats in the JVM default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date now = new Date();
		return ("Performance: " + fromWhere + ". Time: " + dateFormat.format(now));

	}
	
	public static String getCommaSeperatedString(List<String> listOfStrings) {
		String resultStr = "";
		int index = 0;

		if (listOfStrings != null && !listOfStrings.isEmpty()) {
			final char COMMA = ',';
			final char SPACE = ' ';
			StringBuilder stringBuffer = new StringBuilder();
			// The loop appends ", " after every element except the last, and leaves index at size
			// - 1 for the final append below. So ["a", "b", "c"] gives "a, b, c", and a single
			// element gives just "a". A null or empty list returns "", and a null element is
			// written as "null".
			for (index = 0; index < listOfStrings.size() - 1; ++index) {
				stringBuffer.append(listOfStrings.get(index));
				stringBuffer.append(COMMA);
				stringBuffer.append(SPACE);
			}
			stringBuffer.append(listOfStrings.get(index));
			resultStr = stringBuffer.toString();
		}
		return resultStr;
	}
}
