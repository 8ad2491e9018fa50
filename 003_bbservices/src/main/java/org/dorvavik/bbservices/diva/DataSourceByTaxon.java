package org.dorvavik.bbservices.diva;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.brivatec.client.BaseClient;
import org.brivatec.client.MobyServiceLocator;
import org.brivatec.shared.MobyException;
import org.brivatec.shared.MobyService;
import org.brivatec.shared.datatypes.Coordinates;
import org.brivatec.shared.datatypes.MobyObject;
import org.brivatec.shared.datatypes.TaxonScientificName;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;
import org.dorvavik.core.GCPException;
import org.dorvavik.core.datasource.DataSource;
import org.dorvavik.core.datasource.DataType;
import org.dorvavik.core.datasource.DefaultDataType;
import org.dorvavik.core.datasource.DefaultDataTypeAttribute;
import org.dorvavik.core.datasource.SearchFilter;

/**
 * Datasource for the Diva-GIS coordinates by taxon.
 * This uses the getCoordinatesOfTaxon service, which returns any number
 * of records according to the search criteria. "find" returns at once a
 * List that is filled by a background thread calling the service page by
 * page; accesses to the List wait until the needed records have arrived.
 *
 * @see RenderableByDiva
 */
public class DataSourceByTaxon implements DataSource
{
    // Logging
    private static Log log = LogFactory.getLog(DataSourceByTaxon.class);

    // Common definitions for RenderableByDiva
    public static final String DT_RENDERABLE_BY_DIVA = "renderable-by-diva";
    /**
     * This is the only searchable attribute, but find ignores attribute names and reads just the
     * first filter's first value.
     */
    public static final String ATTR_TAXON    = "TAXON_NAME";

    protected static final String DEFAULT_SERVICE_NAME  = "getCoordinatesOfTaxon";
    protected static final String DEFAULT_SERVICE_AUTH  = "www.dorvavik.org";

    protected MobyServiceLocator locator;
    protected DefaultDataType myDataType;

    /**
     * Constructor using default locator.
     */
    public DataSourceByTaxon()
    {
        // Locates the getCoordinatesOfTaxon service under its authority; use the other constructor
        // to target a different service.
        this(new MobyServiceLocator(
            new MobyService(DEFAULT_SERVICE_NAME,DEFAULT_SERVICE_AUTH)));
    }
    
    /**
     * Constructor injecting a service locator.
     */
    public DataSourceByTaxon(MobyServiceLocator locator)
    {
        this.locator = locator;
        if ( log.isDebugEnabled() )
            log.debug("Service locator: " + locator.getService().getName() + 
                " at " + locator.getService().getURL());
        myDataType = new DefaultDataType(DT_RENDERABLE_BY_DIVA, "Coodinates for DIVA-GIS");
        myDataType.addSearchableAttribute(
            new DefaultDataTypeAttribute(ATTR_TAXON, "Full Scientific Name"));
    } // constructor

    /**
     * Authority and name are joined by a colon; the result is ":" alone when the locator has no
     * service.
     */
    public String getUniqueIdentifier()
    {
        MobyService service = locator.getService();
        if ( service == null ) return ":";
        return 
            service.getAuthority()+":"+
            service.getName();
    } // getUniqueIdentifier

    public String getName()
    {
        MobyService service = locator.getService();
        if ( service == null ) return "";    
        return service.toShortString();
    } // getName

    public Map getMetadata()
    {
        // Returns a new empty map on each call, because this source exposes no metadata.
        return new HashMap();
    } // getMetadata

    public DataType[] getDataTypes()
    {
        return new DataType[]{ myDataType };
    } // getDataTypes

    /**
     * Only DT_RENDERABLE_BY_DIVA is recognised. Any other identifier, null included, gives null,
     * which find turns into IllegalArgumentException.
     */
    public DataType getDataType(String dataTypeIdentifier)
    {
        return (
            DT_RENDERABLE_BY_DIVA.equals(dataTypeIdentifier) ? myDataType : null );
    } // getDataType

