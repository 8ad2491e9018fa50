/*
 * Serves InputStream and DataInput reads from a non-blocking SocketChannel through one ByteBuffer
 * kept in read mode. Every read first calls necesita for the n bytes it needs, which drains what
 * the channel has without waiting. Bytes are consumed only once all n are present, so
 * NoDataAvailableException leaves partial data buffered and the same call can be repeated.
 */
package org.mivevio.core.util;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * Input stream over a socket channel in non-blocking mode. A read that finds too few bytes
 * throws NoDataAvailableException at once and keeps what it did receive, so the same read can
 * be tried again later without losing data. The end of the stream gives EOFException (-1 from
 * the InputStream reads).
 */
public class NonBlockingInputStreamNIO extends InputStream implements DataInput {

  private SocketChannel canal;

  /** Bytes received and not yet read, between position and limit. */
  private ByteBuffer buffer = ByteBuffer.allocate(8192);

  public NonBlockingInputStreamNIO(SocketChannel canal) throws IOException {
    this.canal = canal;
    canal.configureBlocking(false);
    // Flipping the fresh buffer sets its limit to 0, so it starts in read mode with nothing
    // buffered.
    buffer.flip();
  }

  /** Makes sure n bytes are buffered, reading what the channel has. */
  private void necesita(int n) throws IOException {
    if (buffer.remaining() >= n) {
      return;
    }
    // A request larger than the buffer gets a new buffer of exactly n bytes with the unread bytes
    // copied in; otherwise compact moves the unread bytes to the front.
    if (buffer.capacity() < n) {
      ByteBuffer mayor = ByteBuffer.allocate(n);
      mayor.put(buffer);
      buffer = mayor;
    } else {
      buffer.compact();
    }
    int leidos = 0;
    try {
      // Stops once n bytes are in, or when the channel returns 0 (nothing for now) or -1 (end of
      // stream); leidos keeps that last result.
      while (buffer.position() < n && (leidos = canal.read(buffer)) > 0) {
        // sigue leyendo mientras el canal tenga datos
      }
    } finally {
      // flip returns the buffer to read mode even when the channel read throws.
      buffer.flip();
    }
    if (buffer.remaining() >= n) {
      return;
    }
    // End of stream is reported only when too few bytes remain, so bytes already buffered are
    // still served first.
    if (leidos < 0) {
      throw new EOFException();
    }
    throw new NoDataAvailableException("No hay datos disponibles");
  }

  public int read() throws IOException {
    try {
      necesita(1);
    } catch (EOFException e) {
      return -1;
    }
    return buffer.get() & 0xFF;
  }

  public int read(byte[] b, int off, int len) throws IOException {
    if (len == 0) {
      return 0;
    }
    try {
      necesita(1);
    } catch (EOFException e) {
      return -1;
    }
    // Se aprovecha lo que haya llegado ademas del primer byte
    try {
      // Failures while trying for the full len are ignored: with 100 requested and 30 buffered, 30
      // are returned.
      necesita(len);
    } catch (IOException e) {
      // se devuelve lo que haya
    }
    int n = Math.min(len, buffer.remaining());
    buffer.get(b, off, n);
    return n;
  }

  public int available() {
    return buffer.remaining();
  }

  public void close() throws IOException {
    canal.close();
  }

  public void readFully(byte[] b) throws IOException {
    readFully(b, 0, b.length);
  }

  public void readFully(byte[] b, int off, int len) throws IOException {
    // All or nothing: on NoDataAvailableException nothing is consumed, so the same readFully can
    // be repeated later.
    necesita(len);
    buffer.get(b, off, len);
  }

  public int skipBytes(int n) throws IOException {
    try {
      necesita(n);
    } catch (IOException e) {
      // se salta lo que haya
    }
    int s = Math.min(n, buffer.remaining());
    buffer.position(buffer.position() + s);
    return s;
  }

  public boolean readBoolean() throws IOException {
    return readByte() != 0;
  }

  public byte readByte() throws IOException {
    necesita(1);
    return buffer.get();
  }

  public int readUnsignedByte() throws IOException {
    return readByte() & 0xFF;
  }

  public short readShort() throws IOException {
    necesita(2);
    return buffer.getShort();
  }

  public int readUnsignedShort() throws IOException {
    return readShort() & 0xFFFF;
  }

  public char readChar() throws IOException {
    necesita(2);
    return buffer.getChar();
  }

  public int readInt() throws IOException {
    necesita(4);
    return buffer.getInt();
  }

  public long readLong() throws IOException {
    necesita(8);
    return buffer.getLong();
  }

  public float readFloat() throws IOException {
    necesita(4);
    return buffer.getFloat();
  }

  public double readDouble() throws IOException {
    necesita(8);
    return buffer.getDouble();
  }

  /** Reads up to '\n' (dropped, with a '\r' before it); null at the end of the stream. */
  public String readLine() throws IOException {
    int n = 0;
    boolean fin = false;
    while (!fin) {
      try {
        necesita(n + 1);
      } catch (EOFException e) {
        if (n == 0) {
          return null;
        }
        break;
      }
      // Scans with absolute gets, so nothing is consumed until a whole line is found, and
      // NoDataAvailableException leaves every byte buffered for a retry.
      fin = buffer.get(buffer.position() + n) == '\n';
      n++;
    }
    byte[] linea = new byte[n];
    buffer.get(linea);
    int largo = n;
    if (largo > 0 && linea[largo - 1] == '\n') {
      largo--;
    }
    if (largo > 0 && linea[largo - 1] == '\r') {
      largo--;
    }
    // Each byte maps to one char. The bytes "ab" followed by CR LF give "ab", and a last line with
    // no newline before the end of the stream is returned as it stands.
    return new String(linea, 0, largo, "ISO-8859-1");
  }

  public String readUTF() throws IOException {
    necesita(2);
    // The length is peeked with an absolute get, so the prefix stays buffered: a length of 5 then
    // waits for 7 bytes, and DataInputStream decodes the prefix and body together.
    int largo = buffer.getShort(buffer.position()) & 0xFFFF;
    necesita(2 + largo);
    byte[] bytes = new byte[2 + largo];
    buffer.get(bytes);
    return new DataInputStream(new ByteArrayInputStream(bytes)).readUTF();
  }
}
