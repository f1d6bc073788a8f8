/*
 * Comparison rules that check one option's value against another option's value and build a
 * localized message when the check fails. The two ordering constants use the values' own
 * compareTo, and NULL applies no check at all.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.entity.MsgKey;

public enum ComparableOptionConstraintOperator {

    LESS_THAN_OR_EQUAL {
        @Override
        public boolean isValid(Comparable leftValue, Comparable rightValue) {
            // Passes when the left value is equal to or below the right, so 3 against 5 and 5
            // against 5 both pass. A null leftValue throws NullPointerException, so both values
            // must be present.
            return leftValue.compareTo(rightValue) <= 0;
        }

        @Override
        public String getErrorMessage(Option option, Option compareOption) {
            // The message gets each option's long name followed by its short name, the checked
            // option first.
            return MsgKey.OPTION_COMPARE_CONSTRAINT_LESSER_FAILED.localize(
                option.getLongName(), option.getName(), compareOption.getLongName(), compareOption.getName()
            );
        }
    },

    GREATER_THAN_OR_EQUAL {
        @Override
        public boolean isValid(Comparable leftValue, Comparable rightValue) {
            // Mirrors the rule above: 7 against 5 and 5 against 5 pass, while 3 against 5 fails.
            return leftValue.compareTo(rightValue) >= 0;
        }

        @Override
        public String getErrorMessage(Option option, Option compareOption) {
            return MsgKey.OPTION_COMPARE_CONSTRAINT_GREATER_FAILED.localize(
                option.getLongName(), option.getName(), compareOption.getLongName(), compareOption.getName()
            );
        }
    },

    NULL {
        @Override
        public boolean isValid(Comparable leftValue, Comparable rightValue) {
            // Accepts any pair and gives an empty message, so a caller can hold a constant instead
            // of null.
            return true;
        }

        @Override
        public String getErrorMessage(Option option, Option compareOption) {
            return "";
        }
    };

    public abstract boolean isValid(Comparable leftValue, Comparable rightValue);

    public abstract String getErrorMessage(Option option, Option compareOption);

}
