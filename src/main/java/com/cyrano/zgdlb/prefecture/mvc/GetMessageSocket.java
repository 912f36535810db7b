/*
 * Runs one TCP chat session per instance. connect() queues the socket opening and login on a
 * single-thread executor, and sendMessage() and Close() queue their writes on the same executor,
 * so frames go out after the login and in call order. An optional reader thread forwards whatever
 * it reads to the handler. Close() is one-way: it sets the flags, queues the logout and socket
 * close, then shuts the executor down, so the instance cannot connect again.
 */
package com.cyrano.zgdlb.prefecture.mvc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 会议交流的聊天连接（与图文直播同一协议）：连上中继服务器后以 "124|组|用户|8|Login" 登录该组，
 * 之后每次读到的一段就是一帧，交给 handler（what 9000，Bundle "data"）；Close 发 "124|组|用户|9|Close" 后断开。
 * 服务器的地址和端口是设置项（ApiManager.getSocketHost / getSocketPort）。
 */
public class GetMessageSocket {

    public static final int MESSAGE_RECEIVED = 9000;

    private static final int COMMAND = 124;
    private static final int ROLE_LOGIN = 8;
    private static final int ROLE_CLOSE = 9;

    private final Handler handler;
    /**
     * 为 true 时读取服务器推来的消息
     */
    private volatile boolean receive;
    /**
     * Set once by Close and never cleared; volatile because callers check it from their own
     * threads.
     */
    private volatile boolean closed;
    /**
     * socket and writer are only touched inside tasks on the sender thread, so they need no
     * locking.
     */
    private Socket socket;
    private Writer writer;
    /**
     * 连接、登录和发送都在这一个线程上依次进行
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();

    /**
     * With receive false no reader thread is started and the object only sends.
     */
    public GetMessageSocket(Handler handler, boolean receive) {
        this.handler = handler;
        this.receive = receive;
    }

    public void connect(final int groupId) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    socket = new Socket(ApiManager.getSocketHost(), ApiManager.getSocketPort());
                    // A timeout of 0 makes reads block until data arrives or the socket closes.
                    socket.setSoTimeout(0);
                    writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                    write(format(groupId, ROLE_LOGIN, "Login"));
                    if (receive) {
                        new Thread(new Reader(socket.getInputStream())).start();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Nulling writer makes later sendMessage calls fail with IOException and makes
                    // write skip the logout frame.
                    writer = null;
                    try {
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    /**
     * 发送一帧（在发送线程上写出）
     */
    public void sendMessage(final String frame) throws IOException {
        // Checked before submitting because the executor is shut down after Close and would reject
        // new tasks.
        if (closed) {
            throw new IOException("连接已关闭");
        }
        Future<Void> result = sender.submit(new Callable<Void>() {
            @Override
            public Void call() throws IOException {
                if (writer == null) {
                    throw new IOException("连接已关闭");
                }
                write(frame);
                return null;
            }
        });
        try {
            // Blocks the calling thread until the frame is written or fails.
            result.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before reporting the wait as an IOException.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            throw new IOException(cause);
        }
    }

    public void Close(final int groupId) {
        if (closed) {
            return;
        }
        closed = true;
        // Stops the reader loop the next time it checks receive.
        receive = false;
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    write(format(groupId, ROLE_CLOSE, "Close"));
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (socket != null) {
                            // Closing the socket also makes a reader blocked in read throw, which
                            // ends that thread.
                            socket.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The already queued close task still runs; only tasks submitted later are rejected.
        sender.shutdown();
    }

    private void write(String frame) throws IOException {
        if (writer != null) {
            writer.write(frame);
            writer.flush();
        }
    }

    private String format(int groupId, int role, String content) {
        // For group 7 and user 42 this gives "124|7|42|9|Close".
        return String.format(Locale.getDefault(), "%d|%d|%s|%d|%s", COMMAND, groupId,
                PersonUtil.getCurrentUserId(), role, content);
    }

    private class Reader implements Runnable {
        private final InputStream in;

        Reader(InputStream in) {
            this.in = in;
        }

        @Override
        public void run() {
            byte[] data = new byte[2048];
            try {
                int length;
                while (receive && (length = in.read(data, 0, data.length)) != -1) {
                    Message msg = Message.obtain();
                    msg.what = MESSAGE_RECEIVED;
                    Bundle bundle = new Bundle();
                    // Each read becomes one message, so one message carries at most 2048 bytes of
                    // text.
                    bundle.putString("data", new String(data, 0, length, StandardCharsets.UTF_8));
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            } catch (IOException e) {
                // 连接已断开
            }
        }
    }
}
