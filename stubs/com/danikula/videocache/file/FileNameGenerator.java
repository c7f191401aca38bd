// Stand-in for the video cache proxy (com.danikula:videocache, not served): the cache file name of a URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
