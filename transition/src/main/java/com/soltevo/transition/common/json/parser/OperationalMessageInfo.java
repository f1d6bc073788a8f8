/*
 * Maps one message entry of a messages file and turns a result key into a fresh ResultEntry.
 * getResultEntry looks the key up in results. ResultDetails.toResult then lays the texts of the
 * caller's migration type over the general texts and copies the flags. The entry is built with
 * this message's description and area. Instances come from the shared caches of the messages
 * wrappers, so nothing here is changed per call.
 */
package com.soltevo.transition.common.json.parser;

import com.soltevo.transition.common.OperationArea;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.Result;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One message entry of a messages file: a description, its area and its results keyed by result key
 * ("success", "failure", "failure.zapi.exception", ...). Each call of getResultEntry builds a new entry,
 * so the texts can be formatted with the caller's values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationalMessageInfo {

    private String description;

    private OperationArea area;

    /**
     * Keyed by result key; a key that is not in the file makes getResultEntry return null.
     * OptionsPrecheckInfo inherits this map for its own result keys.
     */
    private Map<String, ResultDetails> results = new HashMap<String, ResultDetails>();

    /**
     * The texts of one result; a migration type named in byMigrationType replaces the texts it gives.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDetails {
        private String code;
        private ResultEntry.Type type;
        private String message;
        private String correctiveAction;
        /**
         * Stays JOB when the file does not set addToFile.
         */
        private OperationMessagesRedirectTo addToFile = OperationMessagesRedirectTo.JOB;
        /**
         * Each value is itself a ResultDetails, but toResult reads only its code, type, message
         * and corrective action; its flags and its own byMigrationType are not used.
         */
        private Map<MigrationType, ResultDetails> byMigrationType = new HashMap<MigrationType, ResultDetails>();
        private boolean ignorable;
        private boolean acknowledgable;

        public boolean isIgnorable() {
            return ignorable;
        }

        public void setIgnorable(final boolean ignorable) {
            this.ignorable = ignorable;
        }

        public boolean isAcknowledgable() {
            return acknowledgable;
        }

        public void setAcknowledgable(final boolean acknowledgable) {
            this.acknowledgable = acknowledgable;
        }

        public String getCode() {
            return code;
        }

        public void setCode(final String code) {
            this.code = code;
        }

        public ResultEntry.Type getType() {
            return type;
        }

        public void setType(final ResultEntry.Type type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(final String message) {
            this.message = message;
        }

        public String getCorrectiveAction() {
            return correctiveAction;
        }

        public void setCorrectiveAction(final String correctiveAction) {
            this.correctiveAction = correctiveAction;
        }

        public OperationMessagesRedirectTo getAddToFile() {
            return addToFile;
        }

        public void setAddToFile(final OperationMessagesRedirectTo addToFile) {
            this.addToFile = addToFile;
        }

        public Map<MigrationType, ResultDetails> getByMigrationType() {
            return byMigrationType;
        }

        public void setByMigrationType(final Map<MigrationType, ResultDetails> byMigrationType) {
            this.byMigrationType = byMigrationType;
        }

        /**
         * Works field by field. For the migration type's override, each of code, type, message and
         * correctiveAction comes from the override when it is set there, and otherwise from this
         * entry. For example, a general code X1 with message m, and an override that gives only
         * message m2, yields code X1 with message m2. A null migration type, or one without an
         * override, yields the general texts.
         */
        Result toResult(final MigrationType migrationType) {
            final ResultDetails own = migrationType == null ? null : byMigrationType.get(migrationType);
            final Result result = new Result(pick(own == null ? null : own.code, code), pick(own == null ? null : own.type, type),
                    pick(own == null ? null : own.message, message), pick(own == null ? null : own.correctiveAction, correctiveAction));
            // addToFile, ignorable and acknowledgable always come from the general entry, whatever
            // the override sets.
            result.setAddToFile(addToFile);
            result.setIgnorable(ignorable);
            result.setAcknowledgable(acknowledgable);
            return result;
        }

        private static <T> T pick(final T specific, final T general) {
            return specific != null ? specific : general;
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public OperationArea getArea() {
        return area;
    }

    public void setArea(final OperationArea area) {
        this.area = area;
    }

    public Map<String, ResultDetails> getResults() {
        return results;
    }

    public void setResults(final Map<String, ResultDetails> results) {
        this.results = results;
    }

    /**
     * @return a new entry for the result of this key, or null if the message has no such result
     */
    public ResultEntry getResultEntry(final String resultKey, final MigrationType migrationType) {
        final ResultDetails details = results.get(resultKey);
        if (details == null) {
            return null;
        }
        // Description and area are the same for every result key of this message; only the Result
        // differs between keys and migration types.
        return new ResultEntry(description, details.toResult(migrationType), area);
    }

    /**
     * @return a new entry for the result of this key, with the texts common to all migration types
     */
    public ResultEntry getResultEntry(final String resultKey) {
        return getResultEntry(resultKey, null);
    }
}
