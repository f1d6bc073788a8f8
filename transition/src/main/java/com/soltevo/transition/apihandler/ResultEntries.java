/*
 * Loads the affected resources that a job saved for one result entry, and maps them to the API's
 * record types. load parses and checks its inputs in a fixed order: the migration method, then
 * that the project exists, then the operation name. It then reads the saved data and turns a read
 * failure or a null result into E_NO_ENTRY. resources and objects copy the loaded items field by
 * field into API records. Both share subObjects, which numbers the name-value pairs.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.AffectedObject;
import com.soltevo.transition.api.transition.AffectedResource;
import com.soltevo.transition.api.transition.SubAffectedObject;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.jobmanager.ResultEntryAffectedResources;
import com.soltevo.transition.jobmanager.ResultEntryAffectedResourcesUtil;
import com.soltevo.transition.jobmanager.exception.JobManagerIOException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * What the result-entry calls share: the affected resources and objects that a job kept in a file of
 * their own for one of its result entries (more than the job.affected.objects.limit option), as the
 * API's records.
 */
final class ResultEntries {

    private ResultEntries() {
    }

    /**
     * @throws TransitionException E_INVALID_OPERATION_NAME for an operation the tool does not have
     * @throws ApiExecutionException E_NO_ENTRY for a result entry that the job did not keep
     */
    static ResultEntryAffectedResources load(final String sessionName, final String migrationMethod,
            final String operationName, final String jobId, final String resultentryId) throws TransitionException {
        // The method is parsed first, because verifyProject needs its type to know which kind of
        // project to look up.
        final MigrationType migrationType = IgnorableCategories.migrationType(migrationMethod);
        // A missing project fails here, before the operation name is checked or any file is read.
        IgnorableCategories.verifyProject(sessionName, migrationType);
        final TransitionOperation operation = operation(operationName);
        final ResultEntryAffectedResources resources;
        try {
            // The session name serves as the project name, and the type says whether it is a
            // session or a copy-free project.
            resources = ResultEntryAffectedResourcesUtil.load(sessionName, migrationType, operation, jobId,
                    resultentryId);
        } catch (JobManagerIOException e) {
            // Any read failure is reported as a missing entry; the cause is kept for the log.
            throw new ApiExecutionException(ErrorEnum.E_NO_ENTRY.getCode(),
                    MsgKey.RESULT_ENTRY_NOT_FOUND.localize(resultentryId, jobId), e);
        }
        // A load that returns nothing is reported the same way as a failed read.
        if (resources == null) {
            throw new ApiExecutionException(ErrorEnum.E_NO_ENTRY.getCode(),
                    MsgKey.RESULT_ENTRY_NOT_FOUND.localize(resultentryId, jobId));
        }
        return resources;
    }

    /**
     * Matches like IgnorableCategories.migrationType: trimmed and ignoring case, with null
     * matching nothing, but the error is E_INVALID_OPERATION_NAME.
     */
    private static TransitionOperation operation(final String operationName) throws TransitionSessionException {
        for (TransitionOperation operation : TransitionOperation.values()) {
            if (operation.name().equalsIgnoreCase(StringUtils.trimToEmpty(operationName))) {
                return operation;
            }
        }
        throw new TransitionSessionException(ErrorEnum.E_INVALID_OPERATION_NAME,
                MsgKey.OPERATION_NAME_UNKNOWN.localize(operationName));
    }

    /**
     * A null collection gives an empty list, not null. Records come out in the collection's
     * iteration order.
     */
    static List<AffectedResource> resources(final Collection<AffectedCommonResource> resources) {
        final List<AffectedResource> records = new ArrayList<AffectedResource>();
        if (resources != null) {
            for (AffectedCommonResource resource : resources) {
                // The system type is sent as its enum constant name, or null when unset. Key-value
                // pairs become numbered sub-objects, and nested objects go through objects.
                records.add(new AffectedResource().withControllerName(resource.getControllerName())
                        .withControllerIpaddress(resource.getControllerIpaddress())
                        .withContainer(resource.getContainer())
                        .withType(resource.getSystemType() == null ? null : resource.getSystemType().name())
                        .withAggregate(resource.getAggregate()).withVolume(resource.getVolume())
                        .withQtree(resource.getQtree()).withLun(resource.getLun())
                        .withNodeName(resource.getNodeName()).withErrorCode(resource.getErrorCode())
                        .withErrorMessage(resource.getErrorMessage())
                        .withSubAffectedObjects(subObjects(resource.getKeyValuePair()))
                        .withAffectedObjects(objects(resource.getAffectedObjects())));
            }
        }
        return records;
    }

    /**
     * The parameter is written with its full name because the API's AffectedObject shares its
     * simple name.
     */
    static List<AffectedObject> objects(
            final Collection<com.soltevo.transition.common.util.AffectedObject> objects) {
        final List<AffectedObject> records = new ArrayList<AffectedObject>();
        if (objects != null) {
            for (com.soltevo.transition.common.util.AffectedObject object : objects) {
                // The object type is sent as its enum constant name, or null when it is missing.
                records.add(new AffectedObject()
                        .withObjectType(object.getObjectType() == null ? null : object.getObjectType().name())
                        .withObjectName(object.getObjectName()).withErrorCode(object.getErrorCode())
                        .withErrorMessage(object.getErrorMessage())
                        .withSubAffectedObjects(subObjects(object.getSubAffectedObjectsMap())));
            }
        }
        return records;
    }

    /** The name-value pairs of an object, numbered from 1 in their order. */
    private static List<SubAffectedObject> subObjects(final Map<String, String> values) {
        final List<SubAffectedObject> records = new ArrayList<SubAffectedObject>();
        if (values != null) {
            for (Map.Entry<String, String> value : values.entrySet()) {
                // The serial number is the list size before the add, plus one; for example, a map
                // {a=1, b=2} gives serials 1 and 2, in the map's iteration order.
                records.add(new SubAffectedObject().withObjectSerialNo((long) records.size() + 1)
                        .withObjectName(value.getKey()).withObjectValue(value.getValue()));
            }
        }
        return records;
    }
}
