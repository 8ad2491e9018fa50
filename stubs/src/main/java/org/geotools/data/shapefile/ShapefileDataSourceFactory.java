/*
 * Stand-in for a GeoTools 2.0 shapefile DataSourceFactorySpi: makes a ShapefileDataSource for the
 * file given as "url" (a file: URL, as a String or a URL).
 */
package org.geotools.data.shapefile;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.Map;

import org.geotools.data.DataSource;
import org.geotools.data.DataSourceException;
import org.geotools.data.DataSourceFactorySpi;

public class ShapefileDataSourceFactory implements DataSourceFactorySpi {

    public String getDescription() {
        return "ESRI Shapefile (*.shp)";
    }

    /** Null when there is no "url"; a file named without .shp, .shx or .dbf gets ".shp" added. */
    public DataSource createDataSource(Map params) throws DataSourceException {
        Object url = params.get("url");
        if (url == null) {
            return null;
        }
        File file;
        try {
            URI uri = (url instanceof URL ? (URL) url : new URL(url.toString())).toURI();
            file = new File(uri);
        } catch (Exception e) {
            throw new DataSourceException("Not a file URL: " + url, e);
        }
        String name = file.getName();
        String lower = name.toLowerCase();
        if (lower.endsWith(".shx") || lower.endsWith(".dbf")) {
            name = name.substring(0, name.length() - 4) + (name.endsWith(lower) ? ".shp" : ".SHP");
        } else if (!lower.endsWith(".shp")) {
            name = name + ".shp";
        }
        return new ShapefileDataSource(new File(file.getParentFile(), name));
    }
}
