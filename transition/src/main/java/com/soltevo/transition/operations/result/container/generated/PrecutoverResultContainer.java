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
  * Container for the precutover results, whose entries are built from the PRECUTOVER messages file
  * when it is constructed and keyed by the dotted result name.
  */
 public class PrecutoverResultContainer extends ResultContainer {

    /**
     * Each constant pairs a message key, which selects an entry in the messages file, with a
     * result key inside that entry. Several constants share one message key and differ only by
     * result key.
     */
    public enum ResultType {

    /*
     * Results specific to this container
     */

    PRECUTOVER_SNAPMIRROR_RELATIONSHIP_STATUS_DOES_NOT_EXIST ("precutover.snapmirror.relationship.status", "does.not.exist"),
    /**
     * Shares its message key with the constant above, so both resolve against the same message
     * entry and differ only by result key.
     */
    PRECUTOVER_SNAPMIRROR_RELATIONSHIP_STATUS_BROKEN_OFF ("precutover.snapmirror.relationship.status", "broken.off"),
    /**
     * Success and failure lists share the resync message key, so renaming that key in the messages
     * file affects every resync result below.
     */
    PRECUTOVER_SNAPMIRROR_RESYNC_SUCCESS_LIST ("precutover.snapmirror.resync", "success.list"),
    PRECUTOVER_SNAPMIRROR_RESYNC_FAILURE_LIST ("precutover.snapmirror.resync", "failure.list"),
    /**
     * The result key contains dots, so the combined name cannot be split back into message key and
     * result key by cutting at a dot.
     */
    PRECUTOVER_SNAPMIRROR_RESYNC_ZAPI_EXECUTION_EXCEPTION_7MODE_STREAMS_INFO ("precutover.snapmirror.resync", "zapi.execution.exception.7mode.streams.info"),
    PRECUTOVER_SNAPMIRROR_RESYNC_ZAPI_EXECUTION_EXCEPTION_CMODE_VOLUMES_STATUS ("precutover.snapmirror.resync", "zapi.execution.exception.cmode.volumes.status"),
    PRECUTOVER_SNAPMIRROR_RESYNC_RESYNC_SCHEDULES ("precutover.snapmirror.resync", "resync.schedules"),
    PRECUTOVER_SNAPMIRROR_RESYNC_NO_STREAMS ("precutover.snapmirror.resync", "no.streams"),
    /**
     * The skip-all and skip results are separate names, so one can be present in the container
     * without the other.
     */
    PRECUTOVER_SNAPMIRROR_RESYNC_SKIP_ALL ("precutover.snapmirror.resync", "skip.all"),
    PRECUTOVER_SNAPMIRROR_RESYNC_SKIP ("precutover.snapmirror.resync", "skip"),
    /*
     * Default value always placed at the end
     */

    DEFAULT("", "");

    /**
     * Message key looked up first in the operational messages map and then in the options map.
     */
    private final String msgKey;
    private final String resultKey;
    /**
     * Precomputed "msgKey.resultKey", for example "precutover.snapmirror.resync" and "skip" give
     * "precutover.snapmirror.resync.skip". DEFAULT gives ".".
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
    * Fills the container with one entry per constant except DEFAULT. A message key found in
    * neither map makes the options lookup return null and the constructor throws a
    * NullPointerException.
    */
   public PrecutoverResultContainer (MigrationType migrationType) throws TransitionMessagesException
    {
        // The file is parsed twice, once per map. Both maps come from the PRECUTOVER file.
        Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.PRECUTOVER).getOperationalMessageObject();
        Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.PRECUTOVER).getOptionPrecheckObject();

        for (ResultType resultType : PrecutoverResultContainer.ResultType.values())
        {
            // DEFAULT is skipped because its empty keys name no message entry.
            if (resultType != ResultType.DEFAULT)
            {
                // The operational map wins when a key is in both maps. The options map is used
                // only when the operational map has no entry.
                if (operationalMessageMap.get(resultType.getMsgKey()) == null)
                {
                    // The migration type is passed so the resulting entry can depend on it.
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
    // Lookup uses the combined name, so it matches only entries stored under msgKey.resultKey.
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
        // Acknowledgement is recorded before the entry is added. The return value is that of the
        // add call.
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
    // Always returns DEFAULT whatever the container holds.
    return ResultType.DEFAULT;
    }
}
