/*
 * Wraps a TCP socket in a tagged binary protocol: each write method sends a one-byte type tag and
 * then the value, and each read method takes a tag, checks it against the expected type and
 * decodes the value. A constructor either opens a connection or adopts an accepted socket. init
 * then picks buffered blocking streams or NIO channel streams by the blocking flag and stores them
 * in in and out. Reads lock in and writes lock out, keeping each tag with its value across
 * threads. Failures are recorded in the public estado field and thrown as SDEException.
 */
package org.mivevio.vectorialserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;

import org.mivevio.core.util.NoDataAvailableException;
import org.mivevio.core.util.NonBlockingInputStreamNIO;
import org.mivevio.core.util.NonBlockingOutputStreamNIO;
import org.mivevio.core.util.compression.AgilDeflater;
import org.mivevio.core.util.compression.AgilDeflaterOutputStream;
import org.mivevio.core.util.compression.AgilInflater;
import org.mivevio.core.util.compression.AgilInflaterInputStream;

public class SpatialEngineSocket implements SpatialEngineProtocol {
	
	
	/**
	 * Status of the last operation: SDE_ok at start and after init, SDE_close after close, SDE_err
	 * or SDE_noHostPuerto after I/O failures, and a type-specific code after a wrong tag.
	 */
	public int       estado=SDE_ok;
	protected String localHost;
	protected int    localPort;
	protected String remoteHost;
	protected int    remotePort;
	/**
	 * Null until an init call finishes; they hold the stream objects themselves, which is why
	 * close and flush can cast them back to InputStream and OutputStream.
	 */
	private  DataInput  in=null;
	private  DataOutput out=null;
	private Socket socket;
	
	/**
	 * Each constructor sets this before calling init, which reads it to choose the stream kind.
	 */
	private boolean isBlocking;
	
	/**
	 * 524,288 bytes: the size of the blocking-mode stream buffers and the first allocation cap in
	 * leeBytes and readChars; the constructors' buffer argument only sets the socket's send and
	 * receive buffer sizes.
	 */
	private static  int DEFAULT_BUFFER_SIZE=512*1024;
	private static  int DEFAULT_DEFLATER_SIZE=512*1024;
	private static  int DEFAULT_COMPRESS_LEVEL=0;

	/**
	 * Connects at once; a failed connection throws SDEException with estado SDE_noHostPuerto.
	 */
	public SpatialEngineSocket(String host, int puerto,boolean blockingMode) {
		isBlocking=blockingMode;
		init(host,puerto,DEFAULT_BUFFER_SIZE);		
	}	
	
	/**
	 * Adopts a connected socket; non-blocking mode needs one created through a SocketChannel,
	 * since Socket.getChannel() returns null otherwise.
	 */
	public SpatialEngineSocket(Socket socket,boolean blockingMode) {
		this.isBlocking = blockingMode;
		init(socket,DEFAULT_BUFFER_SIZE);
	}	
	
	public SpatialEngineSocket(Socket socket,int buffer,boolean blockingMode){
		this.isBlocking= blockingMode;
		init(socket,buffer);
	}	
	
	public SpatialEngineSocket(String host, int puerto,int buffer,boolean blockingMode) {
		isBlocking=blockingMode;
		init(host,puerto,buffer);		
	}

	public boolean isBound(){return socket.isBound();}
	
	public boolean isClosed(){return socket.isClosed();}
	
	public boolean isConnected(){return socket.isConnected();}
	
	public InetAddress getInetAddress() {return socket.getInetAddress();}
	
	public DataInput getInputStream(){ return in; }
	
	public InetAddress getLocalAddress() {return socket.getLocalAddress();}
	
	public int getLocalPort() {return socket.getLocalPort();}
	
	/**
	 * Filled lazily because host-and-port connections never set localHost and localPort; the
	 * result looks like "( host : 5000 )".
	 */
	public String getLocalStrAddress(){
		if( localHost == null)
			localHost = socket.getLocalAddress().getHostName();
		if( localPort == 0)
			localPort = socket.getLocalPort();
		return ( new StringBuffer() ).append("( ").append( localHost ).append(" : " ).append( localPort ).append( " )" ).toString();
	}
	
