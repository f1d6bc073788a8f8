package com.soltevo.ocf.rest.mvc.exceptions;

import com.google.common.base.CaseFormat;
import com.google.common.base.Throwables;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.exception.LicensedOperationNotAllowedException;
import com.soltevo.common.exception.ProvisionOperationDeniedException;
import com.soltevo.dfm.app.common.fbac.FeatureBasedAccessDeniedException;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.dto.ErrorResponse;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.ValidationException;

import java.util.logging.Level;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.MessageSource;
import org.springframework.core.convert.ConversionFailedException;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.validation.FieldError;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.ServletWebRequest;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;

/**
 * Spring chooses the handler whose declared exception type is closest to the thrown type. The
 * handlers for Exception, RuntimeException, BaseException and BaseRuntimeException only catch what
 * no more specific handler matches.
 */
@ControllerAdvice
public class GlobalExceptionHandler {

	private final Log logger = LogFactory.getLog(getClass());

	@Inject
	MessageSource messageSource;

	/**
	 * Exception handler for handling {@link ResourceUnavailableException} raised
	 * from controller or service layer.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(ResourceUnavailableException.class)
	protected ResponseEntity<ErrorResponse> handleNotFoundBaseException(BaseException e) {
		// Level SEVERE logs at error level and logs the cause rather than e whenever a cause
		// exists.
		logException(e, Level.SEVERE);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getMessage(), e.getTarget());
		// 404 carries the message and target of the exception.
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.NOT_FOUND);
	}

	/**
	 * Exception handler for handling {@link OperationInvalidException} raised from
	 * controller or service layer.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler({ OperationInvalidException.class, InvalidInputException.class })
	protected ResponseEntity<ErrorResponse> handleBadRequestBaseException(BaseException e) {
		logException(e, Level.SEVERE);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getMessage(), e.getTarget());
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.BAD_REQUEST);
	}

	/**
	 * Exception handler for handling {@link BaseException} raised from controller
	 * or service layer.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(BaseException.class)
	protected ResponseEntity<ErrorResponse> handleBaseException(BaseException e) {
		logException(e, Level.SEVERE);

		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getMessage(), e.getTarget());
		// Fallback for BaseException subtypes with no handler of their own, such as
		// BlockedOperationException and CertificateException.
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.INTERNAL_SERVER_ERROR);

	}

	/**
	 * Exception handler for handling {@link LicensedOperationNotAllowedException}
	 * raised from controller or service layer.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler({ LicensedOperationNotAllowedException.class, HttpBadRequestException.class,
			DfmCoreServerException.class, BadRequestException.class })
	protected ResponseEntity<ErrorResponse> handleLicensedOperationNotAllowedException(BaseRuntimeException e) {
		// Handles BaseRuntimeException subtypes that count as client errors, so they answer 400
		// rather than the 500 from handleBaseRuntimeException.
		logException(e, Level.SEVERE);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getMessage(), e.getTarget());
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.BAD_REQUEST);
	}

	@ExceptionHandler(InputParseException.class)
	protected ResponseEntity<ErrorResponse> handleInputParseException(InputParseException e) {
		logException(e, Level.SEVERE);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getMessage(), e.getTarget());
		return new ResponseEntity<>(error, headers, HttpStatus.BAD_REQUEST);
	}

	/**
	 * Exception handler for handling {@link HttpNotFoundException} raised from
	 * controller or service layer.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(HttpNotFoundException.class)
	protected ResponseEntity<ErrorResponse> handleHttpNotFoundException(HttpNotFoundException e) {
		logException(e, Level.SEVERE);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getMessage(), e.getTarget());
		return new ResponseEntity<>(error, headers, HttpStatus.NOT_FOUND);
	}

	/**
	 * Exception handler for handling {@link HttpForbiddenException} raised from
	 * controller or service layer.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(HttpForbiddenException.class)
	protected ResponseEntity<ErrorResponse> handleHttpForbiddenException(BaseRuntimeException e) {
		logException(e, Level.SEVERE);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getMessage(), e.getTarget());
		return new ResponseEntity<>(error, headers, HttpStatus.FORBIDDEN);
	}

	/**
	 * Exception handler for handling {@link BaseRuntimeException} raised from
	 * controller or service layer.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(BaseRuntimeException.class)
	protected ResponseEntity<ErrorResponse> handleBaseRuntimeException(BaseRuntimeException e) {
		logException(e, Level.SEVERE);

		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getMessage(), e.getTarget());
		// Reached only by BaseRuntimeException subtypes with no closer handler.
		return new ResponseEntity<>(error, headers, HttpStatus.INTERNAL_SERVER_ERROR);

	}

	/**
	 * 
	 * Exception handler for handling {@link HttpMediaTypeNotSupportedException}
	 * raised when content type is not known passed in Content-Type header in
	 * request.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(HttpMediaTypeNotSupportedException.class)
	protected ResponseEntity<ErrorResponse> handleUnsupportedMediaTypeException(Exception e) {
		logException(e, Level.SEVERE);

		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		ErrorResponse error = new ErrorResponse(e.getLocalizedMessage());
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.UNSUPPORTED_MEDIA_TYPE);
	}

	/**
	 * 
	 * Exception handler for handling {@link ValidationException} raised from
	 * controller or service layer.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(ValidationException.class)
	protected ResponseEntity<ErrorResponse> handleBadRequestException(ValidationException e) {
		logException(e, Level.SEVERE);

		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		// The response carries a fixed localized message, and the validation detail appears only
		// in the log.
		ErrorResponse error = new ErrorResponse(MsgKey.ERROR_BAD_INPUT_MISSING_PARAMETERS.localize());
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.BAD_REQUEST);
	}

	@ExceptionHandler(BadSqlGrammarException.class)
	protected ResponseEntity<ErrorResponse> handleBadSqlGrammarException(BadSqlGrammarException e) {
		logException(e, Level.SEVERE);

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// A fixed message keeps SQL text and grammar details out of the response body.
		ErrorResponse error = new ErrorResponse(MsgKey.ERROR_INTERNAL.localize());
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * Handle runtime exception exceptional scenarios where user enters invalid
	 * input etc we need to communicate back to user with correct HTTP status code
	 * like BAD_REQUEST and internal errors options till we are handling them
	 * correctly in the appropriate methods.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler({ RuntimeException.class, ConversionFailedException.class,
			MethodArgumentTypeMismatchException.class })
	protected ResponseEntity<ErrorResponse> handleHibernateException(RuntimeException e) {
		// Also the fallback for any RuntimeException with no closer handler.
		logException(e, Level.SEVERE);
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		// An InputParseException wrapped inside another exception, at any depth, still answers 400
		// with its own message and target.
		if (Throwables.getRootCause(e) instanceof InputParseException) {
			InputParseException ipe = (InputParseException) Throwables.getRootCause(e);
			return new ResponseEntity<ErrorResponse>(new ErrorResponse(ipe.getMessage(), ipe.getTarget()), headers,
					HttpStatus.BAD_REQUEST);
		} else if (e instanceof MethodArgumentTypeMismatchException) {
			MethodArgumentTypeMismatchException mismatchException = (MethodArgumentTypeMismatchException) e;
			// The rejected value and the parameter name fill the message, and the name also serves
			// as the target.
			return new ResponseEntity<ErrorResponse>(
					new ErrorResponse(
							MsgKey.ERROR_INVALID_VALUE_FOUND.localize(mismatchException.getValue(),
									mismatchException.getName()),
							mismatchException.getName()),
					headers, HttpStatus.BAD_REQUEST);
		} else {
			// Any other runtime failure answers 500 with its raw localized message, which may be
			// null.
			return new ResponseEntity<ErrorResponse>(new ErrorResponse(e.getLocalizedMessage()), headers,
					HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * Exception handler for {@link GenericRestApiException} sub classes.
	 * 
	 * @param e       exception raised
	 * @param request web request
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(GenericRestApiException.class)
	protected ResponseEntity<ErrorResponse> handleGenericRestException(RuntimeException e, WebRequest request) {
		logException(e, Level.SEVERE);
		// getErrorInfo logs the exception a second time, with URL and error code.
		ErrorInfo errorInfo = getErrorInfo(e, request);

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The cast holds because only GenericRestApiException is routed here. The status comes
		// from the exception, so a null status would fail when the ResponseEntity is built.
		HttpStatus status = ((GenericRestApiException) e).getStatus();

		// Only 500 responses get the exception set as the servlet error request attribute.
		if (HttpStatus.INTERNAL_SERVER_ERROR.equals(status)) {
			// expose the exception as the servlet error attribute of the request
			request.setAttribute("javax.servlet.error.exception", e, RequestAttributes.SCOPE_REQUEST);
		}
		ErrorResponse error = new ErrorResponse(errorInfo.getMessage());
		return new ResponseEntity<ErrorResponse>(error, headers, status);
	}

	/**
	 * Exception handler for handling validation of request input parameters before
	 * processing scenario on entry of request data, the validation of input data
	 * has failed for one or more the input parameters. Error response is returning
	 * faulty input parameters and why the errors occurred.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(MethodArgumentNotValidException.class)
	protected ResponseEntity<ErrorResponse> handleMethodArgumentNotValidException(MethodArgumentNotValidException e) {
		logException(e, Level.WARNING);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// get the first field Error from the probably list of fields returned in the
		// BindingResult object
		FieldError fieldError = e.getBindingResult().getFieldError();
		String field = "";
		String defaultMsg = "";
		// With no field error, both strings stay empty and the message becomes a single space.
		if (fieldError != null) {
			// Turns the camelCase field name into snake_case, e.g. "maxSize" becomes "max_size",
			// both in the message and in the target.
			field = CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, fieldError.getField());
			defaultMsg = fieldError.getDefaultMessage();
		}
		ErrorResponse error = new ErrorResponse(field + " " + defaultMsg, field);
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.BAD_REQUEST);
	}

	/**
	 * Handle method not allowed exception where spring specifies method not
	 * supported for the specified REST method, GET, POST etc.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(HttpRequestMethodNotSupportedException.class)
	protected ResponseEntity<ErrorResponse> handleMethodNotAllowedkException(HttpRequestMethodNotSupportedException e) {
		logException(e, Level.WARNING);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		String message = e.getLocalizedMessage();
		ErrorResponse error = new ErrorResponse(message);
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.METHOD_NOT_ALLOWED);
	}

	/**
	 * Handle bad request generic exception and send a general error response to
	 * client. This is to handle the parsing errors and other bad request errors
	 * where spring could not handle internally and throwing a Generic
	 * {@link HttpMessageNotReadableException}.
	 * 
	 * @param e exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(HttpMessageNotReadableException.class)
	protected ResponseEntity<ErrorResponse> handleBadRequestFrameworkException(HttpMessageNotReadableException e) {
		logException(e, Level.SEVERE);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		// The parse detail is left out of the response body and appears only in the log.
		String message = MsgKey.ERROR_PARSING_INVALID_INPUT_DATA.localize();
		ErrorResponse error = new ErrorResponse(message);
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.BAD_REQUEST);
	}

	/**
	 * Exception handler for handling {@link ObjectNotFoundException} raised from
	 * controller or service layer.
	 * 
	 * @param objectNotFoundException exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(ObjectNotFoundException.class)
	protected ResponseEntity<ErrorResponse> handleObjectNotFoundException(
			ObjectNotFoundException objectNotFoundException) {
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		String message = MsgKey.ERROR_RESOURCE_NOT_FOUND.localize(objectNotFoundException.getObjectType(),
				objectNotFoundException.getObjectId());

		// getCause() is passed as the throwable and may be null.
		logger.error(String.format("ObjectNotFoundException: %s %s %s", message,
				objectNotFoundException.getDeveloperMessage(), objectNotFoundException.toString()),
				objectNotFoundException.getCause());

		ErrorResponse error = new ErrorResponse(message);
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.NOT_FOUND);
	}

	/**
	 * Exception handler for {@link BadRequestCoreException}, when bad request
	 * parameters.
	 * 
	 * @param badRequestException exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(BadRequestCoreException.class)
	protected ResponseEntity<ErrorResponse> handleBadRequestException(BadRequestCoreException badRequestException) {
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The wrapped exception's message wins over developerMessage, and if both are null the
		// response message is null.
		String message = badRequestException.getException() != null
				? badRequestException.getException().getLocalizedMessage()
				: badRequestException.getDeveloperMessage();

		// This exception type always has a null cause because it is built with super(), so the log
		// entry carries no stack trace.
		logger.error(String.format("BadRequestCoreException: %s %s %s",
				MsgKey.ERROR_BAD_REQUEST.localize(badRequestException.getObjectId()), message,
				badRequestException.toString()), badRequestException.getCause());
		ErrorResponse error = new ErrorResponse(message);
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.BAD_REQUEST);
	}

	/**
	 * Exception handler for handling {@link ResourceConflictException} raised from
	 * controller or service layer.
	 * 
	 * @param resourceConflictException exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(ResourceConflictException.class)
	protected ResponseEntity<ErrorResponse> handleResourceConflictException(
			ResourceConflictException resourceConflictException) {
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		String message = resourceConflictException.getMessage();

		// Logged only here and not through logException.
		logger.error(String.format("ResourceConflictException: %s %s", message, resourceConflictException.toString()),
				resourceConflictException.getCause());
		ErrorResponse error = new ErrorResponse(message);
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.CONFLICT);
	}

	/**
	 * Exception handler for handling {@link DfmServerException} raised from
	 * controller or service layer.
	 * 
	 * @param dfmServerException exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(DfmServerException.class)
	protected ResponseEntity<ErrorResponse> handleBadRequestException(DfmServerException dfmServerException) {
		logException(dfmServerException, Level.SEVERE);

		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		String message = dfmServerException.getLocalizedMessage();
		ErrorResponse error = new ErrorResponse(message);
		// Answers 400 even though the exception is named for a server error.
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.BAD_REQUEST);
	}

	/**
	 * Handle all the generic exceptions not handled by the other methods and send
	 * them back to the user as internal errors.
	 * 
	 * @param exception exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(Exception.class)
	protected ResponseEntity<ErrorResponse> handleBadRequestException(Exception exception) {
		// Last-resort handler for checked exceptions with no closer handler. The exception is
		// logged twice, once here and again just below.
		logException(exception, Level.SEVERE);
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The raw localized message is placed inside the localized processing-error text sent to
		// the client.
		String message = MsgKey.ERROR_PROCESSING_REQUEST.localize(exception.getLocalizedMessage());

		logger.error(String.format("Exception: %s %s %s", message, MsgKey.ERROR_INTERNAL.localize(), exception.toString()),
				exception.getCause());
		ErrorResponse error = new ErrorResponse(message);
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.INTERNAL_SERVER_ERROR);

	}
	
	/**
	 * Exception handler for handling {@link DatasourceOperationException} raised from
	 * controller or service layer.
	 * 
	 * @param datasourceException exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(DatasourceOperationException.class)
	protected ResponseEntity<ErrorResponse> handleDatasourceOperationException(
			DatasourceOperationException datasourceException) {
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);

		// The reason alone becomes the response message, and the operation name appears only in
		// the log.
		String message = datasourceException.getReason();

		logger.error(String.format("DatasourceOperationException: %s %s %s", message,
				MsgKey.ERROR_DATASOURCE_OPERATION_ERROR.localize(datasourceException.getOperatio()),
				datasourceException.toString()), datasourceException.getCause());
		ErrorResponse error = new ErrorResponse(message);
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * 
	 * Exception handler for {@link HostNotFoundException} raised when the
	 * associated host is not found.
	 * 
	 * @param hostNotFoundException exception raised
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(HostNotFoundException.class)
	protected ResponseEntity<ErrorResponse> handleHostNotFoundException(HostNotFoundException hostNotFoundException) {
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The host name fills the message. The log line below repeats the same localized text.
		String message = MsgKey.ERROR_CLUSTER_CERTIFICATE_HOST_NOTFOUND.localize(hostNotFoundException.getHostName());

		logger.error(
				String.format("HostNotFoundException: %s %s %s", message,
						MsgKey.ERROR_CLUSTER_CERTIFICATE_HOST_NOTFOUND
								.localize(hostNotFoundException.getHostName()),
						hostNotFoundException.toString()),
				hostNotFoundException.getCause());
		ErrorResponse error = new ErrorResponse(message);
		// Answers 500, not 404, for a host that cannot be found.
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * 
	 * @param featureBasedAccessControlException
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(FeatureBasedAccessDeniedException.class)
	protected ResponseEntity<ErrorResponse> handleFeatureBasedAccessControlException(
			FeatureBasedAccessDeniedException featureBasedAccessControlException) {
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		ErrorResponse error = new ErrorResponse(featureBasedAccessControlException.getMessage());
		// Not logged at all. Access denial answers 403.
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.FORBIDDEN);
	}

	/**
	 * 
	 * @param provisionOperationDeniedException
	 * @return the {@link ResponseEntity}
	 */
	@ExceptionHandler(ProvisionOperationDeniedException.class)
	protected ResponseEntity<ErrorResponse> handleProvisionOperationDeniedException(
			ProvisionOperationDeniedException provisionOperationDeniedException) {
		// Prepare headers
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		ErrorResponse error = new ErrorResponse(provisionOperationDeniedException.getMessage());
		// Not logged at all. Provisioning denial answers 409.
		return new ResponseEntity<ErrorResponse>(error, headers, HttpStatus.CONFLICT);
	}

