/*
 * Static validators for annotation form input. Each returns null when the input passes, or a
 * SafeHtml message from AnnotationActionMessages for the first rule that fails, which matches the
 * type the panel's mark…FieldError methods accept.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class AnnotationActionUIUtil
{
    private AnnotationActionUIUtil()
    {
    }

    public static boolean isValidAnnotationInput(String name)
    {
        // Accepts only '-' and characters from '0' up to U+FFFF, so the space and the ASCII
        // punctuation below '0' fail: "tag-1" passes, while "tag 1" and "a/b" fail. An empty
        // string matches.
        return name.matches("^[-0-\uFFFF]*$");
    }

    public static SafeHtml validateAnnotationName(String annotationName, AnnotationActionMessages annotationMessages)
    {
        SafeHtml msg = null;
        // The checks run in order, so a 70-character name containing a space reports the length
        // error, not the character error.
        if (annotationName == null || annotationName.length() == 0)
        {
            msg = NwfSafeHtmlUtils.fromSafeConstant(annotationMessages.annotationNameCannotBeBlank());
        }
        else if (annotationName.length() > 64)
        {
            msg = NwfSafeHtmlUtils.fromSafeConstant(annotationMessages.annotationLengthExceedsLimit());
        }
        else if (!isValidAnnotationInput(annotationName))
        {
            msg = NwfSafeHtmlUtils.fromSafeConstant(annotationMessages.invalidAnnotationName());
        }
        return msg;
    }

    public static SafeHtml validateAnnotationDescription(String annotationDesc,
            AnnotationActionMessages annotationMessages)
    {
        SafeHtml msg = null;
        // Expects a non-null string. Only the length is checked, with up to 1024 characters
        // allowed, and any characters are accepted.
        if (annotationDesc.length() > 0)
        {
            if (annotationDesc.length() > 1024)
            {
                msg = NwfSafeHtmlUtils.fromSafeConstant(annotationMessages.descriptionBeyondCharacterLimit());
            }
        }
        return msg;
    }

    public static SafeHtml validateAnnotationValue(String annotationValue, AnnotationActionMessages message)
    {
        SafeHtml msg = null;
        if (annotationValue == null || annotationValue.length() == 0)
        {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.annotationValueCannotBeBlank());
        }
        else if (annotationValue.length() > 128)
        {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.annotationValueLengthExceedsLimit());
        }
        else if (!isValidAnnotationInput(annotationValue))
        {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.invalidAnnotationValue());
        }
        return msg;
    }

}
