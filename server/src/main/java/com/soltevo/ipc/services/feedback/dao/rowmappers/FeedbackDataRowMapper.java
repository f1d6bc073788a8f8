/*
 * Turns each row of the feedback table into a FeedbackData, reading columns by the label constants
 * below and filling the object through its chained setters.
 */
package com.soltevo.ipc.services.feedback.dao.rowmappers;

import com.soltevo.ipc.domain.feedback.FeedbackData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.springframework.jdbc.core.RowMapper;

/**
 * A RowMapper object that knows how to process a ResultSet and transforms each row in a new FeedbackData
 *  
 *
 */
public class FeedbackDataRowMapper implements RowMapper<FeedbackData>{

	public static final String COLUMN_ID = "id";
	public static final String COLUMN_DATE = "insertDate";
	public static final String COLUMN_EMOTE_STATE = "emoteState";
	public static final String COLUMN_FEEDBACK_TYPE = "feedbackType";
	public static final String COLUMN_FEEDBACK = "feedback";
	public static final String COLUMN_URL_LOCATION = "urlLocation";
	public static final String COLUMN_SENT_TO_NETAPP = "sentToAsup";
	    
	
	@Override
	public FeedbackData mapRow(ResultSet rs, int rowNum) throws SQLException {
		// getLong returns 0 for an SQL NULL id, and getBoolean below returns false for a NULL
		// flag, so neither boxed value is ever null.
		Long id = rs.getLong(COLUMN_ID);
		Date insertDate = rs.getDate(COLUMN_DATE);
		// The stored text was written on insert from each enum's toString, and getByName turns it
		// back into an enum value here.
		FeedbackData.EmoteState emoteState = FeedbackData.EmoteState.getByName(rs.getString(COLUMN_EMOTE_STATE));
		FeedbackData.FeedbackType feedbackType = FeedbackData.FeedbackType.getByName(rs.getString(COLUMN_FEEDBACK_TYPE));
		String feedback = rs.getString(COLUMN_FEEDBACK);
		String urlLocation = rs.getString(COLUMN_URL_LOCATION);
		Boolean sentToAsup = rs.getBoolean(COLUMN_SENT_TO_NETAPP);
		return new FeedbackData()
			.setId(id)
			.setInsertDate(insertDate)
			.setEmoteState(emoteState)
			.setFeedbackType(feedbackType)
			.setFeedback(feedback)
			.setUrlLocation(urlLocation)
			.setSentToAsup(sentToAsup);
	}
	
}