	public DataOutput getOutputStream() {return out;}
	
	public int getPort() {return socket.getPort();}
	
	/**
	 * Uses values cached at connection time: the host string as given, the resolved name for
	 * adopted sockets, or the numeric address after reconnect.
	 */
	public String getRemoteStrAddress(){
		return ( new StringBuffer() ).append("( ").append( remoteHost ).append(" : " ).append( remotePort ).append( " )" ).toString();
	}
	
	public boolean isInBlockingMode(){ return isBlocking; }
	
	/**
	 * Returns for example "host:5000"; since remoteHost depends on how the connection was made,
	 * one peer can yield different keys.
	 */
	public String getKey( ){ return ( new StringBuffer() ).append( remoteHost ).append( ":" ).append( remotePort ).toString( ); }
	
	/**
	 * Synchronized and guarded by estado, so repeat calls do nothing; buffered output is flushed
	 * before both directions shut down. An IOException leaves estado at SDE_err, not SDE_close, so
	 * a later call tries again while the socket is still open.
	 */
	public synchronized void close(){
		try{
			// estado 11: conexion cerrada
			if ( !socket.isClosed() && estado!= SDE_close ){				
				flush();
				socket.shutdownInput();
				socket.shutdownOutput();
				((InputStream) in).close();
				((OutputStream) out).close();
				socket.close();
				estado=SDE_close;
			}
		}
		catch(IOException e){estado = SDE_err;}
	}
	
	/**
	 * Locks out so a flush cannot split a tag from its value; failures are printed and recorded
	 * but not thrown.
	 */
	public void flush()
	{
		try{
			synchronized (out){
				((OutputStream) out).flush();
			}
		}
		catch(IOException e)
		{
		  	estado= SDE_err;
	        e.printStackTrace();
		}
	}
	
	// Cada valor va precedido de un byte que indica su tipo
	public byte []readBinary( ) throws NoDataAvailableException{  // revisar esta construccion.
		byte c=0;
		int n=0;		
		byte []w= SDE_NO_BINARY;
		
		try{
			synchronized (in){
				c = in.readByte( );
				if (c != SDEBinary)
				{
					estado=SDE_noBinary;
					throw new SDEException("ERROR en readBinary: "+c);
				}
				n = in.readInt();
				if (n < 0) {
					estado=SDE_noBinary;
					throw new SDEException("ERROR en readBinary: "+n);
				}
				if (n != 0) {
					w = leeBytes(n);
				}
				return w;
			}			
		}catch(EOFException e){
			// End of stream means the peer closed, so the connection is marked failed before
			// throwing.
			estado=SDE_err;
        } catch(IOException e) {
			// NoDataAvailableException reaches this handler as an IOException and is rethrown
			// unchanged without marking the connection failed; other errors fall through to the
			// final throw.
			if( e instanceof NoDataAvailableException)				
				throw (NoDataAvailableException) e;
			estado=SDE_err;			
        }
		throw new SDEException("ERROR en readBinary:"+estado);		
	}
	
	public boolean readBoolean( ) throws NoDataAvailableException{
		boolean n=false;		
		byte  c=0;
			
		try{
					
			synchronized (in){
				c = in.readByte( );
				// Same pattern in every typed read: a wrong tag sets a type code and throws, and
				// the value itself is read only after the tag matches.
				if (c != SDEBoolean)
				{
					estado=SDE_noBoolean;
					throw new SDEException("ERROR en readBoolean: "+c); 
				}
				return in.readBoolean();
			}
		}
		catch(IOException e)
		{
			
			if( e instanceof NoDataAvailableException)				
				throw (NoDataAvailableException) e;
			estado=SDE_err;  
            throw new SDEException("ERROR en readBoolean:"+e.getMessage()); // y SDE_NO_STRING?
		}
	}
	
