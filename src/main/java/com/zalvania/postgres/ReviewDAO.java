/*
 * Stores reviews in a review table over JDBC, each row keyed by protocol id and review id. Each
 * public method builds SQL with ? placeholders and passes values to execute or query, which open a
 * new DriverManager connection, bind the values in order through prepare, and close everything
 * through try-with-resources. Any SQLException is turned into a SystemException that carries the
 * driver message and keeps the original exception as its cause.
 */
package com.zalvania.postgres;

import static com.zalvania.config.NTMEJBConstants.JDBC_PASSWORD;
import static com.zalvania.config.NTMEJBConstants.JDBC_URL;
import static com.zalvania.config.NTMEJBConstants.JDBC_USER;

import com.zalvania.frameworks.exception.exceptions.CollaborationException;
import com.zalvania.frameworks.exception.exceptions.SystemException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Review here resolves to com.zalvania.postgres.Review, not the dto Review used by IReviewManager, and
 * protocol ids are int.
 */
public class ReviewDAO
{

	private static final String COLUMNS = "SELECT review_id, protocol_id, user_id, rating, comment FROM review";

	public void create(Review review) throws CollaborationException
	{
		// A caller-supplied id is kept; only a null id gets a random UUID, and it is written back
		// into the review so the caller can read it after the insert.
		if (review.getReviewId() == null)
		{
			review.setReviewId(UUID.randomUUID().toString());
		}
		execute("INSERT INTO review (review_id, protocol_id, user_id, rating, comment) VALUES (?, ?, ?, ?, ?)",
				review.getReviewId(), review.getProtocolId(), review.getUserId(), review.getRating(), review.getComment());
	}

	public Review getById(int protocolId, String reviewId) throws CollaborationException
	{
		// If several rows match, the first one the database returns is used; no match gives null
		// rather than an exception.
		List<Review> reviews = query(COLUMNS + " WHERE protocol_id = ? AND review_id = ?", protocolId, reviewId);
		return reviews.isEmpty() ? null : reviews.get(0);
	}

	public String update(int protocolId, String reviewId, Review review) throws CollaborationException
	{
		// Only rating and comment change; the ids and the user id stay as stored. The review id
		// comes back when at least one row changed, else null, so an unknown review id gives 0
		// rows and null.
		return execute("UPDATE review SET rating = ?, comment = ? WHERE protocol_id = ? AND review_id = ?",
				review.getRating(), review.getComment(), protocolId, reviewId) > 0 ? reviewId : null;
	}

	public String delete(int protocolId, String reviewId) throws CollaborationException
	{
		// Deleting the same review twice returns its id the first time and null the second,
		// because no row matches then.
		return execute("DELETE FROM review WHERE protocol_id = ? AND review_id = ?", protocolId, reviewId) > 0
				? reviewId : null;
	}

	
	public List<Review> getAll(int protocolId) throws CollaborationException
	{
		// A protocol with no reviews gives an empty list, not null.
		return query(COLUMNS + " WHERE protocol_id = ?", protocolId);
	}

	/**
	 * Runs the statement with the values as its parameters and answers the number of rows it changed.
	 */
	private int execute(String sql, Object... values) throws CollaborationException
	{
		// Each call opens and closes its own connection, so calls share no transaction and a
		// failure in one does not undo another.
		try (Connection con = DriverManager.getConnection(JDBC_URL, JDBC_USER, JDBC_PASSWORD);
				PreparedStatement st = prepare(con, sql, values))
		{
			return st.executeUpdate();
		}
		catch (SQLException e)
		{
			throw systemException(e);
		}
	}

	private List<Review> query(String sql, Object... values) throws CollaborationException
	{
		try (Connection con = DriverManager.getConnection(JDBC_URL, JDBC_USER, JDBC_PASSWORD);
				PreparedStatement st = prepare(con, sql, values);
				ResultSet rs = st.executeQuery())
		{
			List<Review> reviews = new ArrayList<Review>();
			while (rs.next())
			{
				Review review = new Review();
				review.setReviewId(rs.getString("review_id"));
				review.setProtocolId(rs.getInt("protocol_id"));
				review.setUserId(rs.getString("user_id"));
				// Reading the rating as an Integer object keeps a SQL NULL as null, where getInt
				// would give 0.
				review.setRating(rs.getObject("rating", Integer.class));
				review.setComment(rs.getString("comment"));
				reviews.add(review);
			}
			return reviews;
		}
		catch (SQLException e)
		{
			throw systemException(e);
		}
	}

	private static PreparedStatement prepare(Connection con, String sql, Object... values) throws SQLException
	{
		PreparedStatement st = con.prepareStatement(sql);
		for (int i = 0; i < values.length; i++)
		{
			// JDBC parameters count from 1, so values[0] fills the first ?; values must be passed
			// in the same order as the placeholders.
			st.setObject(i + 1, values[i]);
		}
		return st;
	}

	private static SystemException systemException(SQLException e)
	{
		// The SQLException is attached as the cause so its stack trace and SQL state stay
		// available to whoever catches this.
		SystemException exception = new SystemException("Reviews are not available: " + e.getMessage());
		exception.setCause(e);
		return exception;
	}

}
