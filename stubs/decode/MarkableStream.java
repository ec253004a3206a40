/** Stand-in for Glide internal RecyclableBufferedInputStream: its buffer and mark limit. */
package decode;

public class MarkableStream {
    public byte[] buffer = new byte[0];
    public int markLimit;
}