	public char readChar( ) throws NoDataAvailableException{
		 byte  c=0;
		try{		  		  
			synchronized (in){
				c = in.readByte( );
				if (c != SDEChar)
				{  
					estado=SDE_noChar;
					throw new SDEException("ERROR en readChar:"+estado);
				}				
				return in.readChar();
			}
		}
		catch(IOException e)
		{
			if( e instanceof NoDataAvailableException)				
				throw (NoDataAvailableException) e;
			estado=SDE_err;
            throw new SDEException("ERROR en readChar:"+estado);
		}
	}
	
	public double readDouble( ) throws NoDataAvailableException{
		byte  c=0;
			try{		  
				synchronized (in){
					c = in.readByte( );
					if (c != SDEDouble)
					{
						// An EOT is the server's error answer: the stream stays aligned, and so
						// the socket stays usable.
						if (c != SDEEOT)
							estado=SDE_noDouble;
						// For an EOT, estado keeps its previous value, yet the caller still gets
						// SDEException.
						throw new SDEException("ERROR en readDouble:"+estado);
					}					
					return in.readDouble();
				}
			}
			catch(IOException e)
			{
				if( e instanceof NoDataAvailableException)				
					throw (NoDataAvailableException) e;
				
				estado=SDE_err;				
                throw new SDEException("ERROR en readDouble:"+estado);
			}
	}
	
	public void readEOT()throws NoDataAvailableException{
		byte  c=0;
		
		try{		  
			// Sends any request still held in the output buffer before blocking on the reply, so
			// the read does not wait for an answer to data never sent; a wrong byte sets the
			// general SDE_err.
			synchronized (in){
				((OutputStream) out).flush();
				c = in.readByte( );
			}
			if (c != SDEEOT)
			{
				estado=SDE_err;
				throw new SDEException("ERROR en readEOT:"+estado);
			}			
		}
		catch(IOException e)
		{
			if( e instanceof NoDataAvailableException)				
				throw (NoDataAvailableException) e;
			estado=SDE_err;
            throw new SDEException("ERROR en readEOT:"+estado);
		}
		
	}
	
	public float readFloat( ) throws NoDataAvailableException {
		byte c=0;				   
		try{
			synchronized (in){
				c = in.readByte( );
				if (c != SDEFloat)
				{
					estado=SDE_noFloat;
					
					throw new SDEException("ERROR en readFloat:"+estado);
				}
				return in.readFloat();
			}			
		}
		catch(IOException e)
		{
			if( e instanceof NoDataAvailableException)				
				throw (NoDataAvailableException) e;
			estado=SDE_err;
            throw new SDEException("ERROR en readFloat:"+estado);			
		}		
	}
	
	public int readInt( ) throws NoDataAvailableException {
		byte  c=0;
			try{					
				synchronized (in){
					c = in.readByte( );
					if (c != SDEInt)
					{
						estado=SDE_noInt;
						throw new SDEException("ERROR en readInt:"+estado);
					}					
					return in.readInt();
				}
			}
			catch(IOException e)
			{
				if( e instanceof NoDataAvailableException)				
					throw (NoDataAvailableException) e;
				estado=SDE_err;				
                throw new SDEException("ERROR en readInt:"+estado);
			}		
	}
	
	
	public long readLong( )throws NoDataAvailableException {
		byte  c=0;		
		try{
			synchronized (in){
				c = in.readByte( );
				if (c != SDELong)
				{
					estado=SDE_noLong;
					
					throw new SDEException("ERROR en readLong:"+estado);
				}				
				return in.readLong();
			}
		}
		catch(IOException e)
		{
			if( e instanceof NoDataAvailableException)				
				throw (NoDataAvailableException) e;
			estado=SDE_err;
            throw new SDEException("ERROR en readLong:"+estado);			
		}	
	}
	
