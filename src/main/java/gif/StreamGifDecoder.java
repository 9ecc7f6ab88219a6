/*
 * Accepts an InputStream only when animation is not disabled in the options and the header parsers
 * report a GIF. It decodes by buffering the whole stream in memory and handing a wrapped
 * ByteBuffer to the frame decoder it was built with.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

import x2.m_2;
import x2.o_2;

import z2.e0_2;

/**
 * Decodes GIFs from an {@link java.io.InputStream} by reading it fully and passing the bytes on to
 * the {@link java.nio.ByteBuffer} backed decoder.
 */
public final class StreamGifDecoder implements o_2 {
    public final List parsers;
    public final o_2 frameDecoder;
    public final a3.h_2 arrayPool;

    public StreamGifDecoder(
            ArrayList parsers,
            ByteBufferGifDecoder provider,
            a3.h_2 byteArrayPool) {
        this.parsers = parsers;
        this.frameDecoder = provider;
        this.arrayPool = byteArrayPool;
    }

    /**
     * Reads in 16384-byte chunks until read returns -1; a read error is logged at WARN level when
     * that is loggable and yields null, while errors from the frame decoder itself propagate.
     */
    @Override
    public final e0_2 a(Object source, int width, int height, m_2 options) throws IOException {
        InputStream is = (InputStream) source;
        final int bufferSize = 16384;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
        byte[] data;
        try {
            byte[] chunk = new byte[bufferSize];
            int nRead;
            while ((nRead = is.read(chunk)) != -1) {
                buffer.write(chunk, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        data = buffer.toByteArray();
        // wrap shares the array rather than copying it, so the data is held in memory only once
        // more.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return frameDecoder.a(byteBuffer, width, height, options);
    }

    @Override
    public final boolean b(
            Object source,
            m_2 options)
            throws IOException {
        InputStream is = (InputStream) source;
        // The disableAnimation option is checked first, so when it is set the stream never reaches
        // the header parsers.
        return !((Boolean) options.c(GifOptions.disableAnimation))
                && ViewUtils.getImageType(arrayPool, is, parsers)
                == ImageHeaderParser.ImageType.GIF;
    }
}
