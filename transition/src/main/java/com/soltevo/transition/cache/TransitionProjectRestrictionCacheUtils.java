/*
 * Rejects, by throwing TransitionSessionException, a project whose target cluster SVM is already
 * targeted by another project from a different 7-Mode system or vFiler. The public check asks the
 * CBT cache and then the CFT cache for projects on the same cluster UUID and vserver, and passes
 * each result list to checkProjects. Entries with the same filer UUID and vfiler name are always
 * allowed. Otherwise only a CBT request meeting a CBT project may pass, and only when vserver
 * consolidation is enabled. No state is held here.
 */
package com.soltevo.transition.cache;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.session.MsgKey;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionProjectRestrictionCacheUtils {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionProjectRestrictionCacheUtils.class);

    private TransitionProjectRestrictionCacheUtils(){

    }

    /**
     * CBT projects are checked before CFT projects, and the first conflicting entry throws, so a
     * CBT conflict is the one reported when both caches hold one.
     */
    public static void verifyIfProjectTargettingSameVserverExists(String projectName, String filerUUID, String vfilerName,
                                                               String clusterUUID, String vserverName,
                                                               MigrationType currentMigrationType) throws TransitionSessionException {

        //check in CBT
        List<ProjectTargetingSameVserver>
                listOfCBTProjectsTargetingSameVserver = new ArrayList<>();
        // The cache helper fills the list passed in rather than returning one; each source gets
        // its own fresh list so the two checks see only their own results.
        TransitionCBTProjectCacheUtils.fetchSessionsTargetingSameVserver(clusterUUID, vserverName, listOfCBTProjectsTargetingSameVserver);

        checkProjects(projectName, filerUUID, vfilerName, vserverName, listOfCBTProjectsTargetingSameVserver, currentMigrationType);

        //check in CFT
        List<ProjectTargetingSameVserver>
                listOfCFTProjectsTargetingSameVserver = new ArrayList<>();
        TransitionCFTProjectCacheUtils.fetchProjectsTargetingSameVserver(clusterUUID, vserverName, listOfCFTProjectsTargetingSameVserver);

        checkProjects(projectName, filerUUID, vfilerName, vserverName, listOfCFTProjectsTargetingSameVserver, currentMigrationType);

    }

    private static void checkProjects(String projectName, String filerUUID, String vfilerName, String vserverName,
                               List<ProjectTargetingSameVserver> listOfProjectsTargetingSameVserver,
                               MigrationType currentMigrationType) throws TransitionSessionException {

        boolean isPermitted;
        // A null or empty list means no project targets this vserver, so nothing is thrown.
        if(CollectionUtils.isNotEmpty(listOfProjectsTargetingSameVserver)){
            for (ProjectTargetingSameVserver inMemoryProjectInfo : listOfProjectsTargetingSameVserver) {

                String inMemoryProjectName = inMemoryProjectInfo.getProjectName();
                String inMemoryControllerName = inMemoryProjectInfo.getControllerName();
                String inMemoryHostName = inMemoryProjectInfo.getHostName();
                String inMemoryFilerUUID = inMemoryProjectInfo.getFilerUUID();
                String inMemoryVfilerName = inMemoryProjectInfo.getVfilerName();
                MigrationType inMemoryMigrationType = inMemoryProjectInfo.getMigrationType();

                //Allow projects pointing to the same filer and vfiler
                if(StringUtils.equals(inMemoryFilerUUID, filerUUID)
                        && StringUtils.equals(inMemoryVfilerName, vfilerName)) {
                    // StringUtils.equals treats two nulls as equal, so a request with null filer
                    // UUID and vfiler name matches an entry whose values are both null.
                    continue;
                }

                 // Any other current type, CFT or null, goes to the else branch and throws for
                 // every remaining entry whatever the consolidation setting.
                 if(MigrationType.CBT == currentMigrationType) {
                    // Reset for each entry so that an earlier permitted entry does not let a later
                    // one through.
                    isPermitted = false;

                     if(MigrationType.CBT == inMemoryMigrationType) {
                        Boolean consolidationAllowed = TransitionEnvironmentProperties.getInstance().isVserverConsolidationAllowed();
                        if (consolidationAllowed) {
                            isPermitted = true;
                        }
                    }
                     if(!isPermitted) {
                        // Example: a current CBT request meeting a CFT entry never sets
                        // isPermitted, so it throws here.
                        throw new TransitionSessionException(ErrorEnum.E_VSERVER_IN_TRANSITION_WITH_DIFFERENT_7MODE_SYSTEM_OR_VFILER,
                                MsgKey.FAILED_TO_SET_CLUSTER_INFO.localize(vserverName, projectName,
                                        inMemoryMigrationType, inMemoryProjectName, inMemoryProjectName));
                    }
                } else {
                    // The message key comes from the CFT project package rather than the session
                    // MsgKey used above.
                    throw new TransitionSessionException(ErrorEnum.E_7_MODE_CONTROLLERS_ALREADY_IN_USE,
                            com.soltevo.transition.cft.project.MsgKey.SVM_ALREADY_USED_BY_PROJECT.localize(vserverName, inMemoryControllerName,
                                    inMemoryHostName, inMemoryVfilerName, inMemoryMigrationType,
                                    inMemoryProjectName));
                }

            }
        }
    }

}