	public String readString( ) throws NoDataAvailableException 
	{	
		String v=null;	
	
		byte  c=0;		
		try{					
			synchronized (in){
				c = in.readByte( );
				if (c != SDEString)
				{
					estado=SDE_noString;
					
									
					throw new SDEException("ERROR en readString: "+c);
				}				
				// Reads DataInput's modified UTF-8 with a 2-byte length; an empty result becomes
				// SDE_NO_STRING below, so null and "" from writeString arrive alike.
				v=in.readUTF();
			}
		}
		catch(IOException e)
		{
			if( e instanceof NoDataAvailableException)				
				throw (NoDataAvailableException) e;
			estado=SDE_err;
            throw new SDEException("ERROR en readString:"+e.getMessage());			
		}
		
		if (v.length() > 0)
			return v;
		return SDE_NO_STRING;		
	}
	
	/**
	 * Opens a fresh connection to the current peer's numeric address and port with its send buffer
	 * size; the catch covers only reading that size, while a failed connect throws from init.
	 * remoteHost becomes the numeric address, changing getKey.
	 */
	public void reconnect(){
		try{
			init(socket.getInetAddress().getHostAddress(),socket.getPort(),socket.getSendBufferSize());						
		}catch (IOException e){
			estado = SDE_err;
		}
	}
	
	/**
	 * null is sent as length 0, the same bytes as an empty array. Writes only buffer: in blocking
	 * mode bytes leave when flush, readEOT or close runs, or when the stream buffer fills.
	 */
	public void writeBinary(byte []v){
		synchronized (out){
			 try{
				  out.writeByte( SDEBinary );
				  if (v== null)
					  out.writeInt(0);
				  else
				   {   
					 out.writeInt(v.length);
					 out.write( v );
				   }
			    }
				catch (IOException e){
					estado = SDE_err;
					throw new SDEException(" Error writeBinary ==> "+e+" <"+socket.getInetAddress()+":"+socket.getPort()+">");
				}
			}
	}
	
	public void writeBoolean( boolean v){
		try{				
			synchronized (out){
				 out.writeByte( SDEBoolean );
				 out.writeBoolean( v );
			}			
		}
		catch (IOException e){estado = SDE_err;throw new SDEException("ERROR en writeBoolean:"+estado);}
	}
	
	public void writeChar( char ch ){
		try{			
			synchronized (out){
				  out.writeByte( SDEChar );
				  out.writeChar( ch );
			}
			
		}catch (IOException e){ 
			estado = SDE_err;
			throw new SDEException("ERROR en writeChar: "+estado);
		}
	}
		
	public void writeDouble(double v){
		try{			
			synchronized (out){
				  out.writeByte( SDEDouble );
			      out.writeDouble( v );
			}
		}catch (IOException e){ 
			estado = SDE_err;
			throw new SDEException("ERROR en writeDouble:"+estado);
		}
	}
	
	/**
	 * A bare tag with no payload; readEOT expects it, and readDouble accepts it in place of a
	 * value without changing estado.
	 */
	public void writeEOT(){
		try{			
			synchronized (out){
				  out.writeByte( SDEEOT );
			}			
		}catch (IOException e){
			estado = SDE_err;
			throw new SDEException("ERROR en writeEOT: "+estado);
		}
	}
	
	public void writeFloat(float v)
	{
		try{			
			synchronized (out){
				  out.writeByte( SDEFloat );
			      out.writeFloat( v );
			}			
		}catch (IOException e){
			estado = SDE_err;
			throw new SDEException("ERROR en writeFloat: "+estado);
		}
	}
	
	public void writeInt( int v){
		try{			
			synchronized (out){
				  out.writeByte( SDEInt );
			      out.writeInt( v );
			}
			
		}catch (IOException e){ 
			estado = SDE_err;
			throw new SDEException("ERROR en writeInt: "+estado);
		}
	}
	
	public void writeLong( long v){
		try{			
			synchronized (out){
			  out.writeByte( SDELong );
		      out.writeLong( v );
			}
		}catch (IOException e){
			estado = SDE_err;
			throw new SDEException("ERROR en writeLong: "+estado);
		}
	}
	
	/**
	 * null goes out as "", indistinguishable on arrival; writeUTF throws an IOException for text
	 * over 65,535 encoded bytes, surfaced here as SDEException.
	 */
	public void writeString( String v){

		synchronized(out){
			try 
			{ 
				out.writeByte( SDEString );
				out.writeUTF( v != null ? v : "" );				
			}
			catch (IOException e) 
			{
	            e.printStackTrace();
				estado = SDE_err;
				throw new SDEException("ERROR en writeString:"+estado);
			}
		}
	}
	
