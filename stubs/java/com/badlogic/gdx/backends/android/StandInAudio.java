package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.AudioDevice;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in for gdx-backend-android's DefaultAndroidAudio (MediaPlayer and SoundPool). There is no
 * sound device under Robolectric: newMusic fails like the real one when the file cannot be opened,
 * and otherwise returns a Music that plays nothing and never completes. The other members are not
 * used by the app.
 */
final class StandInAudio implements Audio {

    @Override
    public Music newMusic(FileHandle file) {
        if (!file.exists()) {
            throw new GdxRuntimeException("Error loading audio file: " + file);
        }
        return StandInProxy.create(Music.class, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                return StandInProxy.zero(proxy, method, args);
            }
        });
    }

    @Override
    public AudioDevice newAudioDevice(int samplingRate, boolean isMono) {
        throw new UnsupportedOperationException("newAudioDevice is not part of the stand-in");
    }

    @Override
    public AudioRecorder newAudioRecorder(int samplingRate, boolean isMono) {
        throw new UnsupportedOperationException("newAudioRecorder is not part of the stand-in");
    }

    @Override
    public Sound newSound(FileHandle fileHandle) {
        throw new UnsupportedOperationException("newSound is not part of the stand-in");
    }
}
