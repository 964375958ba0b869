package com.bumptech.glide.load.d.f;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.b.Resource;
import com.bumptech.glide.load.d.b.BytesResource;
import com.bumptech.glide.load.d.e.GifDrawable;

import e.c.a.h.a_2;

import java.nio.ByteBuffer;

/**
 * Turns a GIF drawable resource into a byte array resource built from the buffer that the drawable
 * returns.
 */
public class d_2 implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override // com.bumptech.glide.load.d.f.ResourceTranscoder
    public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
        ByteBuffer buffer = resource.get().getBuffer();
        return new BytesResource(a_2.a(buffer));
    }
}
