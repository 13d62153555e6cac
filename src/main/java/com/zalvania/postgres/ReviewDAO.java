package com.zalvania.postgres;

import com.zalvania.frameworks.exception.exceptions.CollaborationException;

import java.util.List;

/**
 * Review here resolves to com.zalvania.postgres.Review, not the dto Review used by IReviewManager, and
 * protocol ids are int.
 */
public class ReviewDAO
{

	public void create(Review myObj) throws CollaborationException
	{
		
	}

	public Review getById(int protocolId, String reviewId) throws CollaborationException
	{
		return null;
	}

	public String update(int protocolId, String reviewId, Review myObj) throws CollaborationException
	{
		return null;
	}

	public String delete(int protocolId, String reviewId) throws CollaborationException
	{
		return null;
	}

	
	public List<Review> getAll(int protocolId) throws CollaborationException
	{
		return null;
	}

}