	/**
	 * Return ErrorInfo which contain detailed error message and response url.
	 * 
	 * @param e       required to extract required url and message to show
	 * @param request the request that is failed.
	 * @return ErrorInfo the detailed information.
	 */
	protected ErrorInfo getErrorInfo(Exception e, WebRequest request) {

		// Assumes a servlet request; any other WebRequest type throws ClassCastException here.
		ServletWebRequest springRequest = (ServletWebRequest) request;
		HttpServletRequest httpRequest = springRequest.getRequest();
		ErrorInfo errorInfo = null;
		if (e instanceof GenericRestApiException) {
			// when exception type is GenericApiException, errorCode is resolved and send
			// back
			GenericRestApiException genericException = (GenericRestApiException) e;
			// Only this branch carries an error code and an error payload, but the handler sends
			// only the message to the client.
			errorInfo = new ErrorInfo(httpRequest.getRequestURI(), e.getLocalizedMessage(),
					genericException.getErrorCode());
			// If an error payload exists include it in the error message
			errorInfo.setErrorPayload(genericException.getErrorPayload());
			logger.error(String.format("GenericRestApiException: %s %s %s", errorInfo.getUrl(),
					errorInfo.getMessage(), errorInfo.getErrorCode()), genericException.getCause());
		} else if (e instanceof HttpMessageNotReadableException) {
			HttpMessageNotReadableException notReadableException = (HttpMessageNotReadableException) e;
			// Uses the deepest cause's message, which points at the parse failure itself rather
			// than the wrapper.
			errorInfo = new ErrorInfo(httpRequest.getRequestURI(),
					notReadableException.getMostSpecificCause().getMessage());
			logger.error(String.format("HttpMessageNotReadableException: %s %s", errorInfo.getUrl(),
					errorInfo.getMessage()));

		} else {
			errorInfo = new ErrorInfo(httpRequest.getRequestURI(), e.getLocalizedMessage());
			logger.error(String.format("%s %s", errorInfo.getUrl(), errorInfo.getMessage()), e);
		}
		return errorInfo;
	}

	/**
	 * Logging the exception at particular log level. SEVERE logs as error,
	 * WARNING as warning and any other level as info.
	 * 
	 * @param e        the exception.
	 * @param logLevel the level to log at.
	 */
	protected void logException(Exception e, Level logLevel) {
		// Logs the direct cause and its message instead of e when a cause exists, so the wrapper's
		// own message is dropped. Only one level is unwrapped.
		Throwable cause = e;
		String msg = e.getLocalizedMessage();
		if (e.getCause() != null) {
			cause = e.getCause();
			msg = e.getCause().getLocalizedMessage();
		}
		// Levels are matched by identity: SEVERE logs as error, WARNING as warning and any other
		// level as info.
		if (logLevel == Level.SEVERE) {
			logger.error(msg, cause);
		} else if (logLevel == Level.WARNING) {
			logger.warn(msg, cause);
		} else {
			logger.info(msg, cause);
		}
	}

}
