package com.soltevo.ipc.ui.server.utils;

import com.soltevo.ipc.common.util.LoadBundle;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.mutable.MutableInt;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the PDF with PDFBox. Page width grows with the table, so no column is ever squeezed,
 * while page height stays fixed at 792.
 */
public class PDFUtils {
	// margins
	private static final float MARGIN_LEFT_ALL_PAGE = 30f;
	private static final float MARGIN_RIGHT_ALL_PAGE = 30f;
	private static final float MARGIN_TOP_ALL_PAGE = 30f;
	private static final float MARGIN_BOTTOM_ALL_PAGE = 30f;
	/**
	 * The first page's table starts lower than on later pages (792-75=717 vs 792-30=762) to leave
	 * room for the two header lines and the CJK note.
	 */
	private static final float MARGIN_TOP_FIRST_PAGE = 75f;
	private static final float BUFFER_FROM_TOP_MARGIN = 10f;
	// default padding
	private static final float DATA_PADDING_UPPER = 2f;
	private static final float DATA_PADDING_LOWER = 4f;
	private static final float COLUMN_PADDING_LOWER = 2f;
	// font size
	private static final float FONT_SIZE_DATA = 11;
	private static final float FONT_SIZE_COLUMN_HEADER = 14;
	private static final float FONT_SIZE_PAGE_HEADER = 14;
	private static final float FONT_SIZE_PAGE_FOOTER = 11;
	private static final float FONT_SIZE_NOTES = 11;

	/**
	 * This is the assumed average glyph width at the data font size. It sets how many characters
	 * fit in a cell before wrapping.
	 */
	private static final float AVG_PIXELS_SIZE_FOR_DATA = 6.7f;
	// calculated heights
	private static final float ROW_HEIGHT_OF_DATA = getDataRowHeight(FONT_SIZE_DATA);
	private static final float ROW_HEIGHT_OF_COLUMN_HEADER = getColumnRowHeight(FONT_SIZE_COLUMN_HEADER);
	/**
	 * Each cell has 5.5 points of margin on each side, so the text area is width-11.
	 */
	private static final float CELL_MARGIN_LEFT = getCellMarginLeft(FONT_SIZE_DATA);
	private static final float CELL_MARGIN_RIGHT = getCellMarginRight(FONT_SIZE_DATA);
	// string to print when CJK characters are found
	private static final String CHARS_TO_PRINT_WHEN_CJK_CHARS_ARE_FOUND = "***";
	// height of page
	private static final float PAGE_HEIGHT = 792f;

	private static final Logger logger = LoggerFactory.getLogger(PDFUtils.class);

	private PDFUtils() {

	}

	/**
	 * This method takes data and columns and widths and print them into PDF document
	 * 
	 * @param data             Contains the data to be printed
	 * @param columnHeader     Contains the columns/header
	 * @param columnWidth      Contains the width of respected columns
	 * @param pageHeaderData   Contains page header data
	 * @param pageFooterData   Contains page footer data
	 * @param outputStream     output stream in which pdf will be written
	 * @throws IOException
	 */
	public static void printPdfBoxReport(String[][] data, String[] columnHeader, float[] columnWidth,
			String[] pageHeaderData, String[] pageFooterData, OutputStream outputStream) throws IOException {
		// Each column takes the wider of its estimated header text width and its requested width,
		// so header text is not clipped.
		float columnWidthAt14Font[] = getWidthForFont14(columnHeader);
		float actualColumnWidth[] = getColumnWidth(columnWidthAt14Font, columnWidth);
		float pageWidth = calculateTableWidth(actualColumnWidth) + MARGIN_LEFT_ALL_PAGE + MARGIN_RIGHT_ALL_PAGE;
		PDRectangle pageSize = new PDRectangle(pageWidth, PAGE_HEIGHT);
		PDDocument doc = new PDDocument();
		try {
			File fontFile = getFontFile();
			PDFont fontType = PDType0Font.load(doc, fontFile);
			populateDataForDocument(doc, pageSize, actualColumnWidth, data, columnHeader, pageHeaderData,
					pageFooterData, fontType);
			doc.save(outputStream);
		} catch (IOException e) {
			logger.error("Failed to create PDF", e);
			throw e;
		} finally {
			// The document is closed even when font loading or saving fails.
			doc.close();
		}
	}

