/*
 * Takes the review service through create, read, update, aggregate and delete on one protocol, and
 * checks that a non-numeric protocol id throws a BusinessException. Each test instance draws a
 * random non-negative protocol id, so reviews from other runs stay out of the counts and the
 * average. The test switches between the service's paired method names, so each pair must answer
 * alike.
 */
package com.zalvania.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalvania.frameworks.dao.dto.Review;
import com.zalvania.frameworks.exception.exceptions.BusinessException;

import java.util.Random;

import org.junit.Test;

/** Against the PostgreSQL that start-services.sh starts. */
public class ReviewSessionServiceTest {
	private final ReviewSessionService service = new ReviewSessionService();
	private final String protocolId = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));

	/**
	 * The user id comes from the rating, so rating 4 gives "user-4" and null gives "user-null". It
	 * answers the new review's id.
	 */
	private String create(Integer rating, String comment) throws Exception {
		Review review = new Review();
		review.setRating(rating);
		review.setComment(comment);
		return service.createReview(protocolId, "user-" + rating, review);
	}

	@Test
	public void reviewsOfAProtocolGoRoundTheStore() throws Exception {
		String four = create(4, "clear steps");
		String five = create(5, "works");
		String comment = create(null, "which buffer?");

		Review read = service.getReviewById(protocolId, four);
		assertEquals(Integer.valueOf(4), read.getRating());
		assertEquals("clear steps", read.getComment());
		assertEquals("user-4", read.getUserId());
		assertEquals(protocolId, read.getProtocolId());
		assertNull(service.getById(protocolId, comment).getRating());

		// The update writes read's content, rating 4 included, over review five, so five reads 4
		// until it is set back to 5 below.
		read.setComment("clear steps, fixed");
		assertEquals(five, service.updateReview(protocolId, five, read));
		read = service.getById(protocolId, five);
		assertEquals(Integer.valueOf(4), read.getRating());
		assertEquals("clear steps, fixed", read.getComment());
		read.setRating(5);
		assertEquals(five, service.update(protocolId, five, read));

		// There are three reviews but only two ratings, because the null rating is left out. The
		// average is (4+5)/2 = 4.5, shown with two decimals as "4.50".
		assertEquals(3, service.getAllReviews(protocolId).size());
		assertEquals("2", service.getTotalNumberOfRatings(protocolId));
		assertEquals("4.50", service.getAverageRating(protocolId));

		// Once the review is deleted, reading, deleting or updating its id answers null instead of
		// throwing.
		assertEquals(comment, service.deleteReview(protocolId, comment));
		assertNull(service.getReviewById(protocolId, comment));
		assertNull(service.delete(protocolId, comment));
		assertNull(service.update(protocolId, comment, read));
	}

	@Test(expected = BusinessException.class)
	public void protocolIdMustBeANumber() throws Exception {
		service.getAll("protocol-seven");
	}
}
