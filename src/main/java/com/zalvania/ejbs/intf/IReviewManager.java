/*
 * Declares create, lookup, update, delete and listing of reviews within a protocol, with both ids
 * passed as strings. Every operation reports failure through the checked CollaborationException,
 * so callers must catch or declare it.
 */
package com.zalvania.ejbs.intf;

import com.zalvania.frameworks.dao.dto.Review;
import com.zalvania.frameworks.exception.exceptions.CollaborationException;

import java.util.List;

public interface IReviewManager
{


    public void create(Review review) throws CollaborationException;



    public Review getById(String protocolId, String reviewId) throws CollaborationException;



    public String update(String protocolId, String reviewId, Review review) throws CollaborationException;



    public String delete(String protocolId, String reviewId) throws CollaborationException;



    public List<Review> getAll(String protocolId) throws CollaborationException;

}
