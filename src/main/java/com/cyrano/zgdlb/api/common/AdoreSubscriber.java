package com.cyrano.zgdlb.api.common;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer every service call subscribes with: callers implement onNext; a failed request
 * (no connection, a reply that does not parse) ends in onError, which logs it unless overridden.
 */
public abstract class AdoreSubscriber<T> implements Observer<T> {

    private static final String TAG = "AdoreSubscriber";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
