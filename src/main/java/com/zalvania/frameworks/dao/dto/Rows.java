/*
 * Holds one search hit: the matched document's id and its relevance score.
 */
package com.zalvania.frameworks.dao.dto;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlElement;

/**
 * One hit of a Lucene search result.
 */
public class Rows
{

   private String id;
   private Number score;




public String getId()
{
    return id;
}




public void setId(String id)
{
    this.id = id;
}




/**
 * Naming BigDecimal gives JAXB a concrete type for the abstract Number, so 1.25 and 0.5 bind
 * exactly.
 */
@XmlElement(type = BigDecimal.class)
public Number getScore()
{
    return score;
}




public void setScore(Number score)
{
    this.score = score;
}

}
