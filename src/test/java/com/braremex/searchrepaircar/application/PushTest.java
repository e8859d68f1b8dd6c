/*
 * Drives the push-message path under Robolectric. deliver wraps a display type and builder id in
 * message JSON, hands it to a freshly created notification service, drains the main looper, and
 * returns every notification posted so far. The tests check the results: a toast of the custom
 * field for custom messages, the notification_view layout for builder id 1, and a default
 * notification for other ids.
 */
package com.braremex.searchrepaircar.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.service.UmengNotificationService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Messages the push service hands to UmengNotificationService reach DWApplication's handlers. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Hands one message to the service the way the push service does (JSON under "body"). */
    private static List<Notification> deliver(String type, int builderId) {
        Application app = RuntimeEnvironment.getApplication();
        // The builder id is also put into msg_id (m0, m1, m2), so each delivery has its own
        // message id.
        String body = "{\"msg_id\":\"m" + builderId + "\",\"display_type\":\"" + type + "\",\"body\":{"
                + "\"title\":\"保养提醒\",\"text\":\"该换机油了\",\"custom\":\"新课上线\",\"builder_id\":" + builderId + "}}";
        // A new service is built and created per delivery; onMessage gets the application context
        // and the JSON string under the body extra.
        Robolectric.buildService(UmengNotificationService.class).create().get()
                .onMessage(app, new Intent().putExtra("body", body));
        // Idling the main looper runs the work the handlers posted; without it the toast or
        // notification may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Holds every notification of this test, not only the newest, so callers take the last
        // element.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void customMessageToastsAndBuilderOneUsesTheCustomLayout() {
        deliver("custom", 0);
        assertEquals("新课上线", ShadowToast.getTextOfLatestToast());

        List<Notification> shown = deliver("notification", 1);
        Notification n = shown.get(shown.size() - 1);
        assertEquals(R.layout.notification_view, n.contentView.getLayoutId());
        Application app = RuntimeEnvironment.getApplication();
        // Inflates the RemoteViews into a throwaway FrameLayout so the bound title can be read.
        TextView title = n.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.notification_title);
        assertEquals("保养提醒", title.getText().toString());
    }

    @Test
    public void otherBuilderIdsFallBackToTheDefaultNotification() {
        List<Notification> shown = deliver("notification", 2);
        Notification n = shown.get(shown.size() - 1);
        // A null contentView maps to 0, which is no layout id, so having no custom view passes as
        // well.
        assertNotEquals(R.layout.notification_view, n.contentView == null ? 0 : n.contentView.getLayoutId());
        assertEquals("保养提醒", n.extras.getString(Notification.EXTRA_TITLE));
    }
}