	/**
	 * Tag SDECharArray, a 4-byte count and two bytes per char, with no 65,535-byte limit; "abc"
	 * takes 1 + 4 + 6 = 11 bytes. A null argument throws NullPointerException before anything is
	 * sent.
	 */
	public void writeChars(String chars) {

		char[] charArray = chars.toCharArray();
		int charsSize = charArray.length;
		
		try {
			synchronized (out) {
				out.writeByte(SDECharArray);
				out.writeInt(charsSize);
				for (int i = 0; i < charsSize; i++) {
					out.writeChar(charArray[i]);
				}
			}
		} catch (IOException e) {
			estado = SDE_err;
			throw new SDEException("ERROR en writeChars: " + estado);
		}
	}
	
	public String readChars() throws NoDataAvailableException {

		int n = 0;
		byte c = 0;
		char[] chars;
		
		try {
			synchronized (in) {
				c = in.readByte();
				if (c != SDECharArray) {
					estado = SDE_noString;
					throw new SDEException("ERROR en readChars: " + c);
				}
				n = in.readInt();
				if (n < 0) {
					estado = SDE_noString;
					throw new SDEException("ERROR en readChars: " + n);
				}
				// Starts at most 524,288 chars and doubles, never past n, only when full, so a
				// bogus count cannot allocate its full size before data arrives; n = 600,000 grows
				// once, to 600,000. The long product avoids int overflow, and a count of 0 returns
				// SDE_NO_STRING.
				chars = new char[Math.min(n, DEFAULT_BUFFER_SIZE)];
			
				for (int i = 0; i < n; i++) {
					if (i == chars.length) {
						chars = Arrays.copyOf(chars, (int) Math.min((long) n, 2L * chars.length));
					}
					chars[i] = in.readChar();
				}
			}
		} catch (IOException e) {
			if (e instanceof NoDataAvailableException)
				throw (NoDataAvailableException) e;
			estado = SDE_err;
			throw new SDEException("ERROR en readChars:" + e.getMessage());
		}

		if (chars.length > 0)
			return new String(chars);
		return SDE_NO_STRING;
	}		
	
	/**
	 * Reads both ports live from the socket, not from the cached fields.
	 */
	public String toString(){
		 return  new StringBuffer()
			.append( "localPort:" ).append( getLocalPort() )
			.append( "," ).append( "remotePort:" ).append( getPort() )
			.toString( );
	}
	
	/**
	 * Sends the level as a 4-byte int and flushes so it leaves at once; the cast needs the stream
	 * to implement DataOutput.
	 */
	private void  enviaCompressLevel(OutputStream out,int compressLevel) throws IOException{
		//enviamos el nivel de compresion
		((DataOutput) out).writeInt(compressLevel);
		out.flush();		
	}
	
	// Lee n bytes, ampliando el buffer a medida que llegan los datos
	private byte[] leeBytes(int n) throws IOException{
		// readFully fills only the part already allocated before the buffer doubles up to n: n =
		// 1,500,000 reads 524,288, then 524,288, then 451,712 bytes into buffers of 524,288,
		// 1,048,576 and 1,500,000. The result is exactly n long.
		byte[] w = new byte[Math.min(n, DEFAULT_BUFFER_SIZE)];
		int leidos = 0;
		while (leidos < n) {
			if (leidos == w.length)
				w = Arrays.copyOf(w, (int) Math.min((long) n, 2L * w.length));
			int len = w.length - leidos;
			in.readFully(w, leidos, len);
			leidos += len;
		}
		return w;
	}
	
	// Lee el nivel de compresion
	private int  leeCompressLevel(InputStream in) throws IOException{
		// Counterpart of enviaCompressLevel; the cast needs the stream to implement DataInput.
		return ((DataInput) in).readInt(); 
	}
	
