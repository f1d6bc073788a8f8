/*
 * Maps a boolean to a localized display label from one of three wording pairs: yes/no,
 * enabled/disabled or true/false. The labels come from CommonUtilsMessages created through
 * GWT.create and are fixed when the enum constants are built.
 */
package com.soltevo.dfm.webui.client.util;

import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.common.CommonUtilsMessages;

public class BooleanDisplayValue {
    private static CommonUtilsMessages message = GWT.create(CommonUtilsMessages.class);

    public enum Category {
        /**
         * fromSafeConstant wraps the message text as HTML without escaping it, so these messages
         * must be valid, harmless markup.
         */
        YES_N0(SafeHtmlUtils.fromSafeConstant(message.yes()), SafeHtmlUtils.fromSafeConstant(message.no())), 
        ENABLED_DISABLED(SafeHtmlUtils.fromSafeConstant(message.enabled()), SafeHtmlUtils.fromSafeConstant(message.disabled())), 
        TRUE_FALSE(SafeHtmlUtils.fromSafeConstant(message.trueString()), SafeHtmlUtils.fromSafeConstant(message.falseString()));

        private SafeHtml displayTrueValue;
        private SafeHtml displayFalseValue;

        private Category(SafeHtml displayTrueValue, SafeHtml displayFalseValue) {
            this.displayTrueValue = displayTrueValue;
            this.displayFalseValue = displayFalseValue;
        }
        
        /**
         * For example, ENABLED_DISABLED.getDisplayName(false) returns the disabled label.
         */
        public SafeHtml getDisplayName(boolean value) {
            if (value) {
                return this.displayTrueValue;
            } else {
                return this.displayFalseValue;
            }
        }
    }
}
