/*
 * Writes and reads user feedback rows in the opm schema's feedback table, merging the schema set
 * in the constructor into each SQL template with MessageFormat. Inserted rows start with
 * sentToAsup false. getAllFeedback(true) returns only rows whose flag is still false, and
 * updateFeedbackSent sets one row's flag to true by id, so a row passed there drops out of later
 * filtered reads. Database errors are logged and swallowed rather than thrown to the caller.
 */
package com.soltevo.ipc.services.feedback.dao;

import com.soltevo.ipc.domain.feedback.FeedbackData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.feedback.dao.rowmappers.FeedbackDataRowMapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Repository;

/**
 * DAO for the the feedback details for the opm
 *  
 *
 */
@Repository
public class FeedbackDao extends OPMSpringDao {

	private static final Logger LOG = Logger.getLogger(FeedbackDao.class);	
	private static final String SQL_INSERT_FEEDBACK = "INSERT INTO {0}.feedback (emoteState, feedbackType, feedback, urlLocation, sentToAsup) values (?,?,?,?,?)";
	private static final String SQL_GET_FEEDBACK = "SELECT * FROM {0}.feedback";
	private static final String SQL_GET_FEEDBACK_NOT_SENT = "SELECT * FROM {0}.feedback WHERE sentToAsup = false";
	private static final String SQL_UPDATE_FEEDBACK_SENT = "UPDATE {0}.feedback SET sentToAsup = true WHERE id = ?";

	/**
	 * constructor
	 */
	public FeedbackDao() {
		super();
		// Fills the {0} placeholder in each SQL constant of this class.
		setSchema("opm");
	}
	
	/**
	 * Insert FeedBack data to the DB.
	 * @param feedBack
	 */
	public void insertFeedback(FeedbackData feedBack) {
		Connection conn = null;  
		PreparedStatement ps = null;  
		try {
			String formattedSql = MessageFormat.format(SQL_INSERT_FEEDBACK, schema);			
		    // A raw connection is used here rather than the template, so the statement and
		    // connection are closed by hand below and the insert is committed explicitly.
		    conn = DataSourceUtils.doGetConnection(getJdbcTemplate().getDataSource()); // must close connection
		    ps = conn.prepareStatement(formattedSql); // must close preparedStatement
		    ps.setString(1, feedBack.getEmoteState().toString());
		    ps.setString(2, feedBack.getFeedbackType().toString());
		    ps.setString(3, feedBack.getFeedback());
		    ps.setString(4, feedBack.getUrlLocation());
			ps.setBoolean(5, false);
		    ps.executeUpdate();
		    conn.commit();			  
		} catch (DataAccessException e){//catch runtime exceptions
			LOG.error("Exception while inserting feedback.", e); 
		} catch (SQLException sqle) {
			LOG.error("SQLException while inserting feedback.", sqle);
		} finally {
			// Each close has its own try, so a failure closing the statement is logged and the
			// connection still gets closed.
			try {
				if (ps != null) {
					ps.close();
				}
		      } catch (SQLException e) {
		    	  LOG.error("SQLException while closing prepared statement.", e);
		      }
			try {
				if (conn != null) {
					conn.close();
				}
				} catch (SQLException e) {
					LOG.error("SQLException while closing connection.", e);
				}
		}		
	}

	/**
	 * Get all the feedback from the DB
	 * @param excludeSentToAsup where to exclude the feedback sent to ASUP or not
	 * @return Set&lt;FeedbackData&gt; set of all the feedbacks
	 */
	public Set<FeedbackData> getAllFeedback(boolean excludeSentToAsup) {
		String formattedSql = MessageFormat.format(SQL_GET_FEEDBACK,schema);
		if (excludeSentToAsup) {
			formattedSql = MessageFormat.format(SQL_GET_FEEDBACK_NOT_SENT,schema);			
		}
		// The result is copied into a HashSet, so row order is lost and rows collapse wherever
		// FeedbackData's equality makes them equal.
		ArrayList<FeedbackData> feedbackList = (ArrayList<FeedbackData>) getJdbcTemplate().query(formattedSql, new FeedbackDataRowMapper());
		return new HashSet<FeedbackData>(feedbackList);
	}
	
	/**
	 * Update the feedback as sent to the ASUP
	 * @param feedBack
	 */
	public void updateFeedbackSent(FeedbackData feedBack){
		try {
			String formattedSql = MessageFormat.format(SQL_UPDATE_FEEDBACK_SENT, schema);			
			// On a DataAccessException the row keeps sentToAsup false and is returned again by
			// getAllFeedback(true).
			getJdbcTemplate().update(formattedSql, feedBack.getId());
		  } catch (DataAccessException e){//catch runtime exceptions
			LOG.error("Exception while inserting feedback.", e); 
		}
	}
}
