/*
 * Hosts a web voting page in an X5 WebView from the com.tencent.smtt SDK and links it to the app's
 * login screen. onCreate reads the device id, wires the WebView through init() and finds the text
 * view. onResume then loads the login page with the current user id, so the page reloads each time
 * the activity returns to the foreground. Page scripts call into WebAppInterface under the name
 * get; it logs messages, opens PersonLoginGuideActivity or passes share data on to share(). The
 * back key steps through the WebView history before it leaves the activity.
 */
package com.cyrano.zgdlb.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.person.activity.PersonLoginGuideActivity;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.ArrayList;
import java.util.List;

public class VoteActivity extends BaseActivity {
    private String sina = "com.sina.weibo";
    private WebView webview_help;
    /**
     * Static, so the value read in onCreate is shared by every instance of the activity.
     */
    private static String imei;
    private ImageView img_close;
    private TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_vote);
        // 获取当前手机的imei码，通过TelephonyManager得到手机IMEI码
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        imei = telephonyManager.getDeviceId();
        // init() must run before onResume, because onResume calls loadUrl on the WebView that
        // init() looks up.
        init();
        textView1 = (TextView) findViewById(R.id.textView1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stays empty when no user id is available, so the page is requested with an empty user_id
        // parameter.
        String user_id = "";
        if (PersonUtil.getCurrentUserId()!=null){
            user_id = PersonUtil.getCurrentUserId();
        }
        System.out.println("user_id----->>"+user_id);
        // Built on every resume, so coming back from the login screen that the page opened reloads
        // it with whatever id PersonUtil reports at that point.
        String url = "https://vote.example/login.php?user_id="+user_id;

        webview_help.loadUrl(url);
    }

    private void setLayerType(WebView web) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 11) {
            web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void init() {
        webview_help = (WebView) findViewById(R.id.webview_help);
        img_close = (ImageView) findViewById(R.id.img_close);
        // 开启JavaScript
        webview_help.getSettings().setJavaScriptEnabled(true);
        // The close icon finishes the activity at once and skips any page history that the back
        // key would step through.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();

            }
        });
        webview_help.setWebViewClient(new MyWebViewClient());
        // Both overrides only defer to the default JavaScript dialog handling.
        webview_help.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url,
                                       String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // 通过addJavascriptInterface()将Java对象映射到JS对象
        // 参数2：JS中的对象名
        webview_help.addJavascriptInterface(new WebAppInterface(this), "get");
    }

    /**
     * 下面是web page和app进行互动
     */
    public class WebAppInterface {
        /**
         * The context given at construction, which logining() uses to start the login screen;
         * init() passes the activity itself here.
         */
        private Context context;

        /** Instantiate the interface and set the context */
        public WebAppInterface(Context c) {
            context = c;
        }

        /**
         * Called from page script as get.info(msg) and only logs the text.
         */
        @JavascriptInterface
        public void info(final String msg) {
            System.out.println("------->>>msg:" + msg);
        }

        @JavascriptInterface
        public void logining(final String login) {
            System.out.println("走登录回调了");
            // Starts the login guide from the stored context; toLogin() opens the same screen
            // through the outer activity instead.
            Intent intent =new Intent();
            intent.setClass(context,PersonLoginGuideActivity.class);
            context.startActivity(intent);
        }

        // 由webview调用此方法，Android以参数的形式接收需要分享的内容
        @JavascriptInterface
        public void param(String name, String image, String url,
                          String description) {
            System.out.println("------->>>name:" + name + "  image" + image
                    + "   url" + url + "   description" + description);
            System.out.println("======sssss="
                    + isAppInstalled(context, sina));
            // Passes the four page values straight to share(); the installed check above only
            // feeds the log line.
            share(name, image, url, description);

            isAppInstalled(context, sina);
        }

        // 由webview直接调用此方法，打开登录界面
        @JavascriptInterface
        public void toLogin() {
            // Same target as logining(), but the intent is built from the outer activity instead
            // of the stored context.
            Intent intent = new Intent(VoteActivity.this, PersonLoginGuideActivity.class);
            VoteActivity.this.startActivity(intent);
        }
    }

    public void load_memberuserlogin(final String s, final String keys) {
    }

    public void share(final String name, final String image, final String url,
                      final String description) {
    }

    private static void shsave(String s) {
    }

    /**
     * Logs every navigation URL and otherwise leaves loading and resource requests to the client's
     * default behaviour.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            System.out.println("----url--" + url);
            // Returning the default result lets the WebView load the URL itself instead of the app
            // taking it over.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView,
                                                          String url) {
            return super.shouldInterceptRequest(webView, url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; the default handling, which closes the
        // activity, runs only when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview_help.canGoBack()) {
            webview_help.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Collects the package name of every installed app and reports whether packageName is among
     * them, and a null package list gives false. For example, with installed packages [a, b] and
     * packageName b it returns true.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 asks only for basic package info, which is enough because only packageName is
        // read.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    private void getModuleAppConfig() {
    }
}
