package com.bumptech.glide.load.d.f;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * Turns a GIF drawable resource into a byte array resource built from the buffer that the drawable
 * returns.
 */
public class d_2 implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
        ByteBuffer buffer = resource.get().getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(buffer));
    }
}
