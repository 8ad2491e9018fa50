/*
 * Buffers every write, whether raw bytes or DataOutput typed values, in one in-memory buffer and
 * sends nothing until flush or close. Because datos writes straight into pendiente, a mix of write
 * calls and typed calls reaches the channel in the order of the calls. flush drains the whole
 * buffer into the non-blocking channel. Whenever the channel takes no bytes, it blocks on a
 * selector until the channel is writable again.
 */
package org.mivevio.core.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

/**
 * Output stream over a socket channel in non-blocking mode. Writes are kept in memory until
 * flush(), which pushes all of them through the channel, waiting for it to accept more when it
 * is full.
 */
public class NonBlockingOutputStreamNIO extends OutputStream implements DataOutput {

  private SocketChannel canal;

  /**
   * Holds the bytes written since the last flush; flush takes a snapshot of them and empties it
   * before sending.
   */
  private ByteArrayOutputStream pendiente = new ByteArrayOutputStream();

  private DataOutputStream datos = new DataOutputStream(pendiente);

  public NonBlockingOutputStreamNIO(SocketChannel canal) throws IOException {
    this.canal = canal;
    // Makes canal.write return 0 instead of blocking when the socket send buffer is full, which is
    // the case flush waits on.
    canal.configureBlocking(false);
  }

  public void write(int b) {
    pendiente.write(b);
  }

  public void write(byte[] b, int off, int len) {
    pendiente.write(b, off, len);
  }

  public void flush() throws IOException {
    // The buffer is snapshotted and then reset, so it is already empty while sending runs and the
    // snapshot is the only copy of those bytes.
    ByteBuffer bytes = ByteBuffer.wrap(pendiente.toByteArray());
    pendiente.reset();
    Selector selector = null;
    try {
      while (bytes.hasRemaining()) {
        if (canal.write(bytes) == 0) {
          // El canal esta lleno: se espera a que admita mas
          if (selector == null) {
            // The selector is opened at most once per flush, and only when the channel is first
            // found full; registering needs the non-blocking mode the constructor set.
            selector = Selector.open();
            canal.register(selector, SelectionKey.OP_WRITE);
          }
          // Blocks until the channel is writable; clearing the selected keys lets each later
          // select report fresh readiness.
          selector.select();
          selector.selectedKeys().clear();
        }
      }
    } finally {
      if (selector != null) {
        // Closing the selector also cancels the key that registered canal with it.
        selector.close();
      }
    }
  }

  public void close() throws IOException {
    // Bytes still buffered are flushed before the channel is closed.
    if (pendiente.size() > 0) {
      flush();
    }
    canal.close();
  }

  public void writeBoolean(boolean v) throws IOException {
    datos.writeBoolean(v);
  }

  public void writeByte(int v) throws IOException {
    datos.writeByte(v);
  }

  public void writeShort(int v) throws IOException {
    datos.writeShort(v);
  }

  public void writeChar(int v) throws IOException {
    datos.writeChar(v);
  }

  public void writeInt(int v) throws IOException {
    datos.writeInt(v);
  }

  public void writeLong(long v) throws IOException {
    datos.writeLong(v);
  }

  public void writeFloat(float v) throws IOException {
    datos.writeFloat(v);
  }

  public void writeDouble(double v) throws IOException {
    datos.writeDouble(v);
  }

  public void writeBytes(String s) throws IOException {
    datos.writeBytes(s);
  }

  public void writeChars(String s) throws IOException {
    datos.writeChars(s);
  }

  public void writeUTF(String s) throws IOException {
    datos.writeUTF(s);
  }
}
