package com.soltevo.transition.session.util;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.verify.common.MsgKey;

/**
 * This class consists some of the utility method to perform common type of
 * verifications.
 */
public final class CommonVerificationUtil
{

    /**
     * A private constructor
     */
    private CommonVerificationUtil()
    {

    }

    /**
     * Verifies whether project already exists or not with the input project
     * name.
     *
     * @param projectName
     * @throws TransitionSessionException
     */
    public static void verifyDuplicateProject(final String projectName) throws TransitionSessionException
    {
        // A name is taken if either a CBT session or a CFT project already uses it, so the two
        // kinds share one namespace.
        if (TransitionSession.exists(projectName) || CftProjectPathUtils.doesProjectExist(projectName))
        {
            throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY, MsgKey.PROJECT_ALREADY_EXISTS
                    .localize(projectName));
        }

    }

    /**
     * This is a verification method to check whether CBT or CFT projects exist
     * or not.
     *
     * @param projectName
     * @throws TransitionSessionException
     */
    public static void verifyIfCBTorCFTProjectExists(final String projectName) throws TransitionSessionException
    {
        // This fails only when the name matches neither kind of project; it does not tell which
        // kind was found.
        if (!TransitionSession.exists(projectName) && !CftProjectPathUtils.doesProjectExist(projectName))
        {
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY, MsgKey.CBT_OR_CFT_PROJECT_DOES_NOT_EXIST
                    .localize(projectName));
        }
    }

    /**
     * Verifies whether Project Group exists or not with the input group name.
     *
     * @param projectGroupName
     * @throws TransitionException
     */
    public static void verifyProjectGroupExist(final String projectGroupName) throws TransitionException
    {
        // The declared throws clause is the wider TransitionException, but the exception actually
        // thrown is this session exception subtype.
        if (!TransitionProjectGroupUtil.doesGroupExist(projectGroupName))
        {
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY, MsgKey.PROJECT_GROUP_DOES_NOT_EXISTS
                    .localize(projectGroupName));
        }
    }

    /**
     * Verifies the duplicate project group name.
     *
     * @param projectGroupName
     * @throws TransitionException
     */
    public static void verifyDuplicateGroup(final String projectGroupName) throws TransitionException
    {
        if (TransitionProjectGroupUtil.doesGroupExist(projectGroupName))
        {
            throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY, MsgKey.PROJECT_GROUP_ALREADY_EXISTS
                    .localize(projectGroupName));
        }
    }

}