	/**
	 * The font is cached in java.io.tmpdir and copied from the classpath only when that file does
	 * not already exist.
	 */
	public static File getFontFile() throws IOException {
		String fontFileName = "ARIALUNI.TTF";
		String relativePathForFontsFolder = "fonts";
		File fontFile = new File(System.getProperty("java.io.tmpdir"), fontFileName);
		if (!fontFile.exists()) {
			File tempFile = File.createTempFile(fontFileName, ".tmp", fontFile.getParentFile());
			try (InputStream fontInputStream = Thread.currentThread().getContextClassLoader()
					.getResourceAsStream(String.format("%s/%s", relativePathForFontsFolder, fontFileName));) {
				FileUtils.copyInputStreamToFile(fontInputStream, tempFile);
				try {
					Files.move(tempFile.toPath(), fontFile.toPath(), StandardCopyOption.ATOMIC_MOVE);
				} catch (IOException moveException) {
					if (!fontFile.exists()) {
						throw moveException;
					}
				}
			} catch (IOException e) {
				logger.error("Failed to load Font for PDF", e);
				throw e;
			} finally {
				tempFile.delete();
			}

		}
		return fontFile;
	}

	public static void populateDataForDocument(PDDocument doc, PDRectangle pageSize, float[] columnWidth,
			String[][] data, String[] columnHeader, String[] pageHeaderData, String[] pageFooterData, PDFont fontType)
			throws IOException {
		logger.debug(String.format("WxH %s x %s", pageSize.getWidth(), pageSize.getHeight()));
		int noOfCols = columnHeader.length;

		int totalRecords = data.length;
		// With no records, the loop still runs once to emit a single page with the column header
		// and a no-data message.
		boolean emptyGridPage = totalRecords == 0;
		logger.debug(String.format("total records: %s", totalRecords));
		float tableWidth = calculateTableWidth(columnWidth);
		int currentRecord = 0;
		int currentPage = 0;
		MutableInt numberOfCJKWords = new MutableInt(0);
		// loop to create a new page if the table continues to the next page
		while (currentRecord < totalRecords || emptyGridPage) {
			PDPage page = new PDPage(pageSize);
			doc.addPage(page);
			PDPageContentStream contentStream = new PDPageContentStream(doc, page);
			currentPage++;

			// print page header
			printPageHeader(contentStream, pageHeaderData, pageSize, currentPage, fontType, numberOfCJKWords);
			// print page footer
			printPageFooter(contentStream, pageFooterData, currentPage, fontType, numberOfCJKWords);
			// print column header
			printColumnHeader(contentStream, columnHeader, columnWidth, tableWidth, noOfCols, currentPage, fontType,
					numberOfCJKWords);

			// check to see data is empty, and print the no data message if empty.
			if (emptyGridPage) {
				// This is a one-cell row, printed with noOfCols=1 so only the first column is
				// read.
				String[][] emptyPageData = { { LoadBundle.getBundleValue("i18n/common/common", "NO_DATA") } };

				printPageData(contentStream, emptyPageData, columnWidth, tableWidth, 1, emptyPageData.length,
						currentRecord, currentPage, fontType, numberOfCJKWords);

				contentStream.close();
				break;
			} else {
				// print page data
				currentRecord = printPageData(contentStream, data, columnWidth, tableWidth, noOfCols, totalRecords,
						currentRecord, currentPage, fontType, numberOfCJKWords);
			}
			contentStream.close();
		}

		// if CJK characters are present, we must add note to notify the same in the
		// report
		if (numberOfCJKWords.getValue() > 0) {
			logger.debug(String.format("total words having CJK unified ideographs: %s", numberOfCJKWords));
			String noteText = LoadBundle.getBundleValue("i18n/common/common", "CJK_NOTE");
			PDPageContentStream contentStream = new PDPageContentStream(doc, doc.getPage(0),
					PDPageContentStream.AppendMode.APPEND, true);
			printNote(contentStream, noteText, pageSize, fontType, numberOfCJKWords);
			contentStream.close();
		}
	}

