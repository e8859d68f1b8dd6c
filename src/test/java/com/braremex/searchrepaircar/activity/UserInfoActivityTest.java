/*
 * One test walks the profile screen from the stored user through to logout. It serves a red 40×40
 * PNG from a local HttpServer and registers Glide's HttpUrlGlideUrlLoader for GlideUrl. It writes
 * 2048 bytes under the cache directory and stores a user whose photo points at that server. The
 * screen must then show the nickname, a 2.0KB cache and a round avatar. The test then repeats with
 * a blue photo from a local file, clears the cache, opens About and logs out. GraphicsMode NATIVE
 * gives real bitmaps, so pixel colors can be compared.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.modle.UserInfoModel;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The profile of the stored user, cache size and clearing, about, logout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoActivityTest {

    private static String text(UserInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUserAndCacheClearsItOpensAboutAndLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the avatar comes from an address, as the server's photo addresses do
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        square.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port, which is read back with
        // getAddress().getPort().
        HttpServer photos = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        photos.createContext("/photo.png", ex -> {
            // The length sent is the exact PNG size, and close() ends the exchange.
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        photos.start();
        // the test application fails every image address; this test serves its own photo
        Glide.get(app).register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory());
        new File(app.getCacheDir(), "web").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "web/page"))) {
            // 2048 zero bytes under cache/web give a size of 2048 / 1024 = 2.0KB.
            out.write(new byte[2048]);
        }
        UserInfoModel user = new UserInfoModel();
        user.setuId(2);
        user.setiNickName("小李");
        user.setiPhoto("http://127.0.0.1:" + photos.getAddress().getPort() + "/photo.png");
        // Storing the user with a token makes DWApplication report a login, which the check before
        // logout relies on.
        SharedPreferencesUtils.getInstance().putUserInfoModel(user, "token");

        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("小李", text(activity, R.id.tv_username));
        assertEquals("2.0KB", text(activity, R.id.tv_cache));
        // the avatar is the stored photo cut to a circle: corners clear, centre red
        ImageView head = activity.findViewById(R.id.img_head);
        // Glide loads the image asynchronously, so the test polls until the view holds a
        // GlideBitmapDrawable.
        TestSupport.waitFor(() -> head.getDrawable() instanceof GlideBitmapDrawable);
        Bitmap shown = ((GlideBitmapDrawable) head.getDrawable()).getBitmap();
        // A clear corner and a red centre show that the square was cut to a circle.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // stop(0) shuts the server down without waiting.
        photos.stop(0);

        // a photo file the user picked (the path updateUserPhoto sends as photoFile) shows the same way
        File picked = new File(app.getFilesDir(), "picked.png");
        square.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        user.setiPhoto(picked.getAbsolutePath());
        SharedPreferencesUtils.getInstance().putUserInfoModel(user, "token");
        // The old screen is finished, and a new one is built so that it reads the updated stored
        // user.
        activity.finish();
        activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ImageView avatar = activity.findViewById(R.id.img_head);
        // Here the bitmap drawable is reached through getCurrent(), unlike the first load.
        TestSupport.waitFor(() -> avatar.getDrawable() != null && avatar.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
        shown = ((GlideBitmapDrawable) avatar.getDrawable().getCurrent()).getBitmap();
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        activity.findViewById(R.id.ll_clear).performClick();
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the cache size text reads 0B.
        assertEquals("0B", text(activity, R.id.tv_cache));

        activity.findViewById(R.id.ll_about).performClick();
        // About is built from the intent the click started, so it gets whatever that intent
        // carries.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_about_name)).getText().toString());
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        assertTrue(DWApplication.getInstance().isLogin());
        activity.findViewById(R.id.ll_user_logout).performClick();
        // Idling runs the posted logout work before the login state and finishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DWApplication.getInstance().isLogin());
        assertTrue(activity.isFinishing());
    }
}
