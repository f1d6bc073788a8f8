/*
 * Validates one ThresholdObject, either condition of a threshold policy, as a Spring Validator.
 * validate first rejects a missing type, operation, element type or stat type. Only if the Errors
 * object then holds no error at all does it check that type and operation map to Threshold enum
 * values and that the element type and stat type appear in the map given to the constructor. That
 * map, from element type to its allowed counters, is read again by isValidStatType and
 * getStatTypeString to compare and list counter types. PolicyValidator builds one instance per
 * policy and calls it under the nested paths firstCondition and secondCondition.
 */
package com.soltevo.ipc.ui.server.rest.policy;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdCounter;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdElement;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdObject;

import java.util.List;
import java.util.Map;

import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

/*
 * ThresholdValidator used to validate the Condition(first & second) of policy
 * type,operation value and values
 */
public class ThresholdValidator implements Validator {
    // Error code for ThresholdObject empty field
    public static final String THRESHOLD_TYPE_EMPTY = "threshold.type.empty";
    public static final String THRESHOLD_OPERATION_EMPTY = "threshold.operation.empty";
    public static final String THRESHOLD_ELEMENT_TYPE_EMPTY = "threshold.elementType.empty";
    public static final String THRESHOLD_STAT_TYPE_EMPTY = "threshold.statType.empty";
    public static final String THRESHOLD_TYPE_INVALID = "threshold.type.invalid";
    public static final String THRESHOLD_OPERATION_INVALID = "threshold.operation.invalid";
    public static final String THRESHOLD_ELEMENT_TYPE_INVALID = "threshold.elementType.invalid";
    public static final String THRESHOLD_STAT_TYPE_INVALID = "threshold.statType.invalid";

    // Used in bundle
    private static final String COMMON_BUNDLE = "i18n/common/common";
    // Error code for error message
    private static final String THRESHOLD_POLICY_TYPE_CHECK = "THRESHOLD_POLICY_TYPE_CHECK";
    private static final String THRESHOLD_POLICY_TYPE_OPERATION_CHECK = "THRESHOLD_POLICY_TYPE_OPERATION_CHECK";
    private static final String THRESHOLD_ELEMENT_TYPE_EMPTY_CHECK = "THRESHOLD_ELEMENT_TYPE_EMPTY_CHECK";
    private static final String THRESHOLD_STAT_TYPE_EMPTY_CHECK = "THRESHOLD_STAT_TYPE_EMPTY_CHECK";
    private static final String THRESHOLD_TYPE_INVALID_CEHCK = "THRESHOLD_TYPE_INVALID_CEHCK";
    private static final String THRESHOLD_OPERATION_INVALID_CHECK = "THRESHOLD_OPERATION_INVALID_CHECK";
    private static final String THRESHOLD_ELEMENT_TYPE_INVALID_CHECK = "THRESHOLD_ELEMENT_TYPE_INVALID_CHECK";
    private static final String THRESHOLD_STAT_TYPE_INVALID_CHECK = "THRESHOLD_STAT_TYPE_INVALID_CHECK";

    /**
     * Element type to allowed counters; if null, the element-type and stat-type checks are
     * skipped.
     */
    private Map<ElementType, ThresholdElement> thresholdElements;

    public ThresholdValidator(Map<ElementType, ThresholdElement> thresholdElements) {
        this.thresholdElements = thresholdElements;
    }

    /**
     * Accepts ThresholdObject and any subclass of it.
     */
    @Override
    public boolean supports(Class<?> clazz) {
        return ThresholdObject.class.isAssignableFrom(clazz);
    }

