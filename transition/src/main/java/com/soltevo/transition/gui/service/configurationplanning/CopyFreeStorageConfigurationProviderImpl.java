/*
 * Builds the SVM and volume property lists for copy-free (CFT) configuration planning from
 * properties kept per project and SVM, and writes changed values back to the same store. Each read
 * fetches that project-and-SVM property map together with the CFT catalog and fills a list through
 * the inherited preparePropertiesList, with the version flag fixed to true. It then passes the
 * project's current state and status to processPropertiesList. Unlike the copy-based variant, SVM
 * and volume entries are checked against separate state-status maps. Updates write only entries
 * whose current flag differs from the stored one, inverting config-ignore properties.
 */
package com.soltevo.transition.gui.service.configurationplanning;

import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.cft.project.TransitionCftPropertyUtil;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.cft.utils.stateUtils.CftProjectStateUtil;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageConfigurationTypesEnum;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * CopyFreeStorageConfigurationProviderImpl is responsible for fetching the properties available in
 * the CFT project for an SVM and updating them from the caller to the project.
 * 
 */
public class CopyFreeStorageConfigurationProviderImpl extends AbstractStorageConfigurationProvider {

	private static final Logger logger = LoggerFactory.getLogger(CopyFreeStorageConfigurationProviderImpl.class);

	/**
	 * svmName selects whose properties are read, so one project can return different lists for
	 * different SVMs.
	 */
	@Override
	public List<StoragePropertyConfiguration> readSvmStorageConfigurations(String projectName,String svmName) throws TransitionException {

		logger.info("readSvmStorageConfigurations(): Fetching SVM configurations for the project:'{}'", projectName);

		List<StoragePropertyConfiguration> svmConfigurationList = new ArrayList<>();

		MigrationType migrationType = MigrationType.CFT;
		Map<String, TransitionSessionProperty> sessionPropertyMap = TransitionCftPropertyUtil.getPropertyMap(projectName,svmName);
		Map<String,SessionPropertyNameEnums> propertyMap = SessionPropertyNameEnums.getPropertyMap(migrationType);
		// The version flag is always true here, so no cluster release is looked up for CFT
		// projects.
		preparePropertiesList(svmConfigurationList,sessionPropertyMap,propertyMap,StorageConfigurationTypesEnum.SVM_CONFIGURATION,migrationType,true);
		// State and status are fetched from the project only after the list is filled, and the SVM
		// type tells processPropertiesList which allowance map to use.
		processPropertiesList(svmConfigurationList, TransitionCFTProjectUtil.getProjectState(projectName), TransitionCFTProjectUtil.getProjectStatus(projectName),StorageConfigurationTypesEnum.SVM_CONFIGURATION);

		logger.debug("readSvmStorageConfigurations(): Fetched SVM configurations for the project:'{}'", projectName);

		return svmConfigurationList;
	}

	@Override
	public List<StoragePropertyConfiguration> readVolumeStorageConfigurations(String projectName,String svmName) throws TransitionException {

		logger.info("readVolumeStorageConfigurations(): Fetching volume configurations for the project:'{}'", projectName);

		List<StoragePropertyConfiguration> volumeConfigurationList = new ArrayList<>();

		MigrationType migrationType = MigrationType.CFT;

		Map<String, TransitionSessionProperty> sessionPropertyMap = TransitionCftPropertyUtil.getPropertyMap(projectName,svmName);
		Map<String,SessionPropertyNameEnums> propertyMap = SessionPropertyNameEnums.getPropertyMap(migrationType);
		preparePropertiesList(volumeConfigurationList,sessionPropertyMap,propertyMap,StorageConfigurationTypesEnum.VOLUME_CONFIGURATION,migrationType,true);
		// Passing VOLUME_CONFIGURATION makes processPropertiesList judge editability with the
		// volume map rather than the SVM map.
		processPropertiesList(volumeConfigurationList, TransitionCFTProjectUtil.getProjectState(projectName), TransitionCFTProjectUtil.getProjectStatus(projectName), StorageConfigurationTypesEnum.VOLUME_CONFIGURATION);

		logger.debug("readVolumeStorageConfigurations(): Fetched volume configurations for the project:'{}'", projectName);

		return volumeConfigurationList;
	}

	/**
	 * Entries are written for the given project and SVM pair, and only when the current flag
	 * differs from the stored one; the catalog entry for each changed name is dereferenced, so
	 * that name must be in the CFT catalog.
	 */
	@Override
	public void updateStorageConfigurations(String projectName, String svmName,List<StoragePropertyConfiguration> storageConfigurationList) throws TransitionException {

		Map<String,SessionPropertyNameEnums> propertyMap = SessionPropertyNameEnums.getPropertyMap(MigrationType.CFT);

		for(StoragePropertyConfiguration property : storageConfigurationList) {
			String propertyName = property.getPropertyName();
			boolean propertyStoredValue  = property.isPropertyStoredValue();
			boolean propertyCurrentValue  = property.isPropertyCurrentValue();
			if(BooleanUtils.isTrue(propertyCurrentValue != propertyStoredValue)){
				SessionPropertyNameEnums  sessionPropertyEnum = propertyMap.get(propertyName);
				// As in the copy-based provider, a config-ignore property is stored inverted: a
				// change from stored true to current false saves the string true.
				if(sessionPropertyEnum.isConfigIgnoreProperty()) {
					TransitionCftPropertyUtil.setProperty(projectName,svmName, propertyName, Boolean.toString(!propertyCurrentValue));
				} else {
					TransitionCftPropertyUtil.setProperty(projectName,svmName, propertyName, Boolean.toString(propertyCurrentValue));
				}
			}
		}

		logger.info("updateStorageConfigurations(): Updated the properties to the project '{}'", projectName);

	}

	/**
	 * Chooses the allowance map by configType, then applies one result to all entries and sets
	 * both selectable flags alike. Both callers pass the SVM or the volume type, so one map is
	 * always chosen before isAllowedOperation runs.
	 */
	private void processPropertiesList(List<StoragePropertyConfiguration> storageConfigurationList, TransitionCFTProjectState projectState, TransitionCFTProjectStatus projectStatus,StorageConfigurationTypesEnum configType) throws TransitionSessionException {

		Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> applicableStateAndStatusMap = null;
		if(configType == StorageConfigurationTypesEnum.SVM_CONFIGURATION) {
			applicableStateAndStatusMap = CftProjectStateUtil.getConfigPlanningSVMPropertiesStateStatusMap();
		}else if(configType == StorageConfigurationTypesEnum.VOLUME_CONFIGURATION) {
			applicableStateAndStatusMap = CftProjectStateUtil.getConfigPlanningVolumePropertiesStateStatusMap();
		}

		boolean isConfigAppplicable = TransitionCFTProjectUtility.isAllowedOperation(projectState, projectStatus,applicableStateAndStatusMap);
		for(StoragePropertyConfiguration  config:storageConfigurationList) {
			config.setPropertySelectable(isConfigAppplicable);
			config.setPropertyUnSelectable(isConfigAppplicable);
		}
	}
}
