/*
 * Builds the SVM and volume property lists for copy-based (CBT) configuration planning from a
 * project's transition session, and writes changed values back to that session. Each read method
 * resolves the session, the CBT property catalog and whether the cluster's release passes
 * isClusterFSorLaterRelease. It hands these to the inherited preparePropertiesList to fill a list,
 * then to processPropertiesList, which marks every entry as editable or not from the session's
 * current state and status. Updates compare each entry's current and stored flags and write only
 * the ones that differ, inverting the value for config-ignore properties.
 */
package com.soltevo.transition.gui.service.configurationplanning;

import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.cache.CBTProjectInMemoryInformation;
import com.soltevo.transition.cache.TransitionCBTProjectCacheUtils;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cbt.utils.TransitionCBTProjectUtility;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageConfigurationTypesEnum;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** CopyBasedStorageConfigurationProviderImpl is responsible for fetching the properties available in
 * the CBT session and updating them from the caller to the session.
 */
public class CopyBasedStorageConfigurationProviderImpl extends AbstractStorageConfigurationProvider {

	private static final Logger logger = LoggerFactory.getLogger(CopyBasedStorageConfigurationProviderImpl.class);
	
	/**
	 * Reads the SVM-level entries, and the order of the two list steps matters:
	 * processPropertiesList only sets flags on entries that preparePropertiesList has already
	 * added, so calling it first would leave the new entries untouched.
	 */
	@Override
	public List<StoragePropertyConfiguration> readSvmStorageConfigurations(String projectName, String svmName) throws TransitionException {

		logger.info("readSvmStorageConfigurations(): Fetching SVM configurations for the project:'{}'", projectName);

		List<StoragePropertyConfiguration> svmConfigurationList = new ArrayList<>();

		MigrationType migrationType = MigrationType.CBT;
		TransitionSession transitionSession = TransitionSession.getTransitionSession(projectName);
		Map<String,SessionPropertyNameEnums> propertyMap = SessionPropertyNameEnums.getPropertyMap(migrationType);

    	// The cached project information is dereferenced without a null check, so it must exist
    	// for projectName before this call.
    	CBTProjectInMemoryInformation ProjectInfo = TransitionCBTProjectCacheUtils.getSessionInfo(projectName);
	   	ClusterInfo clusterInfo = ProjectInfo.getClusterInfo();
	   	// Defaults to true, so a project whose cache holds no cluster information is handled as if
	   	// its release passed the ClusterFS-or-later check.
	   	boolean isClusterFSorLater = true;
	   	if(clusterInfo!=null) {
			StorageSystemVersion version = clusterInfo.getVersion();
			isClusterFSorLater = StorageSystemVersionUtils.isClusterFSorLaterRelease(version);
	   	} else {
	   		isClusterFSorLater = true;
	   	}

		Map<String,TransitionSessionProperty> sessionPropertyMap = transitionSession.getPropertyMap();

		// Only entries of SVM_CONFIGURATION type are requested here; the version flag and the CBT
		// migration type are passed on unchanged.
		preparePropertiesList(svmConfigurationList,sessionPropertyMap,propertyMap,StorageConfigurationTypesEnum.SVM_CONFIGURATION,migrationType,isClusterFSorLater);
		processPropertiesList(svmConfigurationList,transitionSession);

		logger.debug("readSvmStorageConfigurations(): Fetched SVM configurations for the project:'{}'", projectName);

		return svmConfigurationList;
	}

