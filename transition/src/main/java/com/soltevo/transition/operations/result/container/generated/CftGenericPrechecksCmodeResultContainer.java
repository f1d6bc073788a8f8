package com.soltevo.transition.operations.result.container.generated;

import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.json.parser.OptionsPrecheckInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.AffectedCommonResource;

import java.util.List;
import java.util.Map;

 /**
  * Container for the cft generic prechecks cmode results, built from the CFT_GENERIC_PRECHECKS_CMODE messages file when it is constructed
  * and keyed by the dotted result name.
  */
 public class CftGenericPrechecksCmodeResultContainer extends ResultContainer {

    /**
     * Each constant pairs a message key for the messages file with a result key within that
     * message entry.
     */
    public enum ResultType {

    /*
     * Results specific to this container
     */

    CHECK_CLUSTER_INFO_IN_PROJECT_FAILURE_CLUSTER_INFO_NOT_ADDED ("check.cluster", "info.in.project.failure.cluster.info.not.added"),
    CLUSTER_VERSION_CHECK_FAILURE_NOT_CDOT ("cluster.version.check", "failure.not.cdot"),
    CLUSTER_VERSION_CHECK_FAILURE_UNSUPPORTED_VERSION ("cluster.version.check", "failure.unsupported.version"),
    CLUSTER_VERSION_CHECK_FAILURE_ZAPI_EXCEPTION ("cluster.version.check", "failure.zapi.exception"),
    VOLUME_CHECK_FAILURE_ANOTHER_VOLUME_WITH_SAME_NAME_EXISTS ("volume.check", "failure.another.volume.with.same.name.exists"),
    VOLUME_CHECK_FAILURE_UNABLE_TO_FETCH_VOLUME_INFO_FOR_SVM ("volume.check", "failure.unable.to.fetch.volume.info.for.svm"),
    SVM_CHECK_FAILURE_SVMS_NOT_EXISTING_ON_CLUSTER ("svm.check", "failure.svms.not.existing.on.cluster"),
    SVM_CHECK_FAILURE_SVM_ROOT_AGGR_DOES_NOT_EXIST ("svm.check", "failure.svm.root.aggr.does.not.exist"),
    SVM_CHECK_FAILURE_SVM_ROOT_AGGR_IS_NOT_ONLINE ("svm.check", "failure.svm.root.aggr.is.not.online"),
    SVM_CHECK_FAILURE_SVM_ROOT_VOL_DOES_NOT_EXIST ("svm.check", "failure.svm.root.vol.does.not.exist"),
    SVM_CHECK_FAILURE_SVM_ROOT_VOL_IS_NOT_ONLINE ("svm.check", "failure.svm.root.vol.is.not.online"),
    SVM_CHECK_FAILURE_SVM_STATE_IS_NOT_RUNNING ("svm.check", "failure.svm.state.is.not.running"),
    SVM_CHECK_FAILURE_UNABLE_TO_FETCH_ROOT_AGGR_STATUS ("svm.check", "failure.unable.to.fetch.root.aggr.status"),
    SVM_CHECK_FAILURE_UNABLE_TO_FETCH_ROOT_VOL_STATUS ("svm.check", "failure.unable.to.fetch.root.vol.status"),
    SVM_CHECK_FAILURE_UNABLE_TO_FETCH_SVM_INFO_LIST ("svm.check", "failure.unable.to.fetch.svm.info.list"),
    SVM_TYPE_CHECK_FAILURE_SVM_IS_DP_DEST ("svm.type.check", "failure.svm.is.dp.dest"),
    SVM_TYPE_CHECK_FAILURE_SVM_IS_REPOSITORY ("svm.type.check", "failure.svm.is.repository"),
    SVM_TYPE_CHECK_FAILURE_SVM_IS_SYNC_DEST ("svm.type.check", "failure.svm.is.sync.dest"),
    SVM_TYPE_CHECK_FAILURE_SVM_TYPE_IS_NOT_DATA ("svm.type.check", "failure.svm.type.is.not.data"),
    CLUSTER_NODE_CHECKS_NODE_NOT_FOUND ("cluster.node.checks.node", "not.found"),
    CLUSTER_NODE_CHECKS_NODE_NOT_HEALTHY ("cluster.node.checks.node", "not.healthy"),
    CLUSTER_NODE_CHECKS_UNABLE_TO_FETCH_NODE_INFO ("cluster.node.checks.unable.to.fetch.node", "info"),
    /*
     * Default value always placed at the end
     */

    DEFAULT("", "");

    private final String msgKey;
    private final String resultKey;
    /**
     * Precomputed "msgKey.resultKey", for example "resume.volume.transition" and "success" give
     * "resume.volume.transition.success".
     */
    private final String name;

    ResultType(String msgKey, String resultKey) {
      this.msgKey = msgKey;
      this.resultKey = resultKey;
      this.name = msgKey+"."+resultKey;
     }

     public String getMsgKey() {
        return msgKey;
    }

     public String getResultKey() {
        return resultKey;
    }

     public String getName() {
        return name;
    }
    }
   /**
    * Builds one entry per constant except DEFAULT. A message key missing from both maps makes the
    * options lookup null and the constructor throws a NullPointerException.
    */
   public CftGenericPrechecksCmodeResultContainer (MigrationType migrationType) throws TransitionMessagesException
    {
        // The CFT_GENERIC_PRECHECKS_CMODE file is parsed separately for each of the two maps.
        Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_GENERIC_PRECHECKS_CMODE).getOperationalMessageObject();
        Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_GENERIC_PRECHECKS_CMODE).getOptionPrecheckObject();

        for (ResultType resultType : CftGenericPrechecksCmodeResultContainer.ResultType.values())
        {
            // DEFAULT is excluded because its keys are empty.
            if (resultType != ResultType.DEFAULT)
            {
                // Operational messages are preferred. The options map is the fallback when no
                // operational message is found.
                if (operationalMessageMap.get(resultType.getMsgKey()) == null)
                {
                    getMapResultTypeToResultEntry().put(resultType.getName(), optionsMessageMap.get(resultType.getMsgKey()).getResultEntry(resultType.getResultKey(),migrationType));
                }
                else
                {
                    getMapResultTypeToResultEntry().put(resultType.getName(),operationalMessageMap.get(resultType.getMsgKey()).getResultEntry(resultType.getResultKey(),migrationType));
                }
            }
        }
    }


    /**
     * Check if a given result type exists in the container
     *

     * @param resultType - Result type that needs to be checked
     *                   for existence
     * @return - true if result type exists else false
     */
    public boolean contains(ResultType resultType) {
    // Matches only on the combined dotted name.
    return contains(resultType.getName());
    }


    /**
     * Returns the {@code ResultEntry} for the given result type

     * @param resultType - The type of result entry to be returned
     * @return - The ResultEntry corresponding to the given result type
     */
    public ResultEntry getResultEntry(ResultType resultType) {
        return getResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acknowledged - Is the result acknowledged by the user
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, boolean acknowledged) {
        // Acknowledgement is recorded first. The return value is that of the add call.
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acr - Result is related to this common resource
     * @param acknowledged - Is the result acknowledged by the user
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, AffectedCommonResource acr, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acr);
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acrList - Result is related to this list of common resources
     * @param acknowledged - Is the result acknowledged by the user
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, List<AffectedCommonResource> acrList, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acrList);
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType) {
        return addResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acr - Result is related to this common resource
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, AffectedCommonResource acr) {
        return addResultEntry(resultType.getName(), acr);
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acrList - Result is related to this list of common resources
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, List<AffectedCommonResource> acrList) {
        return addResultEntry(resultType.getName(), acrList);
    }

    /**
     * Add a result entry of the given result type
     * @param resultType - the type of the result entry to be added
     * @param acknowledged - is the result acknowledged by the user
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type

     * @param resultType - the type of the result entry to be added
     * @param acr - result is related to this common resource
     * @param acknowledged - is the result acknowledged by the user
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, AffectedCommonResource acr, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acr);
    }

    /**
     * Add a result entry of the given result type

     * @param resultType - the type of the result entry to be added
     * @param acrList - result is related to this list of common resources
     * @param acknowledged - is the result acknowledged by the user
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, List<AffectedCommonResource> acrList, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acrList);
    }

    /**
     * Add a result entry of the given result type
     *
     * @param resultType - the type of the result entry to be added
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType) {
        return addResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type
     *
     * @param resultType - the type of the result entry to be added
     * @param acr - result is related to this common resource
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, AffectedCommonResource acr) {
        return addResultEntry(resultType.getName(), acr);
    }

    /**
     * Add a result entry of the given result type
     *
     * @param resultType - the type of the result entry to be added
     * @param acrList - result is related to this list of common resources
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, List<AffectedCommonResource> acrList) {
        return addResultEntry(resultType.getName(), acrList);
    }

    /**
     * Returns the default result type for the container
     *
     * @return - ResultType.DEFAULT
     */
    public ResultType getResultTypes() {
    // Always DEFAULT, independent of the container's contents.
    return ResultType.DEFAULT;
    }
}