	/**
	 * this method prints page data
	 * 
	 * @param contentStream
	 * @param data            data array
	 * @param columnWidth     array of width of columns
	 * @param tableWidth      table width
	 * @param noOfCols        number of columns
	 * @param totalRecords    total records
	 * @param record          index of the first record to print
	 * @param currentPage     current page
	 * @param fontType        Font type
	 * @param numberOfCJKWords counter that will be incremented for each pdf-box
	 *                         error message that contains word "No glyph"
	 * 
	 * @return index of the next record to print
	 * @throws IOException 
	 */

	private static int printPageData(PDPageContentStream contentStream, String[][] data, float[] columnWidth,
			float tableWidth, int noOfCols, int totalRecords, int record, int currentPage, PDFont fontType,
			MutableInt numberOfCJKWords) throws IOException {
		// This must match the header position used in printColumnHeader so data starts directly
		// under the header row.
		float headerPositionY = (currentPage == 1) ? PAGE_HEIGHT - MARGIN_TOP_FIRST_PAGE : PAGE_HEIGHT - MARGIN_TOP_ALL_PAGE;
		// First page example: 717-10-30=677 points, minus the 28-point header row leaves 649
		// points for data.
		float availableTotalHeight = headerPositionY - BUFFER_FROM_TOP_MARGIN - MARGIN_BOTTOM_ALL_PAGE;

		float textLocationX = MARGIN_LEFT_ALL_PAGE + CELL_MARGIN_LEFT;

		float textLocationY = headerPositionY - ROW_HEIGHT_OF_COLUMN_HEADER - ROW_HEIGHT_OF_DATA;

		float lineLocationY = headerPositionY - ROW_HEIGHT_OF_COLUMN_HEADER - ROW_HEIGHT_OF_DATA
				- DATA_PADDING_LOWER;

		contentStream.setFont(fontType, FONT_SIZE_DATA);

		float availableHeightData = availableTotalHeight - ROW_HEIGHT_OF_COLUMN_HEADER;
		int dataRowsPerPage = 0;
		int recordsPerPage = 0;
		int currentRecord = record;
		boolean multilineData = false;

		// Each loop pass is one visual line, not one record. A full single-line record costs 17
		// points (13+4), so about 38 fit on the first page.
		while (availableHeightData > ROW_HEIGHT_OF_DATA + DATA_PADDING_LOWER && currentRecord < totalRecords) {
			multilineData = false;
			dataRowsPerPage++;
			for (int j = 0; j < noOfCols; j++) {
				String text = getString(data[currentRecord][j]);

				// Characters per cell are estimated from width, e.g. (85-11)/6.7 truncates to 11.
				int sizec = (int) ((columnWidth[j] - CELL_MARGIN_LEFT - CELL_MARGIN_RIGHT)
						/ AVG_PIXELS_SIZE_FOR_DATA);
				// This mutates data in place. The printed prefix is cut off and the remainder
				// stays in the cell, so the next pass or the next page prints the continuation. A
				// fitting cell is set to "" so later passes print nothing for it.
				if (text.length() > sizec) {
					String partialtext = text.substring(0, sizec);
					data[currentRecord][j] = text.substring(sizec, text.length());
					printData(contentStream, textLocationX, textLocationY, partialtext, numberOfCJKWords);
					multilineData = true;

				} else {
					data[currentRecord][j] = "";
					printData(contentStream, textLocationX, textLocationY, text, numberOfCJKWords);

				}
				textLocationX = textLocationX + columnWidth[j];
			}
			// A record advances only when no cell wrapped on this pass. The separator line and
			// lower padding are added only after the record's last line.
			if (!multilineData) {
				currentRecord++;
				recordsPerPage++;
				printHorizontalline(contentStream, MARGIN_LEFT_ALL_PAGE,
						MARGIN_LEFT_ALL_PAGE + tableWidth, lineLocationY);
				lineLocationY = lineLocationY - ROW_HEIGHT_OF_DATA - DATA_PADDING_LOWER;
				textLocationY = textLocationY - ROW_HEIGHT_OF_DATA - DATA_PADDING_LOWER;
				availableHeightData = availableHeightData - ROW_HEIGHT_OF_DATA - DATA_PADDING_LOWER;
			} else {
				lineLocationY = lineLocationY - ROW_HEIGHT_OF_DATA;
				textLocationY = textLocationY - ROW_HEIGHT_OF_DATA;
				availableHeightData = availableHeightData - ROW_HEIGHT_OF_DATA;
			}

			textLocationX = MARGIN_LEFT_ALL_PAGE + CELL_MARGIN_LEFT;

		}
		// If the page ends mid-record, the table is closed with a line below the last printed
		// line, and the record resumes on the next page.
		if (multilineData)
			printHorizontalline(contentStream, MARGIN_LEFT_ALL_PAGE, MARGIN_LEFT_ALL_PAGE + tableWidth,
					lineLocationY + ROW_HEIGHT_OF_DATA);

		// calculate the actual height of the table with above data and draws vertical
		// lines
		float actualTableHeight = (multilineData)
				? ROW_HEIGHT_OF_COLUMN_HEADER + (dataRowsPerPage * ROW_HEIGHT_OF_DATA)
						+ (recordsPerPage + 1) * DATA_PADDING_LOWER
				: ROW_HEIGHT_OF_COLUMN_HEADER + (dataRowsPerPage * ROW_HEIGHT_OF_DATA)
						+ recordsPerPage * DATA_PADDING_LOWER;
		float lineLocationX = MARGIN_LEFT_ALL_PAGE;
		printVerticalline(contentStream, headerPositionY - ROW_HEIGHT_OF_COLUMN_HEADER,
				headerPositionY - actualTableHeight, lineLocationX);
		lineLocationX = lineLocationX + tableWidth;
		printVerticalline(contentStream, headerPositionY - ROW_HEIGHT_OF_COLUMN_HEADER,
				headerPositionY - actualTableHeight, lineLocationX);
		return currentRecord;
	}

