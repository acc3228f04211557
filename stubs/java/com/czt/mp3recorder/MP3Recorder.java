package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the MP3 recorder library (com.czt.mp3recorder.MP3Recorder), which records from the
 * microphone through AudioRecord and encodes MP3 frames into the file it is given. There is no
 * microphone here: start() creates the file as the real one does, nothing is recorded into it,
 * stop() closes it, and the volume is always 0. Only the members the app calls.
 */
public class MP3Recorder {
    private final File file;
    private FileOutputStream out;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (out != null) {
            return;
        }
        out = new FileOutputStream(file);
    }

    public void stop() {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        out = null;
    }

    public int getVolume() {
        return 0;
    }
}
