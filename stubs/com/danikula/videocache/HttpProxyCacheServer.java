// Stand-in for the video cache proxy (com.danikula:videocache, not served): a caching HTTP proxy on
// 127.0.0.1. getProxyUrl gives the cached file's URI once the clip is fetched, else a proxy URL; a
// request to the proxy fetches the clip into the cache (oldest files dropped beyond maxCacheSize),
// then serves it from the file (Range requests too).
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d+)-");

    private final File cacheRoot;
    private final long maxCacheSize;
    private final FileNameGenerator fileNameGenerator;
    private ServerSocket serverSocket;

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize, FileNameGenerator fileNameGenerator) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        this.fileNameGenerator = fileNameGenerator;
    }

    public static class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;
        /**
         * Names a cache file by the bare MD5 of the URL; the library's default
         * Md5FileNameGenerator also keeps the URL's file extension.
         */
        private FileNameGenerator fileNameGenerator = ProxyCacheUtils::computeMD5;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheSize, fileNameGenerator);
        }
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        try {
            return "http://127.0.0.1:" + start() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    /**
     * Binds the proxy on first use, unlike the library, which starts its server when it is built.
     */
    private synchronized int start() throws IOException {
        if (serverSocket == null) {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (!serverSocket.isClosed()) {
                    try {
                        Socket socket = serverSocket.accept();
                        Thread t = new Thread(() -> serve(socket), "video-cache-request");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "video-cache-proxy");
            accept.setDaemon(true);
            accept.start();
        }
        return serverSocket.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            long offset = 0;
            for (String line; (line = reader.readLine()) != null && !line.isEmpty(); ) {
                Matcher m = RANGE.matcher(line);
                if (m.find()) offset = Long.parseLong(m.group(1));
            }
            OutputStream out = s.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2) return;
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            // The whole clip is downloaded before any byte is sent, and fetch is synchronized, so
            // concurrent requests wait in turn; the library streams a clip to the player while it
            // is still downloading.
            File file = fetch(url);
            if (file == null) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long length = file.length();
            offset = Math.min(offset, length);
            String head = (offset > 0 ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + offset + "-" + (length - 1) + "/" + length + "\r\n"
                    : "HTTP/1.1 200 OK\r\n") + "Accept-Ranges: bytes\r\nContent-Length: " + (length - offset) + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (parts[0].equals("HEAD")) return;
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                in.seek(offset);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
        }
    }

    /** The cached file of url, fetched first when missing; null when the fetch fails. */
    private synchronized File fetch(String url) {
        File file = cacheFile(url);
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return file;
        }
        File parent = file.getParentFile();
        File temp = new File(parent, file.getName() + ".download");
        try {
            parent.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) return null;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                in.transferTo(out);
            } finally {
                connection.disconnect();
            }
            if (!temp.renameTo(file)) return null;
        } catch (IOException e) {
            temp.delete();
            return null;
        }
        trim();
        return file;
    }

    private void trim() {
        List<File> files = new ArrayList<>();
        collect(cacheRoot, files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxCacheSize) f.delete();
        }
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) collect(f, files);
            else files.add(f);
        }
    }
}