	/**
	 * This method prints data columns and draw horizontal and vertical lines between
	 * corners
	 * 
	 * @throws IOException 
	 * 
	 */
	private static void printColumnHeader(PDPageContentStream contentStream, String[] columnHeader, float[] columnWidth,
			float tableWidth, int noOfCols, int currentPage, PDFont fontType, MutableInt numberOfCJKWords)
			throws IOException {
		// headerPositionY based on whether page is first page or sub sequent page
		float headerPositionY = (currentPage == 1) ? PAGE_HEIGHT - MARGIN_TOP_FIRST_PAGE : PAGE_HEIGHT - MARGIN_TOP_ALL_PAGE;

		float textLocationX = MARGIN_LEFT_ALL_PAGE + CELL_MARGIN_LEFT;

		// The baseline sits 1.5 font sizes below the top and is raised by 2 points of padding:
		// 717-21+2=698 on page 1.
		float textLocationY = headerPositionY - 1.5f * FONT_SIZE_COLUMN_HEADER + COLUMN_PADDING_LOWER;
		float lineLocationY = headerPositionY;

		float lineLocationX = MARGIN_LEFT_ALL_PAGE;

		// Fills the header row with light grey before drawing the text. printData resets the fill
		// colour to black for the text.
		contentStream.setNonStrokingColor(0.843137255f, 0.843137255f, 0.843137255f);
		contentStream.addRect(MARGIN_LEFT_ALL_PAGE, headerPositionY - ROW_HEIGHT_OF_COLUMN_HEADER, tableWidth,
				ROW_HEIGHT_OF_COLUMN_HEADER);
		contentStream.fill();

		contentStream.setFont(fontType, FONT_SIZE_COLUMN_HEADER);
		printHorizontalline(contentStream, MARGIN_LEFT_ALL_PAGE, MARGIN_LEFT_ALL_PAGE + tableWidth, lineLocationY);

		for (int j = 0; j < noOfCols; j++) {
			String text = getString(columnHeader[j]);
			printData(contentStream, textLocationX, textLocationY, text, numberOfCJKWords);
			textLocationX = textLocationX + columnWidth[j];
		}

		lineLocationY = lineLocationY - ROW_HEIGHT_OF_COLUMN_HEADER;
		printHorizontalline(contentStream, MARGIN_LEFT_ALL_PAGE, MARGIN_LEFT_ALL_PAGE + tableWidth, lineLocationY);
		// Draws noOfCols+1 vertical separators, one at each column's left edge plus the right
		// table edge.
		for (int i = 0; i < noOfCols; i++) {
			printVerticalline(contentStream, headerPositionY, headerPositionY - ROW_HEIGHT_OF_COLUMN_HEADER,
					lineLocationX);
			lineLocationX = lineLocationX + columnWidth[i];

		}
		printVerticalline(contentStream, headerPositionY, headerPositionY - ROW_HEIGHT_OF_COLUMN_HEADER, lineLocationX);
	}

