/*
 * Holds one search response for JAXB binding: paging values skip and limit, two timings, the total
 * row count, the query text q, an etag and the list of result rows.
 */
package com.zalvania.frameworks.dao.dto;

import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB binds through the getter and setter pairs, so names like getTotal_rows give properties
 * fetch_duration, total_rows and so on; renaming a pair changes the bound name.
 * Number is abstract, so its properties bind as BigDecimal.
 */
@XmlRootElement
public class LuceneResult 
{

   private String etag;
   private Number fetch_duration;
   private Number limit;
   private String q;
   /**
    * setRows stores the given list and getRows hands back that same list, so changes made by a
    * caller show up in this object.
    */
   private List<Rows> rows;
   private Number search_duration;
   private Number skip;
   private Number total_rows;
   
   
   
   
   /**
    * JAXB needs a no-argument constructor to build the object before it calls the setters.
    */
   public LuceneResult()
   {
     
   }




public String getEtag()
{
    return etag;
}




public void setEtag(String etag)
{
    this.etag = etag;
}




@XmlElement(type = BigDecimal.class)
public Number getFetch_duration()
{
    return fetch_duration;
}




/**
 * Any Number subtype may be set here, but after unmarshalling these fields hold BigDecimal, so
 * code reading them should not cast to Integer or Long.
 */
public void setFetch_duration(Number fetch_duration)
{
    this.fetch_duration = fetch_duration;
}




@XmlElement(type = BigDecimal.class)
public Number getLimit()
{
    return limit;
}




public void setLimit(Number limit)
{
    this.limit = limit;
}




public String getQ()
{
    return q;
}




public void setQ(String q)
{
    this.q = q;
}




public List<Rows> getRows()
{
    return rows;
}




public void setRows(List<Rows> rows)
{
    this.rows = rows;
}




@XmlElement(type = BigDecimal.class)
public Number getSearch_duration()
{
    return search_duration;
}




public void setSearch_duration(Number search_duration)
{
    this.search_duration = search_duration;
}




@XmlElement(type = BigDecimal.class)
public Number getSkip()
{
    return skip;
}




public void setSkip(Number skip)
{
    this.skip = skip;
}




/**
 * The reported row count can be larger than the size of rows, since skip and limit select only
 * part of it.
 */
@XmlElement(type = BigDecimal.class)
public Number getTotal_rows()
{
    return total_rows;
}




public void setTotal_rows(Number total_rows)
{
    this.total_rows = total_rows;
}


   
   
   
}
