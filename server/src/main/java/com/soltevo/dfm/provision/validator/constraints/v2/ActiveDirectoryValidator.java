/*
 * Validates an active directory create request during Bean Validation and reports the first
 * problem found. isValid resets the error and target fields and passes only
 * ActiveDirectoryCreateDto objects to the checker; any other object is accepted. The checker first
 * requires the SVM, its key, username, password, domain and DNS to be present. It then checks
 * formats: the SVM key, username and domain against regular expressions, and the DNS value with
 * IpAddressValidation. A non-blank error becomes a custom violation, and isValid returns false.
 */
package com.soltevo.dfm.provision.validator.constraints.v2;

import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ActiveDirectoryCreateDto;
import com.soltevo.dfm.provision.validator.constraints.ConstraintErrorTemplate;
import com.soltevo.ipc.services.common.validators.IpAddressValidation;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class ActiveDirectoryValidator implements ConstraintValidator<ActiveDirectoryConstraint, Object> {
    /**
     * Per-call state: both fields are reset at the start of every isValid call, and isValid is
     * synchronized so one instance validates one object at a time.
     */
    private String error;
    /**
     * Path of the failing input, such as "svm.key", reported with the message.
     */
    private String target;


    /**
     * No annotation attributes are used; state is reset per call in isValid.
     */
    @Override
    public void initialize(ActiveDirectoryConstraint resourceKeyConstraint) {

    }

    @Override
    public synchronized boolean isValid(Object object, ConstraintValidatorContext context) {
        // Clearing both fields stops a failure from an earlier object being reported again on this
        // reused instance.
        target = "";
        error = "";
        // Only the create DTO is checked; other types, and null, leave error empty and are
        // accepted.
        if (object instanceof ActiveDirectoryCreateDto activeDirectoryCreateObject)
            validateForActiveDirectoryCreate(activeDirectoryCreateObject);
        if (StringUtils.isNotBlank(error)) {
            context.disableDefaultConstraintViolation();
            String errorTemplate = new ConstraintErrorTemplate(target, error).getTargetWithError();
            context.buildConstraintViolationWithTemplate(errorTemplate).addConstraintViolation();
            return false;
        }
        return true;
    }

    /**
     * All presence checks come before the format checks, so no matcher is ever given a null value.
     * Each check returns on failure, so only the first problem is reported.
     */
    public void validateForActiveDirectoryCreate(ActiveDirectoryCreateDto activeDirectoryCreateObject) {

	   // Must come before any getSvm().getKey() call, which would otherwise dereference null.
	   if (Objects.isNull(activeDirectoryCreateObject.getSvm())) {
            target = "svm";
		    error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("svm");
            return;
        }

        // isEmpty treats null and "" as missing; a blank key such as " " passes here and fails the
        // format check instead.
        if (StringUtils.isEmpty(activeDirectoryCreateObject.getSvm().getKey())) {
            target = "svm.key";
		    error = MsgKey.ACTIVE_DIRECTORY_MUST_SPECIFY_TENANT_OR_SVM.localize("svm.key");
            return;
        }

        if (StringUtils.isEmpty(activeDirectoryCreateObject.getUsername())) {
            target = "username";
		    error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("username");
            return;
        }

        if (StringUtils.isEmpty(activeDirectoryCreateObject.getPassword())) {
            target = "password";
		    error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("password");
            return;
        }

        if (StringUtils.isEmpty(activeDirectoryCreateObject.getDomain())) {
            target = "domain";
		    error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("domain");
            return;
        }

        if (StringUtils.isEmpty(activeDirectoryCreateObject.getDns())) {
            target = "dns";
		    error = MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("dns");
            return;
        }
              
        
        // The key must be a lowercase hyphenated UUID, then ":type=" with 3 to 8 lowercase
        // letters, then ",uuid=" and a second UUID. Uppercase hex digits fail.
        String resourceKeyRegex = "^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}:type=[a-z]{3,8},uuid=[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$";
        Pattern resourceKeyPattern = Pattern.compile(resourceKeyRegex);
        Matcher matcher = resourceKeyPattern.matcher(activeDirectoryCreateObject.getSvm().getKey());
        if (!matcher.matches()) {
            target = "svm.key";
		    error = MsgKey.ACTIVE_DIRECTORY_INVALID_SVM_KEY_FORMAT.localize(activeDirectoryCreateObject.getSvm().getKey());
            return;
        }

        // At least three characters from letters, digits, dot, underscore and hyphen; "ab" or "a
        // b" fails.
        matcher = Pattern.compile("^[a-zA-Z0-9._-]{3,}$")
        .matcher(activeDirectoryCreateObject.getUsername());
    	if (!matcher.matches()) {
			target = "username";
			error = MsgKey.ACTIVE_DIRECTORY_INVALID_USERNAME_FORMAT.localize(activeDirectoryCreateObject.getUsername());
			return;
		}

        // One or more labels of 1 to 63 letters, digits or hyphens, none starting or ending with a
        // hyphen, each followed by a dot, then 2 to 6 letters. "corp.example.com" matches;
        // "example" and "-a.com" do not.
        matcher = Pattern
				.compile("^((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z]{2,6}$")
				.matcher(activeDirectoryCreateObject.getDomain());
		if (!matcher.matches()) {
			target = "domain";
			error = MsgKey.ACTIVE_DIRECTORY_INVALID_DOMAIN_FORMAT.localize(activeDirectoryCreateObject.getDomain());
			return;
		}

        
        // The DNS value is accepted only if IpAddressValidation.isValid returns true; its message
        // echoes the rejected value.
        if (!IpAddressValidation.isValid(activeDirectoryCreateObject.getDns())) {
			target = "dns";
			error = MsgKey.ACTIVE_DIRECTORY_INVALID_DNS_FORMAT.localize(activeDirectoryCreateObject.getDns());
			return;
		}               
    }
}