	/**
	 * This method prints header of PDF file (applicable only for first page)
	 * 
	 * @throws IOException 
	 */
	private static void printPageHeader(PDPageContentStream contentStream, String[] pageHeaderData,
			PDRectangle pageSize, int currentPage, PDFont fontType, MutableInt numberOfCJKWords) throws IOException {
		// Only page 1 has the report header, and pageHeaderData must have at least two entries.
		if (currentPage == 1) {
			float pagePosX = MARGIN_LEFT_ALL_PAGE;
			float pagePosY = pageSize.getHeight() - MARGIN_TOP_ALL_PAGE;
			contentStream.setFont(fontType, FONT_SIZE_PAGE_HEADER);

			// print first data row
			printData(contentStream, pagePosX, pagePosY, pageHeaderData[0], numberOfCJKWords);

			// print second data row
			pagePosY = pagePosY - (FONT_SIZE_PAGE_HEADER * 1.4f);
			printData(contentStream, pagePosX, pagePosY, pageHeaderData[1], numberOfCJKWords);
		}
	}

	/**
	 * This method prints footer of PDF file (applicable for all pages)
	 * 
	 * @throws IOException 
	 */
	private static void printPageFooter(PDPageContentStream contentStream, String[] pageFooterData, int currentPage,
			PDFont fontType, MutableInt numberOfCJKWords) throws IOException {
		String pageNumber = Integer.toString(currentPage);
		String reportName = pageFooterData[0];
		float footerPosX = MARGIN_LEFT_ALL_PAGE;
		// The footer baseline sits at 15, halfway into the bottom margin. The report name starts
		// 22 points after the page number.
		float footerPosY = MARGIN_BOTTOM_ALL_PAGE / 2;

		// print page number
		contentStream.setFont(fontType, FONT_SIZE_PAGE_FOOTER);
		printData(contentStream, footerPosX, footerPosY, pageNumber, numberOfCJKWords);

		// print report info
		footerPosX = footerPosX + 2 * FONT_SIZE_PAGE_FOOTER;
		printData(contentStream, footerPosX, footerPosY, reportName, numberOfCJKWords);
	}

	/**
	 * This method returns string
	 */
	private static String getString(Object objectValue) {
		// A null cell prints as "null".
		return String.valueOf(objectValue);
	}

	/**
	 * return larger value out of columnWidthAt14Font and defaultColumnWidth
	 */
	private static float[] getColumnWidth(float columnWidthAt14Font[], float defaultColumnWidth[]) {
		float[] colwidth = new float[columnWidthAt14Font.length];
		for (int i = 0; i < columnWidthAt14Font.length; i++) {
			// Both arrays must be the same length; defaultColumnWidth is indexed by the header
			// count.
			colwidth[i] = (columnWidthAt14Font[i] > defaultColumnWidth[i]) ? columnWidthAt14Font[i]
					: defaultColumnWidth[i];
		}
		return colwidth;
	}

	/**
	 * returns Row Height
	 */
	private static float getDataRowHeight(float fontSize) {
		return fontSize + DATA_PADDING_UPPER;
	}

	/**
	 * returns Column Height
	 */
	private static float getColumnRowHeight(float fontSize) {
		return 2 * fontSize;
	}

	/**
	 * returns cell marging left
	 */
	private static float getCellMarginLeft(float fontSize) {
		return fontSize / 2;
	}

	/**
	 * returns cell marging right
	 */
	private static float getCellMarginRight(float fontSize) {
		return fontSize / 2;
	}

