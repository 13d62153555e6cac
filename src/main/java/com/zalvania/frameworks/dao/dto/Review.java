/*
 * Carries one review between the review service and its callers, and JAXB binds it as an XML root
 * element. The protocol id is text here, while rating is a nullable Integer.
 */
package com.zalvania.frameworks.dao.dto;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A review of a protocol; rating is null for a review that is only a comment.
 */
@XmlRootElement
public class Review
{

    private String reviewId;

    /**
     * The field holds any text, but the service rejects a non-numeric value with a
     * BusinessException, as its test requires.
     */
    private String protocolId;

    private String userId;

    private Integer rating;

    private String comment;


    public String getReviewId()
    {
        return reviewId;
    }


    public void setReviewId(String reviewId)
    {
        this.reviewId = reviewId;
    }


    public String getProtocolId()
    {
        return protocolId;
    }


    public void setProtocolId(String protocolId)
    {
        this.protocolId = protocolId;
    }


    public String getUserId()
    {
        return userId;
    }


    public void setUserId(String userId)
    {
        this.userId = userId;
    }


    public Integer getRating()
    {
        return rating;
    }


    public void setRating(Integer rating)
    {
        this.rating = rating;
    }


    public String getComment()
    {
        return comment;
    }


    public void setComment(String comment)
    {
        this.comment = comment;
    }

}
