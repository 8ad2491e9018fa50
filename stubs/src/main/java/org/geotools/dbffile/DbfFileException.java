/*
 * Stand-in for GeoTools 2.0's org.geotools.dbffile.DbfFileException: a .dbf file could not be
 * read as one.
 */
package org.geotools.dbffile;

import java.io.IOException;

public class DbfFileException extends IOException {

    public DbfFileException(String message) {
        super(message);
    }
}