	/**
	 * returns table width
	 */
	private static float calculateTableWidth(float[] colWidth) {
		float totalWidth = 0;
		for (float f : colWidth)
			totalWidth += f;
		return totalWidth;
	}

	/**
	 * estimates the width of each text at font size 14
	 */
	private static float[] getWidthForFont14(String[] headers) {
		float[] colwidth = new float[headers.length];
		for (int i = 0; i < headers.length; i++) {
			String colHeader = headers[i];
			float width = 0.0f;
			for (char ch : colHeader.toCharArray()) {
				if (Character.isUpperCase(ch) || Character.isWhitespace(ch)) {
					width += 10.1f;
				} else if (Character.isLowerCase(ch) || Character.isDigit(ch)) {
					width += 7;
				} else {
					width += 20;
				}
			}
			width += 7;
			colwidth[i] = width;
		}
		return colwidth;
	}

	/**
	 * This methods prints horizontal line
	 */
	public static void printHorizontalline(PDPageContentStream cstream, float startX, float endX, float ylocation)
			throws IOException {
		cstream.moveTo(startX, ylocation);
		cstream.lineTo(endX, ylocation);
		cstream.stroke();
	}

	/**
	 * This method prints vertical line
	 */
	public static void printVerticalline(PDPageContentStream cstream, float startY, float endY, float xlocation)
			throws IOException {
		cstream.moveTo(xlocation, startY);
		cstream.lineTo(xlocation, endY);
		cstream.stroke();
	}

	/**
	 * This method prints text at the given location
	 * 
	 * @param cstream          Content Stream of the PDF
	 * @param startx           text start location x
	 * @param starty           text start location y
	 * @param data             text to print
	 * @param numberOfCJKWords counter incremented when the text has characters without a glyph
	 */
	public static void printData(PDPageContentStream cstream, float startx, float starty, String data,
			MutableInt numberOfCJKWords) throws IOException {
		cstream.setNonStrokingColor(Color.BLACK);
		cstream.beginText();
		cstream.newLineAtOffset(startx, starty);
		try {
			cstream.showText(data);
		} catch (IllegalArgumentException argException) {
			// PDFBox rejects text whose characters have no glyph in the loaded font. Such text is
			// replaced by "***" and counted so a note can be added. Any other argument error is
			// rethrown.
			if (argException.getMessage().contains("No glyph")) {
				numberOfCJKWords.increment();
				cstream.showText(CHARS_TO_PRINT_WHEN_CJK_CHARS_ARE_FOUND);
			} else {
				throw argException;
			}
		}
		finally {
		// endText always runs so the content stream's text block stays balanced even when the
		// error is rethrown.
		cstream.endText();
		}
	}

	/**
	 * This method prints text right aligned within the column and returns its estimated width
	 */
	public static float rightAlignment(PDPageContentStream cstream, float startx, float starty, String data,
			float columnWidth) throws IOException {
		float[] dataPixels = getWidthForFont14(new String[] { data });
		cstream.setNonStrokingColor(Color.BLACK);
		cstream.beginText();
		// Positions the text so its estimated end lands on the column's right edge. This is based
		// on the 14-point estimate, whatever font size is set.
		cstream.newLineAtOffset(startx + (columnWidth) - dataPixels[0], starty);
		cstream.showText(data);
		cstream.endText();
		return dataPixels[0];
	}

	private static void printNote(PDPageContentStream contentStream, String noteText, PDRectangle pageSize,
			PDFont fontType, MutableInt numberOfCJKWords) throws IOException {
		float pagePosX = MARGIN_LEFT_ALL_PAGE;
		// The note goes one line below the second header line on page 1, in the space reserved by
		// the larger first-page top margin.
		float pagePosY = pageSize.getHeight() - MARGIN_TOP_ALL_PAGE - (FONT_SIZE_PAGE_HEADER * 1.4f)
				- FONT_SIZE_NOTES * 1.4f;
		contentStream.setFont(fontType, FONT_SIZE_NOTES);
		printData(contentStream, pagePosX, pagePosY, noteText, numberOfCJKWords);
	}
}
