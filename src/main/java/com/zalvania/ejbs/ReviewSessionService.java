/*
 * Handles review operations for a protocol, passing storage to ReviewDAO and converting between
 * the DTO Review, which carries the protocol id as a String, and the stored Review, which carries
 * it as an int. Every entry point parses the protocol id first, so a non-numeric id fails before
 * the DAO is reached. The rating count and average are derived from getAll and skip reviews that
 * have no rating.
 */
package com.zalvania.ejbs;

import com.zalvania.ejbs.intf.IReviewManager;
import com.zalvania.frameworks.dao.dto.Review;
import com.zalvania.frameworks.exception.exceptions.BusinessException;
import com.zalvania.frameworks.exception.exceptions.CollaborationException;
import com.zalvania.postgres.ReviewDAO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ReviewSessionService implements IReviewManager {
	Logger logger = Logger.getLogger(ReviewSessionService.class);

	private ReviewDAO reviewDAO = new ReviewDAO();

	@Override
	public void create(Review review) throws CollaborationException {
		com.zalvania.postgres.Review stored = toPostgres(review, protocolId(review.getProtocolId()));
		reviewDAO.create(stored);
		// Copies back whatever review id the DAO left on the stored object, so callers such as
		// createReview can read it from their own DTO.
		review.setReviewId(stored.getReviewId());
	}

	@Override
	public Review getById(String protocolId, String reviewId) throws CollaborationException {
		// toDto passes a null from the DAO through, so a missing review comes back as null rather
		// than as an exception.
		return toDto(reviewDAO.getById(protocolId(protocolId), reviewId));
	}

	@Override
	public String update(String protocolId, String reviewId, Review review) throws CollaborationException {
		int id = protocolId(protocolId);
		return reviewDAO.update(id, reviewId, toPostgres(review, id));
	}

	@Override
	public String delete(String protocolId, String reviewId) throws CollaborationException {
		return reviewDAO.delete(protocolId(protocolId), reviewId);
	}

	@Override
	public List<Review> getAll(String protocolId) throws CollaborationException {
		List<Review> reviews = new ArrayList<Review>();
		for (com.zalvania.postgres.Review stored : reviewDAO.getAll(protocolId(protocolId))) {
			reviews.add(toDto(stored));
		}
		return reviews;
	}

	/**
	 * The protocol and user ids are set on the caller's object before create, overwriting any
	 * values it held.
	 */
	public String createReview(String protocolId, String userId, Review review) throws CollaborationException {
		review.setProtocolId(protocolId);
		review.setUserId(userId);
		create(review);
		return review.getReviewId();
	}

	public Review getReviewById(String protocolId, String reviewId) throws CollaborationException {
		return getById(protocolId, reviewId);
	}

	public String updateReview(String protocolId, String reviewId, Review review) throws CollaborationException {
		return update(protocolId, reviewId, review);
	}

	public String deleteReview(String protocolId, String reviewId) throws CollaborationException {
		return delete(protocolId, reviewId);
	}

	public List<Review> getAllReviews(String protocolId) throws CollaborationException {
		logger.info("RatingSessionBean.getAllRatings()");
		return getAll(protocolId);
	}

	public String getTotalNumberOfRatings(String protocolId) throws CollaborationException {
		logger.info("RatingSessionBean.getTotalNumberOfRatings()");
		// Counts only reviews that carry a rating, so the result can be lower than the number of
		// reviews.
		return String.valueOf(ratings(protocolId).size());
	}

	public String getAverageRating(String protocolId) throws CollaborationException {
		logger.info("RatingSessionBean.getAverageRating()");
		List<Integer> ratings = ratings(protocolId);
		double sum = 0;
		for (Integer rating : ratings) {
			sum += rating;
		}
		// With ratings 4 and 5 the average is 4.5, formatted as "4.50"; because the integer digits
		// are optional, 0.5 gives ".50". With no ratings this divides 0 by 0, and DecimalFormat
		// prints its NaN symbol.
		return new DecimalFormat("##.00").format(sum / ratings.size());
	}

	/** The ratings of the protocol's reviews that carry one. */
	private List<Integer> ratings(String protocolId) throws CollaborationException {
		List<Integer> ratings = new ArrayList<Integer>();
		// Each call fetches every review of the protocol from the DAO again.
		for (Review review : getAll(protocolId)) {
			if (review.getRating() != null) {
				ratings.add(review.getRating());
			}
		}
		return ratings;
	}

	/** Protocol ids arrive as Strings; the DAO takes int. */
	private static int protocolId(String protocolId) throws BusinessException {
		// A null id also ends up in the catch below, because Integer.parseInt throws
		// NumberFormatException for null.
		try {
			return Integer.parseInt(protocolId);
		} catch (NumberFormatException e) {
			throw new BusinessException("Protocol id " + protocolId + " is not a number");
		}
	}

	private static com.zalvania.postgres.Review toPostgres(Review review, int protocolId) {
		com.zalvania.postgres.Review stored = new com.zalvania.postgres.Review();
		stored.setReviewId(review.getReviewId());
		stored.setProtocolId(protocolId);
		stored.setUserId(review.getUserId());
		stored.setRating(review.getRating());
		stored.setComment(review.getComment());
		return stored;
	}

	private static Review toDto(com.zalvania.postgres.Review stored) {
		if (stored == null) {
			return null;
		}
		Review review = new Review();
		review.setReviewId(stored.getReviewId());
		review.setProtocolId(String.valueOf(stored.getProtocolId()));
		review.setUserId(stored.getUserId());
		review.setRating(stored.getRating());
		review.setComment(stored.getComment());
		return review;
	}
}
