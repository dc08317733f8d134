/*
 * Loads Glide images from GlideUrl models with an Authorization bearer header built from
 * AppUtil.getToken(). The base loader asks handles which models to accept, then calls getUrl and
 * getHeaders for each request. It passes the resulting URL and headers to the wrapped
 * GlideUrl-to-InputStream loader.
 */
package com.ixrelor.WebServiceCaller;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.ixrelor.Utils.AppUtil;

import java.io.InputStream;

public class HeaderLoader extends BaseGlideUrlLoader<GlideUrl> {

    /**
     * This static field is built once, when the class is first loaded, so the token it holds is
     * the one that was current at that moment.
     */
    private final static Headers REQUEST_HEADERS = new LazyHeaders.Builder()
            .addHeader("Authorization", "Bearer " + AppUtil.getToken())
            .build();

    protected HeaderLoader(ModelLoader<GlideUrl, InputStream> concreteLoader, ModelCache<GlideUrl, GlideUrl> modelCache) {
        super(concreteLoader, modelCache);
    }

    public HeaderLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Accepting every GlideUrl sends each one through this loader, so all of them get the
        // header.
        return true;
    }

    @Override
    protected String getUrl(GlideUrl model, int width, int height, Options options) {
        // The URL is passed on unchanged; width, height and options are ignored.
        return model.toStringUrl();
    }

    @Override
    protected Headers getHeaders(GlideUrl model, int width, int height, Options options) {
        // The token is read again on each request, so a token that changes later is used by the
        // loads that follow.
        return new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + AppUtil.getToken())
                .build();
    }

}
