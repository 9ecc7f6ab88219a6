/*
 * Decodes images through the platform ImageDecoder from a ByteBuffer or an InputStream, and
 * reports whether a source holds an animated WebP or AVIF. Kind 0 expects ByteBuffer inputs and
 * every other kind expects InputStream inputs, so a mismatched input throws ClassCastException in
 * either method. Both methods use the shared n3_2 instance: decode hands its built source to the
 * static n3_2.o, and isAnimated passes that instance's fields to the ViewUtils header readers.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.os.Build;

import bytes.StreamBuffers;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.measurement.n3_2;

import decoding.DecodeOptions;
import decoding.Decoder;

import engine.LoadedResource;

import helpers.ViewUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayRecycler;

public final class AnimatedImageDecoder implements Decoder {
    /**
     * 0 selects ByteBuffer handling; every other value selects InputStream handling, in both
     * methods alike.
     */
    public final int kind;
    public final n3_2 resources;

    public AnimatedImageDecoder(n3_2 resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final LoadedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                ImageDecoder.Source bufferSource = ImageDecoder.createSource((ByteBuffer) obj);
                // getClass() throws NullPointerException when resources is null, so a missing
                // instance fails here even though the next call is static.
                this.resources.getClass();
                return n3_2.o(bufferSource, width, height, options);
            default:
                // The stream is first passed to StreamBuffers.fromStream, and createSource is
                // given that result.
                ImageDecoder.Source streamSource = ImageDecoder.createSource(StreamBuffers.fromStream((InputStream) obj));
                this.resources.getClass();
                return n3_2.o(streamSource, width, height, options);
        }
    }

    @Override
    public final boolean isAnimated(Object source, DecodeOptions options) throws IOException {
        boolean animated = false;
        switch (this.kind) {
            case 0:
                ImageHeaderParser.ImageType bufferType = ViewUtils.getBufferImageType((List) this.resources.t, (ByteBuffer) source);
                // AVIF counts as animated only on API 31 or newer; below that an ANIMATED_AVIF
                // result returns false, like every other type.
                return bufferType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && bufferType == ImageHeaderParser.ImageType.ANIMATED_AVIF ? true
                        : animated;
            default:
                InputStream stream = (InputStream) source;
                List parsers = (List) this.resources.t;
                ImageHeaderParser.ImageType streamType = ViewUtils.getStreamImageType((ArrayRecycler) this.resources.u, stream, parsers);
                return streamType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && streamType == ImageHeaderParser.ImageType.ANIMATED_AVIF ? true
                        : animated;
        }
    }
}
