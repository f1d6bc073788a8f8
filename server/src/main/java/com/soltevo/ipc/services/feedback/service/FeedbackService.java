package com.soltevo.ipc.services.feedback.service;

import com.soltevo.ipc.domain.feedback.FeedbackData;
import com.soltevo.ipc.services.feedback.dao.FeedbackDao;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A service for the feedback operation
 *  
 *
 */
@Service
public class FeedbackService {

	@Autowired
	private FeedbackDao feedbackDao;

	/**
	 * insert the feedback data into DB
	 * 
	 * @param feedBack data to be inserted in DB
	 */
	public void addFeedback(FeedbackData feedBack){
		feedbackDao.insertFeedback(feedBack);
	}
	
	/**
	 * get all the feedback from the DB
	 * 
	 * @param excludeSentInAsup 
	 * @return set of feedback data
	 */
	public Set<FeedbackData> getAllFeedback(boolean excludeSentInAsup){
		// Passing true limits the result to feedback whose sentToAsup flag is still false.
		return feedbackDao.getAllFeedback(excludeSentInAsup);
	}

	/**
	 * update feedback data as sent in asup or not
	 * 
	 * @param feedBack data to be updated in DB
	 */
	public void updateFeedbackSent(FeedbackData feedBack){
		feedbackDao.updateFeedbackSent(feedBack);
	}
}
