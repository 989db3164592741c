/*
 * Writes the reply body into the target file from seekPos on, through a RandomAccessFile, and
 * reports progress that counts the bytes already in the file.
 */
package cn.dalvotra.my_custom_http_engine.async_http_client;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import org.apache.http.HttpEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * 支持断点续传的文件下载响应处理器: 从 seekPos 处开始写入目标文件.
 */
public abstract class RandomAccessFileAsyncHttpResponseHandler extends FileAsyncHttpResponseHandler {
    /** 开始写入的位置 (已下载的字节数) */
    private final long seekPos;

    public RandomAccessFileAsyncHttpResponseHandler(File file, long seekPos) {
        // The second argument is the library's append flag, true only when earlier bytes exist.
        super(file, seekPos > 0);
        this.seekPos = seekPos;
    }

    @Override
    protected byte[] getResponseData(HttpEntity entity) throws IOException {
        if (entity != null) {
            InputStream inputStream = entity.getContent();
            // Progress total is the body length plus the bytes already present; e.g. 400 kept and
            // a 600-byte body give 1000, and an unknown length (-1) gives seekPos - 1.
            long contentLength = entity.getContentLength() + seekPos;
            RandomAccessFile randomAccessFile = new RandomAccessFile(getTargetFile(), "rw");
            try {
                randomAccessFile.seek(seekPos);
                // Cuts the file back to seekPos, so bytes from an earlier, longer attempt cannot
                // remain after the new data.
                randomAccessFile.setLength(seekPos);
                byte[] buffer = new byte[BUFFER_SIZE];
                long count = seekPos;
                int length;
                // Stops early when the thread is interrupted, as a cancel does; what was written
                // so far stays in the file.
                while ((length = inputStream.read(buffer)) != -1 && !Thread.currentThread().isInterrupted()) {
                    count += length;
                    randomAccessFile.write(buffer, 0, length);
                    sendProgressMessage((int) count, (int) contentLength);
                }
            } finally {
                inputStream.close();
                randomAccessFile.close();
            }
        }
        // Returns null, as the data is in the file and not kept in memory.
        return null;
    }
}
