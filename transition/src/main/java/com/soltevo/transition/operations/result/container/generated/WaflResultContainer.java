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
  * Container for the wafl results, built from the WAFL messages file when it is constructed
  * and keyed by the dotted result name.
  */
 public class WaflResultContainer extends ResultContainer {

    /**
     * Each constant pairs a message key for the messages file with a result key within that
     * message entry.
     */
    public enum ResultType {

    /*
     * Results specific to this container
     */

    WAFL_APPLY_CHECK_PATH_EXISTS_ON_ROOTVOLUME_ZAPI_EXECUTION_EXCEPTION ("wafl.apply.check.path", "exists.on.rootvolume.zapi.execution.exception"),
    WAFL_APPLY_CREATE_VOL_PATH_ON_ROOTVOLUME_ZAPI_EXECUTION_EXCEPTION ("wafl.apply.create.vol.path.on.rootvolume", "zapi.execution.exception"),
    WAFL_APPLY_JUNCTION_PATH_FAILURE ("wafl.apply.junction.path", "failure"),
    WAFL_APPLY_JUNCTION_PATH_SUCCESS ("wafl.apply.junction.path", "success"),
    WAFL_APPLY_JUNCTION_PATH_VOLUMES_ALREADY_MOUNTED ("wafl.apply.junction.path.volumes", "already.mounted"),
    WAFL_APPLY_JUNCTION_PATH_VOLUMES_MOUNTED_TO_DIFF_JUNCTION ("wafl.apply.junction.path.volumes.mounted.to.diff", "junction"),
    WAFL_APPLY_JUNCTION_PATH_ZAPI_EXECUTION_EXCEPTION ("wafl.apply.junction.path", "zapi.execution.exception"),
    WAFL_PRECHECK_SFSR_PROGRESS_SFSR_IN_PROGRESS ("wafl.precheck.sfsr.progress.sfsr.in", "progress"),
    WAFL_PRECHECK_SFSR_PROGRESS_ZAPI_EXECUTION_EXCEPTION ("wafl.precheck.sfsr.progress", "zapi.execution.exception"),
    WAFL_VOLUMES_IN_CONTROLLER_DELETED_VOLUMES_REMOVED ("wafl.volumes.in.controller.deleted.volumes", "removed"),
    WAFL_VOLUMES_IN_CONTROLLER_NEW_VOLUMES_ADDED ("wafl.volumes.in.controller.new.volumes", "added"),
    WAFL_VOLUMES_IN_CONTROLLER_RENAMED_VOLUMES_DETECTED ("wafl.volumes.in.controller.renamed.volumes", "detected"),
    WAFL_VOLUMES_IN_CONTROLLER_ZAPI_EXECUTION_EXCEPTION_CLUSTER ("wafl.volumes.in.controller", "zapi.execution.exception.cluster"),
    WAFL_PRECHECK_7MODE_VOLUME_EXISTENCE_FAILURE ("wafl.precheck.7mode.volume.existence", "failure"),
    WAFL_PRECHECK_7MODE_VOLUME_STATE_OFFLINE ("wafl.precheck.7mode.volume.state", "offline"),
    WAFL_PRECHECK_7MODE_VOLUME_ZAPI_EXECUTION_EXCEPTION ("wafl.precheck.7mode.volume", "zapi.execution.exception"),
    WAFL_APPLY_VOLUME_ATTRIBUTES_FAILURE ("wafl.apply.volume.attributes", "failure"),
    WAFL_APPLY_VOLUME_ATTRIBUTES_SUCCESS ("wafl.apply.volume.attributes", "success"),
    WAFL_APPLY_VOLUME_OPTIONS_FAILURE ("wafl.apply.volume.options", "failure"),
    WAFL_APPLY_VOLUME_OPTIONS_SUCCESS ("wafl.apply.volume.options", "success"),
    WAFL_PRECHECK_AGGR_SIZE_LIMIT_AGGR_SIZE_EXCEEDING ("wafl.precheck.aggr.size.limit.aggr.size", "exceeding"),
    WAFL_PRECHECK_AGGR_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_7MODE ("wafl.precheck.aggr.size.limit", "zapi.execution.exception.7mode"),
    WAFL_PRECHECK_AGGR_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_CLUSTER_NODE ("wafl.precheck.aggr.size.limit", "zapi.execution.exception.cluster.node"),
    WAFL_PRECHECK_VOL_COUNT_LIMIT_VOL_COUNT_EXCEEDING ("wafl.precheck.vol.count.limit.vol.count", "exceeding"),
    WAFL_PRECHECK_VOL_COUNT_LIMIT_ZAPI_EXECUTION_EXCEPTION_7MODE ("wafl.precheck.vol.count.limit", "zapi.execution.exception.7mode"),
    WAFL_PRECHECK_VOL_COUNT_LIMIT_ZAPI_EXECUTION_EXCEPTION_CLUSTER_NODE ("wafl.precheck.vol.count.limit", "zapi.execution.exception.cluster.node"),
    WAFL_PRECHECK_VOL_MOVE_VOL_MOVE_IN_PROGRESS ("wafl.precheck.vol.move.vol.move.in", "progress"),
    WAFL_PRECHECK_VOL_MOVE_ZAPI_EXECUTION_EXCEPTION ("wafl.precheck.vol.move", "zapi.execution.exception"),
    WAFL_PRECHECK_VOL_SIZE_LIMIT_VOL_SIZE_EXCEEDING ("wafl.precheck.vol.size.limit.vol.size", "exceeding"),
    WAFL_PRECHECK_VOL_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_7MODE ("wafl.precheck.vol.size.limit", "zapi.execution.exception.7mode"),
    WAFL_PRECHECK_VOL_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_CLUSTER_NODE ("wafl.precheck.vol.size.limit", "zapi.execution.exception.cluster.node"),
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
   public WaflResultContainer (MigrationType migrationType) throws TransitionMessagesException
    {
        // The WAFL file is parsed separately for each of the two maps.
        Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.WAFL).getOperationalMessageObject();
        Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.WAFL).getOptionPrecheckObject();

        for (ResultType resultType : WaflResultContainer.ResultType.values())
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
