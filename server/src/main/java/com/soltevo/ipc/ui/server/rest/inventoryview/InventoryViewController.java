/*
 * Spring MVC controller serving inventory views under /management-server/inventory-views: it
 * lists, fetches, creates, updates and deletes views through InventoryViewService, accepts an
 * Excel file attached to a view, and streams a view's data out as an .xlsx workbook. The create,
 * delete, update and upload handlers need Storage_Administer through @RequiresPrivilege, while the
 * read and download handlers carry no privilege annotation. Handlers write audit entries through
 * one static AuditLogger shared by all requests. After a create, an upload or a download, a key of
 * the form object-category is looked up in InventoryControllerUtils.asupMap; a usage or export
 * counter is incremented only when that key is found, and an error is logged otherwise.
 */
package com.soltevo.ipc.ui.server.rest.inventoryview;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.dfm.da.inventoryviewusage.InventoryViewUsageManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.services.inventoryview.dao.InventoryViewDao;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.reportview.data.InventoryView;
import com.soltevo.ipc.ui.server.rest.resource.ResourceUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.inventoryview.InventoryViewService;
import com.soltevo.ipc.ui.server.rest.service.schedulejob.UIServiceFactory;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.UnauthorizedException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.Valid;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadByteCountLimitException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.poi.EncryptedDocumentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping("/management-server/inventory-views")
public class InventoryViewController {

	/**
	 * Per-file limit given to the multipart parser: 100 * 1024 * 1024 = 104,857,600 bytes, which
	 * fits in int arithmetic before it is widened to long. A larger file raises
	 * FileUploadByteCountLimitException, which the upload handler turns into a 400 with the
	 * too-large message.
	 */
	private final static long                      MAX_UPLOAD_FILE_SIZE   = 100 * 1024 * 1024;
	private static final Logger                    logger                 = LoggerFactory.getLogger(InventoryViewController.class);
	/**
	 * Bundle base name for localized error text read through LoadBundle. COMMON_BUNDLE below is
	 * used only to resolve a view name into a display label for the export error message.
	 */
	private static final String                    COMMON_BUNDLE_ERROR    = "i18n/common/error";
	private static final String                    COMMON_BUNDLE          = "i18n/common/common";

	@Inject
	private InventoryViewService                   inventoryViewService;

	@Inject
	private InventoryViewDao                       inventoryViewDao;

	@Inject
	private UIServiceFactory                       uiServiceFactory;

	@Inject
	private ValidationUtils                        validationUtils;

	/**
	 * Package-private injection; used only by downloadExcelFile, to count Excel exports per report
	 * name.
	 */
	@Inject
	InventoryViewReportManager                     inventoryViewReportManager;

	/**
	 * Counts custom view creations and Excel uploads, keyed by the report name taken from the
	 * asupMap entry.
	 */
	@Inject
	InventoryViewUsageManager                      inventoryViewUsageManager;

	private final static AuditLogger               auditLogger            = AuditLogger.getAuditLogger();

