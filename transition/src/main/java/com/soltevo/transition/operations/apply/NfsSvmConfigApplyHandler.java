/*
 * Applies the translated 7-Mode NFS options of the session to the SVM's NFS service. Each option
 * name is mapped to a service field through OPTION_NFS_7TOC_MAP. The value is set reflectively on
 * whichever setter of the modify request carries that field in its @Input annotation. Options that
 * cannot be mapped or converted are reported as failures against the 7-Mode vFiler. All the others
 * go out in a single request whose success or failure is recorded once in the NFS result
 * container.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.ontap.api.nfs.NfsServiceModifyRequest;
import com.soltevo.transition.common.constants.NfsConstants;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.util.NfsSvmTranslateCtaJsonUtils;
import com.soltevo.transition.operations.util.NfsSvmTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies the translated NFS options of the 7-Mode vFiler to the NFS service of the target SVM,
 * in one nfs-service-modify call: each option sets the service field it maps to.
 */
public final class NfsSvmConfigApplyHandler extends AbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(NfsSvmConfigApplyHandler.class);

    /**
     * Shared with the caller; this handler only adds entries and never prints them.
     */
    private final transient NfsResultContainer resultContainer;
    /**
     * Used only in a log message.
     */
    private final transient TransitionOperation operation;

    public NfsSvmConfigApplyHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final NfsResultContainer resultContainer, final TransitionOperation operation) {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // The session-wide NFS ignore setting is checked before the translation is loaded, so
        // nothing is read when NFS is skipped.
        if (skipNfsConfigurationTransition()) {
            LOGGER.info("NFS Configuration transition is configured to be ignored");
            return;
        }
        final NfsSvmTranslatePojo translated = new NfsSvmTranslateCtaJsonUtils(getSessionInfoCache())
                .loadSvmTranslatePojo();
        // Logged at error level, but the method returns normally and records no result entry.
        if (!translated.isConfigTranslated()) {
            LOGGER.error("NFS SVM Configuration is not translated");
            return;
        }
        // Stops for any of three reasons: options were not translated, the option map is empty, or
        // the session property for ignoring NFS options is set.
        if (!translated.isOptionsTranslated() || translated.getTranslatedOptionValueMap().isEmpty()
                || skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NFS_OPTIONS_TRANSITION.getPropertyName())) {
            LOGGER.info("No NFS options to apply for the {} operation", operation);
            return;
        }
        // The job step is set only once there is something to apply.
        getJob().setCurrentStep(OperationStep.APPLY_NFS_CONFIGURATION);
        applyOptions(translated.getTranslatedOptionValueMap());
    }

    private void applyOptions(final Map<String, String> optionValues) throws CredentialBankException {
        final NfsServiceModifyRequest request = new NfsServiceModifyRequest();
        final List<AffectedObject> applied = new ArrayList<>();
        final List<AffectedObject> notApplied = new ArrayList<>();
        // An option missing from OPTION_NFS_7TOC_MAP gives a null element. setField then returns
        // false for it, and the option lands in notApplied.
        for (final Map.Entry<String, String> option : optionValues.entrySet()) {
            final AffectedObject optionAO = AffectedObjectUtils.get7ModeOptionValueAO(option.getKey(), option.getValue());
            if (setField(request, NfsConstants.OPTION_NFS_7TOC_MAP.get(option.getKey()), option.getValue())) {
                applied.add(optionAO);
            } else {
                notApplied.add(optionAO);
            }
        }
        // Unapplied options are reported before the call is made, so they appear even when the
        // call for the others succeeds.
        if (!notApplied.isEmpty()) {
            resultContainer.addResultEntry(NfsResultContainer.ResultType.NFS_OPTIONS_APPLY_FAILURE,
                    get7ModeVfilerAR().withAffectedObjects(notApplied));
        }
        // If no option converted, no modify request is sent at all.
        if (applied.isEmpty()) {
            return;
        }
        // One call carries every converted option. A failure therefore applies none of them.
        try {
            getZapiRunners().executeCModeVserverizedZapi(request);
            resultContainer.addResultEntry(NfsResultContainer.ResultType.NFS_OPTIONS_APPLY_SUCCESS,
                    getClusterSVMAR().withAffectedObjects(applied));
        } catch (final ZapiExecutionException e) {
            // On failure the entry names the SVM with the exception, not the individual options in
            // applied.
            resultContainer.addResultEntry(NfsResultContainer.ResultType.NFS_OPTIONS_APPLY_ZAPI_EXECUTION_EXCEPTION,
                    getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), e)));
        }
    }

    /**
     * Sets the request's field of that element name from a 7-Mode option value: "on"/"off" for a
     * boolean field, a number for a numeric one.
     *
     * @return false if the request has no such field or the value does not fit it
     */
    static boolean setField(final NfsServiceModifyRequest request, final String element, final String value) {
        // A null element means the 7-Mode option has no mapped field.
        if (element == null || value == null) {
            return false;
        }
        // getMethods includes inherited public methods. The loop takes the first one-parameter
        // method whose @Input value equals the element.
        for (final Method setter : NfsServiceModifyRequest.class.getMethods()) {
            final Input input = setter.getAnnotation(Input.class);
            if (input == null || !element.equals(input.value()) || setter.getParameterCount() != 1) {
                continue;
            }
            // The value is trimmed before conversion, so " on " sets a Boolean field to TRUE.
            final Object converted = convert(setter.getParameterTypes()[0], value.trim());
            // A value that does not convert ends the search with false; no other matching setter
            // is tried.
            if (converted == null) {
                return false;
            }
            try {
                setter.invoke(request, converted);
                return true;
            } catch (final IllegalAccessException | InvocationTargetException e) {
                LOGGER.error("Could not set " + element + " of the NFS service", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Only the boxed types Boolean, Integer and Long, plus String, are converted; a primitive
     * parameter type yields null. Examples: "ON" or "true" gives TRUE, "yes" gives null, "42" for
     * Integer gives 42, and "4.2" or "3000000000" for Integer gives null (the latter fits a Long).
     */
    private static Object convert(final Class<?> type, final String value) {
        try {
            if (type == Boolean.class) {
                if ("on".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value)) {
                    return Boolean.TRUE;
                }
                return "off".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? Boolean.FALSE : null;
            }
            if (type == Integer.class) {
                return Integer.valueOf(value);
            }
            if (type == Long.class) {
                return Long.valueOf(value);
            }
        } catch (final NumberFormatException e) {
            return null;
        }
        // Strings pass through unchanged; any other parameter type cannot be set.
        return type == String.class ? value : null;
    }
}
