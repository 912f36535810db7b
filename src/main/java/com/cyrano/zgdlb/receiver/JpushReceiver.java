/*
 * Handles JPush broadcasts by branching on the intent action. Custom messages and received
 * notifications are parsed from JSON into a NotificationInfo, stored unread through GreenDao, and
 * shown as a system notification that opens H5Activity. Then a "new_notification" broadcast goes
 * out. When the user opens a notification, its extras are parsed into a PushClassInfo. A non-empty
 * push id opens the article reader, and otherwise the app is brought forward or relaunched
 * depending on isRunningApp.
 */
package com.cyrano.zgdlb.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.NotificationInfo;
import com.cyrano.zgdlb.bean.receiver.info.PushClassInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.main.MainActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {

    private static final String TAG = "JpushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Every extra is logged before dispatch, with the JPush extra JSON expanded field by field
        // by printBundle.
        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // registration events need no handling
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // parseMessage returns null when the string is absent or is not valid JSON, and the
            // early return then skips storing, notifying and broadcasting.
            NotificationInfo messageInfo = parseMessage(bundle.getString(JPushInterface.EXTRA_MESSAGE));
            if (messageInfo == null) return;
            // The save runs before the broadcast, so the new row is already in the database when
            // "new_notification" is sent.
            cacheMessage(messageInfo);
            showCustomMessageNotification(context, messageInfo);
            context.sendBroadcast(new Intent("new_notification"));
        }else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // This branch repeats the custom-message branch step for step, reading the notification's
            // extras instead of the message; a change to one usually belongs in the other too.
            NotificationInfo messageInfo = parseMessage(bundle.getString(JPushInterface.EXTRA_EXTRA));
            if (messageInfo == null) return;
            cacheMessage(messageInfo);
            showCustomMessageNotification(context, messageInfo);
            context.sendBroadcast(new Intent("new_notification"));
            System.out.println("收到了通知:"+messageInfo.toString());
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            System.out.println("用户点击打开了通知"+bundle.getString(JPushInterface.EXTRA_EXTRA));
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // Gson returns null for an absent extra string, which the next check turns into an
            // early return.
            PushClassInfo pushClassInfo = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), PushClassInfo.class);
            if(pushClassInfo==null)return;
            // A non-empty push id marks an article push. An empty one marks a plain notice, which
            // only brings the app forward.
            if (!TextUtils.isEmpty(pushClassInfo.getPushId())) {
                //打开自定义的Activity
                System.out.println("推送文章");
                // Only article type "1" opens the reader, passing witch=2 and the push id as
                // articleId. Type "2" and any other value open nothing.
                if ("1".equals(pushClassInfo.getArticleType())) {
                    Intent i = new Intent(context, ArticleReadActivity.class);
                    i.putExtra("witch", 2).putExtra("articleId", pushClassInfo.getPushId());
                    // A receiver context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required
                    // for startActivity to succeed here.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if ("2".equals(pushClassInfo.getArticleType())) {
                }
            } else {
                System.out.println("推送通知");
                // When the app's task is still listed, MainActivity is started directly. Otherwise
                // the package's launch intent starts the app from its entry point.
                if (isRunningApp(context, context.getPackageName())) {
                    System.out.println("推送时app未退");
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    System.out.println("推送时app已退");
                    //处理app已经被后台干掉了
                    PackageManager pm = context.getPackageManager();
                    Intent intent2 = pm.getLaunchIntentForPackage(context.getPackageName());
                    // RESET_TASK_IF_NEEDED, together with NEW_TASK, returns an existing task to
                    // its root state instead of reopening a leftover screen.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent2);
                }
            }
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * Asks ActivityManager for at most 100 running tasks. Returns true only if one task has both
     * its top and base activity in the given package. A task whose base is this app but whose top
     * activity belongs to another package does not count.
     */
    public static boolean isRunningApp(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appList = activityManager.getRunningTasks(100);
        boolean isAppRunning = false;
        for (ActivityManager.RunningTaskInfo appInfo : appList) {
            if (appInfo.topActivity.getPackageName().equals(packageName) && appInfo.baseActivity.getPackageName().equals(packageName)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }


    private void cacheMessage(NotificationInfo messageInfo) {
        LogUtils.e(messageInfo.toString());
        // The read flag is forced to false before saving, so every delivered message is stored as
        // unread.
        messageInfo.setRead(false);
        GreenDaoManager.getInstance().getSession().getNotificationInfoDao().save(messageInfo);
    }

    /**
     * The message id is used both as the PendingIntent request code and as the notification id.
     * Two pushes with id 7 therefore leave one notification showing the second message, and
     * FLAG_UPDATE_CURRENT refreshes its intent extras to the second message's link, title and
     * info.
     */
    private void showCustomMessageNotification(Context context, NotificationInfo messageInfo) {
        Notification.Builder builder = new Notification.Builder(context);
        Intent toH5Activity = new Intent(context, H5Activity.class).putExtra("link", messageInfo.getMessage_url())
                .putExtra("title", messageInfo.getMessage_name()).putExtra("info", messageInfo);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(messageInfo.getMessage_name())
                .setContentText(messageInfo.getMessage_content())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, messageInfo.getMessage_id(), toH5Activity, PendingIntent.FLAG_UPDATE_CURRENT))
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification = builder.getNotification();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(messageInfo.getMessage_id(), notification);
    }


    /**
     * Any exception from Gson is printed and turned into a null return, so callers only need a
     * null check.
     */
    private NotificationInfo parseMessage(String message) {
        try {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            NotificationInfo readInfo = gson.fromJson(message, NotificationInfo.class);
            return readInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per key. The notification id is read as an int, the connection flag as a
        // boolean and the extra JSON field by field, and every other key is read as a string. For
        // example, extras {"a":"1","b":"2"} add two lines, "value: [a - 1]" and "value: [b - 2]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string is skipped entirely. Invalid JSON is logged, and its
                // fields are left out of the result.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.d(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "Get message extra JSON error!");
                }
            } else {
                // Bundle.getString returns null for a value of another type, so such keys are
                // logged as "null" instead of throwing.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