	/**
	 * Follows the same flow as the SVM read and differs only in requesting VOLUME_CONFIGURATION
	 * entries; the list variable keeps its SVM name but holds volume entries.
	 */
	@Override
	public List<StoragePropertyConfiguration> readVolumeStorageConfigurations(String projectName, String svmName) throws TransitionException {

		logger.info("readVolumeStorageConfigurations(): Fetching volume configurations for the project:'{}'", projectName);

		List<StoragePropertyConfiguration> svmConfigurationList = new ArrayList<>();

		MigrationType migrationType = MigrationType.CBT;
		TransitionSession transitionSession = TransitionSession.getTransitionSession(projectName);
		CBTProjectInMemoryInformation ProjectInfo = TransitionCBTProjectCacheUtils.getSessionInfo(projectName);
	   	ClusterInfo clusterInfo = ProjectInfo.getClusterInfo();
	   	boolean isClusterFSorLater = true;
	   	if(clusterInfo!=null) {
			StorageSystemVersion version = clusterInfo.getVersion();
			isClusterFSorLater = StorageSystemVersionUtils.isClusterFSorLaterRelease(version);
	   	} else {
	   		isClusterFSorLater = true;
	   	}
		Map<String,TransitionSessionProperty> sessionPropertyMap = transitionSession.getPropertyMap();

		Map<String,SessionPropertyNameEnums> propertyMap = SessionPropertyNameEnums.getPropertyMap(migrationType);
		preparePropertiesList(svmConfigurationList,sessionPropertyMap,propertyMap,StorageConfigurationTypesEnum.VOLUME_CONFIGURATION,migrationType,isClusterFSorLater);
		processPropertiesList(svmConfigurationList,transitionSession);

		logger.debug("readVolumeStorageConfigurations(): Fetched volume configurations for the project:'{}'", projectName);

		return svmConfigurationList;
	}

	/**
	 * Writes back only entries whose current flag differs from the stored flag, so unchanged
	 * entries cause no session write and an empty list changes nothing.
	 */
	@Override
	public void updateStorageConfigurations(String projectName, String svmName, List<StoragePropertyConfiguration> storageConfigurationList) throws TransitionException {

		TransitionSession transitionSession = TransitionSession.getTransitionSession(projectName);

		Map<String,SessionPropertyNameEnums> propertyMap = SessionPropertyNameEnums.getPropertyMap(MigrationType.CBT);

		for(StoragePropertyConfiguration property : storageConfigurationList) {
			String propertyName = property.getPropertyName();
			boolean propertyStoredValue  = property.isPropertyStoredValue();
			boolean propertyCurrentValue  = property.isPropertyCurrentValue();
			if(BooleanUtils.isTrue(propertyCurrentValue != propertyStoredValue)){
				// Each changed name is looked up in the CBT catalog and the result is
				// dereferenced, so every changed entry must carry a name that the catalog knows.
				SessionPropertyNameEnums  sessionPropertyEnum =propertyMap.get(propertyName);
				// Config-ignore properties store the opposite of the displayed flag: a change from
				// stored false to current true is saved as the string false, while the same change
				// on any other property is saved as true.
				if(sessionPropertyEnum.isConfigIgnoreProperty()) {
					transitionSession.setProperty(propertyName, Boolean.toString(!propertyCurrentValue));
				} else {
					transitionSession.setProperty(propertyName, Boolean.toString(propertyCurrentValue));
				}
			}
		}

		logger.info("updateStorageConfigurations(): Updated the properties to the project '{}'", projectName);
	}

	/**
	 * Computes a single allowance from the session's state and status against the CBT
	 * config-planning map and applies it to every entry, setting the selectable and unselectable
	 * flags to the same value; an empty list is left as it is.
	 */
	private void processPropertiesList(List<StoragePropertyConfiguration> configList,TransitionSession session) throws TransitionSessionException{

		TransitionSessionState projectState = session.getState();
		TransitionSessionStatus projectStatus = session.getStatus();
		Map<TransitionSessionState, List<TransitionSessionStatus>> applicableStateAndStatusMap = TransitionCBTProjectUtility.getConfigPlanningApplicableStateAndStatus();
		boolean isConfigAppplicable = TransitionCBTProjectUtility.isAllowedOperation(projectState, projectStatus,applicableStateAndStatusMap);
		for(StoragePropertyConfiguration  config:configList) {
			config.setPropertySelectable(isConfigAppplicable);
			config.setPropertyUnSelectable(isConfigAppplicable);
		}
	}
}
