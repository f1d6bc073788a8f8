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
  * Container for the nfs results, built from the NFS messages file when it is constructed
  * and keyed by the dotted result name.
  */
 public class NfsResultContainer extends ResultContainer {

    /**
     * Each constant pairs a message key for the messages file with a result key within that
     * message entry.
     */
    public enum ResultType {

    /*
     * Results specific to this container
     */

    KERBEROS_STATUS_CHECK_ZAPI_EXECUTION_EXCEPTION ("kerberos.status.check", "zapi.execution.exception"),
    KRB5_APPLY_REALM_AD_EMPTY_CRED_ERROR ("krb5.apply.realm.ad.empty.cred", "error"),
    KRB5_APPLY_REALM_IGNORE_AD_ERROR ("krb5.apply.realm.ignore.ad", "error"),
    KRB5_APPLY_REALM_IGNORE_KRB_ERROR ("krb5.apply.realm.ignore.krb", "error"),
    KRB5_APPLY_REALM_IGNORE_REALM_CREATE_AD ("krb5.apply.realm.ignore.realm.create", "ad"),
    KRB5_APPLY_REALM_IGNORE_REALM_CREATE_UNIX ("krb5.apply.realm.ignore.realm.create", "unix"),
    KRB5_APPLY_REALM_KRB_EMPTY_CRED_ERROR ("krb5.apply.realm.krb.empty.cred", "error"),
    KRB5_APPLY_REALM_SUCCESS_REALM_CREATE_AD ("krb5.apply.realm", "success.realm.create.ad"),
    KRB5_APPLY_REALM_SUCCESS_REALM_CREATE_UNIX ("krb5.apply.realm", "success.realm.create.unix"),
    KRB5_APPLY_REALM_ZAPI_EXECUTION_EXCEPTION ("krb5.apply.realm", "zapi.execution.exception"),
    KRB5_LIF_CONFIGURE_APPLY_FAILURE ("krb5.lif.configure.apply", "failure"),
    KRB5_LIF_CONFIGURE_APPLY_NO_LIFS ("krb5.lif.configure.apply", "no.lifs"),
    KRB5_LIF_CONFIGURE_APPLY_SUCCESS ("krb5.lif.configure.apply", "success"),
    KRB5_LIF_CONFIGURE_ZAPI_EXECUTION_EXCEPTION ("krb5.lif.configure", "zapi.execution.exception"),
    KRB_CMODE_DNS_CHECK_NOT_AVAILABLE ("krb.cmode.dns.check", "not.available"),
    MSAD_KDC_COLLECT_SUCCESS ("msad.kdc.collect", "success"),
    NFS_COLLECT_CHECK_SERVICE_ZAPI_EXECUTION_EXCEPTION ("nfs.collect.check.service", "zapi.execution.exception"),
    NFS_OPTIONS_COLLECT_FAILURE ("nfs.options.collect", "failure"),
    NFS_OPTIONS_COLLECT_SUCCESS ("nfs.options.collect", "success"),
    NFS_OPTIONS_APPLY_FAILURE ("nfs.options.apply", "failure"),
    NFS_OPTIONS_APPLY_SUCCESS ("nfs.options.apply", "success"),
    NFS_OPTIONS_APPLY_ZAPI_EXECUTION_EXCEPTION ("nfs.options.apply", "zapi.execution.exception"),
    NFS_EXPORTS_APPLY_SUCCESS ("nfs.exports.apply", "success"),
    NFS_EXPORTS_APPLY_ZAPI_EXECUTION_EXCEPTION ("nfs.exports.apply", "zapi.execution.exception"),
    PARSER_PRECHECK_KRB5_REALM_NAME_FAILURE ("parser.precheck.krb5.realm.name", "failure"),
    UNIX_KDC_COLLECT_FAILURE ("unix.kdc.collect", "failure"),
    UNIX_KDC_COLLECT_SUCCESS ("unix.kdc.collect", "success"),
    NFS_PRECHECK_LICENSE_FAILURE_CLUSTER_NOT_LICENSED ("nfs.precheck.license", "failure.cluster.not.licensed"),
    NFS_PRECHECK_LICENSE_ZAPI_EXECUTION_EXCEPTION ("nfs.precheck.license", "zapi.execution.exception"),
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
   public NfsResultContainer (MigrationType migrationType) throws TransitionMessagesException
    {
        // The NFS file is parsed separately for each of the two maps.
        Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.NFS).getOperationalMessageObject();
        Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.NFS).getOptionPrecheckObject();

        for (ResultType resultType : NfsResultContainer.ResultType.values())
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
