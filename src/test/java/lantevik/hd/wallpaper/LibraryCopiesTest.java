/*
 * Checks bundled library classes directly, without the app's screens or the test backend, so it
 * uses the plain RobolectricTestRunner rather than AppTest. Each test feeds a small input and
 * checks a result the class computes itself: bidi wrapping, the base64 alphabet table, a selector
 * that always offers a direct connection, the modification check of a single-entry iterator,
 * posting to the main thread, the companion file suffixes of a database and a file-backed upload
 * body that can be read again after a rewind.
 */
package lantevik.hd.wallpaper;

import android.os.Looper;

import org.chromium.net.UploadDataSink;
import org.chromium.net.d_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.Proxy;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import collect.ModCountIterator;
import collect.SingletonMap;
import okio.Base64;
import proxy.NoProxySelector;
import text.BidiFormatter;
import threading.MainThreadPoster;
import workdb.WorkDbPathHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bundled library copies, where their own code computes the result. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

	@Test
	public void rightToLeftTextIsWrappedInALeftToRightContext() {
		String hebrew = "\u05E9\u05DC\u05D5\u05DD";
		// A right-to-left run in a left-to-right context is enclosed in an embedding and pop pair
		// and flanked by left-to-right marks; text that already matches the context comes back
		// unchanged, and the mirror case uses right-to-left marks.
		assertEquals("\u200E\u202B" + hebrew + "\u202C\u200E", BidiFormatter.LTR_INSTANCE.unicodeWrap(hebrew).toString());
		assertEquals("abc", BidiFormatter.LTR_INSTANCE.unicodeWrap("abc").toString());
		assertEquals("\u200F\u202Aabc\u202C\u200F", BidiFormatter.RTL_INSTANCE.unicodeWrap("abc").toString());
	}

	@Test
	public void base64AlphabetAndNoProxy() {
		assertArrayEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.UTF_8), Base64.BASE64);
		assertEquals(Proxy.NO_PROXY, NoProxySelector.INSTANCE.select(URI.create("http://127.0.0.1/")).get(0));
		// A null URI is rejected with IllegalArgumentException rather than answered with a list.
		assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));
	}

	@Test
	public void singleValueIteratorYieldsOnceAndSeesChanges() {
		SingletonMap map = new SingletonMap();
		map.value = "only";
		ModCountIterator it = new ModCountIterator(map);
		assertEquals("only", it.next());
		assertFalse(it.hasNext());
		// A single value is yielded once; a further next throws NoSuchElementException.
		assertThrows(NoSuchElementException.class, it::next);
		// This iterator records the map's state before clear, so the change made by clear makes
		// its first next throw ConcurrentModificationException.
		ModCountIterator changed = new ModCountIterator(map);
		map.clear();
		assertThrows(ConcurrentModificationException.class, changed::next);
	}

	@Test
	public void postToMainRunsOnTheMainThread() throws Exception {
		AtomicReference<Thread> ranOn = new AtomicReference<>();
		CountDownLatch posted = new CountDownLatch(1);
		new Thread(() -> {
			MainThreadPoster.getInstance().postToMain(() -> ranOn.set(Thread.currentThread()));
			posted.countDown();
		}).start();
		// The latch guarantees the runnable has been posted before the main looper is idled, so
		// idle runs it on the main thread.
		posted.await();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(Looper.getMainLooper().getThread(), ranOn.get());
	}

	@Test
	public void workDatabaseCompanionFiles() {
		assertArrayEquals(new String[]{"-journal", "-shm", "-wal"}, WorkDbPathHelper.INSTANCE.getSUFFIXES());
	}

	@Test
	public void uploadBodyReadsAndRewinds() throws Exception {
		File file = File.createTempFile("upload", ".bin");
		java.nio.file.Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
		// The body takes a supplier that opens a read channel on the five-byte file.
		d_2 body = new d_2(() -> new RandomAccessFile(file, "r").getChannel());
		int[] calls = new int[2];
		UploadDataSink sink = new UploadDataSink() {
			@Override public void onReadSucceeded(boolean finalChunk) { calls[0]++; }
			@Override public void onRewindSucceeded() { calls[1]++; }
		};
		assertEquals(5, body.getLength());
		ByteBuffer first = ByteBuffer.allocate(16);
		// Each read reports success to the sink; the rewind makes the second read deliver the same
		// bytes, giving two reads and one rewind.
		body.read(sink, first);
		body.rewind(sink);
		ByteBuffer again = ByteBuffer.allocate(16);
		body.read(sink, again);
		// A buffer's position counts the bytes written into it, so only that prefix of the array
		// is decoded.
		assertEquals("hello", new String(first.array(), 0, first.position(), StandardCharsets.UTF_8));
		assertEquals("hello", new String(again.array(), 0, again.position(), StandardCharsets.UTF_8));
		assertEquals(2, calls[0]);
		assertEquals(1, calls[1]);
		// A read into an empty buffer is expected to throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> body.read(sink, ByteBuffer.allocate(0)));
		body.close();
	}
}
