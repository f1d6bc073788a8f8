/*
 * Passes client requests about placing subproject volumes on aggregates and about mount policy to
 * the two business objects given to the constructor, keeping no state of its own beyond those
 * references. Node, volume and target-placement calls go to the cluster object, and reading mount
 * policy values goes to the session object. Saving a mapping first checks aggregate space for a
 * non-null list and then stores the subproject information.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.gui.bo.ClusterBO;
import com.soltevo.transition.gui.bo.SessionBO;
import com.soltevo.transition.gui.client.service.VolumeAggregateMappingSevice;
import com.soltevo.transition.gui.shared.SessionPropertyInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VolumeMapObj;
import com.soltevo.transition.gui.shared.VolumeMappingInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implemented the <code>VolumeAggregateMappingSevice</code>
 * 
 * 
 */
@Singleton
public class VolumeAggregateMappingSeviceImpl extends AbstractTransitionServiceServlet implements
        VolumeAggregateMappingSevice {

    private static final long serialVersionUID = 1753012857309580815L;

    private static final Logger logger = LoggerFactory.getLogger(VolumeAggregateMappingSeviceImpl.class);

    private ClusterBO clusterBo;

    private SessionBO sessionBo;

    /**
     * Both business objects come from the injector, and the servlet is a singleton, so these
     * references are shared by every request.
     */
    @Inject
    public VolumeAggregateMappingSeviceImpl(final ClusterBO clusterBO, final SessionBO sessionBO) {
        this.clusterBo = clusterBO;
        this.sessionBo = sessionBO;
    }

    public ClusterBO getClusterBo() {
        return clusterBo;
    }

    protected final SessionBO getSessionBo() {
        return sessionBo;
    }

    @Override
    public VolumeMapObj getAggregatesAndProjectVolumesInfo(final String sessionName) throws TransitionGUIException {
        // Returns the cluster object's view of all nodes and their volumes for the named session,
        // unchanged.
        return getClusterBo().getAllNodesAndVolumes(sessionName);
    }

    @Override
    public List<VolumeMappingInfo> setVolumeMappingInfo(final String subProjectName,
            final List<VolumeMappingInfo> aggregateVolumeList, final String buttonName) throws TransitionGUIException {
        logger.info("setSubprojectInformation : Set target volume for subproject: '{}' ", subProjectName);
        // A null list skips the space check, but it is still passed on to setSubprojectInformation
        // below.
        if (null != aggregateVolumeList) {
            // The space check runs before anything is stored, so an exception it throws stops the
            // save for the whole list.
            getClusterBo().checkifAggregateHasEnoughSpace(aggregateVolumeList, subProjectName);
        }
        // The list returned comes from the cluster object, which also receives the button name
        // that triggered the save.
        return getClusterBo().setSubprojectInformation(subProjectName, aggregateVolumeList, buttonName);
    }

    @Override
    public SessionPropertyInformation getAllMountPolicyValues(String sessionName) throws TransitionGUIException {
        // Reading mount policy values uses the session object, while setting one goes through the
        // cluster object below.
        return getSessionBo().getAllMountPolicyValues(sessionName);
    }

    @Override
    public void setMountPolicyForSession(String sessionName, String policyValue) throws TransitionGUIException {
        getClusterBo().setMountPolicyForSession(sessionName, policyValue);
    }

}
