/*
 * Builds a result container for the generic precheck message file and preloads one ResultEntry for
 * each ResultType constant, stored under that constant's dotted name. The constructor reads two
 * maps from the parsed GENERIC_PRECHECK file. For each constant it looks up the msgKey in the
 * operational map first and falls back to the options map. It then asks the info it found for the
 * entry that matches the constant's resultKey and the migration type. The typed overloads turn an
 * enum constant into its name string and delegate to the inherited string-based ResultContainer
 * methods, recording an acknowledgement first where a flag is passed.
 */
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
 * Generic Result type placeholder references.
 *
 */
public class GenericPrecheckResultContainer extends ResultContainer
{

	/**
	 * Constructor.
	 *
	 * @throws TransitionMessagesException the transition messages exception
	 */
	public GenericPrecheckResultContainer(MigrationType migrationType) throws TransitionMessagesException
	{
		// Both maps are keyed by msgKey, the message group, not by the full dotted name. One group
		// can serve several constants that differ only in resultKey:
		// generic.precheck.vfiler.status serves six of them.
		Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.GENERIC_PRECHECK).getOperationalMessageObject();
		Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.GENERIC_PRECHECK).getOptionPrecheckObject();
 
		for (ResultType resultType : ResultType.values())
		{
			// DEFAULT is skipped, so it never gets a preloaded entry and its empty keys are never
			// looked up in the maps.
			if (resultType == ResultType.DEFAULT)
				continue;
 
			// The operational map wins when it holds the msgKey, and the options map is used only
			// when that lookup returns null. Each msgKey must exist in one of the two maps;
			// otherwise the null from the options map is dereferenced and the constructor throws
			// NullPointerException.
			if(operationalMessageMap.get(resultType.getMsgKey())  == null)
			{
				// For GENERIC_PRECHECK_VFILER_STATUS_DR_BACKUP, the info for
				// generic.precheck.vfiler.status is asked for resultKey dr.backup, and the entry
				// is stored under generic.precheck.vfiler.status.dr.backup.
				getMapResultTypeToResultEntry().put(resultType.getName(), optionsMessageMap.get(resultType.getMsgKey())
				.getResultEntry(resultType.getResultKey(), migrationType));
			}
			else
			{
				getMapResultTypeToResultEntry().put(resultType.getName(), operationalMessageMap.get(resultType.getMsgKey())
				.getResultEntry(resultType.getResultKey(), migrationType));
			}
		}
	}
 
	/**
	 * The check uses the same dotted-name key that the constructor stored entries under.
	 */
	public boolean contains(GenericPrecheckResultContainer.ResultType resultType)
	{
		return contains(resultType.getName());
	}

	public ResultEntry getResultEntry(GenericPrecheckResultContainer.ResultType resultType)
	{
		return getResultEntry(resultType.getName());
	}

	/**
	 * The acknowledged overloads pass the flag to acknowledge under the constant's name before
	 * adding, so both calls address one key. The plain overloads further down add without touching
	 * the flag. Each form takes no resource, one AffectedCommonResource, or a list of them.
	 */
	public ResultEntry addResultEntry(GenericPrecheckResultContainer.ResultType resultType, boolean acknowledged)
	{
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName());
	}

	public ResultEntry addResultEntry(GenericPrecheckResultContainer.ResultType resultType, AffectedCommonResource acr, boolean acknowledged)
	{
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName(), acr);
	}

	public ResultEntry addResultEntry(GenericPrecheckResultContainer.ResultType resultType, List<AffectedCommonResource> acrList, boolean acknowledged)
	{
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName(), acrList);
	}

	public ResultEntry addResultEntry(GenericPrecheckResultContainer.ResultType resultType)
	{
		return addResultEntry(resultType.getName());
	}

	public ResultEntry addResultEntry(GenericPrecheckResultContainer.ResultType resultType, AffectedCommonResource acr)
	{
		return addResultEntry(resultType.getName(), acr);
	}

	public ResultEntry addResultEntry(GenericPrecheckResultContainer.ResultType resultType, List<AffectedCommonResource> acrList)
	{
		return addResultEntry(resultType.getName(), acrList);
	}
	
	// data coming from GenericZapiExceptionResult Questionare
	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, boolean acknowledged)
	{
		// This overload takes a GenericZapiExceptionResultContainer constant, so the key is that
		// enum's dotted name, such as file.parsing.no.such.element.exception. The constructor
		// preloads no entry under such names.
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName());
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, AffectedCommonResource acr, boolean acknowledged)
	{
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName(), acr);
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, List<AffectedCommonResource> acrList, boolean acknowledged)
	{
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName(), acrList);
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType)
	{
		return addResultEntry(resultType.getName());
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, AffectedCommonResource acr)
	{
		return addResultEntry(resultType.getName(), acr);
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, List<AffectedCommonResource> acrList)
	{
		return addResultEntry(resultType.getName(), acrList);
	}

	/**
	 * Returns only the DEFAULT constant, not a list of types, and that constant has no preloaded
	 * entry because the constructor skips it.
	 */
	public GenericPrecheckResultContainer.ResultType getResultTypes()
	{
		return GenericPrecheckResultContainer.ResultType.DEFAULT;
	}
 
	/**
	 * Each constant pairs a msgKey, which selects the message group in the parsed file, with a
	 * resultKey, which selects the result within that group. Every constant except DEFAULT is
	 * preloaded at construction, so a new constant's msgKey must be present in the file.
	 */
	public enum ResultType
	{         		
		GENERIC_PRECHECK_7MODE_VERSION_COMPATIBILITY_FAILURE("generic.precheck.7mode.version.compatibility", "failure"), 															
		GENERIC_PRECHECK_7MODE_VERSION_COMPATIBILITY_ZAPI_EXECUTION_EXCEPTION("generic.precheck.7mode.version.compatibility", "zapi.execution.exception"), 
		
		GENERIC_PRECHECK_CMODE_VERSION_COMPATIBILITY_CLUSTER_VSERVER_NOT_SUPPORTED("generic.precheck.cmode.version.compatibility", "cluster.vserver.not.supported"), 
		GENERIC_PRECHECK_CMODE_VERSION_COMPATIBILITY_NOT_CLUSTER_MODE("generic.precheck.cmode.version.compatibility", "not.cluster.mode"), 
		GENERIC_PRECHECK_CMODE_VERSION_COMPATIBILITY_ZAPI_EXECUTION_EXCEPTION("generic.precheck.cmode.version.compatibility", "zapi.execution.exception"), 
		
		GENERIC_PRECHECK_7MODE_VOLUMES_ADDED_FAILURE("generic.precheck.7mode.volumes.added", "failure"), 
		
		GENERIC_PRECHECK_CMODE_INFO_ADDED_FAILURE("generic.precheck.cmode.info.added", "failure"), 
		GENERIC_PRECHECK_CMODE_VOLUMES_ADDED_FAILURE("generic.precheck.cmode.volumes.added", "failure"),
		GENERIC_PRECHECK_ALL_CMODE_VOLUMES_ADDED_FAILURE("generic.precheck.all.cmode.volumes.added", "failure"), 
		GENERIC_PRECHECK_LIF_INFO_ADDED_FAILURE("generic.precheck.lif.info.added", "failure"), 
		GENERIC_PRECHECK_VFILER_EXISTENCE_FAILURE("generic.precheck.vfiler.existence", "failure"), 
		GENERIC_PRECHECK_VFILER_EXISTENCE_FAILURE_ZAPI_EXECUTION("generic.precheck.vfiler.existence", "failure.zapi.execution"), 
		GENERIC_PRECHECK_VFILER_STATUS_INCONSISTENT("generic.precheck.vfiler.status", "inconsistent"), 
		GENERIC_PRECHECK_VFILER_STATUS_STOPPED_PRIMARY("generic.precheck.vfiler.status", "stopped.primary"), 
		GENERIC_PRECHECK_VFILER_STATUS_STOPPED_SECONDARY("generic.precheck.vfiler.status", "stopped.secondary"), 
		GENERIC_PRECHECK_VFILER_STATUS_DR_BACKUP("generic.precheck.vfiler.status", "dr.backup"), 
		GENERIC_PRECHECK_VFILER_STATUS_INVALID("generic.precheck.vfiler.status", "invalid"), 
		GENERIC_PRECHECK_VFILER_STATUS_FAILURE_ZAPI_EXECUTION("generic.precheck.vfiler.status", "failure.zapi.execution"), 
		SESSION_7MODE_CONNECTION_CHECK_ZAPI_EXECUTION_EXCEPTION("session.7mode.connection.check","zapi.execution.exception"), 
		SESSION_CLUSTER_CONNECTION_CHECK_ZAPI_EXECUTION_EXCEPTION("session.cluster.connection.check","zapi.execution.exception"),
		SESSION_PRECHECK_SNAPMIRROR_STREAM_MANAGEMENT_NO_SCHEDULE_ADDED("session.precheck.snapmirror.stream.management","no.schedule.added"), 
		PRECHECK_CONFIGURATION_LIMITS_EXCEEDED("precheck.configuration.limits","exceeded"), 
		PRECHECK_CONFIGURATION_LIMITS_NOT_EXCEEDED("precheck.configuration.limits","not.exceeded"), 
		
		/**
		 * This constant is used as default placeholder.
		 */
		DEFAULT("", "");

		private final String msgKey;

		private final String resultKey;

		private final String name;

		ResultType(String msgKey, String resultKey)
		{
			this.msgKey = msgKey;
			this.resultKey = resultKey;
			// The dotted name joins both keys and is the key used by the entry map and by every
			// typed overload. For example, precheck.configuration.limits plus exceeded gives
			// precheck.configuration.limits.exceeded.
			this.name = msgKey + "." + resultKey;
		}

		public String getMsgKey()
		{
			return msgKey;
		}

		public String getResultKey()
		{
			return resultKey;
		}
		
		public String getName()
		{
			return name;
		}
	}
}
