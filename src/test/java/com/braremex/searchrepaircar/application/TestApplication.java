package com.braremex.searchrepaircar.application;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's own DWApplication for tests (robolectric.properties; the start command runs
 * DWApplication). Each test gets a new application, as a new process would, so the static context
 * the app keeps is cleared first; and image addresses in the app's data point at hosts no run may
 * reach, so Glide's URL fetches fail at once and the placeholders show.
 */
public class TestApplication extends DWApplication {
    @Override
    public void onCreate() {
        context = null;
        super.onCreate();
        Glide.get(this).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context c, GenericLoaderFactory factories) {
                return (url, width, height) -> new DataFetcher<InputStream>() {
                    @Override
                    public InputStream loadData(Priority priority) throws IOException {
                        throw new IOException("no image host can be reached here: " + url);
                    }

                    @Override
                    public void cleanup() {
                    }

                    @Override
                    public String getId() {
                        return url.toString();
                    }

                    @Override
                    public void cancel() {
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
