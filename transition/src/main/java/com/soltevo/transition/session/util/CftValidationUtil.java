package com.soltevo.transition.session.util;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.cft.enums.CftCliParameter;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.common.util.SVMType;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.verify.cft.MsgKey;

import org.apache.commons.lang.StringUtils;

/**
 * This class consists some of the utility methods, used for various
 * validations.
 */
public final class CftValidationUtil
{

    /**
     * A private constructor
     */
    private CftValidationUtil()
    {

    }

    /**
     * This is a utility method to validate the cluster node names
     *
     * @param node1
     *            - It represents the first cluster node name
     * @param node2
     *            - It represents the second cluster node name
     * @throws TransitionSessionException
     *             - It is thrown, if any of the node name is blank/null or both
     *             of them are same.
     */
    public static void validateNodes(final String node1, final String node2) throws TransitionSessionException
    {
        // A null, empty or whitespace-only name is rejected.
        if (StringUtils.isBlank(node1))
        {
            // Both blank-name cases give the same message, so the message does not say which node
            // was missing.
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), MsgKey.REQUEST_MANDATORY_PARAM_EMPTY.localize(CftCliParameter.CLUSTER_NODE));
        }

        if (StringUtils.isBlank(node2))
        {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), MsgKey.REQUEST_MANDATORY_PARAM_EMPTY.localize(CftCliParameter.CLUSTER_NODE));
        }

        // The comparison is exact and case-sensitive, so names that differ only in case are
        // accepted as distinct.
        if (StringUtils.equals(node1, node2))
        {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), MsgKey.NODE_NAMES_SAME.localize());
        }
    }

    /**
     * To validate Project Type
     *
     * @param projectType
     * @throws TransitionSessionException
     */
    public static void validateProjectType(final String projectType) throws TransitionSessionException
    {
        if (!TransitionCFTProjectType.isValidProjectType(projectType))
        {
            // The message lists every accepted project type, joined by commas, so the user can see
            // the valid choices.
            throw new TransitionSessionException(
                    ErrorEnum.E_INTERNAL_ERROR.getCode(),
                    MsgKey.INVALID_PROJECT_TYPE.localize(projectType,
                            StringUtils.join(TransitionCFTProjectType.getAllCFTProjectTypeValues(), ",")));
        }
    }

    /**
     * To validate SVM Type
     *
     * @param type
     * @throws TransitionSessionException
     */
    public static void validateSVMType(final String type) throws TransitionSessionException
    {
        if (!SVMType.isValidSVMType(type))
        {
            // As with project types, the message lists all valid SVM types joined by commas.
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), MsgKey.INVALIDE_SVM_TYPE.localize(type,
                    StringUtils.join(SVMType.getValidSVMTypes(), ",")));
        }
    }

    /**
     * This is a utility method to validate the 7-Mode host names
     *
     * @param filer7Mode1HostName
     *            - It represents the first 7-Mode hostname
     * @param filer7Mode2HostName
     *            - It represents the second 7-Mode hostname
     * @throws TransitionSessionException
     *             - It is thrown, if any of the hostname is blank/null or both
     *             of them are same.
     */
    public static void validate7ModeStorageSystems(final String filer7Mode1HostName, final String filer7Mode2HostName)
            throws TransitionSessionException
    {
        if (StringUtils.isBlank(filer7Mode1HostName))
        {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), MsgKey.REQUEST_MANDATORY_PARAM_EMPTY.localize(CftCliParameter.CONTROLLER));
        }
        if (StringUtils.isBlank(filer7Mode2HostName))
        {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), MsgKey.REQUEST_MANDATORY_PARAM_EMPTY.localize(CftCliParameter.CONTROLLER));
        }
        // The comparison is case-sensitive and exact; hostnames that differ only in case pass.
        if (StringUtils.equals(filer7Mode1HostName, filer7Mode2HostName))
        {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), MsgKey.HOST_NAME_7MODE_SAME.localize());
        }
    }

    /**
     * This is a utility method to validate if the input param is blank/null.
     *
     * @param param
     *            - Parameter to be validated.
     * @param paramDesc
     *            - Description of the Parameter.
     * @throws TransitionSessionException
     *             - It is thrown, if the input param is blank/null.
     */
    public static void validateForBlank(final String param, final String paramDesc) throws TransitionSessionException
    {
        if (StringUtils.isBlank(param))
        {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), MsgKey.REQUEST_MANDATORY_PARAM_EMPTY.localize(paramDesc));
        }
    }

    /**
     * A utility method to check if both (--svm AND --apply-to-all-svm)
     * parameter is present
     *
     * @param svmName
     * @param isApplyToAllSvm
     * @param setOrResetProperty
     * @throws TransitionSessionException
     */
    public static void validePropertyBothSVMParameterPresent(final String svmName, final boolean isApplyToAllSvm,
            final String setOrResetProperty) throws TransitionSessionException
    {
        // Only a null name counts as absent, so an empty SVM name together with the apply-to-all
        // flag still fails here.
        if (svmName != null && isApplyToAllSvm)
        {
            throw new TransitionSessionException(ErrorEnum.E_VALIDATE_PROPERTY_BOTH_SVM_PARAMETER_PRESENT.getCode(),
                    MsgKey.VALIDATE_PROPERTY_BOTH_SVM_PARAMETER_PRESENT.localize(setOrResetProperty));
        }
    }

    /**
     * A utility method to check if both (--svm AND --apply-to-all-svm)
     * parameter is absent
     *
     * @param svmName
     * @param isApplyToAllSvm
     * @param setOrResetProperty
     * @throws TransitionSessionException
     */
    public static void validePropertyBothSVMParameterAbsent(final String svmName, final boolean isApplyToAllSvm,
            final String setOrResetProperty) throws TransitionSessionException
    {
        // An empty, non-null SVM name counts as present, so it passes this check.
        if (svmName == null && !isApplyToAllSvm)
        {
            throw new TransitionSessionException(ErrorEnum.E_VALIDATE_PROPERTY_BOTH_SVM_PARAMETER_ABSENT.getCode(),
                    MsgKey.VALIDATE_PROPERTY_BOTH_SVM_PARAMETER_ABSENT.localize(setOrResetProperty));
        }
    }

}
