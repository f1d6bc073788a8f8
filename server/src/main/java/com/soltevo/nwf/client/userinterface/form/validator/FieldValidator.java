package com.soltevo.nwf.client.userinterface.form.validator;

import java.util.ArrayList;
import java.util.List;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.nwf.client.validator.ValidationException;

/**
 * Lets a list of the application's validators check a GXT form field: the field's value goes through each
 * in turn, and the message of the first that refuses it is the field's error.
 *
 * @param <T> the type of the field's value
 */
public class FieldValidator<T> implements Validator {

    private final List<com.soltevo.nwf.client.validator.Validator<? super T>> validators;

    private boolean allowEmptyFieldRawValue;

    /**
     * @param validators the validators, applied in order
     */
    public FieldValidator(List<? extends com.soltevo.nwf.client.validator.Validator<? super T>> validators) {
        this.validators = new ArrayList<com.soltevo.nwf.client.validator.Validator<? super T>>(validators);
    }

    /**
     * @param allowEmptyFieldRawValue whether a field left empty is valid without asking the validators
     */
    public void setAllowEmptyFieldRawValue(boolean allowEmptyFieldRawValue) {
        this.allowEmptyFieldRawValue = allowEmptyFieldRawValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String validate(Field<?> field, String value) {
        if (allowEmptyFieldRawValue && (value == null || value.isEmpty())) {
            return null;
        }
        T fieldValue = (T) field.getValue();
        for (com.soltevo.nwf.client.validator.Validator<? super T> validator : validators) {
            try {
                validator.validate(fieldValue);
            } catch (ValidationException e) {
                return e.getMessage();
            }
        }
        return null;
    }
}
