/*
 * Validates a ThresholdPolicyObject as a Spring Validator and records every problem in the
 * supplied Errors instead of stopping at the first. validate first rejects a blank name, element
 * type or duration. Only if none of those failed does it check the name against the other active
 * policy names from IPolicyDetailService, the element type against
 * PolicyUtils.getThresholdElementsMap, and the duration against the Duration constants. A present
 * first condition is then passed to a ThresholdValidator under the nested path firstCondition, and
 * validateSecondCondition reuses that same validator before checking that the two counters may be
 * combined. validateThresholdValues then checks the warning and critical numbers of both
 * conditions together.
 */
package com.soltevo.ipc.ui.server.rest.policy;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdCounter;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdElement;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdObject;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject;
import com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

/*
 * PolicyValidator used to validate the threshold policy and its Condition(first & second)
 * type, operation and values
 */
@Service
public class PolicyValidator implements Validator {
    /**
     * Replaced by validate with a validator over the current element map whenever a first
     * condition is present; validateSecondCondition reads this field, so it must only run after
     * that assignment within the same validate call.
     */
    private ThresholdValidator thresholdValidator;
    /**
     * Source of the other active policy names used by the uniqueness check; set through
     * setService.
     */
    private IPolicyDetailService service;

    /**
     * The public constants up to POLICY_NAME_INVALID are Spring error codes passed to rejectValue;
     * the readable text comes separately, from the bundle or an inline string.
     */
    public static final String POLICY_NAME_EMPTY = "policy.name.empty";
    public static final String POLICY_ELEMENT_TYPE_EMPTY = "policy.elementType.empty";
    public static final String POLICY_DURATION_EMPTY = "policy.duration.empty";
    public static final String POLICY_ELEMENT_TYPE_INVALID =
            "policy.elementType.invalid";
    public static final String POLICY_DURATION_INVALID =
            "policy.duration.invalid";
    public static final String POLICY_CONDITION_INVALID =
            "policy.condition.invalid";
    public static final String POLICY_NAME_INVALID = "policy.name.invalid";

    // Used in bundle
    private static final String COMMON_BUNDLE = "i18n/common/error";
    // Error code for error message
    public static final String FIRST_CONDITION_WARNING_VALUE_INVALID =
            "FIRST_CONDITION_WARNING_VALUE_INVALID";
    public static final String FIRST_CONDITION_CRITICAL_VALUE_INVALID =
            "FIRST_CONDITION_CRITICAL_VALUE_INVALID";
    public static final String MUST_SET_WARNING_OR_CRITICAL_VALUE =
            "MUST_SET_WARNING_OR_CRITICAL_VALUE";
    public static final String MUST_SET_BOTH_SECOND_WARNING_FIRST_CRITICAL_VALUE =
            "MUST_SET_BOTH_SECOND_WARNING_FIRST_CRITICAL_VALUE";
    public static final String MUST_SET_BOTH_FIRST_WARNING_SECOND_CRITICAL_VALUE =
            "MUST_SET_BOTH_FIRST_WARNING_SECOND_CRITICAL_VALUE";
    public static final String MUST_SET_CRITICAL_VALUE =
            "MUST_SET_CRITICAL_VALUE";
    public static final String MUST_SET_WARNING_VALUE =
            "MUST_SET_WARNING_VALUE";
    public static final String WARNING_VALUE_MUST_BE_LESS_THAN_CRITICAL =
            "WARNING_VALUE_MUST_BE_LESS_THAN_CRITICAL";
    public static final String FIRST_CONDITION_WARNING_VALUE_NOT_IN_RANGE =
            "FIRST_CONDITION_WARNING_VALUE_NOT_IN_RANGE";
    public static final String FIRST_CONDITION_CRITICAL_VALUE_NOT_IN_RANGE =
            "FIRST_CONDITION_CRITICAL_VALUE_NOT_IN_RANGE";
    public static final String SECOND_CONDITION_WARNING_VALUE_NOT_IN_RANGE =
            "SECOND_CONDITION_WARNING_VALUE_NOT_IN_RANGE";
    public static final String SECOND_CONDITION_CRITICAL_VALUE_NOT_IN_RANGE =
            "SECOND_CONDITION_CRITICAL_VALUE_NOT_IN_RANGE";

