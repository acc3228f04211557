/*
 * A FileHandle whose read() hands back the given stream, so Pixmap can decode an HTTP body. Each
 * call returns the same stream, so it can be consumed only once.
 */
package com.solmedex.video.yoyamovie.util;

import com.badlogic.gdx.files.FileHandle;

import java.io.InputStream;

class InMemoryFileHandle extends FileHandle {

    final InputStream stream;

    InMemoryFileHandle(String pathname, InputStream s) {
        super(pathname);
        stream = s;
    }

    @Override
    public InputStream read() {
        return stream;
    }

}
