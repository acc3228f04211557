/*
 * Maps every Gdx.files request to one handle type whose read() opens internal paths from the app's
 * assets. Unlike the real AndroidFileHandle, exists() on an internal path never looks in the
 * assets. Local paths are also used as given, not rooted at the files directory.
 */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for gdx-backend-android's DefaultAndroidFiles and AndroidFileHandle. As there,
 * internal paths are read from the app's assets through the AssetManager (data/*.png),
 * external paths are rooted at Context.getExternalFilesDir(null) (libGDX 1.11) and local paths
 * at the app's files directory.
 */
final class StandInFiles implements Files {
    private final AssetManager assets;
    private final String externalPath;
    private final String localPath;

    StandInFiles(Context context) {
        assets = context.getAssets();
        File externalDir = context.getExternalFilesDir(null);
        externalPath = externalDir == null ? null : externalDir.getAbsolutePath() + "/";
        localPath = context.getFilesDir().getAbsolutePath() + "/";
    }

    @Override
    public FileHandle getFileHandle(String path, FileType type) {
        return new AssetFileHandle(assets, path, type);
    }

    @Override
    public FileHandle classpath(String path) {
        return getFileHandle(path, FileType.Classpath);
    }

    @Override
    public FileHandle internal(String path) {
        return getFileHandle(path, FileType.Internal);
    }

    @Override
    public FileHandle external(String path) {
        return getFileHandle(path, FileType.External);
    }

    @Override
    public FileHandle absolute(String path) {
        return getFileHandle(path, FileType.Absolute);
    }

    @Override
    public FileHandle local(String path) {
        return getFileHandle(path, FileType.Local);
    }

    @Override
    public String getExternalStoragePath() {
        return externalPath;
    }

    @Override
    public boolean isExternalStorageAvailable() {
        return externalPath != null;
    }

    @Override
    public String getLocalStoragePath() {
        return localPath;
    }

    @Override
    public boolean isLocalStorageAvailable() {
        return true;
    }

    /** An internal file is opened from the assets; the other types behave as libGDX's FileHandle. */
    static final class AssetFileHandle extends FileHandle {
        private final AssetManager assets;

        AssetFileHandle(AssetManager assets, String path, FileType type) {
            super(path.replace('\\', '/'), type);
            this.assets = assets;
        }

        @Override
        public InputStream read() {
            if (type != FileType.Internal) {
                return super.read();
            }
            try {
                return assets.open(file.getPath());
            } catch (IOException e) {
                throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", e);
            }
        }
    }
}
