/*
 * Declares the GWT RPC calls, served at the relative path SvmMappingService, that read and change
 * how a copy-free project's vFilers and volumes map to SVMs and volumes. Most calls that change a
 * mapping return void and name it by project, 7-Mode host and vFiler, plus a volume where one is
 * meant.
 */
package com.soltevo.transition.gui.client.service.cft;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.cft.NewStorageNameStatus;
import com.soltevo.transition.gui.shared.cft.VfilerToSvmInfo;
import com.soltevo.transition.gui.shared.cft.VolumeMappingInfo;
import java.util.List;
import java.util.Map;

/**
 * GWT RPC service which maps the vFilers and volumes of a copy-free project to SVMs and volumes
 */
@RemoteServiceRelativePath("SvmMappingService")
public interface SvmMappingService extends RemoteService {

	List<VfilerToSvmInfo> getAllVfilers(String cftProjectName) throws TransitionGUIException;

	List<VfilerToSvmInfo> getvFilersToSvmMapInfo(String cftProjectName) throws TransitionGUIException;

	Map<String, Map<String, String>> fetchSvmMappingInfoFromProject(String cftProjectName) throws TransitionGUIException;

	/**
	 * Declares no TransitionGUIException, unlike most calls here, so the client can never receive
	 * one from this call.
	 */
	Map<String, MountPolicyInformation> getMountPathPolicyList();

	List<VolumeMappingInfo> getVolumeMappingInfoList(String cftProjectName) throws TransitionGUIException;

	/**
	 * Overload of the call above, which GWT RPC tells apart by the argument list. It names the
	 * vFiler, target SVM, SVM type and junction path instead of only the project.
	 */
	List<VolumeMappingInfo> getVolumeMappingInfoList(String projectName, String controllerName, String sourceVfiler, String targetSVMName, String sVMType, String junctionPath) throws TransitionGUIException;

	void savevFilerVolMapping(String projectName, String hostName7mode, String vfilerName, String svmName, String svmType, String junctionPathPolicy, List<VolumeMappingInfo> volMapInfoList) throws TransitionGUIException;

	/**
	 * Takes one policy for a list of SVMs; saveJunctionPath below takes a single SVM.
	 */
	void saveJunctionPathForSvms(String projectName, List<String> svmNames, String junctionPathPolicy) throws TransitionGUIException;

	void saveJunctionPath(String projectName, String svmName, String junctionPathPolicy) throws TransitionGUIException;

	void modifycDOTVolName(String projectName, String hostName7mode, String vfilerName, VolumeMappingInfo volInfo) throws TransitionGUIException;

	void addVolumePair(String projectName, String hostName7mode, String vfilerName, String svmName, VolumeMappingInfo volInfo) throws TransitionGUIException;

	void modify7ModeVolumeName(String projectName, String hostName7mode, String vfilerName, VolumeMappingInfo volInfo) throws TransitionGUIException;

	/**
	 * Unlike the modify calls, this names the volume only by its UUID, not by a VolumeMappingInfo.
	 */
	void deleteVolMapping(String projectName, String hostName7mode, String vfilerName, String volUUID) throws TransitionGUIException;

	void removeSvmMapping(String projectName, String hostName7mode, String vfilerName) throws TransitionGUIException;

	NewStorageNameStatus isNewSvmNameValid(String newSvmName) throws TransitionGUIException;

	NewStorageNameStatus isNewCmodeVolumeNameValid(String newCmodeVolName) throws TransitionGUIException;

	String getJunctionPathPolicyDesc();
}
