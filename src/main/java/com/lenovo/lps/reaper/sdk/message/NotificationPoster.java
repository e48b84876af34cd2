/*
 * Builds and posts an auto-cancelling notification that opens a view intent when tapped. The
 * constructor only stores values, and show() does all the work. Calling show() again posts under
 * the same id, which replaces the earlier notification.
 */
package com.lenovo.lps.reaper.sdk.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class NotificationPoster {
  
  private Context context;
  private int notificationId;
  private String title;
  private String ticker;
  private String action;
  private String url;
  
  public NotificationPoster(Context context,int id,String title,String ticker,String action,String url) {
    this.context = context;
    this.notificationId = id;
    this.title = title;
    this.ticker = ticker;
    this.action = action;
    this.url = url;
  }
  
  private Intent createIntent(String action,String url) {
    Intent result = null;
    // Only the exact string "View" uses the stored url. Any other action, including null, gets an
    // intent with an empty Uri.
    if ("View".equals(action)) {
      result = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
    } else {
      result = new Intent(Intent.ACTION_VIEW,Uri.parse(""));
    }
    return result;
  }
  
  public void show() {
    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // The host app's own icon serves as the small icon, since none is passed in.
    int iconId = context.getApplicationInfo().icon;
    Intent intent = createIntent(action,url);
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
    Notification.Builder builder = new Notification.Builder(context);
    builder.setSmallIcon(iconId);
    builder.setTicker(ticker);
    builder.setWhen(System.currentTimeMillis());
    builder.setContentTitle(title);
    builder.setContentText(title);
    builder.setContentIntent(pendingIntent);
    Notification notification = builder.build();
    // Assigning here replaces any flags the builder set, leaving only auto-cancel, so a tap
    // dismisses the notification.
    notification.flags = Notification.FLAG_AUTO_CANCEL;
    nm.notify(notificationId, notification);
  }
}
