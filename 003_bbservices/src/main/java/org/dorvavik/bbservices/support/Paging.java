package org.dorvavik.bbservices.support;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class to handle pagination.
 * 
 * Tokens in the request (always surrounded by @):
 * -- REC_START   -- Starting record
 * -- REC_LIMIT   -- Maximum retrieved records per BioCASE access (default: 500)
 * 
 * Methods and behavior:
 * -- updateRequestPaging -- updates the request tokens (REC_START, REC_LIMIT)
 *      with the next value
 * -- updatePaging -- updates the paging instance with the response (recCount
 *      and totalHits)
 *   
 * The only required parameter is REC_START (initially 0), all others are updated
 * automatically.
 */
public class Paging
{
	// Logging
	private static Log log = LogFactory.getLog(Paging.class);

	public static final String TOKEN_REC_START = "@REC_START@";
	public static final String TOKEN_REC_LIMIT = "@REC_LIMIT@";

	protected static final int DEFAULT_REC_COUNT = 500;

	/**
	 * maxRecords of -1 means no limit. recStart counts from 0, and totalRecords sums the counts of
	 * completed pages.
	 */
	int recDropped   = 0;
	int recCount     = 0;
	int maxRecords   = -1;
	int totalRecords = 0;
	int recStart     = 0;
	int totalHits    = 0;

	boolean isFinished = false;

	/**
	 * Constructor for undefined environments.
	 */
	public Paging()
	{
	} // Paging - constructor

	/**
	 * Constructor.
	 */
	public Paging(String recStart,String maxRecords)
	{
		setRecStart(recStart);
		setMaxRecords(maxRecords);
		
	} // Paging - constructor

	public void setRecDropped(String value)
	{
	    recDropped = check(value,0);
	} // setRecDropped

	protected void setRecDropped(int value)
	{
	    recDropped = value;
	} // setRecDropped

	/**
	 * Drop counts add up across pages; an invalid value adds 0.
	 */
	public void addRecDropped(String value)
	{
	    setRecDropped(getRecDropped() + check(value,0));
	} // addRecDropped

	public int getRecDropped()
	{
	    return recDropped;
	} // getRecDropped

	public void setRecCount(String value)
	{
	    recCount = check(value,0);
	} // setRecCount

	protected void setRecCount(int value)
	{
	    recCount = value;
	} // setRecCount

	public int getRecCount()
	{
	    return recCount;
	} // getRecCount

	public void setRecStart(String value)
	{
	    recStart = check(value,0);
	} // setRecStart

	protected void setRecStart(int value)
	{
	    recStart = value;
	} // setRecStart

	public int getRecStart()
	{
	    return recStart;
	} // getRecStart

	protected void addRecStart(int value)
	{
		setRecStart(getRecStart()+value);
	} // addRecStart

	public void setTotalHits(String value)
	{
	    totalHits = check(value,0);
	} // setTotalHits

	public int getTotalHits()
	{
	    return totalHits;
	} // getTotalHits

	public int getTotalRecords()
	{
		return totalRecords;
	} // getTotalRecords

	protected void addTotalRecords(int value)
	{
		totalRecords += value;
	} // addTotalRecords

	public void setMaxRecords(String value)
	{
	    maxRecords = check(value,-1);
	} // setMaxRecords

	public int getMaxRecords()
	{
	    return maxRecords;
	} // getMaxRecords

	public boolean isFinished()
	{
	    return isFinished;
	} // isFinished

	protected void setFinished(boolean finished)
	{
	    this.isFinished = finished;
	} // setFinished

	/**
	 * Null, non-numeric and negative values all give defValue, so "-5" as a start becomes 0.
	 */
	protected int check(String value,int defValue)
	{
	    if ( value == null ) return defValue;
	    try
	    {
	        int n = new Integer(value).intValue();
	        if ( n >= 0 ) return n;
	    }
	    catch (NumberFormatException e) {}
	    return defValue;
	} // check

	public String updateRequestPaging(String request)
	{
		// The count is recomputed before the tokens are filled. With maxRecords 250 and nothing
		// fetched, REC_LIMIT is 250; without a limit it is 500.
		setNextRecCount();
		if ( log.isDebugEnabled() )
			log.debug("BioCASE request: REC_START=" + getRecStart() + " REC_COUNT=" + getRecCount());
		return
		    request.replaceAll(TOKEN_REC_START,""+getRecStart()).
		            replaceAll(TOKEN_REC_LIMIT,""+getRecCount());
	} // updateRequestPaging

	/**
	 * Expects recCount and totalHits already set from the response. For example, with totalHits
	 * 1200 and pages of 500, recStart runs 0, 500, 1000. The page at 1000 returns 200, and 200 +
	 * 1000 >= 1200 ends paging.
	 */
	public void updatePaging()
	{
		int rc = getRecCount();
		if ( log.isDebugEnabled() )
			log.debug("BioCASE response: REC_START=" + getRecStart() + 
			" REC_COUNT=" + rc + " TOTAL_HITS=" + getTotalHits());
		if ( rc == 0 )
		{
			setFinished(true);
			return;
		}
		// This check runs before totalRecords grows, so the last page is never added to it.
		if ( rc + getRecStart() >= getTotalHits() )
		{
			// All the records received
			setFinished(true);
			return;
		}
		addTotalRecords(rc);
		addRecStart(rc);
		int mr = getMaxRecords();
		// With maxRecords 250, a first page of 250 reaches the limit and ends paging.
		if ( mr>0 && getTotalRecords() >= mr )
		{
			// The service request wanted less records
			setFinished(true);
			return;
		}
		setNextRecCount();
	} // updatePaging

	protected void setNextRecCount()
	{
		int mr = getMaxRecords();
		if ( mr > 0 )
			setRecCount(mr - getTotalRecords());
		else setRecCount(DEFAULT_REC_COUNT);
	} // setNextRecCount

} // class Paging