    /**
     * Retrieve a List of RenderableByDiva objects matching the filter.
     * The List is returned at once and filled in the background; its
     * accessors wait for the needed records. There is no limit
     * about the amount of data returned.
     *
     * @param dataTypeIdentifier must be DT_RENDERABLE_BY_DIVA.
     * @param filters at least one SearchFilter is required; the first value
     *        of the first filter is used as the taxon name.
     * @param includedAttributesIdentifiers is not used
     * @return A List of RenderableByDiva objects
     */
    public List find(
        String dataTypeIdentifier, SearchFilter[] filters, String[] includedAttributesIdentifiers)
            throws IllegalArgumentException, GCPException
    {
        DataType dtype = getDataType(dataTypeIdentifier);
        if ( dtype == null )
            throw new IllegalArgumentException(
                "Illegal data type '" + dataTypeIdentifier + 
                "' for data source '" + getUniqueIdentifier());
        if ( filters == null || filters.length == 0 )
            throw new IllegalArgumentException("No taxon value given.");

        // The toString() of this value becomes the taxon name sent to the service.
        Object searchValue = filters[0].getValues()[0];
        // Records are fetched 100 per service call, and the background thread starts as soon as
        // the caller is built.
        BrivatecClientCaller caller = 
            new BrivatecClientCaller(searchValue.toString(),100);
        return caller.getResult();

    } // find

    /**
     * Surrogate of the BrivaTec client for threading calls.
     */
    protected class BrivatecClientCaller 
    {
        /**
         * This state is shared between the fetching thread and the readers of result; all waits
         * and notifications use this BrivatecClientCaller's monitor.
         */
        boolean allResponsesDone = false;
        Exception error = null;
        /**
         * realResult only grows, and BrivatecClient appends to it during each page. result is a
         * read-only view that blocks until the needed entries arrive.
         */
        List realResult = Collections.synchronizedList(new ArrayList());
        List result = new AbstractList()
            {
                public Iterator iterator()
                {
                    return new Iterator()
                    {
                        int cursor = 0;
                        public boolean hasNext()
                        {
                            synchronized(BrivatecClientCaller.this)
                            {
                                // Blocks until the cursor's record exists or fetching has ended.
                                // Interrupts are swallowed and the wait resumes.
                                while ( cursor >= realResult.size() && !allResponsesDone )
                                    try { BrivatecClientCaller.this.wait(); } catch (InterruptedException e) {}
                                if ( cursor >= realResult.size() && error != null )
                                    throw new RuntimeException(error.getMessage(), error);
                            }
                            return ( cursor < realResult.size() );
                        }
                        public Object next()
                        {
                            try
                            {
                                // Past the end, once fetching has ended, get throws
                                // IndexOutOfBoundsException; this is turned into the
                                // NoSuchElementException that the Iterator contract requires.
                                return get(cursor++);
                            }
                            catch (IndexOutOfBoundsException e)
                            {
                                throw new NoSuchElementException();
                            }
                        }
                        public void remove()
                        {
                            throw new UnsupportedOperationException();
                        }
                    };
                }
                public Object get(int index)
                {
                    synchronized(BrivatecClientCaller.this)
                    {
                        while ( index >= realResult.size() && !allResponsesDone )
                            try { BrivatecClientCaller.this.wait(); } catch (InterruptedException e) {}
                        if ( index >= realResult.size() && error != null )
                            throw new RuntimeException(error.getMessage(), error);
                    }
                    // Once all responses are in, an index beyond the fetched records throws
                    // IndexOutOfBoundsException.
                    return realResult.get(index);
                }
                public int size()
                {
                    synchronized(BrivatecClientCaller.this)
                    {
                        // size waits for the whole retrieval, so it blocks until the last page or
                        // an error. The same applies to AbstractList methods built on it, such as
                        // isEmpty.
                        while ( !allResponsesDone )
                            try { BrivatecClientCaller.this.wait(); } catch (InterruptedException e) {}
                        if ( error != null )
                            throw new RuntimeException(error.getMessage(), error);
                    }
                    return realResult.size();
                }
            };

