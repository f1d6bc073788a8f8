/*
 * Validates inventory view definitions and uploaded Excel files, and reports problems as
 * BadRequestCoreException with a field label and a message from the common error bundle. Adding a
 * view runs the shared name and column checks and then checks object type and style; updating runs
 * only the shared checks. An upload is first checked by file name. It is then parsed with Apache
 * POI and copied into a temporary file, which is reopened and rewritten before the file is
 * returned.
 */
package com.soltevo.ipc.ui.server.rest.inventoryview.validation.utils;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.reportview.data.InventoryView;
import com.soltevo.ipc.ui.server.rest.resource.ResourceUtils;
import com.soltevo.ipc.ui.server.utils.ExcelExportUtil;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryViewValidator {
    private static final String COMMON_BUNDLE = "i18n/common/error";
    /**
     * This display form of SPECIAL_CHARACTERS is inserted into the invalid-characters message so
     * the user sees which characters are refused.
     */
    private static final String INVALID_CHARACTERS_LIST = "'!',  '#',  '$',  '%',  '&',  ''',  '(',  ')',  '*',  '+',  ',',  '/',  '\\',  ':',  ';',  '<',  '=',  '>',  '?',  '@',  '[',  ']',  '^',  '`',  '{',  '|',  '}',  '~'";
    /**
     * None of these characters may appear anywhere in a view name; the escaped backslash is a
     * single character.
     */
    private static final String SPECIAL_CHARACTERS = "!#$%&'()*+,/\\:;<=>?@[]^`{|}~";
    /**
     * A file name of exactly 150 characters is still accepted; only a longer one is rejected.
     */
    private static final long MAX_FILE_NAME_LENGTH = 150L;
    private static final Logger logger = LoggerFactory.getLogger(InventoryViewValidator.class);

    private InventoryViewValidator() {
    }

    /**
     * genericValidate either returns true or throws, so the object-type and style checks run only
     * for a view whose name and columns are valid. The element type, resolved from the view's
     * object, must be known and support inventory views. The style must differ from the CANNED
     * value.
     */
    public static boolean validateInventoryViewForAdd(InventoryView viewObj) throws BadRequestCoreException {

        String invalidField = null;
        String errorMsg = null;

        if (InventoryViewValidator.genericValidate(viewObj)) {

            ElementType elemType = ResourceUtils.getElementType(viewObj.getObject());
            if (ElementType.UNKNOWN != elemType && elemType.isInventoryViewSupported()) {

                if (!viewObj.getStyle().equals(InventoryViewStyle.CANNED.getValue())) {
                    return true;
                } else {
                    invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE, "STYLE");
                    errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_PARAMETER"),
                            invalidField);
                }
            } else {
                invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE, "OBJECT_TYPE");
                errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_PARAMETER"),
                        invalidField);
            }
        }
        throw new BadRequestCoreException(invalidField, new Exception(errorMsg));
    }

    /**
     * An update runs only the shared name and column checks; object type and style are not checked
     * again.
     */
    public static boolean validateInventoryViewForUpdate(InventoryView viewObj) throws BadRequestCoreException {
        return InventoryViewValidator.genericValidate(viewObj);
    }

    /**
     * The name is checked before the columns, so a view with an empty name and no columns reports
     * the name. A view passes when its name id is non-empty, contains no special characters and it
     * has at least one column.
     */
    private static boolean genericValidate(InventoryView viewObj) throws BadRequestCoreException {
        String invalidField = null;
        String errorMsg = null;

        if (StringUtils.isEmpty(viewObj.getName().getId())) {

            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE, "NAME");
            errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "CANNOT_BE_EMPTY"), invalidField);

        } else if (!isViewNameSupported(viewObj.getName().getId())) {

            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE, "NAME");
            // The message takes two arguments: the localized field label and the displayable
            // character list.
            errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_CHARACTETRS"),
                    invalidField, INVALID_CHARACTERS_LIST);

        } else if (viewObj.getColumns().size() > 0) {

            return true;
        } else {

            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE, "COLUMN");
            errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "CANNOT_BE_EMPTY"), invalidField);
        }
        throw new BadRequestCoreException(invalidField, new Exception(errorMsg));
    }

    private static boolean isViewNameSupported(String viewName) {

        // Splitting on an empty pattern gives one single-character string per character, so each
        // forbidden character is tested on its own.
        String[] specialCharactersArray = SPECIAL_CHARACTERS.split("");
        int invalidCharactercount = 0;

        for (int i = 0; i < specialCharactersArray.length; i++) {

            if (viewName.contains(specialCharactersArray[i])) {
                invalidCharactercount++;
            }
        }
        // A single hit rejects the name; for example, "Disk Usage" passes, and "a/b" fails on '/'.
        return (invalidCharactercount == 0);
    }

    /**
     * The name is validated before any file is created. The caller's input stream is read but not
     * closed here.
     */
    public static File validateUploadFile(String inputFileName, InputStream inputStream, String tempFileName)
            throws EncryptedDocumentException, IOException, BadRequestCoreException {

        validateFileNameAndFileExtension(inputFileName);

        File tempFile = null;

        try {
            tempFile = ExcelExportUtil.createTempFile(tempFileName);
        } catch (IOException e) {
            logger.error("Failed to create excel temp file: {}", tempFileName);
            throw new IOException(e);
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(tempFile);
            // WorkbookFactory rejects input it cannot read as a workbook; this first pass copies
            // the parsed upload into the temp file.
            Workbook workbook = WorkbookFactory.create(inputStream);
            workbook.write(outputStream);
            // If an exception skips this line, the finally block closes the stream quietly
            // instead.
            outputStream.close();
            workbook.close();
        } catch (FileNotFoundException e) {
            logger.error("Failed to find excel file: {}", tempFile.getName());
            throw new IOException(e);
        } catch (EncryptedDocumentException e) {
            logger.error("Unable to extract text from an encrypted excel file: {}", tempFile.getName());
            // Encrypted workbooks are rethrown as EncryptedDocumentException, so callers can tell
            // them apart from plain I/O errors.
            throw new EncryptedDocumentException(e);
        } catch (IOException e) {
            logger.error("Exception while processing excel file: {}", tempFile.getName());
            throw new IOException(e);
        } finally {
            if (outputStream != null) {
                IOUtils.closeQuietly(outputStream);
            }
        }

        // Reopen and rewrite the file with forced formula recalculation so cached values get populated.

        FileInputStream tempInputStream = null;
        try {
            tempInputStream = new FileInputStream(tempFile);
            Workbook workbook = WorkbookFactory.create(tempInputStream);
            tempInputStream.close();
            workbook.setForceFormulaRecalculation(true);
            // outputStream is reused from the first pass, which has already closed it; this new
            // stream is the one the finally block below closes.
            outputStream = new FileOutputStream(tempFile);
            workbook.write(outputStream);
            outputStream.close();
            workbook.close();
        } catch (FileNotFoundException e) {
            logger.error("Failed to find excel file: {}", tempFile.getName());
            throw new IOException(e);
        } catch (EncryptedDocumentException e) {
            logger.error("Unable to extract text from an encrypted excel file: {}", tempFile.getName());
            throw new EncryptedDocumentException(e);
        } catch (IOException e) {
            logger.error("Exception while processing excel file: {}", tempFile.getName());
            throw new IOException(e);
        } finally {
            if (tempInputStream != null) {
                IOUtils.closeQuietly(tempInputStream);
            }
            if (outputStream != null) {
                IOUtils.closeQuietly(outputStream);
            }
        }
        return tempFile;
    }

    /**
     * Each check throws with its own field label: a length over 150, an extension other than
     * lowercase xlsx, and a base name that itself contains a dot. For example, report.xlsx passes,
     * report.XLSX and report.xls fail the format check, and report.v2.xlsx fails because its base
     * name report.v2 still has an extension.
     */
    public static void validateFileNameAndFileExtension(String fileName) throws BadRequestCoreException {
        String invalidField = null;
        String errorMessage = null;

        if (fileName.length() > MAX_FILE_NAME_LENGTH) {
            invalidField = "fileName";
            errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE, "EXCEL_UPLOAD_FILE_NAME_TOO_LONG");
            logger.error(errorMessage);
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        } else if (!FilenameUtils.getExtension(fileName).equals("xlsx")) {
            invalidField = "format";
            errorMessage = MessageFormat.format(
                    LoadBundle.getBundleValue(COMMON_BUNDLE, "EXCEL_FILE_FORMAT_NOT_SUPPORTED"),
                    ".xlsx");
            logger.error(errorMessage);
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        } else if (FilenameUtils.indexOfExtension(FilenameUtils.getBaseName(fileName)) != -1) {
            invalidField = "filename";
            errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE, "EXCEL_FILE_CONTAINS_EXTRA_DOT");
            logger.error(errorMessage);
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        }
    }
}
