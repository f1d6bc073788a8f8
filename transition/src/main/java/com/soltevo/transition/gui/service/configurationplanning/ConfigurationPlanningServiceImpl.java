/*
 * Serves the GUI's configuration-planning screen by listing a project's SVM names and by reading
 * or updating storage configuration for one SVM. The three configuration methods share one path:
 * read the project's migration type from TransitionProjectCacheUtils, ask
 * StorageConfigurationProviderFactory for the provider for that type, and delegate to it. Only
 * TransitionException is caught and passed to TransitionGUIExceptionHandler, so other exceptions
 * reach the caller.
 */
package com.soltevo.transition.gui.service.configurationplanning;

import com.google.inject.Singleton;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.cft.project.TransitionCftSVMInfoUtil;
import com.soltevo.transition.common.container.CftSVMInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.service.configurationpalnning.ConfigurationPlanningService;
import com.soltevo.transition.gui.service.AbstractTransitionServiceServlet;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.SVMInfo;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * One Guice-managed instance serves all requests, and it holds no state besides constants.
 */
@Singleton
public class ConfigurationPlanningServiceImpl extends AbstractTransitionServiceServlet implements ConfigurationPlanningService {

    private static final long serialVersionUID = 9015888726349062554L;


    @Override
    public List<SVMInfo> getSVMList(String projectName) throws TransitionGUIException {
        // The list is created up front so that an empty list, rather than null, is returned when
        // the project has no SVMs.
        ArrayList<SVMInfo> list = new ArrayList<SVMInfo>();
        try {
            // Only this call can throw TransitionException here, so if the exception handler
            // returns normally the list returned is still empty.
            Map<String, CftSVMInfo> svmMap = TransitionCftSVMInfoUtil.getSvmInfoMap(projectName);
            // MapUtils.isEmpty is true for a null map as well as an empty one, which covers both
            // cases without a separate null check.
            if (!MapUtils.isEmpty(svmMap)) {
                for (Map.Entry<String, CftSVMInfo> entry : svmMap.entrySet()) {
                    SVMInfo svmEntry = new SVMInfo();
                    // Only the SVM name, taken from the map key, is copied, and the CftSVMInfo
                    // value is not used.
                    svmEntry.setSvmName(entry.getKey());
                    list.add(svmEntry);
                }

                Collections.sort(list, new Comparator<SVMInfo>() {
                    @Override
                    public int compare(SVMInfo o1, SVMInfo o2) {
                        // String.compareTo orders by character code, so upper case comes before
                        // lower case. For example, "svma", "SVMa" and "svmB" sort to "SVMa",
                        // "svmB", "svma".
                        return o1.getSvmName().compareTo(o2.getSvmName());
                    }
                });
            }

        } catch (TransitionException e) {
            TransitionGUIExceptionHandler.handleException(e);
        }

        return list;
    }


    @Override
    public List<StoragePropertyConfiguration> getSVMConfigurationList(String projectName, String svmName) throws TransitionGUIException {

        // Starts as an empty list, which is what the caller gets if the exception handler returns
        // without throwing.
        List<StoragePropertyConfiguration> svmConfigurationList = new ArrayList<StoragePropertyConfiguration>();
        try {
            MigrationType migrationType = TransitionProjectCacheUtils.getMigrationTypeForProject(projectName);
            IStorageConfigurationProvider stroageConfigProviderImpl =
                    StorageConfigurationProviderFactory.getInstance(migrationType);
            // The provider chosen by migration type decides how the SVM-level rows are read, so
            // CBT and CFT projects can return different properties.
            svmConfigurationList = stroageConfigProviderImpl.readSvmStorageConfigurations(projectName, svmName);
        } catch (TransitionException exception) {
            TransitionGUIExceptionHandler.handleException(exception);
        }

        return svmConfigurationList;
    }

    /**
     * To get the volume configurations details. It invokes related migration type provider implementation class.
     */
    @Override
    public List<StoragePropertyConfiguration> getVolumeConfigurationList(String projectName, String svmName) throws TransitionGUIException {

        // Same flow as getSVMConfigurationList, but it reads the volume-level configuration for
        // the SVM.
        List<StoragePropertyConfiguration> svmConfigurationList = new ArrayList<StoragePropertyConfiguration>();
        try {
            MigrationType migrationType = TransitionProjectCacheUtils.getMigrationTypeForProject(projectName);
            IStorageConfigurationProvider stroageConfigProviderImpl =
                    StorageConfigurationProviderFactory.getInstance(migrationType);
            svmConfigurationList = stroageConfigProviderImpl.readVolumeStorageConfigurations(projectName, svmName);
        } catch (TransitionException exception) {
            TransitionGUIExceptionHandler.handleException(exception);
        }

        return svmConfigurationList;
    }

    /**
     * Returns nothing, and the selected provider alone decides how the edited rows are stored for
     * the SVM.
     */
    @Override
    public void updateConfigurations(String projectName, String svmName, List<StoragePropertyConfiguration> configurationsList)
            throws TransitionGUIException {
        try {
            MigrationType migrationType = TransitionProjectCacheUtils.getMigrationTypeForProject(projectName);
            IStorageConfigurationProvider stroageConfigProviderImpl =
                    StorageConfigurationProviderFactory.getInstance(migrationType);
            // The migration type is looked up again here instead of being passed in from the read,
            // so the provider always matches the project's current cached type.
            stroageConfigProviderImpl.updateStorageConfigurations(projectName, svmName, configurationsList);
        } catch (TransitionException exception) {
            TransitionGUIExceptionHandler.handleException(exception);
        }
    }
}
