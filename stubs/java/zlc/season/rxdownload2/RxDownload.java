// Stand-in for RxDownload2's RxDownload (zlc.season:rxdownload2, not served by a registry): downloads files over
// OkHttp in the background, at most maxDownloadNumber at a time, each retried up to maxRetryCount times, into the
// folder and under the name given (by default the app's Download folder and the URL's last path segment). Every
// state change (DownloadFlag: WAITING, STARTED, COMPLETED, FAILED) goes out on the main thread to the observers of
// that URL; a new observer first gets the current state (NORMAL if the URL was never downloaded). Finished downloads
// are remembered across restarts, and getRealFiles finds their file. Each file comes in one stream: maxThread is
// accepted for the calls but not used to split a file.
package zlc.season.rxdownload2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload2.entity.DownloadEvent;
import zlc.season.rxdownload2.entity.DownloadFlag;

public class RxDownload {

    @SuppressLint("StaticFieldLeak")
    private static volatile RxDownload sInstance;

    private final Context mContext;
    private final OkHttpClient mClient = new OkHttpClient();
    /** URL to the absolute path of its finished file. */
    private final SharedPreferences mRecords;
    private final ThreadPoolExecutor mExecutor;
    private final Map<String, Subject<DownloadEvent>> mSubjects = new HashMap<>();
    private final Map<String, Integer> mFlags = new HashMap<>();
    private int mMaxRetryCount = 3;

    private RxDownload(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mRecords = mContext.getSharedPreferences("rxdownload_records", Context.MODE_PRIVATE);
        mExecutor = new ThreadPoolExecutor(5, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable, "RxDownload");
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        mExecutor.allowCoreThreadTimeOut(true);
    }

    public static RxDownload getInstance(Context context) {
        if (sInstance == null) {
            synchronized (RxDownload.class) {
                if (sInstance == null) {
                    sInstance = new RxDownload(context);
                }
            }
        }
        return sInstance;
    }

    /** Threads per file; each file comes in one stream here. */
    public RxDownload maxThread(int max) {
        return this;
    }

    /** How many files download at the same time; the rest wait in turn. */
    public RxDownload maxDownloadNumber(int max) {
        int size = Math.max(1, max);
        synchronized (mExecutor) {
            if (size > mExecutor.getMaximumPoolSize()) {
                mExecutor.setMaximumPoolSize(size);
                mExecutor.setCorePoolSize(size);
            } else {
                mExecutor.setCorePoolSize(size);
                mExecutor.setMaximumPoolSize(size);
            }
        }
        return this;
    }

    public RxDownload maxRetryCount(int max) {
        mMaxRetryCount = Math.max(0, max);
        return this;
    }

    public Observable<Object> serviceDownload(String url) {
        return serviceDownload(url, null, null);
    }

    /**
     * Queues the download and emits once it is queued. A URL already waiting or downloading is not queued twice.
     * A null name or path takes the URL's last path segment / the app's Download folder.
     */
    public Observable<Object> serviceDownload(final String url, final String saveName, final String savePath) {
        return Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                addMission(url, saveName, savePath);
                return url;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** The URL's current state, then each change, on the main thread. */
    public Observable<DownloadEvent> receiveDownloadStatus(String url) {
        return subject(url).observeOn(AndroidSchedulers.mainThread());
    }

    /** The finished file of this URL, or null when it has not been downloaded (or the file is gone). */
    public File[] getRealFiles(String url) {
        String path = mRecords.getString(url, null);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? new File[]{file} : null;
    }

    // ----------------------------------------------------------------

    private synchronized Subject<DownloadEvent> subject(String url) {
        Subject<DownloadEvent> subject = mSubjects.get(url);
        if (subject == null) {
            subject = BehaviorSubject.createDefault(new DownloadEvent(currentFlag(url)));
            mSubjects.put(url, subject);
        }
        return subject;
    }

    private int currentFlag(String url) {
        Integer flag = mFlags.get(url);
        if (flag != null) {
            return flag;
        }
        return getRealFiles(url) != null ? DownloadFlag.COMPLETED : DownloadFlag.NORMAL;
    }

    private synchronized void emit(String url, int flag) {
        mFlags.put(url, flag);
        subject(url).onNext(new DownloadEvent(flag));
    }

    private synchronized void addMission(final String url, String saveName, String savePath) {
        Integer flag = mFlags.get(url);
        if (flag != null && (flag == DownloadFlag.WAITING || flag == DownloadFlag.STARTED)) {
            return;
        }
        File dir = savePath != null ? new File(savePath) : defaultFolder();
        final File target = new File(dir, saveName != null ? saveName : nameOf(url));
        emit(url, DownloadFlag.WAITING);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                download(url, target);
            }
        });
    }

    private File defaultFolder() {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : new File(mContext.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
    }

    private static String nameOf(String url) {
        String path = url == null ? "" : url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? String.valueOf(path.hashCode()) : name;
    }

    private void download(String url, File target) {
        emit(url, DownloadFlag.STARTED);
        for (int attempt = 0; attempt <= mMaxRetryCount; attempt++) {
            try {
                fetch(url, target);
                mRecords.edit().putString(url, target.getAbsolutePath()).apply();
                emit(url, DownloadFlag.COMPLETED);
                return;
            } catch (Exception e) {
                // try again, up to mMaxRetryCount more times
            }
        }
        emit(url, DownloadFlag.FAILED);
    }

    private void fetch(String url, File target) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = mClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File temp = new File(dir, target.getName() + ".tmp");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
        }
    }
}