	/**
	 * Caches local and remote names, builds the streams, sizes the socket buffers and only then
	 * publishes in, out and SDE_ok, so a failure keeps the earlier streams. Errors print a trace,
	 * set SDE_err and throw SDEException.
	 */
	private void init(Socket socket,int buffer){
		int compressLevel=0;
		
		this.socket=socket;
		InputStream auxIn=null;
		OutputStream auxOut=null;		
	
		try {
			
			localHost = socket.getLocalAddress().getHostName();
			localPort = socket.getLocalPort();
			
			remoteHost = socket.getInetAddress().getHostName();
			remotePort = socket.getPort();
			
			if(!isBlocking){
				auxIn=new NonBlockingInputStreamNIO(socket.getChannel());
				auxOut=new NonBlockingOutputStreamNIO(socket.getChannel());				
			}else{
				auxIn=new DataInputStream(new BufferedInputStream(socket.getInputStream(),DEFAULT_BUFFER_SIZE));
				auxOut=new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(),DEFAULT_BUFFER_SIZE));
			}
				 
			System.out.println("Nivel del compresion " +compressLevel+" para "+getRemoteStrAddress());
			
			// A nonzero level wraps output in a deflating stream and input in an inflating one,
			// each with a 524,288-byte buffer.
			if(compressLevel != 0){
				AgilInflater inf
		    	=new AgilInflater();
				AgilDeflater def
		    	=new AgilDeflater(compressLevel);				
				auxOut=new AgilDeflaterOutputStream(auxOut,def,DEFAULT_DEFLATER_SIZE);
				auxIn=new AgilInflaterInputStream(auxIn,inf,DEFAULT_DEFLATER_SIZE);
			}
			
			socket.setSendBufferSize(buffer);
	    	socket.setReceiveBufferSize(buffer);
	    	// The casts need each chosen stream, wrappers included, to implement DataOutput or
	    	// DataInput; a ClassCastException is not an IOException and escapes the handler below.
	    	out=(DataOutput) auxOut;
	    	in=(DataInput) auxIn;		
	    	estado=SDE_ok;
			
			
		}catch (IOException e) {
			
			estado=SDE_err;
			e.printStackTrace();
			throw new SDEException("ERROR fallo al conectar con <"+socket.getInetAddress().getHostName()+":"+socket.getPort()+">");
		}
	}
	
	/**
	 * Same stream setup as init(Socket), but it opens the connection itself, keeps host and puerto
	 * as given and leaves localHost and localPort unset. Any IOException, unknown host included,
	 * sets SDE_noHostPuerto.
	 */
	private void init(String host, int puerto,int buffer){
		int compressLevel=DEFAULT_COMPRESS_LEVEL;
		
		
		OutputStream auxOut=null;
		InputStream auxIn=null;
		try{
			socket =new Socket(host,puerto);
			remoteHost = host;
			remotePort = puerto;
			
			if(!isBlocking){
				auxIn=new NonBlockingInputStreamNIO(socket.getChannel());
				auxOut=new NonBlockingOutputStreamNIO(socket.getChannel());				
			}else{
				auxIn=new DataInputStream(new BufferedInputStream(socket.getInputStream(),DEFAULT_BUFFER_SIZE));
				auxOut=new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(),DEFAULT_BUFFER_SIZE));
			}				
									
            if(compressLevel != 0){
				AgilInflater inf
		    	=new AgilInflater();
				AgilDeflater def
		    	=new AgilDeflater(compressLevel);
				
				auxOut=new AgilDeflaterOutputStream(auxOut,def,DEFAULT_DEFLATER_SIZE);
				auxIn=new AgilInflaterInputStream(auxIn,inf,DEFAULT_DEFLATER_SIZE);
			}
			
			socket.setSendBufferSize(buffer);
	    	socket.setReceiveBufferSize(buffer);
	    	out=(DataOutput) auxOut;
	    	in=(DataInput) auxIn;	    	
	    	estado=SDE_ok;			
		}
		catch (IOException e){
			estado = SDE_noHostPuerto;
			throw new SDEException("ERROR fallo al conectar con <"+host+":"+puerto+">");
		}
	}
}
