package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.model.ApiFamily;

/**
* Container for holding bean-specific rules for enforcing zapi compliance.<br/>
* Default rules are as follows:<br/>
* <b>Reader requests:</b>
* <blockquote>
*     <dl>
*         <dt>Missing required field</dt><dd>ERROR</dd>
*         <dt>Unknown field</dt><dd>ERROR</dd>
*         <dt>Duplicate field</dt><dd>ERROR</dd>
*         <dt>Empty field (null)</dt><dd>ERROR</dd>
*     </dl>
* </blockquote>
* <b>Writer responses:</b>
* <blockquote>
*     <dl>
*         <dt>Missing required field</dt><dd>ERROR</dd>
*         <dt>Unknown field</dt><dd>NONE</dd>
*         <dt>Duplicate field</dt><dd>NONE</dd>
*         <dt>Empty field (null)</dt><dd>NONE</dd>
*     </dl>
* </blockquote>
* Reader responses and writer requests use no rules.
*/
public class EnforcementRules {

    /**
    * This enforcement has no rules implemented
    */
    public static final EnforcementRules NO_OP_RULES = new EnforcementRules(false, false, false, false);

    /* ======================== reader defaults =================== */

    /**
    * The default enforcement rules for a reader.<br/>
    * Missing required field: ERROR<br/>
    * Unknown field: ERROR<br/>
    * Duplicate field: ERROR<br/>
    * Empty field: ERROR<br/>
    */
    public static final EnforcementRules DEFAULT_READER_REQUEST_ENFORCEMENT_RULES = new EnforcementRules(true, true, true, true, null);

    /**
    * The default response enforcement rules for a reader are no-ops.
    */
    public static final EnforcementRules DEFAULT_READER_RESPONSE_ENFORCEMENT_RULES = NO_OP_RULES;

    /* ======================== writer defaults =================== */

    /**
    * The default request enforcement rules for a writer are no-ops.
    */
    public static final EnforcementRules DEFAULT_WRITER_REQUEST_ENFORCEMENT_RULES = NO_OP_RULES;

    /**
    * The default response enforcement rules for a writer.<br/>
    * Missing required field: ERROR<br/>
    * Unknown field: NONE<br/>
    * Duplicate field: NONE<br/>
    * Empty field: NONE<br/>
    */
    public static final EnforcementRules DEFAULT_WRITER_RESPONSE_ENFORCEMENT_RULES = new EnforcementRules(true, false, false, false, null);

    /**
     * The four flags and the scope are final, so a rule set never changes after construction. Use
     * copyWithScope to get a variant with a different scope.
     */
    private final boolean errorOnMissingRequiredField;
    private final boolean errorOnUnknownField;
    private final boolean errorOnDuplicateField;
    private final boolean errorOnEmptyField;
    /**
     * A null scope means every field marked required is checked. A non-null scope limits the check
     * to fields required in that family.
     */
    private final ApiFamily scope;

    public EnforcementRules(final boolean errorOnMissingRequiredField, final boolean errorOnUnknownField,
                            final boolean errorOnDuplicateField, final boolean errorOnEmptyField) {
        // The four-flag form is always unscoped.
        this(errorOnMissingRequiredField, errorOnUnknownField, errorOnDuplicateField, errorOnEmptyField, null);
    }

    /**
    * General enforcement rules constructor.
    * @param errorOnMissingRequiredField If true then a missing required field causes an exception to be thrown.
    *                                    If false, writers log the missing fields and marshalling of the bean
    *                                    proceeds.
    * @param errorOnUnknownField  Throws exception whenever a ZAPI tag is not recognized in the input stream.
    * @param errorOnDuplicateField Whether duplicate fields should be reported as errors.
    * @param errorOnEmptyField If true and an empty field value is detected, then this will throw an exception.  If
    *                          false without any additional handler, then the field will be set to null in the bean.
    * @param scope optional family scope restrictions.  When provided only fields which are required in the
    *              provided family portion are checked for presence.
    */
    public EnforcementRules(final boolean errorOnMissingRequiredField, final boolean errorOnUnknownField,
                        final boolean errorOnDuplicateField, final boolean errorOnEmptyField,
                        final ApiFamily scope) {
        this.errorOnMissingRequiredField = errorOnMissingRequiredField;
        this.errorOnUnknownField = errorOnUnknownField;
        this.errorOnDuplicateField = errorOnDuplicateField;
        this.errorOnEmptyField = errorOnEmptyField;
        this.scope = scope;
    }

    /**
    * True by default for reader requests, false otherwise.
    * @return true if an error should be thrown for duplicate fields
    */
    public boolean isErrorOnDuplicateField() {
        return this.errorOnDuplicateField;
    }

    /**
    * True by default for reader requests and writer responses, false for reader responses and writer requests.
    * @return true if an error should be thrown for missing required fields
    */
    public boolean isErrorOnMissingRequiredField() {
        return this.errorOnMissingRequiredField;
    }

    /**
    * True by default for reader requests, false otherwise.
    * @return true if an error should be thrown for unknown zapi tags
    */
    public boolean isErrorOnUnknownField() {
        return this.errorOnUnknownField;
    }

    /**
    * True by default for reader requests, false otherwise.
    * @return true if an error should be thrown for empty fields.
    */
    public boolean isErrorOnEmptyField() {
        return this.errorOnEmptyField;
    }

    /**
    * enforcement rules are optionally scoped - if provided scope should be matched for family filtering.
    * @return null or an ApiFamily representing path-specific scope to perform needed filtering
    */
    public ApiFamily getScope() {
        return this.scope;
    }


    /**
    * Create a copy of this rule but with a new scope - used to apply scope-specific filtering which is
    * dependent on path within a bean graph.
    * @param newScope optional scope enum of this rule
    * @return a new instance of enforcement rules with all settings copied as-is but with a new scope.
    */
    public EnforcementRules copyWithScope(final ApiFamily newScope) {
        // Only the scope changes, and the flags are carried over unchanged. Passing null gives an
        // unscoped copy.
        return new EnforcementRules(this.errorOnMissingRequiredField, this.errorOnUnknownField,
                this.errorOnDuplicateField, this.errorOnEmptyField, newScope);
    }
}
