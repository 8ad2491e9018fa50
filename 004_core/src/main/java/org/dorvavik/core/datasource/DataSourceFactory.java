package org.dorvavik.core.datasource;

/**
 * Interface for services providing datasources.
 *
 * This interface makes it possible to uniformly interface the plug-in architecture.
 *
 */
public interface DataSourceFactory
{

    /**
     * Returns a list of data sources.
     *
     * @return an array of data sources
     */
    public DataSource[] getDataSources();

}
