/*
 * Contract for a file-backed spatial index: open it or create it, insert an item under its
 * envelope, close it, and query the items matching a search envelope.
 */
package org.mivevio.core.spatialindex;

import com.vividsolutions.jts.geom.Envelope;

import java.io.IOException;
import java.util.List;

/*
 * Define los diferentes tipos de árboles
 */
public interface FileSpatialIndex {
	
	public void open() throws IOException;
	
	public void createSpatialIndex() throws IOException;
	
	public void close() throws IOException;
	
	public void insert(Envelope itemEnv, Object item) throws IOException;
	
	public List query(Envelope searchEnv) throws IOException;
}
