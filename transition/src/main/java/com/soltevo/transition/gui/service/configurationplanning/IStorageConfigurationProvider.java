package com.soltevo.transition.gui.service.configurationplanning;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;

import java.util.List;

/**
 * Reads and writes the configuration planning settings of the projects of one migration type: the
 * properties of a project that concern its SVM and those that concern its volumes.
 */
public interface IStorageConfigurationProvider {

    /** The SVM configuration settings of the project, for the SVM named. */
    List<StoragePropertyConfiguration> readSvmStorageConfigurations(String projectName, String svmName)
            throws TransitionException;

    /** The volume configuration settings of the project, for the SVM named. */
    List<StoragePropertyConfiguration> readVolumeStorageConfigurations(String projectName, String svmName)
            throws TransitionException;

    /** Stores the settings the user changed. */
    void updateStorageConfigurations(String projectName, String svmName,
            List<StoragePropertyConfiguration> configurationList) throws TransitionException;
}
