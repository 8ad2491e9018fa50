package org.dorvavik.core.datasource;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.discovery.tools.Service;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Plug-in framework for data sources.
 *
 * This class provides a simple registry for data source providers using a straightforward plug-in architecture model,
 * which relies on service discovery to return a list of data sources.
 *
 */
public class DataSourceRegistry
{
    private static Log log = LogFactory.getLog(DataSourceRegistry.class);

    /**
     * Built lazily on the first call to instance(). Only that method guards creation.
     */
    private static DataSourceRegistry instance;
    private List<DataSource> dataSources;


    /**
     * Gets the singleton for the Data source registry.
     *
     * @return the singular instance of the data source registry
     */
    public static synchronized DataSourceRegistry instance()
    {
        // The check and the creation run under the class lock, so concurrent first callers share
        // one registry.
        if (instance == null)
        {
            instance = new DataSourceRegistry();
            // Loading finishes before the instance is returned, so no caller of instance() sees an
            // empty registry before discovery.
            instance.loadDataSources();
        }

        return instance;
    }


    /**
     * Default constructor for the data source.
     */
    protected DataSourceRegistry()
    {
        this.dataSources = new ArrayList<>();
    }


    /**
     * Uses the service discovery API to load a list of available data source factories.
     *
     * @return list of known data source factories.
     */
    protected List<DataSourceFactory> loadFactories()
    {
        // Service discovery instantiates each registered factory implementation. No factories
        // gives an empty list, not an error.
        Enumeration providers = Service.providers(DataSourceFactory.class);
        List<DataSourceFactory> result = new ArrayList<>();
        DataSourceFactory factory;
        while (providers.hasMoreElements())
        {
            factory = (DataSourceFactory) providers.nextElement();
            result.add(factory);
        }

        return result;
    }


    /**
     * Loads data sources from registered factories.
     */
    protected void loadDataSources()
    {
        List<DataSource> result = new ArrayList<>();
        // The new list is filled locally and swapped in at the end, so readers see either the old
        // list or the complete new one.
        List factories = loadFactories();
        DataSourceFactory factory;

        for (Iterator it = factories.iterator(); it.hasNext();)
        {
            factory = (DataSourceFactory) it.next();
            DataSource[] dss = factory.getDataSources();
            for (int i = 0; i < dss.length; i++)
            {
                // No duplicate check: a source supplied by two factories, or by a factory and a
                // direct service entry, is registered twice.
                result.add(dss[i]);
                log.info("Loaded data source: " + dss[i].getName());
            }
        }

        // Collect the data sources registered directly as services
        Enumeration providers = Service.providers(DataSource.class);
        // Sources registered directly as services are added after all factory-provided ones, which
        // fixes their place in the list order.
        while (providers.hasMoreElements())
        {
            DataSource ds = (DataSource) providers.nextElement();
            result.add(ds);
            log.info("Loaded data source: " + ds.getName());
        }

        this.dataSources = result;
    }


    /**
     * Returns a list of all registered data sources.
     *
     * @return a list of all registered data sources.
     */
    public List getDataSources()
    {
        // Returns the registry's own list rather than a copy, so changes made through it affect
        // every later lookup.
        return this.dataSources;
    }


    /**
     * Returns a list of all data sources which can supply the given data type.
     *
     * @param dataTypeIdentifier unique identifier of the data type
     * @return a list of all registered data sources that can provide this data type
     */
    public List getDataSources(String dataTypeIdentifier)
    {
        DataSource dataSource;
        List<DataSource> result = new ArrayList<>();
        // Locks the list object in use at the moment. Replacing dataSources swaps which object
        // later callers lock.
        synchronized (this.dataSources)
        {
            for (Iterator it = this.dataSources.iterator(); it.hasNext();)
            {
                dataSource = (DataSource) it.next();
                // A source qualifies only when getDataType returns non-null for this identifier.
                if (dataSource.getDataType(dataTypeIdentifier) != null)
                {
                    if (log.isDebugEnabled())
                        log.debug("Data source" + dataSource.getName() + " (" + dataSource.getUniqueIdentifier() + ")"
                                + " can provide " + dataTypeIdentifier);

                    result.add(dataSource);
                }
            }
        }

        return result;
    }


    /**
     * Returns a list of all distinct data types which can be provided by registered data sources.
     *
     * @return a list of all data types that can be provided
     */
    public DataType[] getDataTypes()
    {
        DataSource dataSource;
        DataType[] dataTypes;
        DataType dataType;

        List<DataType> result = new ArrayList<>();
        synchronized (this.dataSources)
        {
            for (Iterator it = this.dataSources.iterator(); it.hasNext();)
            {
                dataSource = (DataSource) it.next();
                dataTypes = dataSource.getDataTypes();
                for (int i = 0; i < dataTypes.length; i++)
                {
                    // Linear search gives quadratic cost in the number of types, which is
                    // acceptable for small plug-in sets.
                    boolean alreadyThere = false;
                    for (Iterator it2 = result.iterator(); it2.hasNext();)
                    {
                        dataType = (DataType) it2.next();
                        // Uses DataType.equals, so two types with the same identifier but
                        // different searchable attributes both appear.
                        if (dataType.equals(dataTypes[i]))
                        {
                            alreadyThere = true;
                            break;
                        }
                    }

                    if (!alreadyThere)
                    {
                        result.add(dataTypes[i]);
                    }
                }
            }
        }

        // Types keep the order in which they were first met across sources.
        return result.toArray(new DataType[result.size()]);
    }


    /**
     * Adds a data source .
     * 
     * @param dataSource the data source to add
     */
    public void addDataSource(DataSource dataSource)
    {
        // Appends to the same list that the lookup methods lock, taking that lock here.
        synchronized (this.dataSources)
        {
            this.dataSources.add(dataSource);
        }
    }
    
    /**
     * Removes a data source .
     * 
     * @param dataSource the data source to remove
     */
    public void removeDataSource(DataSource dataSource)
    {
        synchronized (this.dataSources)
        {
            this.dataSources.remove(dataSource);
        }
    }
}
