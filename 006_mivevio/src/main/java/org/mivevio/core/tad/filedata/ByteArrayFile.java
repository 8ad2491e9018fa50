/*
 * Stores variable-length byte records in a random-access file. The file begins with a header of
 * numListas longs, each the head of a free list, so records start at byte sizeListas. Each record
 * is an int capacity, a one-byte active/deleted flag, an int data length, a long link to the next
 * free record and then capacity payload bytes, which is 17 bytes of overhead. Deleting pushes a
 * record onto a list chosen by its capacity; writing takes the first large-enough record from a
 * list chosen by the data length, or else appends. Most calls act at the shared file pointer, so a
 * seek, rewind or previous read must place it first.
 */
package org.mivevio.core.tad.filedata;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class ByteArrayFile {
	protected RandomAccessFile dataFile;
	protected String fileName;
	protected int numListas = 1;
	/**
	 * Header length in bytes, at 8 per list head; this is also the offset of the first record.
	 */
	protected int sizeListas = numListas * 8;
	
	/**
	 * Ends a free list, and fills the link field of every record that writeObject or rewriteObject
	 * writes.
	 */
	protected static final long 	DEL_LIST_END 		= - 1;
	protected static final byte 	IS_ACTIVE 			   = 1;
	protected static final byte	IS_DELETED 			   = 0;

	public ByteArrayFile(String name) throws IOException { this(name, 1);}
	public ByteArrayFile(String name,int delList) throws IOException { this(name, delList, true);}

	/**
	 * With initialize false, an empty file gets no header, so the list heads must be written
	 * later, for example by create().
	 */
	public ByteArrayFile(String name, int delList, boolean initialize) throws IOException {
		if (delList <= 0)
			throw new IllegalArgumentException("Valor no valido del parametro <delList>, debe ser >= 1");	
		fileName = name;
		dataFile = new RandomAccessFile(name, "rw");
		numListas = delList;
		sizeListas = numListas * 8;	
		// An existing file is opened as is, so delList must match the list count it was built
		// with, or heads and records are read at wrong offsets.
		if (dataFile.length() == 0 && initialize) initListaBorrados();
	}
	/**
	 * Keeps the default of one free list and an 8-byte header.
	 */
	public ByteArrayFile(File file) throws IOException {
		fileName = file.getPath();
		dataFile = new RandomAccessFile(file, "rw");
		if (dataFile.length() == 0) initListaBorrados();
	}
	public void close() throws IOException {
			dataFile.close();
	}
	public synchronized void create() throws IOException {
			if (dataFile != null) {
				// Truncating drops every record; the heads are rewritten right after.
				dataFile.setLength(0);
				initListaBorrados();
			}
	}
	public abstract void defrag(ObjectsFileCallback cb) throws IOException, Throwable;
	/**
	 * Precondition: the pointer is at a record start. A record already deleted is left alone.
	 * Otherwise it keeps its capacity, its data length becomes 0, and it is pushed on the front of
	 * list getListaForDelete(capacity), its link taking the old head.
	 */
	public synchronized void delete() throws IOException {
			long pos = dataFile.getFilePointer();
			int recLen = dataFile.readInt();
			byte deleted = dataFile.readByte();
			if (deleted == IS_DELETED) return;
			dataFile.seek(pos);
			dataFile.skipBytes(4);
			dataFile.writeByte(IS_DELETED);
			dataFile.writeInt(0);
			dataFile.writeLong(getFirstDel(recLen, false));
			setFirstDel(pos, recLen);
	}
	public synchronized void delete(long pos) throws IOException {
			dataFile.seek(pos);
			delete();
	}
	public synchronized long length() throws IOException {
			return dataFile.length();
	}
	/**
	 * Reads the capacity, then the other 13 + capacity bytes in one call, and returns only the
	 * first data-length payload bytes, dropping slack from a reused larger record. The pointer
	 * ends at the next record, so calls can follow rewind() in sequence. A deleted record raises
	 * an IOException.
	 */
	public synchronized byte[] readByteObject() throws ClassNotFoundException, IOException {
			long oldPos = dataFile.getFilePointer();
			int reclen = 0;
			byte[] buffer = null;
			ByteArrayInputStream stream = null;
			DataInputStream in = null;
			reclen = dataFile.readInt();
			buffer = new byte[13 + reclen];
			dataFile.readFully(buffer);
			stream = new ByteArrayInputStream(buffer);
			in = new DataInputStream(stream);
			byte deleted = in.readByte();
			if (deleted == IS_ACTIVE) {
				int datalen = in.readInt();
				in.skipBytes(8);
				byte[] data = new byte[datalen];
				in.readFully(data);				
				int diff = reclen - datalen;
				if (diff > 0) in.skipBytes(diff);
				in.close();
				return data;
			}
			else {
				String msg = new StringBuffer().append("ByteArrayFile.readByteObject(").append(oldPos).append(") -> posicion borrada en ").append(fileName).toString();
				throw new IOException(msg);
			}	
	}

	public synchronized byte[] readByteObject(long pos) throws ClassNotFoundException, IOException {
			dataFile.seek(pos);
			return readByteObject();
	}

	public synchronized void rewind() throws IOException {
			dataFile.seek(sizeListas);
	}
	
	/**
	 * Pointer must be at a record start. The capacity is read and kept, and flag, length, link and
	 * payload are written just after it. Longer data is rejected; shorter data leaves old bytes as
	 * slack.
	 */
	public synchronized void rewriteObject(byte[] bytes) throws IOException {
			int reclen = dataFile.readInt();
			int datalen = bytes.length;
			if (reclen < datalen) throw new IllegalArgumentException ("ERROR la longitud de los datos es mayor que la del registro");
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(stream);
			out.writeByte(IS_ACTIVE);
			out.writeInt(datalen);
			out.writeLong(DEL_LIST_END);
			out.write(bytes);
			out.flush();
			dataFile.write(stream.toByteArray());
			out.close();
	}

	public synchronized void seek(long pos) throws IOException {
			dataFile.seek(pos);
	}
	
	public abstract void traverseAll(ObjectsFileCallback cb) throws IOException, Throwable;

	public synchronized long writeObject(byte[] bytes) throws IOException {
			int datalen = bytes.length;
			int reclen = datalen;
			long pos = 0;
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(stream);

			// Walks the chosen free list with prev trailing pos, taking the first record whose
			// capacity fits.
			if (getFirstDel(datalen, true) != DEL_LIST_END) {
				long prev = DEL_LIST_END;
				pos = getFirstDel(datalen, true);
				while (true) {
					dataFile.seek(pos);
					reclen = dataFile.readInt();
					byte deleted = dataFile.readByte();
					dataFile.readInt();		// datalen
					long next = dataFile.readLong();
					// A live record inside a free list means the links are broken.
					if(deleted==IS_ACTIVE) throw new IOException("corrupt delete list");
					// A reused record keeps its larger capacity, so the leftover bytes become
					// slack.
					if (reclen >= datalen) {
						if (prev == DEL_LIST_END) {
							setFirstDel(next, reclen);
						}
						else {
							// prev + 9 skips capacity, flag and length to reach prev's link field.
							dataFile.seek(prev + 4 + 1 + 4);
							dataFile.writeLong(next);
						}
						dataFile.seek(pos);
						break;
					}
					prev = pos;
					// No record fits, so the object is appended with capacity equal to its length.
					if (next == DEL_LIST_END) {
						pos = dataFile.length();
						reclen = datalen;
						dataFile.seek(pos);
						break;
					}
					pos = next;
				}
			}
			else {
				pos = dataFile.length();
				dataFile.seek(pos);
			}
			// Header and payload go out in one write at pos, which is returned as the record
			// offset.
			out.writeInt(reclen);
			out.writeByte(IS_ACTIVE);
			out.writeInt(datalen);
			out.writeLong(DEL_LIST_END);
			out.write(bytes);
			out.flush();
			dataFile.write(stream.toByteArray());
			out.close();
			return pos;
	}

 /**
  * Picks the head by capacity through getListaForDelete and restores the pointer, so callers keep
  * their position.
  */
 protected void setFirstDel(long firstDel, int size) throws IOException {
			long oldPos = dataFile.getFilePointer();
			int numLista = getListaForDelete(size);
			dataFile.seek(numLista* 8);
			dataFile.writeLong(firstDel);
			dataFile.seek(oldPos);
	}
	protected long getFilePointer() throws IOException {
			return dataFile.getFilePointer();
	}
	protected long getFirstDel() throws IOException {
			long oldPos = dataFile.getFilePointer();
			dataFile.seek(0);
			long firstDel = dataFile.readLong();
			dataFile.seek(oldPos);
			return firstDel;
	}
	/**
	 * Reads one list head and puts the pointer back where it was.
	 */
	protected synchronized long getFirstDel(int sizeNeeded, boolean writing) throws IOException {
			long oldPos = dataFile.getFilePointer();
 			int numLista;
 			if(writing) numLista = getListaForWrite(sizeNeeded);
 			else numLista = getListaForDelete(sizeNeeded);
 			
			dataFile.seek(numLista * 8);
			long pos = dataFile.readLong();
			dataFile.seek(oldPos);
			return pos;
	}
	
	/**
	 * Halves size until it hits 0 or the last list, one step above getListaForDelete. With
	 * numListas 4 and size 5: 5→2→1→0 moves i from 1 to 4, and 4 - 1 gives list 3.
	 */
	protected int getListaForWrite(int size)
	{
 			int i=1;
 			while(size>0 && i<numListas){
 				size/=2;
 				i++;
 			}
 			i--;
 			return i;
	}
	
	
	/**
	 * Same halving but starting from i = 0. With numListas 4 and size 5, i reaches 3 and the
	 * result is list 2. With a single list, any positive size gives 0.
	 */
	protected int getListaForDelete(int size)
	{
			int i=0;
 			while(size>0 && i<numListas){
 				size/=2;
 				i++;
 			}
 			i--;
 			return i;
	}

	
	/**
	 * Writes at the current pointer of file, so it expects an empty file.
	 */
	protected void initListaBorrados(RandomAccessFile file) throws IOException {
			for(int i=0;i<numListas;i++)file.writeLong(DEL_LIST_END);
	}
	protected void initListaBorrados() throws IOException { initListaBorrados(dataFile);}
	
	final FileDescriptor getFD() throws IOException {
		return dataFile.getFD();
	}

	/**
	 * Steps over one record: capacity int, then 17 - 4 header bytes plus capacity.
	 */
	void skip() throws IOException
	{
		int reclen = dataFile.readInt();
		dataFile.skipBytes(1+4+8+reclen);
	}
}
