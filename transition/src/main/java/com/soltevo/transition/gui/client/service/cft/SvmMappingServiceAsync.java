/*
 * Client side of SvmMappingService. GWT matches each method here to the synchronous one of the
 * same name and arguments. It checks that the last argument is an AsyncCallback of that method's
 * return type, or Void where it returns nothing, and a mismatch stops the GWT compile. No method
 * here declares an exception, so failures, including a TransitionGUIException, arrive in
 * onFailure.
 */
package com.soltevo.transition.gui.client.service.cft;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.cft.NewStorageNameStatus;
import com.soltevo.transition.gui.shared.cft.VfilerToSvmInfo;
import com.soltevo.transition.gui.shared.cft.VolumeMappingInfo;
import java.util.List;
import java.util.Map;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>SvmMappingService</code>.
 */
public interface SvmMappingServiceAsync {

	void getAllVfilers(String cftProjectName, AsyncCallback<List<VfilerToSvmInfo>> callback);

	void getvFilersToSvmMapInfo(String cftProjectName, AsyncCallback<List<VfilerToSvmInfo>> callback);

	/**
	 * The nested map type must repeat the synchronous return type exactly, generics included.
	 */
	void fetchSvmMappingInfoFromProject(String cftProjectName, AsyncCallback<Map<String, Map<String, String>>> callback);

	void getMountPathPolicyList(AsyncCallback<Map<String, MountPolicyInformation>> callback);

	void getVolumeMappingInfoList(String cftProjectName, AsyncCallback<List<VolumeMappingInfo>> callback);

	/**
	 * Overload kept in step with the synchronous pair; changing the arguments of either one means
	 * changing its twin too.
	 */
	void getVolumeMappingInfoList(String projectName, String controllerName, String sourceVfiler, String targetSVMName, String sVMType, String junctionPath, AsyncCallback<List<VolumeMappingInfo>> callback);

	/**
	 * Arguments keep the synchronous order: project, host, vFiler, SVM, SVM type, junction policy,
	 * then the volume list, then the callback.
	 */
	void savevFilerVolMapping(String projectName, String hostName7mode, String vfilerName, String svmName, String svmType, String junctionPathPolicy, List<VolumeMappingInfo> volMapInfoList, AsyncCallback<Void> callback);

	void saveJunctionPathForSvms(String projectName, List<String> svmNames, String junctionPathPolicy, AsyncCallback<Void> callback);

	void saveJunctionPath(String projectName, String svmName, String junctionPathPolicy, AsyncCallback<Void> callback);

	void modifycDOTVolName(String projectName, String hostName7mode, String vfilerName, VolumeMappingInfo volInfo, AsyncCallback<Void> callback);

	void addVolumePair(String projectName, String hostName7mode, String vfilerName, String svmName, VolumeMappingInfo volInfo, AsyncCallback<Void> callback);

	void modify7ModeVolumeName(String projectName, String hostName7mode, String vfilerName, VolumeMappingInfo volInfo, AsyncCallback<Void> callback);

	/**
	 * Takes the volume's UUID, as the synchronous deleteVolMapping does.
	 */
	void deleteVolMapping(String projectName, String hostName7mode, String vfilerName, String volUUID, AsyncCallback<Void> callback);

	void removeSvmMapping(String projectName, String hostName7mode, String vfilerName, AsyncCallback<Void> callback);

	void isNewSvmNameValid(String newSvmName, AsyncCallback<NewStorageNameStatus> callback);

	void isNewCmodeVolumeNameValid(String newCmodeVolName, AsyncCallback<NewStorageNameStatus> callback);

	void getJunctionPathPolicyDesc(AsyncCallback<String> callback);
}
