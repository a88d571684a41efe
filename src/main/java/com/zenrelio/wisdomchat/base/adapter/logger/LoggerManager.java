package com.zenrelio.wisdomchat.base.adapter.logger;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 消息日志：按天写到应用目录的 logs/im-yyyyMMdd.log，每行前加时间，在单独的线程里按顺序写
 */
public class LoggerManager {
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(r -> new Thread(r, "im-logger"));

    public static void write(String line) {
        if (line == null) {
            return;
        }
        Date now = new Date();
        WRITER.execute(() -> {
            File dir = new File(BaseApplication.getInstance().getFilesDir(), "logs");
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            File file = new File(dir, "im-" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now) + ".log");
            try (Writer writer = new FileWriter(file, true)) {
                writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT).format(now) + " " + line + "\n");
            } catch (IOException ignored) {
            }
        });
    }
}
