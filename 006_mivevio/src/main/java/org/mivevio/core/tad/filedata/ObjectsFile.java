/*
 * Adds Java serialization to ByteArrayFile. An object is serialized with ObjectOutputStream into a
 * payload, stored as one record, and deserialized on read. traverseAll and defrag walk records
 * from just past the header until readInt hits end of file. Each one passes every live object and
 * its record offset to an ObjectsFileCallback. defrag rebuilds the file without deleted records or
 * slack, so offsets change and the callback is how callers learn the new ones.
 */
package org.mivevio.core.tad.filedata;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;

/*
Basicamente lo que se hace es suministrar metodos mas especificos y mas orientados
al manejo de objs.
	*/

public class ObjectsFile extends ByteArrayFile {

	public ObjectsFile(String name) throws IOException { super(name); }
	public ObjectsFile(String name,int delList) throws IOException {super(name,delList);}
	public ObjectsFile(String name, int delList, boolean initialize) throws IOException {super(name,delList, initialize);}
 public ObjectsFile(File file) throws IOException {
			super(file);
	}
	/**
	 * The object lands wherever writeObject chooses, either a reused free record such as the one
	 * just freed, or the end of the file. The returned offset can therefore differ from pos, and
	 * callers must keep it.
	 */
	public long setObject(long pos, Object obj) throws IOException {
		delete(pos);
		dataFile.seek(pos);
		return writeObject(obj);
	}
	public synchronized void defrag(ObjectsFileCallback cb) throws IOException, Throwable {

			// A relative name, so the temporary file is made in the working directory.
			File tempName = new File(new StringBuffer().append("TMP").append(System.currentTimeMillis()).toString());
			RandomAccessFile newFile = new RandomAccessFile(tempName, "rw");
			// The new file gets as many heads as this one, all empty.
			initListaBorrados(newFile);
			ByteArrayInputStream inStream = null;
			DataInputStream in = null;
			ByteArrayOutputStream outStream = null;
			DataOutputStream out = null;
			rewind();
			try {
				while (true) {
					// Reading past the last record throws EOFException, which ends the loop.
					int recLen = dataFile.readInt();
					byte[] bytes = new byte[13 + recLen];
					dataFile.readFully(bytes);
					inStream = new ByteArrayInputStream(bytes);
					in = new DataInputStream(inStream);
					byte deleted = in.readByte();
					int dataLen = in.readInt();
					// Deleted records are read but not copied.
					if (deleted == IS_DELETED) {
						in.skipBytes(8 + recLen);
					}
					else {
						in.skipBytes(8);
						byte[] data = new byte[dataLen];
						in.readFully(data);
						int diff = recLen - dataLen;
						if (diff > 0) in.skipBytes(diff);
						long pos = newFile.getFilePointer();
						outStream = new ByteArrayOutputStream();
						out = new DataOutputStream(outStream);
						// Capacity is set to the data length, removing slack; the link becomes the
						// end marker.
						out.writeInt(dataLen);
						out.writeByte(IS_ACTIVE);
						out.writeInt(dataLen);
						out.writeLong(DEL_LIST_END);
						out.write(data);
						out.flush();
						newFile.write(outStream.toByteArray());
						out.close();
						ByteArrayInputStream dataStream = new ByteArrayInputStream(data);
						ObjectInputStream istrm = new ObjectInputStream(dataStream);
						// The offset reported is the record's place in the new file. The payload
						// is only deserialized when a callback exists.
						if (cb != null) cb.objectNotify(pos, istrm.readObject());
					}
				}
			}
			catch (EOFException eof) {
				// end of file: replace the old file with the compacted one
				dataFile.close();
				File goAway = new File(fileName);
				newFile.close();
				// Replaces the original by delete and rename. If either step fails, the compacted
				// bytes are copied over the original path and the temporary file is removed.
				if (!goAway.delete() || !tempName.renameTo(goAway)) {
					// rename not possible: copy the compacted contents over the original
					RandomAccessFile src = new RandomAccessFile(tempName, "r");
					RandomAccessFile dst = new RandomAccessFile(fileName, "rw");
					dst.setLength(0);
					byte[] buf = new byte[8192];
					int n;
					while ((n = src.read(buf)) > 0) dst.write(buf, 0, n);
					dst.close();
					src.close();
					tempName.delete();
				}
				// Reopens under the old name; creates a header if the file ended up empty.
				dataFile = new RandomAccessFile(fileName, "rw");
				if (dataFile.length() == 0) initListaBorrados();
				return;
			}
			catch (Throwable ex) { throw ex; }
	}
	public Object readObject() throws ClassNotFoundException, IOException {
		byte[] data = readByteObject();
		ByteArrayInputStream bytes = new ByteArrayInputStream(data);
		ObjectInputStream istrm = new ObjectInputStream(bytes);
		return istrm.readObject();
	}
	public synchronized Object readObject(long pos) throws ClassNotFoundException, IOException {
		dataFile.seek(pos);
		return readObject();
	}
	/**
	 * Pointer must be at a record start, and the serialized form must fit the record's capacity.
	 */
	public void rewriteObject(Object obj) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream ostrm = new ObjectOutputStream(bytes);
		ostrm.writeObject(obj);
		ostrm.flush();
		super.rewriteObject(bytes.toByteArray());
	}
	public synchronized void rewriteObject(long pos, Object obj) throws IOException {
		dataFile.seek(pos);
		rewriteObject(obj);
	}
	/**
	 * Each live object goes to cb with the offset of its record start. Reading resumes at the
	 * shared pointer after each call, so cb must not move it.
	 */
	public void traverseAll(ObjectsFileCallback cb) throws IOException, Throwable {
		//callback suministrado utilizado para operar con los datas a traves de callback.objectNotify(pos,data)
		if (cb == null) return;
		rewind();
		try {
			while (true) {
				long pos = getFilePointer();
				int recLen = dataFile.readInt();
				byte deleted = dataFile.readByte();
				int dataLen = dataFile.readInt();
				
				// Capacity, flag and length are already consumed, so the link and payload remain.
				if (deleted == IS_DELETED) dataFile.skipBytes(8 + recLen);
				else {
					dataFile.skipBytes(8);
					byte[] data = new byte[dataLen];
					dataFile.readFully(data);
					ByteArrayInputStream bytes = new ByteArrayInputStream(data);
					ObjectInputStream istrm = new ObjectInputStream(bytes);
					cb.objectNotify(pos, istrm.readObject());
					int diff = recLen - dataLen;
					if (diff > 0) {
						dataFile.skipBytes(diff);
					}
				}
			}
		}
		catch (EOFException eof){ }		// end of file
		catch (Throwable ex) { throw ex; }
	}
	/**
	 * Returns the offset of the record that holds the serialized object.
	 */
	public long writeObject(Object obj) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream ostrm = new ObjectOutputStream(bytes);
		ostrm.writeObject(obj);
		ostrm.flush();
		return super.writeObject(bytes.toByteArray());
	}
}
