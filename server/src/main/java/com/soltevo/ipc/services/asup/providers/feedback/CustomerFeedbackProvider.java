package com.soltevo.ipc.services.asup.providers.feedback;

import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.ipc.domain.feedback.FeedbackData;
import com.soltevo.ipc.services.feedback.service.FeedbackService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Set;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class generates and collects customer feedback information and
 * payload
 * for AutoSupport provider(ASUP) framework
 */
@Service
public class CustomerFeedbackProvider implements AutoSupportProvider {
	private static final Logger LOG = LoggerFactory.getLogger(CustomerFeedbackProvider.class);

	private static final String FILE_NAME = "Customer_Feedback.json";

	@Autowired
	private FeedbackService feedbackService;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soltevo.dfm.autosupport.AutoSupportProvider#
	 * attachToAutosupport(com.soltevo.dfm.autosupport.AutoSupportBuilder)
	 */
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {

		// Only feedback not yet sent is read (the flag is passed as true); the same set is marked
		// as sent at the end of this method.
		Set<FeedbackData> fbd = feedbackService.getAllFeedback(true);
		if (fbd.isEmpty()) {
			LOG.info("No new customer feedback to send in ASUP");
			return;
		}

		// The file must be written before it is included, since the include step points the
		// message at a file in its directory.
		final String payload = generatePayload(fbd);
		saveAsupFile(message, payload);
		if (!new File(message.getDirectory(), FILE_NAME).isFile()) {
			return;
		}
		includeInAsup(message);

		// mark the processed feedback as sent
		for (FeedbackData fb : fbd) {
			// Items are only marked as sent when the file was written, because the save step
			// removes the file when writing it fails.
			feedbackService.updateFeedbackSent(fb);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.soltevo.dfm.autosupport.AutoSupportProvider#includeInAutoSupport(com.soltevo
	 * .dfm.autosupport.AutoSupportType)
	 */
	@Override
	public boolean includeInAutoSupport(AutoSupportType autoSupportType) {
		// Attached to every AutoSupport type except AIQ_DATASOURCE.
		if (autoSupportType != AutoSupportType.AIQ_DATASOURCE) {
			return true;
		}
		return false;
	}

	/**
	 * Include data in payload of asup
	 *
	 * @param message
	 *            Auto support message
	 */
	private void includeInAsup(AutoSupportBuilder message) {
		File asupDir = message.getDirectory();
		File analyticsFile = new File(asupDir, FILE_NAME);
		// Reopens the same file name that the save step wrote, so both steps must keep using
		// FILE_NAME.
		message.include(analyticsFile, Subsystem.APP, ContentType.BASIC);
	}

	/**
	 * Generate the JSON payload string from the feedback data
	 *
	 * @param fbd
	 */
	private String generatePayload(Set<FeedbackData> fbd) {
		JSONArray feedBack = new JSONArray();
		for (FeedbackData fb : fbd) {
			JSONObject data = new JSONObject();
			// Date, emote state and feedback type are converted with toString, so none of them may
			// be null; feedback text and URL are stored as they are.
			data.put("date", fb.getInsertDate().toString());
			data.put("emoteState", fb.getEmoteState().toString());
			data.put("feedbackType", fb.getFeedbackType().toString());
			data.put("feedback", fb.getFeedback());
			data.put("urlLocation", fb.getUrlLocation());

			feedBack.add(data);
		}

		// One JSON array holds one object per feedback item, in the set's iteration order.
		return feedBack.toJSONString();
	}

	/**
	 * Save JSON file to the ASUP folder
	 *
	 * @param message
	 * @param payload
	 *            JSON string
	 */
	private void saveAsupFile(AutoSupportBuilder message, String payload) {
		File asupDir = message.getDirectory();
		File customerFeedbackFile = new File(asupDir, FILE_NAME);

		try (Writer writer = new BufferedWriter(
				new OutputStreamWriter(new FileOutputStream(customerFeedbackFile), "utf-8"));) {
			// A trailing newline follows the single line of JSON.
			writer.write(payload + "\n");
			writer.flush();
		} catch (IOException e) {
			// The exception is both the placeholder argument and the last argument, so the message
			// and the stack trace are both logged.
			LOG.error("Failed to save customer feedback file: {}", e, e);
			customerFeedbackFile.delete();
		}
	}

}
