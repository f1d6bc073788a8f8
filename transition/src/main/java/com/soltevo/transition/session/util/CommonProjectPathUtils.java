package com.soltevo.transition.session.util;

import com.soltevo.common.util.StringUtils;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.IOException;

/**
 * All the utility methods of CommonProjectPathUtils class is common to both CFT
 * and CBT.
 */
public final class CommonProjectPathUtils
{

    /**
     * A private constructor.
     */
    private CommonProjectPathUtils()
    {

    }

    /**
     * The CTA directory contains intermediate results specific to the project
     * session. This method will return the absolute path of CTA dir.
     *
     * @param cache
     *            - Session specific cache.
     * @return - Returns the directory object corresponding to CTA directory.
     */
    public static File getCtaDir(final SessionInfoCache cache)
    {
        File ctaDir = null;
        if (cache.getMigratonType() == MigrationType.CBT)
        {
            ctaDir = CbtProjectPathUtils.getCtaDir(cache.getSessionName());
        }
        else
        {
            // CFT keeps a directory for each storage system, keyed by host, vFiler and system id,
            // inside the session.
            ctaDir = CftProjectPathUtils.getCtaDir(cache.getSessionName(), cache.getFilerInfo().getHostName(), cache
                    .getFilerInfo().getVFilerName(), cache.getFilerInfo().getSystemId());
            if (!ctaDir.exists())
            {
                // Only one level is created, because mkdir does not create parents and its result
                // is ignored; CBT directories are never created here.
                ctaDir.mkdir();
            }
        }
        return ctaDir;
    }

    /**
     * This directory contains the config information from 7-mode storage
     * systems in json format.
     *
     * @param cache
     *            - Session specific cache.
     * @return - returns the directory object corresponding to config objects
     *         info directory of pre-check.
     */
    public static File getConfigObjectsInfoDir(final SessionInfoCache cache)
    {
        File precheckConfigDir = null;
        if (cache.getMigratonType() == MigrationType.CBT)
        {
            precheckConfigDir = CbtProjectPathUtils.getConfigObjectsInfoDir(cache.getSessionName());
        }
        else
        {
            precheckConfigDir = CftProjectPathUtils.getConfigObjectsInfoDir(cache.getSessionName(), cache
                    .getFilerInfo().getHostName(), cache.getFilerInfo().getVFilerName(), cache.getFilerInfo()
                    .getSystemId());
            // As for the CTA directory, only CFT paths are created, and only when the parent
            // already exists.
            if (!precheckConfigDir.exists())
            {
                precheckConfigDir.mkdir();
            }
        }
        return precheckConfigDir;
    }

    /**
     * Returns the http url of the project transition utility server
     *
     * @param cache
     * @param fileName
     * @return
     * @throws IOException
     */
    public static String getFileUrl(final SessionInfoCache cache, final String fileName) throws IOException
    {

        final StringBuffer url = new StringBuffer(30);
        final String systemIpAddress = CommonUtil.getCurrentSystemIPAddress();
        if (StringUtils.isEmpty(systemIpAddress))
        {
            // Without an address no usable URL can be built, so this fails rather than return a
            // partial one.
            throw new IOException("Failed to fetch the IP address of the 7-Mode Transition Tool server");
        }

        final int httpPort = TransitionEnvironmentProperties.TOOL_HTTP_PORT.get(TransitionOptionValueStore.getOptionValueStore());

        url.append("http://").append(systemIpAddress).append(":");
        url.append(httpPort).append("/general-services/");
        if (cache.getMigratonType() == MigrationType.CBT)
        {
            url.append(cache.getSessionName()).append("/").append(fileName);
        }
        else
        {
            url.append(cache.getSessionName()).append("/");
            // The CFT path segment is host_vfiler_systemId, for example "h1_vf0_42".
            url.append(cache.getFilerInfo().getHostName()+"_"+cache.getFilerInfo().getVFilerName()+"_"+cache.getFilerInfo().getSystemId());
            url.append("/").append(fileName);
        }

        return url.toString();
    }

    /**
     * Returns the LUG dir based on the migration type of the session.
     *
     * @param cache
     * @return - returns the absolute path of LUG dir.
     */
    public static File getSessionLugPath(final SessionInfoCache cache)
    {
        // The empty path is only a starting value; both branches replace it.
        File sessionLugPath = new File("");
        if (cache.getMigratonType() == MigrationType.CBT)
        {
            // This rebuilds the same path as the CBT path utility's LUG directory, from the same
            // top-directory property.
            final File sessionDir = new File(TransitionEnvironmentProperties.TRANSITION_CBT_SESSIONS_TOP_DIR
                    .get(TransitionOptionValueStore.getOptionValueStore()), cache.getSessionName());
            sessionLugPath = new File(sessionDir, "LUG");
        }
        else
        {
            // For CFT, the call to getCtaDir may create the CTA directory as a side effect.
            sessionLugPath = new File(getCtaDir(cache), "LUG");
        }
        return sessionLugPath;
    }

    /**
     * This is a utility method to get the migration project names on the basis
     * of migration type.
     *
     * @param migrationType
     * @return
     * @throws TransitionSessionException
     */
    public static String[] getMigrationProjectNames(final MigrationType migrationType) throws TransitionSessionException
    {
        // This returns null for any migration type other than CBT or CFT, including null.
        String[] projectNames = null;
        if (MigrationType.CBT == migrationType)
        {
            projectNames = TransitionSession.getTransitionSessionNamesList();
        }
        else if (MigrationType.CFT == migrationType)
        {
            projectNames = TransitionCFTProjectUtil.getProjectNamesList();
        }
        return projectNames;
    }

    /**
     * Returns the directory object of result entry resources.
     *
     * @param migrationType
     * @param projectName
     * @return - returns the absolute path of result entries directory.
     */
    public static File getResultEntryResourcesDir(final MigrationType migrationType, final String projectName)
    {
        // As with project names, an unknown type gives null, and only the CFT directory is created
        // when missing.
        File file = null;
        if (MigrationType.CBT == migrationType)
        {
            file = CbtProjectPathUtils.getResultEntriesDir(projectName);
        }
        else if (MigrationType.CFT == migrationType)
        {
            file = CftProjectPathUtils.getTransitionProjectResultEntriesDir(projectName);
            if (!file.exists())
            {
                file.mkdir();
            }
        }
        return file;
    }
}
