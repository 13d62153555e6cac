/*
 * Mirrors the review transfer object field for field, except that the protocol id is an int, so a
 * value held here is always numeric.
 */
package com.zalvania.postgres;

/**
 * A review of a protocol; rating is null for a review that is only a comment.
 */
public class Review
{

    private String reviewId;

    /**
     * Reads 0 until it is set, while the string fields read null.
     */
    private int protocolId;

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


    public int getProtocolId()
    {
        return protocolId;
    }


    public void setProtocolId(int protocolId)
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
