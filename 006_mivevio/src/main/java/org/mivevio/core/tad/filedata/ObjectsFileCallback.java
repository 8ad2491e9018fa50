package org.mivevio.core.tad.filedata;

/*objectNotify(long,Object)

Utilizado para operar con los objetos almacenados en fichero y que permiten tratar x separado los objetos
almacenados a traves de un callback. 
*/
public interface ObjectsFileCallback {
	/**
	 * pos is the byte offset of the record holding obj; after defrag it is an offset in the
	 * compacted file.
	 */
	public void objectNotify(long pos, Object obj);
}
