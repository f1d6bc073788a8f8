/*
 * Exports the LUN mapping file of one SVM in a transition project to a path the caller gives. The
 * SVM name is resolved through the project's SVM mapping to a 7-Mode controller and vfiler, and
 * the controller's system ID is read from the project. Those three values locate the CTA
 * directory, which is searched for lun-map-info.csv; that file is then copied to the destination.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

public final class TransitionCftExportLunmapUtil{

/**
 * Do not make an object of this class, use use only static operations.
 */
private TransitionCftExportLunmapUtil() {
}

public static void getLunmapFile(String projectName, String destinationFilePath, String svmName) throws IOException, TransitionException{
	String pathName = null;
	
	TransitionCFTProject cftProject = null;
	cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
	//find controller
	StringBuffer controllerName7Mode = new StringBuffer(50);
	StringBuffer vfilerName = new StringBuffer(50);
	// The two StringBuffers serve as out parameters and are filled with the mapped 7-Mode
	// controller name and vfiler name.
	TransitionCftSVMMappingUtil.getSVMMappingInfo(projectName, svmName, controllerName7Mode, vfilerName);
	Controller7ModeInfo controllerInfo = cftProject.getController7ModeInfo(controllerName7Mode.toString());
	String controllerUuid = controllerInfo.getSystemId();
	// listFiles returns null when the directory is missing or unreadable. That case, an empty
	// directory and a directory without the file all end in the no-LUN-map error below.
	File[] files = CftProjectPathUtils.getCtaDir(projectName, controllerName7Mode.toString(), vfilerName.toString(), controllerUuid).listFiles();
		if(files != null && files.length > 0){
			for (File file : files) {
				// The file name is matched case-insensitively, and the first match ends the
				// search.
				if(StringUtils.equalsIgnoreCase(file.getName(), "lun-map-info.csv")){
					pathName = file.getAbsolutePath();
					break;
				}
			}
		}
		if(StringUtils.isEmpty(pathName))
			throw new ApiExecutionException(ErrorEnum.E_NO_LUN_MAP_FILE.getCode(), "No Lun Mapping file exists for the SVM " + svmName);
	
	File source = new File(pathName);
	File destination = new File(destinationFilePath);
	if(!destination.exists())
		destination.createNewFile();
	
	// copyFile overwrites whatever the destination already holds.
	FileUtils.copyFile(source, destination);
}
}
