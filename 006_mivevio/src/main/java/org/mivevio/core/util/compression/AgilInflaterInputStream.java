/*
 * Decompresses an underlying stream with an AgilInflater and reads DataInput values from the
 * result. Every typed read is delegated to datos, a DataInputStream wrapped around this same
 * object. Its bytes therefore come through InflaterInputStream.read and are inflated on the way.
 * Raw reads and typed reads consume one shared decompressed sequence, in the order of the calls.
 */
package org.mivevio.core.util.compression;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

/**
 * Reading counterpart of AgilDeflaterOutputStream: inflates the raw deflate data it writes and
 * reads typed values from it. Each read returns what the blocks flushed so far hold, without
 * waiting for the end of the stream, so it works over a live socket.
 */
public class AgilInflaterInputStream extends InflaterInputStream implements DataInput {

  /** Typed reads over this same stream. */
  private DataInputStream datos = new DataInputStream(this);

  public AgilInflaterInputStream(InputStream in, AgilInflater inf, int size) {
    // size is the buffer that InflaterInputStream uses for compressed bytes read from in; inf
    // decodes them.
    super(in, inf, size);
  }

  public void readFully(byte[] b) throws IOException {
    // Keeps reading inflated bytes until b is full, and throws EOFException if the stream ends
    // first.
    datos.readFully(b);
  }

  public void readFully(byte[] b, int off, int len) throws IOException {
    datos.readFully(b, off, len);
  }

  public int skipBytes(int n) throws IOException {
    // May skip fewer than n bytes if the stream ends; the return value is the number actually
    // skipped.
    return datos.skipBytes(n);
  }

  public boolean readBoolean() throws IOException {
    return datos.readBoolean();
  }

  public byte readByte() throws IOException {
    return datos.readByte();
  }

  public int readUnsignedByte() throws IOException {
    return datos.readUnsignedByte();
  }

  public short readShort() throws IOException {
    return datos.readShort();
  }

  public int readUnsignedShort() throws IOException {
    return datos.readUnsignedShort();
  }

  public char readChar() throws IOException {
    return datos.readChar();
  }

  public int readInt() throws IOException {
    return datos.readInt();
  }

  public long readLong() throws IOException {
    return datos.readLong();
  }

  public float readFloat() throws IOException {
    return datos.readFloat();
  }

  public double readDouble() throws IOException {
    return datos.readDouble();
  }

  /** @deprecated as DataInputStream.readLine: it does not convert bytes to characters properly */
  public String readLine() throws IOException {
    return datos.readLine();
  }

  public String readUTF() throws IOException {
    return datos.readUTF();
  }
}
