package com.soltevo.datacenter.api.utils;

import com.google.common.base.Strings;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.BaseException;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class centralizing common methods related to datacenter api.
 *
 */
public class DataCenterUtil {

    private DataCenterUtil() {

    }

    /** The Constant COMMA. */
    public static final String COMMA = ",";

    private static final Logger LOG = LoggerFactory.getLogger(DataCenterUtil.class);

    /**
     * Extract UUID from key.
     *
     * @param key the key
     * @return the UUID as string, or null if not present
     */
    public static String extractUUIDFromKey(String key) {
        if (!Strings.isNullOrEmpty(key)) {
            ResourceKey resourceKey = ResourceKey.fromCanonicalForm(key);
            if (!Strings.isNullOrEmpty(resourceKey.getProperty(DataCenterConstants.UUID))) {
                return resourceKey.getProperty(DataCenterConstants.UUID);
            }
        }
        return null;
    }

    /**
     * Validate resourceKey.
     *
     * @param coherenceService,            coherence service
     * @param resourceKey,                 resource key
     * @param expectedResourceType,        the expected resource type passed string lower case
     * @throws ResourceUnavailableException, throws if the key does not exists
     * @throws InvalidInputException,        throws if the resourceType does not matched
     */
    public static void validateResourceKey(final ICoherenceService coherenceService, String resourceKey,
                                           String expectedResourceType) throws BaseException {
        // The expected type is dereferenced before any check, so a null expected type throws
        // NullPointerException.
        String resourceTypeForReporting = expectedResourceType;
        String target = StringUtils.isNotBlank(expectedResourceType) && expectedResourceType.equals(DataCenterConstants.CLUSTER)
                ? DataCenterConstants.CLUSTER_KEY : "key";
        // Parsing runs first, so a malformed key fails as invalid format before any type
        // comparison.
        String resourceType = getResourceType(resourceKey, target).toString();
        // Error messages use the display name "Storage VM" for vserver; the comparison below still
        // uses the raw expected type.
        if (resourceTypeForReporting.equals(DataCenterConstants.VSERVER)) {
            resourceTypeForReporting = DataCenterConstants.STORAGE_VM;
        }
        // The store is queried only when the type matches, so a wrong type is reported as invalid
        // input, not as not found.
        if (StringUtils.equals(expectedResourceType, resourceType)) {
            CoherenceElement element = coherenceService.getObject(resourceKey);
            if (element == null) {
                LOG.error(MessageFormat.format("Key {0} not found.", resourceKey));
                throw new ResourceUnavailableException(
                        MsgKey.KEY_NOT_FOUND.localize(resourceTypeForReporting, resourceKey), target);
            }
        } else {
            LOG.error(MessageFormat.format("Resource Type Not matched, expected: {0}, actual: {1}",
                    expectedResourceType, resourceType));
            throw new InvalidInputException(
                    MsgKey.CANNOT_PROVISION_INVALID_KEY.localize(resourceKey, resourceTypeForReporting), target);
        }
    }

    /**
     * Turns a parse failure into InvalidInputException attached to the given target field.
     */
    private static ResourceType getResourceType(String resourceKey, String target) throws InvalidInputException {
        try {
            return ResourceKey.fromCanonicalForm(resourceKey).getResourceType();
        } catch (ApiExecutionException ex) {
            throw new InvalidInputException(MsgKey.KEY_INVALID_FORMAT.localize(resourceKey), target);
        }
    }

    /**
     * @param resourceKey,          the resource key to be validated for format
     * @param expectedResourceType, the expected resource type
     * @throws InvalidInputException,        throws if key is of invalid format
     */

    public static void validateResourceKeyFormat(String resourceKey, ResourceType expectedResourceType)
            throws InvalidInputException {
        ResourceKey resKeyObj = null;
        ResourceType resourceType = null;

        try {
            resKeyObj = ResourceKey.fromCanonicalForm(resourceKey);
            resourceType = resKeyObj.getResourceType();
        } catch (ApiExecutionException ex) {
            throw new InvalidInputException(MsgKey.KEY_INVALID_FORMAT.localize(resourceKey), "key");
        }

        // Both a wrong type and a missing or blank uuid are reported with the same invalid-format
        // message.
        if (resourceType != expectedResourceType || StringUtils.isBlank(resKeyObj.getProperty(DataCenterConstants.UUID))) {
            throw new InvalidInputException(MsgKey.KEY_INVALID_FORMAT.localize(resourceKey), "key");
        }

    }

    /**
     * Writing common method here to avoid duplicate code at places
     *
     * @param qosThroughput,        comma separated throughput values with units
     * @param unit,                 the unit to look for, e.g. IOPS or MB/s
     * @return qos throughput based on the unit
     */
    public static Integer getQoSThroughput(String qosThroughput, String unit) {
        Integer throughput = 0;
        String throughputWithUnit = null;
        if (qosThroughput != null) {
            if (qosThroughput.contains(COMMA)) {
                String[] throughputs = qosThroughput.split(COMMA);
                Optional<String> value = Arrays.stream(throughputs)
                        .filter(s -> (DataCenterConstants.MBPS.equalsIgnoreCase(unit) && s.contains("KB/s")) || s.contains(unit))
                        .findFirst();
                throughputWithUnit = value.isPresent() ? value.get() : null;
            } else if (qosThroughput.contains(unit)) {
                // For a single value such as "5MB/s" the text before the unit is kept, e.g. "5".
                throughputWithUnit = qosThroughput.split(unit)[0];
                // A leftover "B/s" means the requested unit matched only part of another unit,
                // e.g. "MB/s" within "10MB/s" when asking for "B/s", so the result is 0.
                if (throughputWithUnit.contains("B/s")) {
                    return throughput;
                }
            }
            /*
             * A KB/s value requested as MB/s is rounded and divided by 1024;
             * otherwise the value before the unit is rounded.
             */
            throughput = throughputWithUnit != null
                    ? DataCenterConstants.MBPS.equalsIgnoreCase(unit) && throughputWithUnit.contains("KB/s")
                    ? ((int) Math.round(Double.parseDouble(throughputWithUnit.split("KB/s")[0]))) / 1024
                    : ((int) Math.round(Double.parseDouble(throughputWithUnit.split(unit)[0]))) : 0;
        }
        return throughput;
    }

    /**
     * @param qosThroughput
     * @param unit
     * @param capacityShared
     * @return the qos throughput if capacity is shared, otherwise 0
     */
    public static Integer getQoSThroughput(String qosThroughput, String unit, Boolean capacityShared) {
        return capacityShared ? getQoSThroughput(qosThroughput, unit) : 0;
    }

    /**
     * Return the resource type.
     *
     * @param resourceTypeString
     * @return resourceType
     */
    public static String getResourceType(final String resourceTypeString) {

        String resourceType = null;
        if (resourceTypeString == null) {
            return resourceType;
        }

        for (ResourceType resource : ResourceType.values()) {
            if (resourceTypeString.equalsIgnoreCase(resource.name())) {
                resourceType = resource.name().toLowerCase();
                break;
            }
        }
        return resourceType;
    }

}