    /**
     * rejectIfEmptyOrWhitespace rejects null values and values whose text is blank. Because
     * hasErrors covers the whole Errors object, any error already recorded, even under another
     * nested path or at policy level, skips the value checks.
     */
    @Override
    public void validate(Object obj, Errors errors) {
        ThresholdObject threshold = (ThresholdObject) obj;

        // validate ThresholdObject empty field
        ValidationUtils.rejectIfEmptyOrWhitespace(errors, "type",
                THRESHOLD_TYPE_EMPTY, LoadBundle.getBundleValue(COMMON_BUNDLE,
                THRESHOLD_POLICY_TYPE_CHECK));
        ValidationUtils
                .rejectIfEmptyOrWhitespace(errors, "operation",
                        THRESHOLD_OPERATION_EMPTY, LoadBundle.getBundleValue(
                        COMMON_BUNDLE, THRESHOLD_POLICY_TYPE_OPERATION_CHECK));
        ValidationUtils.rejectIfEmptyOrWhitespace(errors, "elementType",
                THRESHOLD_ELEMENT_TYPE_EMPTY, LoadBundle.getBundleValue(
                COMMON_BUNDLE, THRESHOLD_ELEMENT_TYPE_EMPTY_CHECK));
        ValidationUtils.rejectIfEmptyOrWhitespace(errors, "statType",
                THRESHOLD_STAT_TYPE_EMPTY,
                LoadBundle.getBundleValue(COMMON_BUNDLE,
                        THRESHOLD_STAT_TYPE_EMPTY_CHECK));

        // if no error in above validate, then validate type, operation, elementType, statType
        if (!errors.hasErrors()) {
            // Validate threshold type
            if (Threshold.Type.getByValue(threshold.getType().getValue()) == null) {
                // The message appends every Threshold.Type name, comma-joined, so the client sees
                // the accepted choices.
                errors.rejectValue("type", THRESHOLD_TYPE_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE,
                                THRESHOLD_TYPE_INVALID_CEHCK) + getTypeString());
            }
            // Validate Operator type
            if (Threshold.Operation.getByValue(threshold.getOperation().getValue()) == null) {
                errors.rejectValue("operation", THRESHOLD_OPERATION_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE,
                                THRESHOLD_OPERATION_INVALID_CHECK) + getOperationString());
            }


            // Validate element type
            if (thresholdElements != null &&
                    thresholdElements.get(threshold.getElementType()) == null) {
                // With an unknown element type isValidStatType also fails, so two errors are
                // added; the stat-type message then ends with no list because getStatTypeString
                // returns an empty string.
                errors.rejectValue("elementType", THRESHOLD_ELEMENT_TYPE_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE, THRESHOLD_ELEMENT_TYPE_INVALID_CHECK) +  PolicyValidator.getElementTypeString(
                                thresholdElements.values()));
            }
            // Validate stat type
            if (thresholdElements != null && (!isValidStatType(threshold.getStatType(), threshold.getElementType()))) {
                errors.rejectValue("statType", THRESHOLD_STAT_TYPE_INVALID, LoadBundle.getBundleValue(COMMON_BUNDLE,
                        THRESHOLD_STAT_TYPE_INVALID_CHECK) + getStatTypeString(threshold.getElementType()));
            }
        }
    }

    /**
     * Joins the Threshold.Type constant names with commas and cuts the last comma;
     * getOperationString does the same for Threshold.Operation.
     */
    private String getTypeString() {
        StringBuilder sb = new StringBuilder();
        for (Threshold.Type t : Threshold.Type.values()) {
            sb.append(t.name() + ",");
        }
        return sb.toString().substring(0, (sb.length() - 1));
    }

    private String getOperationString() {
        StringBuilder sb = new StringBuilder();

        for (Threshold.Operation o : Threshold.Operation.values()) {
            sb.append(o.name() + ",");
        }
        return sb.toString().substring(0, (sb.length() - 1));
    }

    /**
     * Lists the counter types allowed for elementType, comma-joined; an unknown element type or a
     * null counter list gives an empty string.
     */
    private String getStatTypeString(ElementType elementType) {
        StringBuilder sb = new StringBuilder();
        ThresholdElement te = thresholdElements.get(elementType);
        if(te == null) {
            return "";
        }
        List<ThresholdCounter> counters = te.getCounters();

        if (counters != null) {
            for (ThresholdCounter counter : counters) {
                sb.append(counter.getType() + ",");
            }
            return sb.toString().substring(0, (sb.length() - 1));
        }
        return sb.toString();
    }

    /**
     * True only when elementType is in the map and one of its counters has a type equal to
     * statType.toString(); an unknown element or a null counter list yields false.
     */
    private boolean isValidStatType(StatType statType, ElementType elementType) {
        ThresholdElement te = thresholdElements.get(elementType);
        if(te == null) {
            return false;
        }
        List<ThresholdCounter> counters = te.getCounters();
        if(counters != null) {
            for(ThresholdCounter counter : counters) {
                if(counter.getType().equals(statType.toString())) {
                    return true;
                }
            }
        }
       return false;
    }
}
