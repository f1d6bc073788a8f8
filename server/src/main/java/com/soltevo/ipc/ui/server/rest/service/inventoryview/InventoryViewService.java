/*
 * Serves saved inventory views to REST callers on top of InventoryViewDao. Reads turn the stored
 * InventoryViewData rows into InventoryView objects, each built with the OptionManager. Writes run
 * the InventoryViewValidator first, then the name-conflict and canned-style checks, then persist
 * the row and read it back. Each rejected write is logged to the audit log before its exception is
 * thrown. A view can also own one uploaded Excel file: an upload copies a validated temporary file
 * into the configured Excel directory, records its absolute path through the DAO, and removes the
 * view's previous file; deleting a view removes its recorded file once the row is gone.
 */
package com.soltevo.ipc.ui.server.rest.service.inventoryview;

import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.inventoryview.dao.InventoryViewDao;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;
import com.soltevo.ipc.ui.server.rest.inventoryview.validation.utils.InventoryViewValidator;
import com.soltevo.ipc.ui.server.rest.reportview.data.InventoryView;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.ObjectNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceConflictException;

import jakarta.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.poi.EncryptedDocumentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class InventoryViewService {
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
	private static final Logger logger = LoggerFactory.getLogger(InventoryViewService.class);
	private static final String COMMON_BUNDLE = "i18n/common/common";
	/**
	 * Bundle key looked up in COMMON_BUNDLE to name the resource type in not-found errors.
	 */
	private static final String INVENTORY_VIEW = "INVENTORY_VIEW";
	@Inject
	private InventoryViewDao inventoryViewDao;

	/**
	 * Supplies the principal name stored as the owner of each newly created view.
	 */
	@Inject
	private AuthorizationContext authContext;

	/**
	 * Passed to every InventoryView constructed here and read for the MetroCluster IP option.
	 */
	@Inject
	private OptionManager optionManager;

	/**
	 * Fetch all view
	 */
	public InventoryResources<InventoryView> getAllInventoryViews() {
		logger.debug("Fetching all views.");
		List<InventoryViewData> inventoryViewDataList = inventoryViewDao.getAllInventoryViewList();
		List<InventoryView> inventoryViewList = convertDataObjectToDto(inventoryViewDataList);
		// The total count is simply the list size, since no paging is applied.
		return new InventoryResources<InventoryView>(inventoryViewList, inventoryViewList.size());
	}

	/**
	 * Fetch inventory view by id
	 */
	public InventoryResources<InventoryView> getInventoryViewWithId(long id) throws ObjectNotFoundException {
		logger.debug("Fetching views with id : {}", id);
		// Existence is checked first, so an unknown id fails with ObjectNotFoundException before
		// any row is read.
		if (!inventoryViewDao.isInventoryViewWithIdExists(id)) {
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
					String.format("GET: Unable to fetch inventoryview with id %s", id));
			throw new ObjectNotFoundException(LoadBundle.getBundleValue(COMMON_BUNDLE, INVENTORY_VIEW),
					String.valueOf(id));
		}
		// The single row is wrapped in a list so the shared converter can be reused; the result
		// always holds exactly one view.
		List<InventoryView> viewList = convertDataObjectToDto(Arrays.asList(inventoryViewDao.getInventoryViewWithId(id)));
		return new InventoryResources<InventoryView>(viewList, viewList.size());
	}

	/**
	 * Fetch inventory view for objectType
	 */
	public InventoryResources<InventoryView> getInventoryViewForObjectType(ElementType objectType) throws Exception {
		logger.debug("Fetching views with objectType : {}", objectType);
		List<InventoryViewData> inventoryViewDataList = inventoryViewDao
				.getInventoryViewWithObjectType(objectType.getObjectName());
		// A null list from the DAO is treated as a failure, while an empty list is returned as a
		// valid, empty result.
		if (inventoryViewDataList == null) {
			throw new Exception(MsgKey.ERROR_PERFORMING_OPERATION.localize());
		}
		List<InventoryView> inventoryViewList = inventoryViewDataList.stream()
				.map(r -> new InventoryView(r, optionManager)).collect(Collectors.toList());
		// Only cluster and SnapMirror view lists are filtered; every other object type is returned
		// unchanged.
		if (objectType == ElementType.CLUSTER || objectType == ElementType.SNAP_MIRROR) {
			// A missing option value defaults to true, which leaves the list unfiltered.
			boolean mccIpEnabled = Optional.ofNullable((Boolean) optionManager
					.getOptionValue(optionManager.getOption(OptionName.MCC_IP_SUPPORT_ENABLED.getName()))).orElse(true);
			if (!mccIpEnabled) {
				// The loop walks a copy of the list, so every view in the protection or
				// MetroCluster relationship category is dropped from the result.
				for (InventoryView inventoryView : new ArrayList<>(inventoryViewList)) {
					if (inventoryView.getCategory().equals(InventoryViewCategory.PROTECTION.getValue())
							|| inventoryView.getCategory().equals(InventoryViewCategory.METROCLUSTER_RELATIONSHIP
									.getValue())) {
						inventoryViewList.remove(inventoryView);
					}
				}
			}
		}
		return new InventoryResources<InventoryView>(inventoryViewList, inventoryViewList.size());
	}


	/**
	 * Validate and create a new inventory view and return the newly created view
	 */
	public InventoryView createInventoryView(InventoryView inventoryView)
			throws ResourceConflictException, Exception {
		logger.debug("Creating inventorys with name : {} object : {} category : {} style : {} filters : {} search : {} sort : {} columns : {} ",
				inventoryView.getName(), inventoryView.getObject(), inventoryView.getCategory(), inventoryView.getStyle(),
				inventoryView.getFilters(), inventoryView.getSearch(), inventoryView.getSort(), inventoryView.getColumns());

		// Validation runs before any database access, so malformed input never reaches the
		// duplicate check.
		InventoryViewValidator.validateInventoryViewForAdd(inventoryView);		
		// The conflict check is keyed on the name's id together with the object type.
		if (inventoryViewDao.isInventoryViewWithNameExists(inventoryView.getName().getId(),
				inventoryView.getObject())) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("POST : Failed to create View : inventoryview with name %s already exists", inventoryView.getName().getValue()));
			throw new ResourceConflictException(inventoryView.getName().getValue(),
					MsgKey.ERROR_INVENTORY_VIEW_ALREADY_EXISTS.localize(inventoryView.getName().getValue()));
		}

		// The owner is set from the authenticated principal and overwrites whatever the converted
		// data carried.
		InventoryViewData ivData = inventoryView.toInventoryViewData();
		ivData.setUserName(authContext.getPrincipalName());
		// A null id means the insert did not produce a row.
		Long id = inventoryViewDao.addInventoryView(ivData);
		if (id != null) {
			// The stored row is read back, so the response reflects what was persisted.
			return new InventoryView(inventoryViewDao.getInventoryViewWithId(id), optionManager);
		} else {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("POST: Cannot create inventoryview with name %s due to internal error", inventoryView.getName().getValue()));
			throw new Exception(MsgKey.ERROR_PERFORMING_OPERATION.localize());
		}
	}

	/**
	 * Validate and delete a inventory view.
	 */
	public boolean deleteInventoryView(long id) throws BadRequestCoreException, ObjectNotFoundException, Exception {
		logger.debug("Deleting inventory with id : {}", id);
		// CANNED.equals tolerates a null style, so an unknown id passes this check and is reported
		// as not found below.
		if (InventoryViewStyle.CANNED.equals(inventoryViewDao.getStyleOfInventoryView(id))) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("DELETE: Cannot delete inventoryview with id %s as it is invalid style for inventoryview", id));
			throw new BadRequestCoreException(String.valueOf(id),
					new Exception("Invalid style for inventoryview"));
		}
		if (inventoryViewDao.isInventoryViewWithIdExists(id)) {
			// The file path is read before the row is deleted, because it is looked up through the
			// view's row.
			String excelFile =  getExcelFilePath(String.valueOf(id));
			if (inventoryViewDao.deleteInventoryView(id)) {
				if (excelFile != null && !excelFile.isEmpty()) {
					// The file is removed only after the row deletion succeeds; deleteQuietly
					// ignores a missing or undeletable file.
					FileUtils.deleteQuietly(new java.io.File(excelFile));
				}
				return true;
			} else {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
						String.format("DELETE: Cannot delete inventoryview with id %s due to internal error", id));
				throw new Exception(MsgKey.ERROR_PERFORMING_OPERATION.localize());
			}

		} else {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("DELETE: Inventory view does not exists with the id %s", id));
			throw new ObjectNotFoundException(
					LoadBundle.getBundleValue(COMMON_BUNDLE, INVENTORY_VIEW),
					String.valueOf(id));
		}
	}

	/**
	 * Edit an inventory view.
	 */
	public InventoryView updateInventoryView(long id, InventoryView inventoryView) throws BadRequestCoreException, Exception {
		logger.debug("Updating views with name : {} filters : {} search : {} sort : {} columns : {} ",
				inventoryView.getName(), inventoryView.getFilters(), inventoryView.getSearch(),
				inventoryView.getSort(), inventoryView.getColumns());

		InventoryViewValidator.validateInventoryViewForUpdate(inventoryView);
		
		// The duplicate check uses the objid from the request body, not the path id, along with
		// the name id and object type.
		if (inventoryViewDao.isDuplicateInventoryView(inventoryView.getName().getId(), inventoryView.getObject(),
				inventoryView.getObjid())) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("PUT: Cannot update inventoryview with id %s as inventoryview already exists", id));
			throw new ResourceConflictException(inventoryView.getName().getValue(),
					MsgKey.ERROR_INVENTORY_VIEW_ALREADY_EXISTS.localize(inventoryView.getName().getValue()));
		}
		if (InventoryViewStyle.CANNED.equals(inventoryViewDao.getStyleOfInventoryView(id))) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("PUT: Cannot update inventoryview with id %s as it is invalid style for inventoryview", id));
			throw new BadRequestCoreException(MsgKey.INVALID_INVENTORY_STYLE.localize());
		}
		// validateViewForUpdate either throws or returns true, so the DAO update runs only for an
		// existing, non-canned row; a false result from the update falls through to the generic
		// error.
		if (validateViewForUpdate(id,
				inventoryView) && inventoryViewDao.updateInventoryView(inventoryView.toInventoryViewData(), id)) {
			return new InventoryView(inventoryViewDao.getInventoryViewWithId(id), optionManager);
		} else {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("PUT: Cannot update inventoryview with id %s due to internal error", id));
			throw new Exception(MsgKey.ERROR_PERFORMING_OPERATION.localize());
		}
	}

	/**
	 * Re-reads the row by the path id, reports a missing row using the body's object as the
	 * resource name, and repeats the canned-style check against the stored style.
	 */
	private boolean validateViewForUpdate(long id, InventoryView inventoryView)
			throws ObjectNotFoundException, BadRequestCoreException {
		InventoryViewData data = inventoryViewDao.getInventoryViewWithId(id);
		if (data == null) {
			throw new ObjectNotFoundException(inventoryView.getObject(), String.valueOf(id));
		} else {
			if (data.getStyle().equals(InventoryViewStyle.CANNED)) {
				throw new BadRequestCoreException(MsgKey.INVALID_INVENTORY_STYLE.localize());
			}
		}
		return true;
	}

	/**
	 * Converts each row into a view built with the option manager; an empty input gives an empty
	 * list.
	 */
	private List<InventoryView> convertDataObjectToDto(List<InventoryViewData> inventoryViewDataList) {
		return inventoryViewDataList.stream()
				.map(r -> new InventoryView(r, optionManager)).collect(Collectors.toList());
	}
	
	
	public void updateFileAndUpdateDB(String viewId,InputStream inputStream, String inputFileName) throws EncryptedDocumentException, IOException, BadRequestCoreException {
	    // Math.round(Math.random() * 1000) yields 0 to 1000 inclusive; for example, 417 with view
	    // id 12 gives the name "view_417_12.xlsx".
	    String randomNumber = String.valueOf(Math.round(Math.random() * 1000));
	    final String outputFileName = String.format("view_%s_%s.xlsx", randomNumber, viewId);
		// The recorded path is built from outputFileName, while copyFileToDirectory keeps the
		// source's own name. The temporary file returned here therefore has to carry that name.
		File tempFile = InventoryViewValidator.validateUploadFile(inputFileName, inputStream, outputFileName);
		saveFile(viewId, tempFile, outputFileName);
	}
	
	private void saveFile(String viewId,File tempFile, String outputFileName) throws IOException {
			  File fileDirectory = new File(DfmEnvironmentDefaults.getExcelDirPath());
		      File excelFile = new File(fileDirectory,outputFileName);
		      try {
		          FileUtils.copyFileToDirectory(tempFile, fileDirectory);
		          // The old path is captured before the database is updated, so the previous file
		          // can still be found and removed afterwards.
		          String filePath = getExcelFilePath(viewId);
		          // Long.parseLong throws NumberFormatException for a non-numeric id; that
		          // exception is not an IOException, so it bypasses the catch, although the
		          // finally block still runs.
		          if (!inventoryViewDao.updateInventoryViewWithFilePath(excelFile.getAbsolutePath(),
		                  Long.parseLong(viewId))) {
		              // The copied file is removed when the path cannot be recorded, so no file is
		              // left without a row pointing to it.
		              excelFile.delete();
		              throw new IOException("Exception while updating the excel filepath ");
		          } else {
		              //Delete the old file from storage
		              if (filePath != null && !filePath.isEmpty()
		                      && !filePath.equals(excelFile.getAbsolutePath())) {
		                  FileUtils.deleteQuietly(new File(filePath));
		              }
		          }
		      } catch (IOException e) {
		          logger.error("Failed to save excel file: {}", tempFile.getName());
		          throw new IOException(e);
		      } finally {
		          // The temporary file is always removed, whether the save succeeds or fails.
		          FileUtils.deleteQuietly(tempFile);
		      }
	  }
	
	/**
	 * Returns whatever path the DAO has recorded for the view; callers treat null or empty as
	 * meaning no file.
	 */
	public String getExcelFilePath(String viewId) {
	    return inventoryViewDao.getExcelFilePathOfInventoryView(viewId);
	  }
}