	@RequestMapping(method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<InventoryView>> getInventoryViews(HttpServletRequest request) {

		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET : Fetching all inventory views");

		InventoryResources<InventoryView> inventory = inventoryViewService.getAllInventoryViews();

		// Adds a self link built from the current request before the collection is returned with
		// 200.
		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

		return new ResponseEntity<>(inventory, HttpStatus.OK);
	}

	/**
	 * Spring binds the id path segment to a long, so a non-numeric id fails during binding and
	 * this method never runs.
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<InventoryView>> getInventoryViewWithId(@PathVariable("id") long id, HttpServletRequest request)
			throws Exception {

		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetching inventory view with id %s", id));

		InventoryResources<InventoryView> inventory = inventoryViewService.getInventoryViewWithId(id);

		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

		return new ResponseEntity<>(inventory, HttpStatus.OK);
	}

	/**
	 * Because of params = "objectType", a GET that carries that query parameter is routed here and
	 * not to getInventoryViews.
	 */
	@RequestMapping(method = RequestMethod.GET, params = "objectType", produces = "application/json")
	public ResponseEntity<InventoryResources<InventoryView>> getInventoryViewWithObjectType(@RequestParam(value = "objectType") String objectType,
			HttpServletRequest request) throws Exception {

		// Requests for "interface" are served as "lif".
		String objType = "interface".equals(objectType) ? "lif" : objectType;

		// The audit entry records the mapped type, so a request for "interface" is logged as
		// "lif".
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetching inventory view with objectType %s", objType));

		// ResourceUtils.getElementType turns the type string into the element type the service
		// filters on.
		InventoryResources<InventoryView> inventory = inventoryViewService.getInventoryViewForObjectType(ResourceUtils.getElementType(objType));

		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

		return new ResponseEntity<>(inventory, HttpStatus.OK);
	}

	/**
	 * The body is checked by bean validation before this method runs, so an invalid view is
	 * rejected without reaching the service.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(method = RequestMethod.POST, consumes = "application/json", produces = "application/json")
	@ResponseBody
	public ResponseEntity<InventoryView> createInventoryView(@Valid @RequestBody InventoryView inventoryView) throws Exception {

		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("POST : Creating inventory view with name %s", inventoryView.getName()));

		InventoryView inventoryViewResult = inventoryViewService.createInventoryView(inventoryView);

		// Uses the stored view returned by the service, not the request body, to build the counter
		// key. The 201 response is returned only if this step does not throw.
		processViewCreateAsup(inventoryViewResult);

		return new ResponseEntity<>(inventoryViewResult, HttpStatus.CREATED);
	}

	/**
	 * Returns 200 with an empty body.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
	public ResponseEntity<?> deleteInventoryViews(@PathVariable("id") long id) throws Exception {

		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("DELETE : Deleting inventory view with id %s", id));

		inventoryViewService.deleteInventoryView(id);

		return new ResponseEntity<>(HttpStatus.OK);
	}

	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = "/{id}", method = RequestMethod.PUT, produces = { "application/json" }, consumes = { "application/json" })
	public ResponseEntity<InventoryView> updateInventoryViews(@Valid @RequestBody InventoryView inventoryView, @PathVariable("id") long id)
			throws Exception {

		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Updating inventory view with id %s", id));

		// The path id chooses the view to change. The body supplies the new content, and the
		// service returns the stored result.
		InventoryView inventoryViewOutput = inventoryViewService.updateInventoryView(id, inventoryView);

		return new ResponseEntity<>(inventoryViewOutput, HttpStatus.OK);
	}

	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = "/upload", method = RequestMethod.POST, produces = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
	@ResponseStatus(value = HttpStatus.NO_CONTENT)
	public void uploadExcelFile(HttpServletRequest request) throws Exception {

		// Audit template; each error branch fills %s with a short reason.
		String excelUploadError = "POST : Excel file upload. ERROR: %s";

		JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
		String errorMessage = null;
		String invalidField = null;

		// Making sure that's correct request type coming in.
		if (JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request))) {
			// Declared outside the try so the finally block can close the file stream and delete
			// the parsed items on every path.
			InputStream inputStream = null;
			List<? extends FileItem> fileItems = null;
			try {
				// limiting the size of the file
				fileUpload.setFileSizeMax(MAX_UPLOAD_FILE_SIZE);

				// Parsing applies the size limit set just above, so an oversized file fails here
				// and is handled by the FileUploadByteCountLimitException catch.
				fileItems = fileUpload.parseRequest(new JakartaServletRequestContext(request));
				String viewId = null;
				String inputFileName = null;

				// Iterate through all file items present in the request i.e. multipart file in our case.
				for (FileItem fileItem : fileItems) {
					// The "viewId" part is a plain form field. Its whole content, read as UTF-8,
					// becomes the view id that is later parsed with Long.parseLong.
					if (fileItem.getFieldName().equals("viewId")) {
						InputStream viewIdInputStream = fileItem.getInputStream();
						viewId = IOUtils.toString(viewIdInputStream, "UTF-8");
						try {
							viewIdInputStream.close();
						} catch (IOException e) {
							logger.error("Error Closing InputStream {}", e.getMessage());
						}
					} else if (fileItem.getFieldName().equals("fileKey")) {
						// A zero-length file is rejected at once. The exception passes through the
						// BadRequestCoreException catch, which audits it and rethrows it
						// unchanged.
						if (fileItem.getSize() == 0) {
							invalidField = "file size";
							errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXCEL_UPLOAD_EMPTY_FILE");
							logger.error(errorMessage);
							throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
						}
						inputFileName = fileItem.getName();
						// This stream is left open for updateFileAndUpdateDB to read, and it is
						// closed in finally.
						inputStream = fileItem.getInputStream();
					}
				}

				// inputFileName is set only when a "fileKey" part was present, so a request
				// without a file gives a 400 with field "file".
				if (inputFileName == null) {
					invalidField = "file";
					errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXCEL_FILE_NOT_FOUND");
					logger.error(errorMessage);
					throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
				}

				// Keeps only the last path segment of the name the client sent, for either
				// separator style; for example "C:\\docs\\view.xlsx" becomes "view.xlsx".
				inputFileName = FilenameUtils.getName(inputFileName);
				inventoryViewService.updateFileAndUpdateDB(viewId, inputStream, inputFileName);

				logger.info("Excel file has been uploaded successfully.");

				// Runs only after the file was stored. It reads the view again by id to build the
				// counter key.
				processExcelUploadAsup(viewId);

			} catch (UnauthorizedException e) {
				// Maps an authorization failure from the service to a 401 that carries the
				// exception's localized message.
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(excelUploadError, "Unauthorized error"));
				throw new GenericRestApiException(HttpStatus.UNAUTHORIZED, e.getLocalizedMessage());
			} catch (BadRequestCoreException badRequestCoreException) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(excelUploadError, "Core files related error"));
				// Rethrown as is, so the 400 and its field name survive instead of being caught by
				// the Exception branch below.
				throw badRequestCoreException;
			} catch (FileUploadByteCountLimitException e) {
				// In Commons FileUpload 2 this exception is an IOException, so this catch has to
				// stay ahead of the IOException catch or it would never be reached.
				invalidField = "file size";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXCEL_UPLOAD_FILE_TOO_LARGE");
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(excelUploadError, "File cannot be greater than 100 mb"));
				throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
			} catch (EncryptedDocumentException e) {
				// Apache POI raises EncryptedDocumentException, an unchecked exception, for a
				// password-protected workbook; it becomes a 400 with field "encryption".
				invalidField = "encryption";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXCEL_FILE_ENCRYPTED");
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(excelUploadError, "File is encrypted"));
				throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
			} catch (IOException e) {
				// Any other I/O failure becomes a 500. The bundle text is used without
				// MessageFormat, so its placeholders are not filled.
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXCEL_UPLOAD_ERROR");
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(excelUploadError, "File upload failed"));
				throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage);
			} catch (Exception e) {
				// The bundle pattern is formatted with the exception as argument {0}, so the
				// exception's string form appears in the 500 message.
				errorMessage = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXCEL_UPLOAD_ERROR"), e);
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(excelUploadError, "Internal server error"));
				throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage);
			} finally {
				// closeQuietly accepts null, which covers requests that had no file part.
				IOUtils.closeQuietly(inputStream);
				if (fileItems != null) {
					for (FileItem fileItem : fileItems) {
						try {
							// Deletes each item's stored content. A failure is only logged, so
							// cleanup of the remaining items continues.
							fileItem.delete();
						} catch (IOException e) {
							logger.error("Error deleting uploaded file item {}", e.getMessage());
						}
					}
				}
			}
		} else {
			// Requests that are not multipart are rejected with a 400 on field "request type"
			// before any parsing.
			invalidField = "request type";
			errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "NO_MULTIPART_CONTENT");
			logger.error(errorMessage);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(excelUploadError, "No multipart content found"));
			throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
		}

	}

	@SuppressWarnings("null")
	@RequestMapping(value = "/download", method = RequestMethod.GET, produces = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
	public void downloadExcelFile(@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns, @RequestParam(value = "view_id", required = true) String viewId,
			@RequestParam(value = "view_name", required = true) String viewName, @RequestParam(value = "saved_view", required = true) String savedView,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Fetching data for the view from DB.
		InventoryViewData inventoryViewData = inventoryViewDao.getInventoryViewWithId(Long.parseLong(viewId));

		// in case we are doing Save As for a view with prepopulated file, not sending file path for that file.
		if (!Boolean.parseBoolean(savedView)) {
			// The empty path is passed as the last argument to generateExcel in place of the
			// stored file path.
			inventoryViewData.setExcelFilePath("");
		}

		// Getting required Ui service.
		UIServiceFactory.UIService uiService = uiServiceFactory.getUiService(inventoryViewData);

		// Fetching schema for that particular view.
		Map<String, SchemaAttribute> map = uiService.getSchemaMap();
		IReportInventoryService iReportInventoryService = uiService.getiReportInventoryService();

		// Checking for columns received in request and forming list of those columns.
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

		// The report name is used for the download file name and for the error log.
		String reportName = GridExportUtil.getReportViewName(inventoryViewData.getCategory(), inventoryViewData.getObject());

		// Headers and content type are set before getOutputStream and before any bytes are
		// written, because they cannot change once the response is committed.
		response.addHeader("Content-Disposition", GridExportUtil.getOutputFileName(reportName, "xlsx"));
		response.addHeader("X-Content-Type-Options", "nosniff");
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		response.setCharacterEncoding("UTF-8");

		ServletOutputStream out = null;
		try {
			// Generate the excel file and stream it to response
			out = response.getOutputStream();

			// All request parameters are also passed as a map, alongside the parsed search, sort,
			// filters and column set.
			iReportInventoryService.generateExcel(out, search, sort, filters, //
					map, columnsToExport, inventoryViewData.getCategory(), inventoryViewData.getObject(), viewName,
					InventoryControllerUtils.getMapOfRequestParams(request), inventoryViewData.getExcelFilePath());

			logger.info("Excel file has been downloaded successfully.");
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET: Excel file has been downloaded successfully.");
		} catch (EncryptedDocumentException | IOException e) {
			// Only encryption and I/O failures are translated. The message's arguments are the
			// localized view name (or the default from getBundleValueOrDefault) and the word
			// "Excel"; other exceptions propagate unchanged.
			logger.error("Exception while converting {} to Excel", reportName, e);
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"), // message ID
					LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), // the report name
					"Excel"); // The additional text
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET: Error fetching Excel report for view %s", viewName));
			throw new Exception(errorMsg);
		}

		// The key joins the object name and the category value with a hyphen, for example object
		// "volume" with category "capacity" gives "volume-capacity". It is reached only after the
		// workbook was written without error.
		String name = inventoryViewData.getObject().getObjectName() + "-" + inventoryViewData.getCategory().getValue();
		InventoryControllerUtils.AsupData asupData = InventoryControllerUtils.asupMap.get(name);

		if (asupData != null) {
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.EXCEL, asupData.getReportName()));
			// Counts one Excel export for the mapped report name and object type; the third
			// argument is passed as null.
			inventoryViewReportManager.incrementReportExportCount(asupData.getReportName(), asupData.getReportObjectType(), null,
					InventoryViewFormat.EXCEL);
		} else {
			logger.error("Asup mapping not found for the key {}", name);
		}
	}

	/**
	 * Builds the key from the string forms of the created view's object and category, then
	 * increments the custom view count if the key maps to an entry.
	 */
	private void processViewCreateAsup(InventoryView inventoryView) {

		String name = inventoryView.getObject() + "-" + inventoryView.getCategory();
		InventoryControllerUtils.AsupData asupData = InventoryControllerUtils.asupMap.get(name);

		// Incrementing count for custom view creation.
		if (asupData != null) {
			inventoryViewUsageManager.incrementCustomViewCount(asupData.getReportName());
		} else {
			logger.error("Asup mapping not found for the key {} while incrementing custom view count", name);
		}

	}

	/**
	 * Reloads the view by its numeric id and builds the key with getObjectName and getValue, as
	 * the download handler does, then increments the upload count for the mapped report.
	 */
	private void processExcelUploadAsup(String viewId) {

		InventoryViewData inventoryViewData = inventoryViewDao.getInventoryViewWithId(Long.parseLong(viewId));
		String name = inventoryViewData.getObject().getObjectName() + "-" + inventoryViewData.getCategory().getValue();
		InventoryControllerUtils.AsupData asupData = InventoryControllerUtils.asupMap.get(name);

		if (asupData != null) {
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s upload of %s", InventoryViewFormat.EXCEL, asupData.getReportName()));
			inventoryViewUsageManager.incrementExcelUploadCount(asupData.getReportName());
		} else {
			logger.error("Asup mapping not found for the key {} while incrementing Excel upload count", name);
		}
	}

}