        public BrivatecClientCaller(final String searchValue,final int step)
        {
            Thread callingThread = new Thread()
                {
                    public void run()
                    {
                        // Service pages start at record 0, as Paging and BioCASE count, and advance
                        // by step: 0, 100, 200 and so on with step 100.
                        int startingRecord = 0;
                        // The value -1 forces the first call. The loop stops after a call that
                        // adds no record, including a page whose records were all rejected as bad
                        // data.
                        int currentSize = -1;
                        int lastSize = 0;
                        while ( currentSize != lastSize )
                        {
                            lastSize = realResult.size();
                            BrivatecClient client = new BrivatecClient(
                                searchValue,realResult,startingRecord,step);
                            try
                            {
                                log.debug("Calling BrivaTec service.");
                                client.process();
                                log.debug("processed");
                            }
                            catch (MobyException e)
                            {
                                // A service failure ends fetching, but records already received
                                // stay in the list and waiting readers are released below.
                                error = new GCPException(e.getMessage(),e);
                                log.error(error.getMessage());
                                break;
                            }
                            currentSize = realResult.size();
                            // A step of 0 means a single call.
                            if ( step == 0 ) break;
                            startingRecord += step;
                            // Wakes readers after each page so they can consume partial results.
                            doNotify();
                        }
                        // This flag must be set before the final notify. Otherwise readers waiting
                        // in size() or at the end of the list would recheck the flag, find it
                        // still false and wait forever.
                        allResponsesDone = true;
                        doNotify();
                    } // run
                };
            callingThread.start();

        } // constructor

        synchronized void doNotify()
        {
            notifyAll();
        } // doNotify

        public List getResult()
        {
            return result;
        } // getResult


    } // BrivatecClientCaller

    /**
     * Brivatec client for the service.
     */
    protected class BrivatecClient extends BaseClient
    {
        String searchValue;
        int startingRecord;
        int howManyRecords;
        List result;

        public BrivatecClient(
            String searchValue, List result, 
            int startingRecord, int howManyRecords)
        {
            this.searchValue = searchValue;
            this.result = result;
            this.startingRecord = startingRecord;
            this.howManyRecords = howManyRecords;
        }

        public MobyServiceLocator getServiceLocator()
            throws MobyException
        {
            return locator;
        }

        public boolean fillRequest(MobyJob request,MobyPackage inputContext)
            throws MobyException
        {
            TaxonScientificName input = new TaxonScientificName();
            input.set_Name(this.searchValue);
            // The page start and size travel as the startPage and maxPages parameters, which the
            // service reads into its Paging.
            request.setData(input,"FullScientificName");
            request.setParameter("startPage",""+this.startingRecord);
            request.setParameter("maxPages" ,""+this.howManyRecords );

            log.debug("REQUEST:\n" + request);
            return true;
        }

        public boolean useResponse(MobyJob response, MobyPackage responseContext)
            throws MobyException
        {
            log.debug("RESPONSE received.");
            responseContext.evaluateExceptions(log, true);
            MobyObject[] locations = response.getDataSet();
            // A response with no data set counts as an empty page, which ends the caller's loop.
            if ( locations == null )
                return true;
            log.debug("Response contains " + locations.length + " records.");
            for ( int i=0; i<locations.length; i++ )
            {
                try
                {
                    // A record that is not a Coordinates, or lacks latitude, longitude or datum,
                    // is logged and skipped instead of failing the whole page.
                    Coordinates location = (Coordinates) locations[i];
                    // Float values are widened to double, and the spatial datum string becomes the
                    // CRS id.
                    result.add(new RenderableByDivaImpl(
                        location.getMoby_LatitudeDecimal().getMoby_LatitudeDecimal().getFloatValue(),
                        location.getMoby_LongitudeDecimal().getMoby_LongitudeDecimal().getFloatValue(),
                        location.getMoby_SpatialDatum().get_SpatialDatum()));

                }
                catch (Exception e)
                {
                    log.warn("Bad data returned from the service "+
                        "(location ignored): " + e.toString());
                }
            }
            return true;
        }
        
    } // BrivatecClient

    /**
     * Internal implementation of the RenderableByDiva interface
     */
    protected class RenderableByDivaImpl implements RenderableByDiva
    {
        double latitude, longitude;
        String crsid;

        public RenderableByDivaImpl(
            double latitude, double longitude, String crsid)
        {
            this.latitude = latitude;
            this.longitude = longitude;
            this.crsid = crsid;
        } // RenderableByDivaImpl

        public double getLatitude()
        {
            return this.latitude;
        } // getLatitude

        public double getLongitude()
        {
            return this.longitude;
        } // getLongitude

        public String getCRSidString()
        {
            return this.crsid;
        } // getCRSidString

        public Map getAttributes()
        {
            // This service does not return other attributes
            return new HashMap();
        } // getAttributes

    } // RenderableByDivaImpl

} // DataSourceByTaxon
