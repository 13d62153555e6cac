package com.zalvania.ejbs;

import com.zalvania.ejbs.intf.IReviewManager;
import com.zalvania.frameworks.dao.dto.Review;
import com.zalvania.frameworks.exception.exceptions.CollaborationException;

import java.util.List;

import org.apache.log4j.Logger;

public class ReviewSessionService implements IReviewManager {
	Logger logger = Logger.getLogger(ReviewSessionService.class);

	@Override
	public void create(Review review) throws CollaborationException {

	}

	@Override
	public Review getById(String protocolId, String reviewId) throws CollaborationException {
		return null;
	}

	@Override
	public String update(String protocolId, String reviewId, Review review) throws CollaborationException {
		return null;
	}

	@Override
	public String delete(String protocolId, String reviewId) throws CollaborationException {
		return null;
	}

	@Override
	public List<Review> getAll(String protocolId) throws CollaborationException {
		return null;
	}

	public String createReview(String protocolId, String userId, Review review) throws CollaborationException {
		return null;
	}

	public Review getReviewById(String protocolId, String reviewId) throws CollaborationException {
		return null;
	}

	public String updateReview(String protocolId, String reviewId, Review review) throws CollaborationException {
		return null;
	}

	public String deleteReview(String protocolId, String reviewId) throws CollaborationException {
		return null;
	}

	public List<Review> getAllReviews(String protocolId) throws CollaborationException {
		logger.info("RatingSessionBean.getAllRatings()");
		return null;
	}

	public String getTotalNumberOfRatings(String protocolId) throws CollaborationException {
		logger.info("RatingSessionBean.getTotalNumberOfRatings()");
		return null;
	}

	public String getAverageRating(String protocolId) throws CollaborationException {
		logger.info("RatingSessionBean.getAverageRating()");
		return null;
	}
}