    /**
     * These private keys, like the public upper-case codes above, are looked up in COMMON_BUNDLE
     * through LoadBundle.getBundleValue to supply the default message of an error.
     */
    private static final String POLICY_NAME_NOT_EMPTY = "POLICY_NAME_NOT_EMPTY";
    private static final String ELEMENT_TYPE_NOT_EMPTY = "ELEMENT_TYPE_NOT_EMPTY";
    private static final String POLICY_DURATION_NOT_EMPTY =
            "POLICY_DURATION_NOT_EMPTY";
    private static final String POLICYNAME_NOT_UNIQUE = "POLICYNAME_NOT_UNIQUE";
    private static final String SECONDARY_COUNTER_NOT_VALID =
            "SECONDARY_COUNTER_NOT_VALID";
    /**
     * Allowed policy durations; isValidDuration accepts an int only if it equals one of these
     * values, so 5, 10, 15, 20, 25, 30 and 60 pass and, for example, 45 fails.
     */
    enum Duration {
        FIVE(5) , TEN(10) , FIFTEEN(15) , TWENTY(20), TWENTY_FIVE(25), THIRTY(30) , SIXTY(60) ;

        private int value;
        Duration(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Lets Spring apply this validator to ThresholdPolicyObject and any subclass of it.
     */
    @Override
    public boolean supports(Class<?> clazz) {
        return ThresholdPolicyObject.class.isAssignableFrom(clazz);
    }

    /**
     * Casts without checking, so obj must be a ThresholdPolicyObject, as supports declares. Every
     * check below runs only if the three blank-field checks added no error.
     */
    @Override
    public void validate(Object obj, Errors errors) {
        ThresholdPolicyObject thresholdPolicy = (ThresholdPolicyObject) obj;

        // validate ThresholdPolicy empty field
        ValidationUtils.rejectIfEmptyOrWhitespace(errors, "policyName",
                POLICY_NAME_EMPTY,LoadBundle.getBundleValue(COMMON_BUNDLE,POLICY_NAME_NOT_EMPTY));
        ValidationUtils.rejectIfEmptyOrWhitespace(errors, "elementType",
                POLICY_ELEMENT_TYPE_EMPTY,LoadBundle.getBundleValue(COMMON_BUNDLE,ELEMENT_TYPE_NOT_EMPTY));
        ValidationUtils.rejectIfEmptyOrWhitespace(errors, "duration",
                POLICY_DURATION_EMPTY,LoadBundle.getBundleValue(COMMON_BUNDLE,POLICY_DURATION_NOT_EMPTY));

         // if no error in above validate, then call ThresholdValidator
        if(!errors.hasErrors()) {
            // The policy's own id is passed in; the returned names are then compared with its name
            // ignoring case, so a policy named Disk clashes with an existing disk.
            List<String> names = service.getAllOtherActivePolicyNames(thresholdPolicy.getId());
            compareWithExistingThresholdPolicies(names, thresholdPolicy, errors);

            // This single map, from element type to its allowed counters, drives the element-type
            // check here, both condition validations and the secondary-counter lookup.
            Map<ElementType, ThresholdElement> thresholdElementsMap = PolicyUtils.getThresholdElementsMap();
            // Validate element type
            if (thresholdElementsMap.get(thresholdPolicy.getElementType()) == null) {
                errors.rejectValue("elementType", POLICY_ELEMENT_TYPE_INVALID,
                        "Policy element type is invalid. Valid values are " +
                                getElementTypeString(thresholdElementsMap.
                                        values()) + ".");
            }
            // validate duration
            if(!isValidDuration(thresholdPolicy.getDuration())) {
                // The message lists the Duration constant names, e.g. FIVE,TEN,...,SIXTY, not
                // their numeric values.
                errors.rejectValue("duration", POLICY_DURATION_INVALID, "Policy duration is invalid. Valid values are " + getDurationString() + ".");
            }

            // called Threshold validator to validate the conditions
            if (thresholdPolicy.getFirstCondition() != null) {
                // Built only when a first condition exists; without one the second condition is
                // never validated field by field, and only validateThresholdValues sees its
                // numbers.
                thresholdValidator = new ThresholdValidator(thresholdElementsMap);
                // Pushing the nested path makes errors raised inside ThresholdValidator land on
                // firstCondition.type, firstCondition.operation and so on; it must be popped
                // before the second condition pushes its own path.
                errors.pushNestedPath("firstCondition");
                ValidationUtils.invokeValidator(thresholdValidator,
                        thresholdPolicy.getFirstCondition(), errors);
                errors.popNestedPath();
                validateSecondCondition(thresholdPolicy, thresholdElementsMap,
                        errors);
            }
            // Runs whether or not the element type, duration or condition checks above failed, and
            // even with no first condition, so number errors are reported alongside structural
            // ones.
            validateThresholdValues(errors, thresholdPolicy.getFirstCondition(),
                    thresholdPolicy.getSecondCondition());
        }
    }

    /**
     * Adds one policyName error if any existing name equals this policy's name ignoring case; a
     * null or empty list leaves nothing to check. The name is non-blank here because validate
     * calls this only after the blank-field checks pass.
     */
    private void compareWithExistingThresholdPolicies(List<String> names, ThresholdPolicyObject thresholdPolicy, Errors errors) {
        if(names == null || names.isEmpty()) {
            return;
        }
        boolean isDuplicate = false;
        for(String name : names) {
            if(thresholdPolicy.getPolicyName().equalsIgnoreCase(name)) {
                isDuplicate = true;
                break;
            }
        }
        if(isDuplicate) {
            errors.rejectValue("policyName", POLICY_NAME_INVALID, LoadBundle.getBundleValue(COMMON_BUNDLE,POLICYNAME_NOT_UNIQUE));
        }
    }

    /**
     * Checks that the second condition's element type and stat type appear among the secondary
     * elements listed by the first condition's counter. It runs under the nested path
     * secondCondition, so rejectValue with an empty field attaches the error to secondCondition
     * itself.
     */
    private void validateSecondaryElements(ThresholdCounter counter,
                                           ThresholdPolicyObject thresholdPolicy,
                                           Errors errors) {
        boolean found = false;
        // A counter with no secondary list cannot be paired with any second condition.
        if (counter.getSecondaryElement() == null) {
            errors.rejectValue("", POLICY_CONDITION_INVALID,
                    "Counter " + counter.getType() +
                            " does not support secondary condition.");
        } else {
        // Types are compared as strings against the second condition's enums rendered with
        // toString; the break leaves only the inner loop, which is enough because found is already
        // set by then.
        for (ThresholdElement se : counter.getSecondaryElement()) {
            if (se.getType().equals(
                    thresholdPolicy.getSecondCondition().getElementType().
                            toString())) {
                for (ThresholdCounter stc : se.getCounters()) {
                    if (stc.getType().equals(
                            thresholdPolicy.getSecondCondition().
                                    getStatType().toString())) {
                        found = true;
                        break;
                    }
                }
            }
        }
        // Reached with found false when no secondary element matches the element type, or one does
        // but none of its counters matches the stat type.
        if (!found) {
            errors.rejectValue("", POLICY_CONDITION_INVALID,
                    LoadBundle.getBundleValue(COMMON_BUNDLE,SECONDARY_COUNTER_NOT_VALID));
        }
        }
    }

    /**
     * Does nothing without a second condition. Otherwise the element-type restriction and the
     * shared ThresholdValidator both run, and the combination check runs only if the Errors object
     * holds no error at all, including policy-level ones from validate.
     */
    private void validateSecondCondition(ThresholdPolicyObject thresholdPolicy,
                                         Map<ElementType, ThresholdElement> thresholdElementsMap, Errors errors) {
        if (thresholdPolicy.getSecondCondition() != null) {
            if (!isSecondCondtionValidForElement(thresholdPolicy.getElementType()))

            {
                errors.rejectValue("elementType", POLICY_CONDITION_INVALID,
                        "Element " + thresholdPolicy.getElementType().toString() +
                                " does not support secondary condition.");
            }
            // Every error up to the matching popNestedPath, including those from
            // validateSecondaryElements, is recorded under secondCondition.
            errors.pushNestedPath("secondCondition");
            ValidationUtils.invokeValidator(thresholdValidator,
                    thresholdPolicy.getSecondCondition(), errors);

            // Once the primary and secondary conditions are valid individually,
            // proceed with their combination.
            if (!errors.hasErrors()) {
                // No error so far means ThresholdValidator accepted the first condition's element
                // type against this same map, so te is not null here.
                ThresholdElement te = thresholdElementsMap.get(
                        thresholdPolicy.getFirstCondition().getElementType());
                // getThresholdCounter returns null if the first condition's stat type names no
                // counter of that element, and the combination check is then skipped.
                ThresholdCounter counter = getThresholdCounter(
                        thresholdPolicy.getFirstCondition().getStatType().toString(), te);
                if(counter != null) {
                    validateSecondaryElements(counter, thresholdPolicy, errors);
                }
            }
            errors.popNestedPath();
        }

    }

    private boolean isSecondCondtionValidForElement(ElementType elemType) {
        // only volume and LUN elements support a second condition
        return (elemType == ElementType.VOLUME ||
                elemType == ElementType.LUN);
    }


    /**
     * w0 and c0 are the first condition's warning and critical values, w1 and c1 the second's.
     * Each non-null value must pass isValueValid, and the first condition needs at least one
     * value. The second condition must set either no values or exactly the same kinds as the
     * first. With no nested path, the empty field makes Spring record these as object-level
     * errors, and one value can draw both a range and a combination error.
     */
    private void validateThresholdValues(Errors errors, ThresholdObject firstCondition,
                                         ThresholdObject secondCondition) {

        if (firstCondition == null && secondCondition == null)// no need to validate values
            return;

        Float w0 = null, c0 = null, w1 = null, c1 = null;
        if (firstCondition != null) {
            w0 = firstCondition.getWarningValue();
            c0 = firstCondition.getCriticalValue();
        }
        if (secondCondition != null) {
            w1 = secondCondition.getWarningValue();
            c1 = secondCondition.getCriticalValue();
        }

        //If any threshold values are not numeric or not in range
        if (!isValueValid(w0)  ) {
            errors.rejectValue("", POLICY_CONDITION_INVALID,
                    LoadBundle.getBundleValue(COMMON_BUNDLE, FIRST_CONDITION_WARNING_VALUE_NOT_IN_RANGE));

        }
        if (!isValueValid(c0)) {
            errors.rejectValue("", POLICY_CONDITION_INVALID,
                    LoadBundle.getBundleValue(COMMON_BUNDLE, FIRST_CONDITION_CRITICAL_VALUE_NOT_IN_RANGE));

        }
        if (!isValueValid(w1) ) {
            errors.rejectValue("", POLICY_CONDITION_INVALID,
                    LoadBundle.getBundleValue(COMMON_BUNDLE, SECOND_CONDITION_WARNING_VALUE_NOT_IN_RANGE));

        }
        if (!isValueValid(c1) ) {
        errors.rejectValue("", POLICY_CONDITION_INVALID,
                    LoadBundle.getBundleValue(COMMON_BUNDLE, SECOND_CONDITION_CRITICAL_VALUE_NOT_IN_RANGE));

        }

        // The bit patterns in these comments read w0 c0 w1 c1, with 1 for a set value.
        if (w0 == null && c0 == null) {  // 0 0 0 0, 0 0 0 1, 0 0 1 0, 0 0 1 1
            if (w1 != null) { // 0 0 1 0, 0 0 1 1
                errors.rejectValue("", POLICY_CONDITION_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE, FIRST_CONDITION_WARNING_VALUE_INVALID));

            } else if (c1 != null) { // 0 0 0 1
                errors.rejectValue("", POLICY_CONDITION_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE, FIRST_CONDITION_CRITICAL_VALUE_INVALID));
            } else { // all 0
                errors.rejectValue("", POLICY_CONDITION_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE, MUST_SET_WARNING_OR_CRITICAL_VALUE));
            }
        } else if (w0 != null && c0 == null) { // 1 0 0 0, 1 0 0 1, 1 0 1 0, 1 0 1 1
            // Example: w0 = 80 with only c1 = 95 gives 1 0 0 1 and is rejected; 1 0 0 0 and 1 0 1
            // 0 add no error here.
            if (w1 == null && c1 != null) { // 1 0 0 1
                errors.rejectValue("", POLICY_CONDITION_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE, MUST_SET_BOTH_SECOND_WARNING_FIRST_CRITICAL_VALUE));

            } else if (w1 != null && c1 != null) { // 1 0 1 1
                errors.rejectValue("", POLICY_CONDITION_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE, MUST_SET_CRITICAL_VALUE));
            }
        } else if (w0 == null && c0 != null) {  // 0 1 0 0, 0 1 0 1, 0 1 1 0, 0 1 1 1
            // 0 1 0 0 and 0 1 0 1 pass; a second warning when the first condition has none is
            // rejected.
            if (w1 != null && c1 == null) { // 0 1 1 0
                errors.rejectValue("", POLICY_CONDITION_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE, MUST_SET_BOTH_FIRST_WARNING_SECOND_CRITICAL_VALUE));

            } else if (w1 != null && c1 != null) { //0 1 1 1
                errors.rejectValue("", POLICY_CONDITION_INVALID,
                        LoadBundle.getBundleValue(COMMON_BUNDLE, MUST_SET_WARNING_VALUE));
            }
        } else if (w0 != null && c0 != null) { // 1 1 0 0, 1 1 0 1, 1 1 1 0, 1 1 1 1
            // Example: w0 = 90 with c0 = 80 is rejected here, and the second-condition checks in
            // the else branch are skipped.
            if (w0 >= c0) { // first warning not below first critical
                errors.rejectValue("", POLICY_CONDITION_INVALID, LoadBundle.getBundleValue(COMMON_BUNDLE, WARNING_VALUE_MUST_BE_LESS_THAN_CRITICAL));

            } else {
                if (w1 == null && c1 != null) { // 1 1 0 1
                    errors.rejectValue("", POLICY_CONDITION_INVALID, LoadBundle.getBundleValue(COMMON_BUNDLE, MUST_SET_WARNING_VALUE));
                } else if (w1 != null && c1 == null) { // 1 1 1 0
                    errors.rejectValue("", POLICY_CONDITION_INVALID, LoadBundle.getBundleValue(COMMON_BUNDLE, MUST_SET_CRITICAL_VALUE));
                } else if (w1 != null && c1 != null && w1 > c1) { // 1 1 1 1
                    errors.rejectValue("", POLICY_CONDITION_INVALID, LoadBundle.getBundleValue(COMMON_BUNDLE, WARNING_VALUE_MUST_BE_LESS_THAN_CRITICAL));
                } // otherwise valid
            }
        }
    }


    /**
     * Null counts as valid; otherwise the text from Float.toString is matched, which limits both
     * magnitude and decimal places. Example: 12.5 gives "12.5" and 1234.5 gives "1234.5", both
     * matching, while -1.0 gives "-1.0" and 2.0E7 prints in exponent form, so both fail.
     */
    public boolean isValueValid(Float value) {
        // Alternatives by integer digits: 1 to 3 digits allow up to three decimals, 4 digits up to
        // two, 5 digits one, and 6 digits, or 7 ending in 0, only a trailing .0; 1.0E7 is how
        // Float.toString prints ten million. Values below 0.001 print in exponent form and never
        // match.
        String patternStr = "1.0E7(\\.\\d?)?|\\d{6}0?(\\.?0)?|\\d{5}(\\.\\d?)?|\\d{4}(\\.\\d{0,2})?|\\d{1,3}(\\.\\d{0,3})?";
        if (value != null) {
            String strValue = String.valueOf(value);
            if (!strValue.matches(patternStr)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear scan of the constants; any int not equal to one of their values returns false.
     */
    private boolean isValidDuration(int duration) {
        for(Duration d : Duration.values()) {
            if(d.getValue() == duration) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the constant names with commas and cuts the last comma, giving
     * FIVE,TEN,FIFTEEN,TWENTY,TWENTY_FIVE,THIRTY,SIXTY; the enum has constants, so the cut index
     * is always in range.
     */
    private String getDurationString() {
        StringBuilder sb = new StringBuilder();

        for(Duration d : Duration.values()) {
            sb.append(d.name() + ",");
        }
        return sb.toString().substring(0, (sb.length() -1));
    }

    /**
     * Joins each element's type with commas and cuts the final comma; a null collection gives an
     * empty string. ThresholdValidator also uses this for its element-type message.
     */
    public static String getElementTypeString(Collection<ThresholdElement> thresholdElements) {
        StringBuilder sb = new StringBuilder();
        if(thresholdElements != null) {
        for(ThresholdElement e : thresholdElements) {
            sb.append(e.getType() + ",");
        }
        return sb.toString().substring(0, (sb.length() -1));
        }
        return sb.toString();
    }

    /**
     * Returns the first counter of te whose type equals statType, or null when none does; te must
     * not be null.
     */
    public static ThresholdCounter getThresholdCounter(String statType,
                                                       ThresholdElement te) {
        ThresholdCounter counter = null;
        for (ThresholdCounter tc : te.getCounters()) {
            if (tc.getType().equals(statType)) {
                counter = tc;
                break;
            }
        }
        return counter;
    }

    /**
     * Setter injection supplies the service that validate needs for the uniqueness check.
     */
    @Autowired
    public void setService(IPolicyDetailService service) {
        this.service = service;
    }

}
