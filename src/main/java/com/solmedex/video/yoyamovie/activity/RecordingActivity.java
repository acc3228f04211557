/*
 * Records voice to an MP3 file and lets the user replay, delete or upload it. initRecording names
 * the file after the current time in StorageUtil.mp3Dir and creates the recorder and player for
 * it. Checking the record checkbox starts the recorder, a timer and a background loop. Unchecking
 * it stops them, saves the elapsed time and prepares the player to read the duration. The play
 * checkbox replays the file while the timer shows progress against that saved time.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.czt.mp3recorder.MP3Recorder;
import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.util.StorageUtil;
import com.solmedex.video.yoyamovie.util.StringUtils;

import java.io.File;
import java.io.IOException;

public class RecordingActivity extends Activity implements Runnable {

    @Bind(R.id.imgv_close) ImageView imgvClose;
    @Bind(R.id.imgv_ok) TextView imgvOk;
    @Bind(R.id.cb_recording) CheckBox cbRecording;
    @Bind(R.id.cb_play) CheckBox cbPlay;
    @Bind(R.id.imgv_del) ImageView imgvDel;
    @Bind(R.id.tv_time) Chronometer tvTime;
    @Bind(R.id.tv_star_stop) TextView tvStarStop;
    @Bind(R.id.voicLine) VoiceLineView voiceLineView;

    /**
     * Stays null unless the intent carries a non-empty "action_id" extra.
     */
    String actionId = null;

    MP3Recorder recorder;
    MediaPlayer player;
    String fileName;
    File recordFile;
    String durationMs;
    String recordedTime;
    /**
     * Starts true; run keeps looping while it holds, and both the stop branch of setCbRecording
     * and onDestroy set it false.
     */
    boolean isRecording = true;
    boolean isPlaying = false;
    private Handler handler = new RecordingVolumeHandler(RecordingActivity.this);

    private void initRecording() {
        // For example, 12345 gives 12345.mp3 under StorageUtil.mp3Dir; the recorder writes this
        // path and the player later reads it.
        fileName = System.currentTimeMillis() + ".mp3";
        recordFile = new File(StorageUtil.mp3Dir + "/" + fileName);
        if(!StringUtils.isEmpty(getIntent().getStringExtra("action_id"))){
            actionId = getIntent().getStringExtra("action_id");
        }
        recorder = new MP3Recorder(recordFile);
        player = new MediaPlayer();
        player.setOnCompletionListener(new RecordingCompletionListener(this));
        startRecording();
        // OK stays hidden until a recording is stopped, when the stop branch shows it.
        imgvOk.setVisibility(View.GONE);
    }

    private void uploadRecording() {
        ApiClient.uploadRecording(RecordingActivity.this,recordFile, new RecordingUploadCallback(this));
    }

    public void startRecording() {
        try {
            recorder.start();
            new Thread(new RecordingDelayRunnable(this)).start();
        } catch (Exception e) {
        } finally {
            recorder.stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording);
        ButterKnife.bind(this);
        initRecording();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRecording = false;
        // Setting isRecording false ends the run loop; the player is then released and cannot be
        // used again.
        recorder.stop();
        player.release();
    }

    @Override
    public void run() {
        // Each pass sends an empty message with what 0 and then sleeps 100 ms, so about ten
        // messages a second reach the handler until isRecording turns false. An interrupt is only
        // printed, and the loop goes on.
        while (isRecording) {
            handler.sendEmptyMessage(0);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.imgv_close) void setImgvClose(){ finish(); }

    @OnClick(R.id.imgv_ok) void setImgvOk(){
        uploadRecording();
        // Disabling OK after the upload starts stops further taps from starting another one.
        imgvOk.setEnabled(false);
    }

    @OnCheckedChanged(R.id.cb_recording) void setCbRecording(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            TCAgent.onEvent(RecordingActivity.this, "创作模块录音按钮点击", "");
            // Calling setCbPlay directly runs its stop branch to halt the player and timer; the
            // play checkbox is hidden a few lines later.
            if (isPlaying) {
                setCbPlay(cbPlay, false);
            }
            cbRecording.setBackgroundResource(R.mipmap.icon_stop_rec);
            tvStarStop.setText("停止录音");
            cbPlay.setVisibility(View.INVISIBLE);
            imgvDel.setVisibility(View.INVISIBLE);
            imgvOk.setVisibility(View.INVISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // Resetting the base to now restarts the count from zero, and the "%s" format shows
            // only elapsed time, such as "00:05".
            tvTime.setBase(SystemClock.elapsedRealtime());
            tvTime.setFormat("%s");
            tvTime.start();
            try {
                recorder.start();
                new Thread(this).start();
            } catch (IOException e) {
                e.printStackTrace();
                // Unchecking runs the stop branch below, which stops the timer and resets the icon.
                cbRecording.setChecked(false);
                // Unchecking above has already set the stop branch's label, so this line puts the
                // start label back in its place.
                tvStarStop.setText("开始录音");
                Toast.makeText(RecordingActivity.this, "录音失败！请稍后再试。", Toast.LENGTH_SHORT).show();
                return;
            }
            isRecording = true;
            // Nothing in this method enables the checkbox again; the RecordingEnableDelayRunnable
            // started on its own thread receives this activity.
            cbRecording.setEnabled(false);
            new Thread(new RecordingEnableDelayRunnable(RecordingActivity.this)).start();
        } else {
            cbRecording.setBackgroundResource(R.mipmap.icon_record);
            tvStarStop.setText("重新录音");
            cbPlay.setVisibility(View.VISIBLE);
            imgvDel.setVisibility(View.VISIBLE);
            imgvOk.setVisibility(View.VISIBLE);
            // If play was checked, this runs setCbPlay's stop branch; an unchecked box fires no
            // callback.
            cbPlay.setChecked(false);
            recorder.stop();
            tvTime.stop();
            // The text is read after tvTime.stop, so it holds the final length, such as "00:12",
            // which later becomes the playback suffix.
            recordedTime = tvTime.getText().toString();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                // reset lets the same player take the file again on every stop. prepare here only
                // makes getDuration available and does not start playback.
                player.reset();
                player.setDataSource(StorageUtil.mp3Dir + "/" + fileName);
                player.prepare();
                durationMs = "" + player.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
            }
            isRecording = false;
        }
    }

    @OnCheckedChanged(R.id.cb_play) void setCbPlay(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isPlaying = true;
            cbPlay.setBackgroundResource(R.mipmap.icon_pause);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A failure to open or prepare the file is only printed, and the timer below still
            // starts.
            try {
                player.reset();
                player.setDataSource(StorageUtil.mp3Dir + "/" + fileName);
                player.prepare();
                player.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            tvTime.setBase(SystemClock.elapsedRealtime());
            // With recordedTime "00:12", the timer shows "00:03 / 00:12" three seconds into
            // playback; RecordingTickListener, given this activity, is called on each tick.
            tvTime.setFormat("%s / " + recordedTime);
            tvTime.setOnChronometerTickListener(new RecordingTickListener(this));
            tvTime.start();
        } else {
            isPlaying = false;
            cbPlay.setBackgroundResource(R.mipmap.icon_play);
            tvTime.stop();
            // The next playback calls reset and prepare again before start, so leaving the player
            // stopped here is enough.
            player.stop();
        }
    }

    @OnClick(R.id.imgv_del) void setImgvDel(){
        cbPlay.setVisibility(View.INVISIBLE);
        imgvDel.setVisibility(View.INVISIBLE);
        imgvOk.setVisibility(View.INVISIBLE);
        tvTime.setVisibility(View.INVISIBLE);
        // fileName and recordFile still point at the deleted path, which is also the path the
        // player reads.
        StorageUtil.deleteFile(recordFile);
    }
}
