/*
 * Plugs the header-adding loader into Glide. build wraps the loader that Glide already has for
 * GlideUrl to InputStream, so each request to it carries the token.
 */
package com.ixrelor.WebServiceCaller;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class HeaderLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {

        // No model cache is given here, so the one-argument constructor is used.
        return new HeaderLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
        // Do nothing
    }
}
