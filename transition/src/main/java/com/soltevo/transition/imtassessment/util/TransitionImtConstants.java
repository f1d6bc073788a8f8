/*
 * Resolves the install directory once at class load and derives IMT_DIR as etc/imt beneath it. It
 * then builds absolute file paths by joining these directories with the file-name constants. The
 * getters read basePath and IMT_DIR at call time, and both fields are public and non-final, so
 * assigning either one changes every path built afterwards. The SAN data file, its temp copy and
 * the properties file live under etc/imt, while the test inventory workbook, version properties
 * and ONTAP OS JSON live directly under etc.
 */
package com.soltevo.transition.imtassessment.util;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.TransitionOptionValueStore;

import java.io.File;

public final class TransitionImtConstants {

	private TransitionImtConstants() {
	}

	public static final String TMP_IMT_DATA_FILE_PATH = "Temp_Storage_Area_Network_(SAN).xls";
	public static final String IMT_DATA_FILE_PATH = "Storage_Area_Network_(SAN).xls";

	public static final String IMT_DATA_FILE_PATH_WITH_SLASH = "/"
			+ IMT_DATA_FILE_PATH;

	public static final String IMT_PROP_FILE_PATH = "imt.properties";
	public static final String TEST_INV_WORKBOOK_FILE_PATH = "Test_Inventory_Workbook.xml";
	public static final String TEMP_INV_WORKBOOK = "tmp_Test_Inventory_Workbook.xml";
	public static final String VERSION_PROP_FILE_PATH = "version.properties";
	public static final String IMT_ASSES_FILE_RES_PATH = "imt_assesment_xml.xml";
	public static final String ONTAP_OS_JSON = "ontapOs.json";

	public static final String transitionImtShowResponseMessage = "You can download the latest SAN hosts file from the Interoperability Matrix Tool, and import it to the 7-Mode Transition Tool by using the transition imt import command. \n"
			+ "You can download the SAN hosts file either from  http://support.vendor.example/matrix3/reports/FAS_SAN_Host.xls or from the Reports menu of the IMT.";
	public static String basePath = "";
	public static String IMT_DIR = "";
	static {
		// Reads the install directory from the option value store; any exception thrown there
		// switches to the tool.install.dir system property.
		try {
			File file = TransitionEnvironmentProperties.INSTALL_DIR
					.get(TransitionOptionValueStore.getOptionValueStore());
			basePath = file.getAbsolutePath();
		} catch (Exception e) {
			// If that property is unset, basePath becomes null, getBasePath returns null, and
			// concatenation turns the first part of IMT_DIR into the text "null".
			basePath = System.getProperty("tool.install.dir");
		}
		// Computed once, after basePath is settled; for example, basePath "/opt/tool" with a "/"
		// separator gives "/opt/tool/etc/imt".
		IMT_DIR = basePath + File.separator + "etc" + File.separator + "imt";
	}

	/**
	 * 
	 * @return Temp IMT imported Data File Path
	 */
	public static String getTmpImtImportedDataFilePath() {
		// With IMT_DIR "/opt/tool/etc/imt", this returns
		// "/opt/tool/etc/imt/Temp_Storage_Area_Network_(SAN).xls".
		return getIMT_DIR() + File.separator + TMP_IMT_DATA_FILE_PATH;
	}

	/**
	 * 
	 * @return IMT imported Data File Path
	 */
	public static String getImtImportedDataFilePath() {
		return getIMT_DIR() + File.separator + IMT_DATA_FILE_PATH;
	}

	/**
	 * 
	 * 
	 * @return getImtPropFilePath
	 */
	public static String getImtPropFilePath() {
		return getIMT_DIR() + File.separator + IMT_PROP_FILE_PATH;
	}

	/**
	 * 
	 * 
	 * @return getTestInvWorkbookFilePath
	 */
	public static String getTestInvWorkbookFilePath() {
		// Built from basePath rather than IMT_DIR, so the workbook sits in etc, not in etc/imt.
		return getBasePath() + File.separator + "etc" + File.separator
				+ TEST_INV_WORKBOOK_FILE_PATH;
	}

	/**
	 * 
	 * @return version property file path
	 */
	public static String getVersionPropFilePath() {
		return getBasePath() + File.separator + "etc" + File.separator
				+ VERSION_PROP_FILE_PATH;
	}

	/**
	 * 
	 * @return transitionImtShowResponseMessage;
	 */
	public static String getTransitionimtshowresponsemessage() {
		return TransitionImtConstants.transitionImtShowResponseMessage;
	}

	/**
	 * 
	 * @return basePath;
	 */
	public static String getBasePath() {
		return basePath;
	}

	/**
	 * 
	 * @return IMT_DIR;
	 */
	public static String getIMT_DIR() {
		return IMT_DIR;
	}

	public static String getOntapOsJsonForBuild() {
		// A relative path, resolved against the process working directory, into a sibling module's
		// target folder; unlike getOntapOsJson, it ignores basePath.
		return "../transition-multicontroller-precheck" + File.separator
				+ "target" + File.separator + ONTAP_OS_JSON;
	}

	public static String getOntapOsJson() {
		return getBasePath() + File.separator + "etc" + File.separator
				+ ONTAP_OS_JSON;
	}

}
